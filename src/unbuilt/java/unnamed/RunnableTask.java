/*
 * Runnable wrapper: any throwable from the wrapped task is passed to n and then rethrown. k
 * describes the task by its string form.
 */
package unnamed;

public final class RunnableTask extends r0 implements Runnable {
    public final Runnable task;

    public RunnableTask(Runnable runnable) {
        // A null runnable fails here with NullPointerException.
        runnable.getClass();
        this.task = runnable;
    }

    @Override
    public final String k() {
        return "task=[" + this.task + "]";
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            n(th);
            throw th;
        }
    }
}
