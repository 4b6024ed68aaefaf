package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ConsentPreferenceStore {

    /**
     * Preference keys that make up consent status: four per-purpose statuses and the gdprApplies
     * flag.
     */
    public static final li8 CONSENT_KEYS =
        li8.y(
            5,
            "UMP_CoMoAdStoragePurposeConsentStatus",
            "UMP_CoMoAdUserDataPurposeConsentStatus",
            "UMP_CoMoAdPersonalizationPurposeConsentStatus",
            "UMP_CoMoAnalyticsStoragePurposeConsentStatus",
            "IABTCF_gdprApplies");

    public final Context context;

    /**
     * Both maps start empty on construction.
     */
    public final HashMap consentValues;
    public final HashMap pendingRequests;

    public ConsentPreferenceStore(Context context) {
        this.context = context;
        this.consentValues = new HashMap();
        this.pendingRequests = new HashMap();
    }
}
