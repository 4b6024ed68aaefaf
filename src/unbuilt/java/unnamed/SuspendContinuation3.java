/*
 * A continuation that records a resume result and re-enters owner.invokeSuspend, passing itself so
 * the owner can read label and the saved fields.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl {
    public final FlowOwner owner;
    public Object result;
    public int label;
    public FlowSource flow;
    public String key;
    public Function1 callback;

    public SuspendContinuation3(FlowOwner flowOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, null, this);
    }
}
