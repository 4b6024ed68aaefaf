/*
 * Holds an Android Context, a fixed set of five consent preference keys, and two raw maps that
 * start empty, one for consent values and one for pending requests.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ConsentPreferenceStore {

    /**
     * Set.of gives an unmodifiable set and throws on a duplicate or null element, so these keys
     * must stay distinct.
     */
    public static final java.util.Set CONSENT_KEYS =
        java.util.Set.of(
            "UMP_CoMoAdStoragePurposeConsentStatus",
            "UMP_CoMoAdUserDataPurposeConsentStatus",
            "UMP_CoMoAdPersonalizationPurposeConsentStatus",
            "UMP_CoMoAnalyticsStoragePurposeConsentStatus",
            "IABTCF_gdprApplies");

    public final Context context;

    public final HashMap consentValues;
    public final HashMap pendingRequests;

    public ConsentPreferenceStore(Context context) {
        this.context = context;
        this.consentValues = new HashMap();
        this.pendingRequests = new HashMap();
    }
}
