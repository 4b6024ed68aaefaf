/*
 * Mutable record tying a key and value to their ComposableCache owner; state can change later, and
 * listener stays null until assigned.
 */
package unnamed;

public final class PendingEntry {
    public final ComposableCache owner;
    public final Object key;
    public final Object value;
    public int state;
    public ComposableLambda2 listener;

    public PendingEntry(ComposableCache composer, int state, Object key, Object value) {
        this.owner = composer;
        this.key = key;
        this.value = value;
        this.state = state;
    }
}
