/*
 * Shared byte-level constants and helpers: a UTF-8 charset, an empty byte array, a long-to-int
 * hash and a null check that raises through Preconditions2.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoBytes {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;

    static {
        // Several results in this block are discarded. If setting the reader's size limit fails,
        // the error is rethrown unchecked, so class initialization fails.
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        ByteArrayReader reader = new ByteArrayReader(EMPTY_BYTES, 0, 0, false);
        try {
            reader.setSizeLimit(0);
        } catch (ProtocolFormatException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static int hashLong(long j) {
        // Folds the high 32 bits into the low 32 bits with XOR. For example, 1L << 32 gives 1.
        return (int) (j ^ (j >>> 32));
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            Preconditions2.throwNpe(str);
        }
    }
}
