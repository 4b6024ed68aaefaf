/*
 * Sized, rewindable byte reader that reports its read position and its end, and must be closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSource extends Closeable {
    long position();

    long getSize();

    boolean isExhausted() throws IOException;

    void rewind();

    int read(byte[] data, int off, int len) throws IOException;
}
