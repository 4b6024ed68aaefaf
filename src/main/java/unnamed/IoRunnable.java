/*
 * Task with no arguments or result whose body may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IoRunnable {
    void run() throws IOException;
}
