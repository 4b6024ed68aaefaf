package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Shared in-process lock per name, with an optional lock file name for inter-process use.
 */
public final class NamedFileLock {

    // The local process monitor. ensure threads in the same process
    // cannot collide when generating the process local lock objects.
    public static final ImportanceConverter locksMonitor = new ImportanceConverter(14);
    /**
     * Entries are never removed, so each name keeps one lock for the life of the process, and
     * every instance with that name shares it.
     */
    public static final LinkedHashMap locksByName = new LinkedHashMap();

    public final ReentrantLock lock;

    public final AppStateHolder lockFile;

    public NamedFileLock(String name, boolean enableIpc) {
        // grab/create the local lock object
        synchronized (locksMonitor) {
            LinkedHashMap locks = locksByName;
            Object o = locks.get(name);
            // The lookup and insert happen under the monitor, so two threads cannot create two
            // locks for one name.
            if (o == null) { o = new ReentrantLock(); locks.put(name, o); }
            lock = (ReentrantLock) o;
        }

        // create a lock file if enableIpc is set to true
        if (enableIpc) {
            // The lock file name is the name plus ".lck", so "db" gives "db.lck". It is set only
            // when enableIpc is true.
            StringBuilder nameBuilder = new StringBuilder(name);
            nameBuilder.append(".lck");

            final AppStateHolder lf = new AppStateHolder();
            lf.primary = nameBuilder.toString();
            lockFile = lf;
        } else {
            lockFile = null;
        }
    }
}
