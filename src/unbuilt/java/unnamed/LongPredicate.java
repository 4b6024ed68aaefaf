/*
 * Abstract base for tests on a primitive long; each subclass supplies matches.
 */
package unnamed;

public abstract class LongPredicate implements LongPredicateBase {


    public abstract boolean matches(long value);
}
