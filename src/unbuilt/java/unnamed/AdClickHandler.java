/*
 * One Function0 class serves three call-to-action taps, chosen by the type given at construction.
 * When the CTA state is enabled, invoke plays the click sound, logs a CTA tap event with an item
 * name, and hands a purchase request to the billing view model. The request code depends on the
 * type and on whether the plan selection is the alternate one. When the state is disabled, invoke
 * does nothing and returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.SoundEffectConstants;
import android.view.View;

public final class AdClickHandler implements Function0 {
    public final int type;
    public final CtaState adConfig;
    public final View view;
    public final Context context;
    public final PlanSelection binding;
    public final BillingViewModel eventSink;
    public final Activity activity;

    public AdClickHandler(CtaState adConfig, View view, Context context, PlanSelection binding, BillingViewModel billingViewModel, Activity activity, int i) {
        this.type = i;
        this.adConfig = adConfig;
        this.view = view;
        this.context = context;
        this.binding = binding;
        this.eventSink = billingViewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Type 0 is hide_ad with codes 6 or 7, type 1 is function with 3 or 4, and any other value
        // falls through to bundle with 8 or 9.
        switch (this.type) {
            case 0:
                if (this.adConfig.enabled) {
                    this.view.playSoundEffect(SoundEffectConstants.CLICK);
                    AnalyticsEvents.instance.logItemEvent(this.context, BillingEvent.CTA_TAP, "hide_ad");
                    // The alternate plan adds one to the base code, so type 0 with alternate set
                    // requests code 7.
                    this.eventSink.handleAction(new PurchaseRequest(new AnalyticsCrashlyticsBridge(this.activity), this.binding.alternate ? 7 : 6));
                }
                return Unit.INSTANCE;
            case 1:
                if (this.adConfig.enabled) {
                    this.view.playSoundEffect(SoundEffectConstants.CLICK);
                    AnalyticsEvents.instance.logItemEvent(this.context, BillingEvent.CTA_TAP, "function");
                    this.eventSink.handleAction(new PurchaseRequest(new AnalyticsCrashlyticsBridge(this.activity), this.binding.alternate ? 4 : 3));
                }
                return Unit.INSTANCE;
            default:
                if (this.adConfig.enabled) {
                    this.view.playSoundEffect(SoundEffectConstants.CLICK);
                    AnalyticsEvents.instance.logItemEvent(this.context, BillingEvent.CTA_TAP, "bundle");
                    this.eventSink.handleAction(new PurchaseRequest(new AnalyticsCrashlyticsBridge(this.activity), this.binding.alternate ? 9 : 8));
                }
                return Unit.INSTANCE;
        }
    }
}
