/*
 * Keeps a lock, an insertion-ordered map and set of closeables, and a volatile closed flag.
 * closeQuietly closes a non-null AutoCloseable and hands any Exception to ExceptionHandler.report
 * instead of throwing.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class DisposableRegistry {
    public final LockHolder lock = new LockHolder(15);
    public final LinkedHashMap closeables = new LinkedHashMap();
    public final LinkedHashSet closeableSet = new LinkedHashSet();
    public volatile boolean closed;

    public static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                CommonHelpers.close(autoCloseable);
            } catch (Exception e) {
                ExceptionHandler.report(e);
            }
        }
    }
}
