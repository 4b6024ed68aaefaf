/*
 * A coroutine that also acts as a Deferred and a flow-builder scope, delegating await, select,
 * state, parent lookup and result completion to an AnimationFrameSource. Cancellation cancels the
 * delegate locally and then notifies this coroutine. Failures the delegate does not take are
 * passed to the context's handler unless the caller marks them as handled. registerHandler
 * attaches a single completion handler to the delegate's lock-free head slot.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class DeferredWrapper extends CoroutineBase implements Deferred2, FlowBuilderScope {
    public final AnimationFrameSource delegate;

    public DeferredWrapper(CoroutineContext context, AnimationFrameSource delegate) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final Object tryResume(Continuation2 continuation, Object obj) {
        return this.delegate.tryResume(continuation, obj);
    }

    @Override
    public final Object completeWith(Object obj) {
        return this.delegate.completeWith(obj);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Cancelling an already-cancelled job does nothing; a null cause is replaced by a
        // JobCancellationException carrying the default message and this job.
        if (!isCancelled()) {
            if (cancellationException == null) {
                cancellationException = new JobCancellationException(defaultMessage(), null, this);
            }
            cancelInternal(cancellationException);
        }
    }

    @Override
    public final ChildHandle getParent() {
        return this.delegate.getParent();
    }

    @Override
    public final void handleException(Throwable th, boolean z) {
        // The delegate gets the first chance to take the failure; the context's exception handler
        // is called only if the delegate declines and z is false.
        if (!this.delegate.cancelLocally(th, false) && !z) {
            CertificateChainCleanerBase.handleException(this.context, th);
        }
    }

    @Override
    public final void onCompleted(Object obj) {
        // The completion value is ignored, and the delegate is always completed with null.
        this.delegate.complete(null);
    }

    @Override
    public final Object getState() {
        return this.delegate.getState();
    }

    @Override
    public final ContentObserverAdapter iterator() {
        return new ContentObserverAdapter(this.delegate);
    }

    @Override
    public final Object await(Continuation2 continuation2) {
        return this.delegate.await(continuation2);
    }

    public final void registerHandler(CompletionHandler completionHandler) {
        AnimationFrameSource delegate = this.delegate;
        // This is the field offset of the delegate's head slot, used by every Unsafe read and
        // compare-and-swap below.
        long offset = AnimationFrameSource.casHead;
        // Try to install the handler into an empty slot.
        Unsafe unsafe;
        do {
            unsafe = UnsafeHolder.unsafe;
            // A failed swap is retried only while the slot still reads null; once the slot holds
            // anything, the code moves on to inspect it.
            if (unsafe.compareAndSwapObject(delegate, AnimationFrameSource.casHead, null, completionHandler)) {
                return;
            }
        } while (unsafe.getObjectVolatile(delegate, offset) == null);
        // The slot is taken: if it holds the pending marker, claim it and invoke right away.
        Object current;
        while (true) {
            current = UnsafeHolder.unsafe.getObjectVolatile(delegate, offset);
            // Swapping EMPTY for INVOKED lets exactly one caller take the result and run the
            // handler immediately on the current thread.
            StateMarker pending = SealedStates.EMPTY;
            if (current != pending) {
                break;
            }
            StateMarker invoked = SealedStates.INVOKED;
            Unsafe unsafe1;
            do {
                unsafe1 = UnsafeHolder.unsafe;
                if (unsafe1.compareAndSwapObject(delegate, AnimationFrameSource.casHead, pending, invoked)) {
                    completionHandler.invoke(delegate.takeResult());
                    return;
                }
            } while (unsafe1.getObjectVolatile(delegate, offset) == pending);
        }
        // Any other occupant means a second registration: INVOKED fails with a fixed message, and
        // any other object is reported after the prefix.
        if (current == SealedStates.INVOKED) {
            CoroutineErrors.fail("Another handler was already registered and successfully invoked");
            return;
        }
        Failures.failWith(current, "Another handler is already registered: ");
    }

    @Override
    public final Object awaitSelect(FlowMergeCoroutine flowMergeCoroutine) {
        AnimationFrameSource animationFrameSource = this.delegate;
        return AnimationFrameSource.selectAwait(animationFrameSource, flowMergeCoroutine);
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // The delegate is cancelled first with the flag set to true, and only then is this
        // coroutine's own cancellation notice sent.
        this.delegate.cancelLocally(cancellationException, true);
        notifyCancelled(cancellationException);
    }
}
