/*
 * Keeps a string key together with a set of byte arrays that are distinct by content, stored as
 * one array at first and as an array of arrays once a second one arrives. addBytes reads the
 * volatile field, builds a replacement holding the new array and swaps it in with an Unsafe
 * compare-and-swap, using the field offset found once in the static initializer.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayHolder implements Comparable {
    public final String key;

    // Holds a single byte[] or a byte[][] of distinct arrays; its offset is looked up by name
    public volatile Object b;

    public static final long bytesOffset;

    static {
        try {
            // The offset is resolved at class load; any failure is rethrown unchanged, so class
            // initialization fails.
            bytesOffset = UnsafeHolder.unsafe.objectFieldOffset(
                    ByteArrayHolder.class
                            .getDeclaredField("b"));
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    public ByteArrayHolder(String key, byte[] bytes) {
        this.key = key;
        this.b = bytes;
    }

    @Override
    public int compareTo(Object o) {
        return key.compareTo((String)o);
    }

    public void addBytes(byte[] bytes) {
        byte[][] tmp = null;
        int oldLength;
        int i = 0;
        while (true) {
            // Each pass rereads the field, so a value swapped in by another thread is checked for
            // a duplicate before this array is appended.
            final Object obj = this.b;
            if (obj instanceof byte[]) {
                final byte[] bs = (byte[]) obj;
                if (Arrays.equals(bytes, bs)) {
                    return;
                }
                tmp = new byte[2][];
                tmp[0] = bs;
                tmp[i = 1] = bytes;
            } else {
                final byte[][] bs = (byte[][]) obj;
                oldLength = bs.length;
                while (i < oldLength) {
                    if (Arrays.equals(bytes, bs[i])) {
                        return;
                    }
                    i++;
                }
                tmp = Arrays.copyOf(bs, oldLength + 1);
                tmp[oldLength] = bytes;
            }

            while (true) {
                if (UnsafeHolder.unsafe.compareAndSwapObject(this, bytesOffset, obj, tmp)) {
                    return;
                }
                // Retry the swap only while the field still holds the value that was scanned; once
                // it has changed, break out and scan again.
                if (UnsafeHolder.unsafe.getObjectVolatile(this, bytesOffset) != obj) {
                    break;
                }
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable cause) throws T {
        throw (T) cause;
    }
}
