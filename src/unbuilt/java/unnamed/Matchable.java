/*
 * A single modifier element. Folding applies the operation once to the initial value and this
 * element, and matching tests only this element against the predicate.
 */
package unnamed;

public interface Matchable extends ModifierChain {
    @Override // unnamed.ModifierChain
    default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override // unnamed.ModifierChain
    default boolean matches(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
