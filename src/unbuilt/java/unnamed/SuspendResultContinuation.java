/*
 * Resume step for a suspended PrefUpdater.animate call: it stores the incoming result, sets the
 * top bit of label, and calls animate again with itself as the continuation.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationImpl {
    public AnimatableValue scope;

    public MotionState state;

    public float velocityX, velocityY;

    public Object singleParam;

    public int label;

    public SuspendResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.singleParam = result;
        // The top bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return PrefUpdater.animate(null, 0.0f, 0.0f, null, null, null, this);
    }
}
