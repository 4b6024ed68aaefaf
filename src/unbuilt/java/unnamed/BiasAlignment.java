/*
 * Places a child of a packed size inside a packed available space by mapping two biases onto the
 * free room on each axis. The horizontal bias is mirrored when the layout direction is not
 * left-to-right.
 */
package unnamed;

public final class BiasAlignment implements rb {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long a(long size, long space, tb3 layoutDirection) {
        float halfHeight = (((int) (space & 0xffffffffL)) - ((int) (size & 0xffffffffL))) / 2.0f;
        float halfWidth = (((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f;
        // For tb3.Ltr a bias of -1 gives offset 0. Any other direction negates the bias first, so
        // -1 then lands at 2 * halfWidth, the far edge.
        float x = (((layoutDirection == tb3.Ltr ? this.horizontalBias : this.horizontalBias * (-1.0f)) + 1.0f) * halfWidth);
        // The low-word mask keeps a negative y, which occurs when the size exceeds the space, from
        // overwriting the x bits.
        return (((long) java.lang.Math.round(x)) << 32) | (((long) java.lang.Math.round(((1.0f + this.verticalBias) * halfHeight))) & 4294967295L);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) != 0) {
            return false;
        }
        return Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    /**
     * This matches equals, since Float.compare and Float.hashCode both work on the float bits;
     * 0.0f and -0.0f therefore count as different.
     */
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
    }
}
