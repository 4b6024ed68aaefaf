/*
 * Shared predicate whose accept returns true for every input, after touching the default context
 * so a null context throws.
 */
package unnamed;

public final class AlwaysAcceptingPredicate extends ActorChannel {
    public static final AlwaysAcceptingPredicate INSTANCE = new AlwaysAcceptingPredicate();
    public static final CoroutineContext defaultContext = ProtoDefaults.defaultOptions;

    @Override
    public final boolean accept(Flow2 l) {
        defaultContext.getClass();
        return !false;
    }
}
