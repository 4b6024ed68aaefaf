/*
 * Holds values in a key-to-value map alongside a list of pending entries. Storing a value under a
 * key puts it in the map and removes that key from the pending list, and snapshot returns a copy
 * of the pending list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class KeyedRegistry {
    public final HashMap entries;
    public final ArrayList pending;

    /**
     * Every variant value leaves entries and pending empty; variant 1 only assigns them in a
     * different order.
     */
    public KeyedRegistry(int variant) {
        switch (variant) {
            case 1:
                this.pending = new ArrayList();
                this.entries = new HashMap();
                new HashMap();
                return;
            default:
                this.entries = new HashMap();
                this.pending = new ArrayList();
                return;
        }
    }

    public void store(Object value, String key) {
        // A null value throws NullPointerException before either collection is touched.
        Objects.requireNonNull(value);
        entries.put(key, value);
        // Removes the first pending element equal to the key; a key that is not pending leaves the
        // list unchanged.
        pending.remove(key);
    }

    public LookupResult find(String key) {
        StoredValue stored = (StoredValue)entries.get(key);
        return null;
    }

    public List snapshot() {
        // An empty pending list returns an immutable empty list without locking. Otherwise the
        // copy is made while holding the pending list's monitor.
        if (pending.isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (pending) {
            return new ArrayList(pending);
        }
    }
}
