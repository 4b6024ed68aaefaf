/*
 * TopicsManagerAdapter variant in which classId decides, separately for building requests and for
 * parsing responses, whether to use shared helpers or the superclass behaviour. The two methods
 * use different sets of ids, so one instance can build its own way and parse the inherited way.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;

public final class TopicsRequestMapper extends TopicsManagerAdapter {
    public final int classId;

    public TopicsRequestMapper(TopicsManager topicsManager, int i) {
        super(topicsManager);
        this.classId = i;
    }

    @Override
    public GetTopicsRequest buildRequest(TopicsRequestParams params) {
        // classIds 0, 1, 2 and 4 build through TopicsRequestFactory, while 3 and every other value
        // use the superclass.
        switch (this.classId) {
            case 0:
                // getClass throws NullPointerException on null params before the factory runs.
                params.getClass();
                return TopicsRequestFactory.create(params);
            case 1:
                params.getClass();
                return TopicsRequestFactory.create(params);
            case 2:
                params.getClass();
                return TopicsRequestFactory.create(params);
            case 4:
                params.getClass();
                return TopicsRequestFactory.create(params);
            default:
                return super.buildRequest(params);
        }
    }

    @Override
    public TopicsResult parseResponse(GetTopicsResponse getTopicsResponse) {
        // Only 0 and 2 convert responses with toTopicsSnapshot; 1, 4 and the rest fall back to the
        // superclass parser.
        switch (this.classId) {
            case 0:
                getTopicsResponse.getClass();
                return BillingComposeKt.toTopicsSnapshot(getTopicsResponse);
            case 2:
                getTopicsResponse.getClass();
                return BillingComposeKt.toTopicsSnapshot(getTopicsResponse);
            default:
                return super.parseResponse(getTopicsResponse);
        }
    }
}
