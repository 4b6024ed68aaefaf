/*
 * Immutable ad configuration. AdConfigBase receives the name, fetch strategies, manager class name
 * and config extras, metadata bundle, the requires and external sets, extras and EULA URL. This
 * class adds an ad size, an item list, a placement and an enabled flag, and returns each of them
 * unchanged through the AdConfigSource getters.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class AdConfig extends AdConfigBase implements AdConfigSource {
    public final AdSize adSize;
    public final List items;
    public final AdPlacement placement;
    public final boolean enabled;

    /**
     * The last four arguments are kept by reference with no null or range checks; the other nine
     * are passed to AdConfigBase in the same order.
     */
    public AdConfig(String name, LinkedHashSet fetchStrategies, String managerClassName, LinkedHashMap managerConfigExtra, Bundle metadata, HashSet requires, HashSet external, LinkedHashMap extras, String eulaUrl, AdSize adSize, List items, AdPlacement placement, boolean enabled) {
        super(name, fetchStrategies, managerClassName, managerConfigExtra, metadata, requires, external, extras, eulaUrl);
        this.adSize = adSize;
        this.items = items;
        this.placement = placement;
        this.enabled = enabled;
    }

    @Override // unnamed.AdConfigSource
    public final List getItems() {
        return this.items;
    }

    @Override // unnamed.AdConfigSource
    public final AdPlacement getPlacement() {
        return this.placement;
    }

    @Override // unnamed.AdConfigSource
    public final AdSize getAdSize() {
        return this.adSize;
    }

    @Override // unnamed.AdConfigSource
    public final boolean isEnabled() {
        return this.enabled;
    }
}
