package unnamed;

/**
 * A [Continuation2] decorator that delegates resumption to the wrapped [FrameContinuation]
 * and overrides the [CoroutineContext] with a custom one.
 */
public final class DelegatingContinuation2 implements Continuation2, CallerFrame {
    public final FrameContinuation callerFrame;
    public final CoroutineContext context;

    public DelegatingContinuation2(FrameContinuation callerFrame, CoroutineContext context) {
        this.callerFrame = callerFrame;
        this.context = context;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        // The wrapped frame is reported as the caller, so this wrapper adds no frame of its own.
        return this.callerFrame;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        // Passes the result through unchanged; only getContext differs from the wrapped
        // continuation.
        this.callerFrame.resumeWith(result);
    }
}
