/*
 * Continuation frame keeping values for a suspending call on owner; resuming stores the result,
 * sets the sign bit of state (e.g. 3 becomes 0x80000003) and re-enters owner.continueSuspend with
 * this frame.
 */
package unnamed;

public final class SuspendContinuation5 extends we1 {
    public final ContinuationOwner owner;

    public Object data;

    public Throwable error;

    public int label;

    public int state;

    public Object result;

    public SuspendContinuation5(ContinuationOwner owner, we1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.continueSuspend(null, null, this);
    }

}
