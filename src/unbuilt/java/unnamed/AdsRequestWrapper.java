/*
 * Hands eleven ad request arguments, unchanged and in the same order, to the parent constructor.
 * It adds no fields or behaviour of its own.
 */
package unnamed;

import java.util.Optional;

public final class AdsRequestWrapper extends dramerex.fo {
    public AdsRequestWrapper(
        String adUnitId,
        dramerex.a2 avoidanceRegions,
        dramerex.gv renderDebugOptions,
        dramerex.gd3 safeAreaInsets,
        Optional optionalContentBundleId,
        dramerex.z2 consentSnapshot,
        dramerex.bh0 adsDebugOverrides,
        RequestContext requestContext,
        dramerex.pb2 serializedAdCommandId,
        dramerex.lv2 unifiedDevicePregrowOptions,
        dramerex.sb2 persistenceDataEntries) {
        // This class does no checking, so values, nulls included, reach the parent exactly as
        // received, and any storage or validation happens there.
        super(
            adUnitId,
            avoidanceRegions,
            renderDebugOptions,
            safeAreaInsets,
            optionalContentBundleId,
            consentSnapshot,
            adsDebugOverrides,
            requestContext,
            serializedAdCommandId,
            unifiedDevicePregrowOptions,
            persistenceDataEntries);
    }
}
