/*
 * Suspends until an im3 future yields its value. A future that is already done is read at once,
 * with no suspension. Otherwise a cancellable continuation is created and a listener is added to
 * the future with ho1.INSTANCE as its executor. The continuation is also given the default case of
 * MultiCaseFunction, which may record a jb7 value on the pm3 worker and then cancels the future.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class FutureAwaiter
{
    public static final String TAG;
    public static final Object awaitFuture(im3 future, pm3 worker, n66 continuation)
    {
        try
        {
            try
            {
                // A done future is read here directly instead of registering a listener.
                if(future.isDone())
                {
                    boolean interrupted = false;
                    while(true)
                    {
                        Object value;
                        try
                        {
                            value = future.get();
                        }
                        catch(InterruptedException interruptedException)
                        {
                            // Keep waiting; the interrupt flag is restored once the value is read.
                            interrupted = true;
                            continue;
                        }
                        catch(Throwable throwable)
                        {
                            if(interrupted)
                            {
                                Thread.currentThread().interrupt();
                            }
                            throw throwable;
                        }
                        if(interrupted)
                        {
                            Thread.currentThread().interrupt();
                        }
                        return value;
                    }
                }
            }
            catch(ExecutionException executionException)
            {
                // The ExecutionException wrapper is dropped, so callers see the failure the future
                // itself raised.
                Throwable cause = executionException.getCause();
                throw cause;
            }
            or0 cancellable = new or0(1, wa7.L(continuation));
            cancellable.t();
            future.a(new lh8(future, cancellable, ((byte)7)), ho1.INSTANCE);
            cancellable.v(new MultiCaseFunction(worker, future, ((byte)26)));
            return cancellable.r();
        }
        catch(Throwable throwable)
        {
            // Any throwable, checked ones included, leaves through rethrowUnchecked without being
            // wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T
    {
        throw (T) throwable;
    }

    static
    {
        TAG = ko3.j("WorkerWrapper");
    }
}
