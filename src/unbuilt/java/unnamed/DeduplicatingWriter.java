/*
 * Forwards a string to EntryHolder.write only when it differs from the last one written, so
 * updates "a", "a", "b" cause two writes.
 */
package unnamed;

import java.util.Objects;

public final class DeduplicatingWriter {
    public final Store store;
    public final EntryHolder entry;

    public DeduplicatingWriter(Store store, ListenerCallArgs args) {
        this.store = store;
        EntryHolder entryHolder = new EntryHolder();
        entryHolder.last = null;
        entryHolder.pending = null;
        entryHolder.args = args;
        this.entry = entryHolder;
    }

    public final void update(String value) {
        EntryHolder entryHolder = this.entry;
        // Holding the lock keeps the compare and the update of last together as one step.
        synchronized (entryHolder) {
            // Objects.equals treats two nulls as equal, so a first update with null writes
            // nothing.
            if (!Objects.equals((String) entryHolder.last, value)) {
                EntryHolder.write((ListenerCallArgs) entryHolder.args, value, (String) entryHolder.pending);
                entryHolder.last = value;
            }
        }
    }
}
