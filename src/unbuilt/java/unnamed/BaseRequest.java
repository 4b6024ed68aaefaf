/*
 * An abstract ad request base that forwards all nine constructor arguments unchanged to
 * AdRequestBase.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public abstract class BaseRequest extends AdRequestBase {
    /**
     * Final and set at construction, so every subclass instance carries this same request type.
     */
    public final dramerex.uu0 requestType = dramerex.uu0.SCAR_REQUEST_TYPE_PAW;

    public BaseRequest(String adUnitId, LinkedHashSet keywords, String contentUrl, LinkedHashMap customTargeting, Bundle mediationExtras, HashSet testDeviceIds, HashSet excludedIds, LinkedHashMap customParameters, String packageName) {
        super(adUnitId, keywords, contentUrl, customTargeting, mediationExtras, testDeviceIds, excludedIds, customParameters, packageName);
    }
}
