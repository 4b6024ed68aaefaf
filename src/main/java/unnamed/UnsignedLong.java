/*
 * Wraps a long whose 64 bits are read as an unsigned value. Ordering and toString treat it as
 * unsigned, so -1L prints as 18446744073709551615, while equals and hashCode use the raw bits.
 */
package unnamed;

import kotlin.UnsignedKt;
import kotlin.jvm.internal.Intrinsics;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    @Override
    public final int compareTo(Object object) {
        long l = ((UnsignedLong)object).value;
        // XOR with the sign bit maps unsigned order onto signed order: -1L, the unsigned maximum,
        // becomes Long.MAX_VALUE, and 1 becomes Long.MIN_VALUE + 1, so -1L sorts after 1.
        return Intrinsics.compare(value ^ 0x8000000000000000L, l ^ 0x8000000000000000L);
    }

    @Override
    public final boolean equals(Object object) {
        if(object instanceof UnsignedLong) {
            long l = ((UnsignedLong)object).value;
            if(value == l) { return true;}
        }
        return false;
    }

    @Override
    public final int hashCode() { return Long.hashCode(value); }

    @Override
    public final String toString() {
        return UnsignedKt.ulongToString(value, 10);
    }
}
