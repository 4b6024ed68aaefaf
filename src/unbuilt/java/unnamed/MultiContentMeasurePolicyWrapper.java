/*
 * Adapts an eg4 measure policy to the ThemeValues interface by forwarding the four intrinsic-size
 * queries and measure to it. For each call the measurables handed on are built by
 * o74.toMeasurables from the given scope, while the size argument or constraints pass through
 * unchanged. Two wrappers are equal when their wrapped policies are equal, and the hash is the
 * policy's own, so equal wrappers hash alike.
 */
package unnamed;

import java.util.List;

public final class MultiContentMeasurePolicyWrapper implements ThemeValues {
    /**
     * The wrapped policy; it is final, so equality and hashing stay stable for the wrapper's
     * lifetime.
     */
    public final eg4 measurePolicy;

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List nodes, int availableHeight) {
        return this.measurePolicy.maxIntrinsicWidth(intrinsicScope,
                o74.toMeasurables(intrinsicScope), availableHeight);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List nodes, int availableWidth) {
        return this.measurePolicy.maxIntrinsicHeight(intrinsicScope,
                o74.toMeasurables(intrinsicScope), availableWidth);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, List nodes, int availableHeight) {
        return this.measurePolicy.minIntrinsicWidth(intrinsicScope,
                o74.toMeasurables(intrinsicScope), availableHeight);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, List nodes, int availableWidth) {
        return this.measurePolicy.minIntrinsicHeight(intrinsicScope,
                o74.toMeasurables(intrinsicScope), availableWidth);
    }

    @Override
    public final y74 measure(z74 measureScope, List measurables, long constraints) {
        return this.measurePolicy.measure(measureScope,
                o74.toMeasurables(measureScope), constraints);
    }

    /**
     * A null policy is accepted here but makes hashCode and each forwarded call throw
     * NullPointerException.
     */
    public MultiContentMeasurePolicyWrapper(eg4 measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiContentMeasurePolicyWrapper)) {
            return false;
        }
        MultiContentMeasurePolicyWrapper h = (MultiContentMeasurePolicyWrapper) other;
        return ComposeUtilsKt.safeEquals(this.measurePolicy, h.measurePolicy);
    }

    @Override
    public final int hashCode() {
        return this.measurePolicy.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.measurePolicy + ")";
    }
}
