/*
 * Continuation used to resume UiEventCollector.handleBillingEffect, keeping in lastResult the
 * value it is resumed with.
 */
package unnamed;

public final class SuspendingContinuation5 extends BaseContinuationImpl {
    public Object lastResult;
    public int stateBits;
    public final UiEventCollector delegate;
    public EffectSink sink;

    public SuspendingContinuation5(UiEventCollector delegate, Continuation2 continuation2) {
        super(continuation2);
        this.delegate = delegate;
    }


    @Override
    public final Object invokeSuspend(Object p0) {
        this.lastResult = p0;
        // Setting the sign bit marks stateBits as a resumed call before handleBillingEffect is
        // re-entered with this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return delegate.handleBillingEffect(null, this);
    }
}
