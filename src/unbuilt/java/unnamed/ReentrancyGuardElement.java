/*
 * Detects nested updateData calls on one DataStore: each element records the store it belongs to
 * and a parent element, forming a chain through the coroutine context. checkNotUpdating walks that
 * chain and raises an error through CoroutineErrors when the given store appears anywhere in it.
 * The context methods delegate to helpers under the key GuardKeys.UPDATING_KEY.
 */
package unnamed;

public final class ReentrancyGuardElement implements CoroutineContextElement {
    public final ReentrancyGuardElement parent;
    public final DataStoreState dataStore;

    public ReentrancyGuardElement(ReentrancyGuardElement parent, DataStoreState dataStore) {
        this.parent = parent;
        this.dataStore = dataStore;
    }

    /**
     * Compares by identity, so two equal but distinct stores never match. With a chain c to b to
     * a, checking a compares c, then b, then a and fails there; checking an unrelated d walks all
     * three and returns.
     */
    public final void checkNotUpdating(DataStoreState instance) {
        if (this.dataStore == instance) {
            CoroutineErrors.error("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
            return;
        }
        ReentrancyGuardElement parent = this.parent;
        if (parent != null) {
            parent.checkNotUpdating(instance);
        }
    }

    /**
     * A single element, so fold applies operation once, to initial and this.
     */
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextElement get(ContextKey contextKey) {
        return UiHelpersKt.getIfKeyMatches(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return GuardKeys.UPDATING_KEY;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        return UiHelpersKt.minusKeyIfMatches(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return UiHelpersKt.plusContext(this, coroutineContext);
    }
}
