/*
 * Immutable value key of four longs with field-by-field equality and a hash built from all four
 * fields.
 */
package unnamed;

public final class FourLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public FourLongKey(long j, long j2, long j3, long j4) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof FourLongKey)) {
            return false;
        }
        long j = ((FourLongKey) other).first;
        int i = Color2.colorFlag;
        // Each field is compared through UnsignedLong.isEqualTo, and all four must match.
        return UnsignedLong.isEqualTo(this.first, j) && UnsignedLong.isEqualTo(this.second, ((FourLongKey) other).second) && UnsignedLong.isEqualTo(this.third, ((FourLongKey) other).third) && UnsignedLong.isEqualTo(this.fourth, ((FourLongKey) other).fourth);
    }

    @Override
    public final int hashCode() {
        int i = Color2.colorFlag;
        // first, second and third are chained through HashUtils.mix with factor 31, and the hash
        // of fourth is added last, so every field affects the result.
        return Long.hashCode(this.fourth) + HashUtils.mix(HashUtils.mix(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
