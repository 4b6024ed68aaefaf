/*
 * Rewarded ad loader that differs from its base only by reporting the rewarded-interstitial
 * experience type; the mediation callback and configuration go straight to the base.
 */
package unnamed;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public final class RewardedInterstitialAdLoader extends RewardedAdLoaderBase {
    @Override
    public final AdExperienceType getAdExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }

    public RewardedInterstitialAdLoader(MediationAdLoadCallback callback, Marker configuration) {
        super(callback, configuration);
    }
}
