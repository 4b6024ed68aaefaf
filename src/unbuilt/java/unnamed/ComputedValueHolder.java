/*
 * Holds a function that produces a value on demand: each getValue call invokes compute with the
 * scope, so nothing is cached. equals, hashCode and toString all delegate to that function.
 */
package unnamed;

public final class ComputedValueHolder implements LocalValueHolder {
    public final Function1 compute;

    public ComputedValueHolder(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public final Object getValue(AccessorScope scope) {
        return compute.invoke(scope);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; any other holder is equal exactly when its compute
        // function is equal to this one.
        if (this != other) {
            if (other instanceof ComputedValueHolder) {
                ComputedValueHolder holder = (ComputedValueHolder)other;
                if (!compute.equals(holder.compute))
                    return false;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() { return compute.hashCode(); }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute="+ compute +')';
    }
}
