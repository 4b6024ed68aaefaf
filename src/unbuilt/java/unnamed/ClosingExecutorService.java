/*
 * Wraps an ExecutorService so it can be used with try-with-resources. execute, shutdown and the
 * status queries pass straight to the delegate, while submit comes from AbstractExecutorService.
 * Every submit path builds a CallableFutureTask through newTaskFor, hands it to execute and
 * returns it cast to TaskFuture. close shuts the delegate down and blocks until it has terminated,
 * except for the common ForkJoinPool, which it leaves running.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Forwards to an underlying ExecutorService and, on {@link #close()}, shuts it down and waits
 * until it has terminated.
 */
public class ClosingExecutorService extends AbstractExecutorService implements ExecutorService, AutoCloseable
{
    public final ExecutorService delegate;

    public ClosingExecutorService(ExecutorService delegate) {
        // Throws NullPointerException at construction when delegate is null.
        delegate.getClass();
        this.delegate = delegate;
    }

    public final TaskFuture submitTask(TaskRunnable runnable) {
        // The cast succeeds only if the CallableFutureTask made by newTaskFor is a TaskFuture;
        // otherwise it throws ClassCastException.
        return (TaskFuture) super.submit(runnable);
    }

    @Override
    public void close() {
        // The shared common pool is never shut down here, so for it close returns at once.
        if (delegate != ForkJoinPool.commonPool()) {
            boolean finished = isTerminated();
            if (!finished) {
                shutdown();
                boolean interrupted = false;
                // Waits in one-day steps until the delegate terminates. The first interrupt
                // escalates to shutdownNow, and any later ones are absorbed while the loop keeps
                // waiting.
                while (!finished) {
                    try {
                        finished = awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Restores the interrupt status that the wait loop swallowed, so callers still see
                // it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        delegate.execute(runnable);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new CallableFutureTask(callable);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        // Adapts the runnable into a Callable that returns value, so both newTaskFor overloads
        // produce the same task type.
        return new CallableFutureTask(Executors.callable(runnable, value));
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable task) {
        return (TaskFuture) super.submit(task);
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        return (TaskFuture) super.submit(task, result);
    }

    @Override
    public final Future submit(Callable task) {
        return (TaskFuture) super.submit(task);
    }

    @Override
    public final String toString() {
        return super.toString() + "[" + delegate + "]";
    }
}
