// Stand-in for the Google Mobile Ads SDK (play-services-ads): its public API classes
// (play-services-ads-api) are not served. Plain: no ad ever loads, as with no network.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest() {}

    public static class Builder extends AdRequest.Builder {
        @Override
        public AdManagerAdRequest build() { return new AdManagerAdRequest(); }
    }
}
