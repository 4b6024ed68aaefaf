/*
 * Supplies a FileChannel on demand; opening it may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface FileChannelProvider {
    FileChannel openChannel() throws IOException;
}
