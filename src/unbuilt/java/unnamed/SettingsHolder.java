/*
 * Pairs a SettingsStore with a new CacheState of its own, built with 0 for each holder.
 */
package unnamed;

public final class SettingsHolder {
    public final SettingsStore store;
    public final CacheState cache;

    public SettingsHolder(SettingsStore store) {
        this.store = store;
        this.cache = new CacheState(0);
    }
}
