/*
 * Singleton coroutine context holding no elements. Folding returns the initial value, lookups find
 * nothing, removing a key leaves it unchanged, and adding another context returns that context
 * itself.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final CoroutineContextElement get(ContextKey key) {
        // getClass() makes a null key throw NullPointerException even though the key is otherwise
        // unused; minusKey and plus do the same.
        key.getClass();
        return null;
    }

    @Override
    public final int hashCode() { return 0; }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        key.getClass();
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
