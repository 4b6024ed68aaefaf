package unnamed;

/**
 * Touch bounds expansion of 10dp at start and end and 40dp at top and bottom,
 * aware of the layout direction.
 */
public final class DpTouchBoundsExpansion {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every value is a constant compared with itself, so any two instances are equal.
        return other instanceof DpTouchBoundsExpansion && DpValues.areEqual(10.0F, 10.0F) && DpValues.areEqual(40.0F, 40.0F)
                && DpValues.areEqual(10.0F, 10.0F) && DpValues.areEqual(40.0F, 40.0F);
    }

    @Override
    public final int hashCode() {
        // The hash is built only from constants, so all instances hash alike and stay consistent
        // with equals.
        int result = HashCodes.mix(40.0F, HashCodes.mix(10.0F, HashCodes.mix(40.0F, Float.hashCode(10.0F) * 31, 31), 31), 31);
        return Boolean.hashCode(true) + result;
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + DpValues.format(10.0F) + ", top=" + DpValues.format(40.0F) + ", end="
                + DpValues.format(10.0F) + ", bottom=" + DpValues.format(40.0F) + ", isLayoutDirectionAware=true)";
    }
}
