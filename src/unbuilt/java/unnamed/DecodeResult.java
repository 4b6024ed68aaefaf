/*
 * Immutable pair of a decoded image and whether it was sampled, with value equality and hashing
 * over both fields.
 */
package unnamed;

public final class DecodeResult {
    public final DecodedImage image;
    public final boolean isSampled;

    public DecodeResult(DecodedImage image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof DecodeResult) {
            // Calls image.equals directly, so equality and hashing need a non-null image. Two
            // results match only when both images are equal and both flags agree.
            return image.equals(((DecodeResult) other).image) && isSampled == ((DecodeResult) other).isSampled;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = image.hashCode();
        result = result * 31 + Boolean.hashCode(isSampled);

        return result;
    }

    @Override
    public String toString() {
        return "DecodeResult(image=" + this.image + ", isSampled=" + this.isSampled + ')';
    }
}
