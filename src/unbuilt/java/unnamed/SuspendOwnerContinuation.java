/*
 * Continuation frame for LockOwner.execute. Its fields hold the suspended call's locals, and
 * invokeSuspend saves the resume value, sets the label's sign bit and calls execute again with
 * this frame.
 */
package unnamed;

public final class SuspendOwnerContinuation extends ContinuationImpl {
    public int label;
    public boolean flag;
    public OwnerRef ownerRef;
    public LockState lockState;
    public int index;
    public int count;
    public Object result;
    public final LockOwner owner;

    public SuspendOwnerContinuation(LockOwner lockOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lockOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        // On resume the first argument is always false, whatever value the first call passed.
        return this.owner.execute(false, this);
    }
}
