/*
 * Holds a list of items plus two volatile slots, enabledApps and failedApp, whose writes every
 * thread sees. One constructor keeps a given item source; the other starts a fresh StateHolder, an
 * empty list and an IndexedCallback(18), then registers a HolderListener on this.
 */
package unnamed;

import java.util.ArrayList;

public final class ObserverHolder2 {
    public volatile Object enabledApps;
    public volatile Object failedApp;
    public final Object items;

    public ObserverHolder2(ItemSource items) {
        this.items = items;
    }

    public ObserverHolder2(CallbackRegistry registry) {
        StateHolder enabledApps = new StateHolder();
        IndexedCallback failedApp = new IndexedCallback(18);
        this.enabledApps = enabledApps;
        this.items = new ArrayList<>();
        this.failedApp = failedApp;
        // Registration comes after all three fields are set, so a listener invoked during register
        // already sees them.
        registry.register(new HolderListener(this));
    }
}
