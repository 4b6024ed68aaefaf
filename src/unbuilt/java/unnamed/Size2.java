/*
 * A width and height pair of dimensions with value equality. DEFAULT uses the shared zero
 * dimension for both sides.
 */
package unnamed;

public final class Size2 {
    public static final Size2 DEFAULT;
    public final Dimension width;
    public final Dimension height;

    static {
        ZeroDimension zeroDimension = ZeroDimension.zero;
        DEFAULT = new Size2(zeroDimension, zeroDimension);
    }

    public Size2(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size2)) {
            return false;
        }
        Size2 other = (Size2) obj;
        // Each side is compared with its own equals, so both width and height must be non-null.
        return this.width.equals(other.width) && this.height.equals(other.height);
    }

    public final int hashCode() {
        // Width is weighted by 31, so swapping width and height usually changes the hash.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
