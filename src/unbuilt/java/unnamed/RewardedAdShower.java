/*
 * Handles a tap on the rewarded-ad offer. Only when the ad state holds an ad does it play a click
 * sound, log the tap to analytics and to the screen's event logger, and show the ad over the
 * activity. The callback given to show receives the scope, both state holders, the resources and
 * the reward helpers, so the outcome of the ad is handled there and not here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public final class RewardedAdShower implements Function0 {

    public final CoroutineScope scope;
    public final MutableState adState;
    public final View anchorView;
    public final Context context;
    public final EventLogger eventLogger;
    public final Activity activity;
    public final Resources resources;
    public final DiscountPurchaseStore rewardHelper;
    public final MillisSink displayParams;
    public final MutableState pendingRewardState;
    public final AnimationProgress rewardListener;
    public final ItemList dismissHandler;

    public RewardedAdShower(
        MutableState adState,
        View anchorView,
        Context context,
        EventLogger eventLogger,
        Activity activity,
        CoroutineScope scope,
        Resources resources,
        DiscountPurchaseStore rewardHelper,
        MillisSink displayParams,
        MutableState pendingRewardState,
        AnimationProgress rewardListener,
        ItemList dismissHandler) {
        this.adState = adState;
        this.anchorView = anchorView;
        this.context = context;
        this.eventLogger = eventLogger;
        this.activity = activity;
        this.scope = scope;
        this.resources = resources;
        this.rewardHelper = rewardHelper;
        this.displayParams = displayParams;
        this.pendingRewardState = pendingRewardState;
        this.rewardListener = rewardListener;
        this.dismissHandler = dismissHandler;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.adState;
        Object value = state.getValue();
        Unit unit = Unit.INSTANCE;
        // A null state means no ad is ready; the tap then does nothing and Unit is returned.
        if (value != null) {
            // 0 is SoundEffectConstants.CLICK, the standard click sound.
            anchorView.playSoundEffect(0);
            AnalyticsEvents.logItemEvent(this.context, BillingEvent.CTA_TAP, "premium_reward");
            this.eventLogger.onEvent.invoke(UiEvent.REWARD_TAPPED);
            // The state is read a second time, and this null check guards that read. If it is
            // null, the logging above has run but no ad is shown.
            dramerex.lo rewardedAd = (dramerex.ns2) state.getValue();
            if (rewardedAd != null) {
                RewardedAdCallback callback = new RewardedAdCallback(scope, state, resources, this.context, rewardHelper, displayParams, pendingRewardState, rewardListener, dismissHandler);
                rewardedAd.show(this.activity, callback);
            }
        }
        return unit;
    }
}
