/*
 * Condition whose check returns false every time it is called.
 */
package unnamed;

public final class DisabledCondition implements BooleanCondition {
    @Override
    public final boolean check() {
        return false;
    }
}
