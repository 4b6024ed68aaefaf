/*
 * Creates threads named by a prefix chosen by legacyNaming plus a counter shared by all calls, so
 * names end in 1, 2, 3 and so on.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final boolean legacyNaming;
    public final AtomicInteger threadCount;

    public WorkerThreadFactory(boolean legacyNaming) {
        this.legacyNaming = legacyNaming;
        threadCount = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // getClass() makes a null runnable throw NullPointerException before any thread is built.
        runnable.getClass(); return new Thread(runnable, (legacyNaming ? "WM.task-" : "androidx.work-") + this.threadCount.incrementAndGet());
    }
}
