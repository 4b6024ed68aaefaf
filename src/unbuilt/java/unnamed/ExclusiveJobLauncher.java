/*
 * Keeps a single current coroutine job that runs the stored block and follows lifecycle callbacks.
 * onStart cancels any leftover job and launches a fresh one in the private scope, while onStop and
 * onPause cancel the current job and clear the field. The launcher also sits in that scope's
 * context as its error handler, so failures reach handleException, which passes them to a reporter
 * and then to the parent context's handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ExclusiveJobLauncher implements EffectObserver, CoroutineErrorHandler {
    public LaunchedJob job;
    public final CoroutineContext parentContext;
    public final Function2 block;
    public final JobScope scope;

    public ExclusiveJobLauncher(CoroutineContext parentContext, Function2 block) {
        this.parentContext = parentContext;
        this.block = block;
        // Adding this to the parent context puts the launcher itself into the scope's context
        // under ErrorHandlerKey, the key its getKey returns.
        this.scope = ScopeFactory.create(parentContext.plus(this));
    }

    @Override
    public final void onStop() {
        LaunchedJob activeJob = this.job;
        if (activeJob != null) {
            activeJob.cancel(new CancelReason(1));
        }
        this.job = null;
    }

    @Override
    public final void onPause() {
        LaunchedJob activeJob = this.job;
        if (activeJob != null) {
            activeJob.cancel(new CancelReason(1));
        }
        this.job = null;
    }

    @Override
    public final void onStart() {
        // A job still held here means onStart ran without an onStop or onPause in between; it is
        // cancelled with an explicit CancellationException before the replacement starts.
        LaunchedJob oldJob = this.job;
        if (oldJob != null) {
            CancellationException e = new CancellationException("Old job was still running!");
            e.initCause(null);
            oldJob.cancelWith(e);
        }
        Function2 stub = this.block;
        this.job = CoroutineLauncher.launch(this.scope, null, null, stub, 3);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContextElement get(ContextKey key) {
        return UiHelpersKt.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return ErrorHandlerKey.INSTANCE;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) throws Throwable {
        // The reporter runs only when the failing context carries a JobKeyHolder; forwarding to
        // the parent handler below happens either way.
        JobKeyHolder jobHolder = (JobKeyHolder) coroutineContext.get(JobKeyHolder.key);
        if (jobHolder != null) {
            ColorMatrices.reportException(th, new ExceptionReporter(14, jobHolder, this));
        }
        // Delegate to the parent context's handler, rethrowing when there is none
        CoroutineErrorHandler existingHandler = (CoroutineErrorHandler) this.parentContext.get(ErrorHandlerKey.INSTANCE);
        if (existingHandler == null) {
            throw th;
        }
        existingHandler.handleException(coroutineContext, th);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey getOrNullElement) {
        return UiHelpersKt.getOrNullElement(this, getOrNullElement);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return UiHelpersKt.foldElementOrSelf(this, coroutineContext);
    }
}
