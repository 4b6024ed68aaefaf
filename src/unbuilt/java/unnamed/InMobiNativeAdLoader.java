/*
 * Loads a native ad through the shared mediation adapter base. Request parameters are built from
 * the mediation configuration, and their extras are attached to the native ad object held by the
 * provider. Only after that is the load started.
 */
package unnamed;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.inmobi.ads.InMobiNative;

import java.util.HashMap;

public final class InMobiNativeAdLoader extends InMobiAdapterBase {
    public InMobiNativeAdLoader(MediationNativeAdConfiguration configuration, MediationAdLoadCallback callback, InitializerHelper initializer, AdFactory factory) {
        super(configuration, callback, initializer, factory);
    }

    @Override
    public final void loadAd(ImageCacheProvider provider) {
        MediationNativeAdConfiguration adConfiguration = this.adConfiguration;
        // The extras come from two fields of the configuration plus a fixed string; the cast
        // assumes the result is a HashMap.
        HashMap extras = (HashMap) ComposableHelper.createRequestParams(adConfiguration.d, adConfiguration.g, "c_admob").extras;
        ((InMobiNative) provider.target).setExtras(extras);
        InMobiNative nativeAd = (InMobiNative) provider.target;
        nativeAd.setKeywords("");
        // The extras are set before load(), so the request carries them.
        nativeAd.load();
    }
}
