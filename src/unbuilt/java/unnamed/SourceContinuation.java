/*
 * Suspension state keeping the owner, pending list action and label across suspensions. Resuming
 * stores the result and re-enters SourceOperations.collectFrom with this continuation, passing
 * null for the other arguments.
 */
package unnamed;

public final class SourceContinuation extends ContinuationBase {
    public FlowOwner owner;
    public ListAction action;
    public Object result;
    public int label;

    public SourceContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override  // unnamed.ContinuationBase
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the continuation as resumed.
        this.label |= 0x80000000;
        return SourceOperations.collectFrom(null, null, null, this);
    }
}
