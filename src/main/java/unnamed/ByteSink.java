/*
 * Abstract target that subclasses fill in to accept a slice of a byte array.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteSink {

    public abstract void write(byte[] bytes, int offset, int length) throws IOException;
}
