/*
 * Coroutine context element that names the invalidation tracker refresh. Every instance equals
 * every other, so the constant hashCode keeps equals and hashCode consistent.
 */
package unnamed;

public final class RoomRefreshContext extends AbstractCoroutineContext {
    public static final ComposeKey key = new ComposeKey(4);

    public RoomRefreshContext(ContextKey contextKey) {
        super(contextKey);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RoomRefreshContext);
    }

    @Override
    public final int hashCode() {
        return 1115242006;
    }

    @Override
    public final String toString() {
        return "CoroutineName(Room Invalidation Tracker Refresh)";
    }
}
