/*
 * Continuation for ConstraintWorkerCounter.loadCount: invokeSuspend stores the resumed result,
 * sets label's sign bit, and calls loadCount again with null arguments and itself.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public DelegatingContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConstraintWorkerCounter.loadCount(null, null, this);
    }
}
