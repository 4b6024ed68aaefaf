/*
 * Resumption continuation for the owner's suspending invokeOwner: it records the result, sets the
 * label's top bit, and calls invokeOwner again with null arguments and itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public int label;
    public final SuspendingOwner owner;
    public Object result;

    public SuspendingContinuation2(SuspendingOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeOwner(null, null, null, this);
    }
}
