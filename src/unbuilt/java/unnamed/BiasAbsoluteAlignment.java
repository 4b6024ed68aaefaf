/*
 * Places content of a packed size inside a packed space along the horizontal axis by a bias and
 * pins the vertical offset to 0; equality and hashing depend only on horizontalBias.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements Alignment2 {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    /**
     * layoutDirection is never read, so right-to-left layouts are not mirrored. The offset is (1 +
     * bias) times half the free width, rounded: with width 100 and content 40 the free space is
     * 60, so bias -1 gives 0, bias 0 gives 30 and bias 1 gives 60.
     */
    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Width and height are packed into the high and low 32 bits
        long remaining = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32
                | (int) (space & 0xffffffffL) - (int) (size & 0xffffffffL) & 0xffffffffL;
        return (long) Math.round((1.0F + this.horizontalBias) * ((int) (remaining >> 32) / 2.0F)) << 32
                | Math.round(0.0F * ((int) (remaining & 0xffffffffL) / 2.0F)) & 0xffffffffL;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiasAbsoluteAlignment)) {
            return false;
        }
        BiasAbsoluteAlignment absoluteAlignment = (BiasAbsoluteAlignment) other;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0; the fixed -1.0
        // term always compares equal.
        return Float.compare(this.horizontalBias, absoluteAlignment.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
