/*
 * Keeps the state of a suspended ze5.b call: saved values in J$0, L$0 and L$1, plus result and
 * label. Resuming stores the result, sets the sign bit of label so b can tell a resumed call from
 * a fresh one, and calls b again with this object.
 */
package unnamed;

public final class SuspendingContinuation4 extends we1 {
    public long J$0;
    public fw2 L$0;
    public oq5 L$1;
    public Object result;
    public int label;
    public final ze5 this$0;

    public SuspendingContinuation4(ze5 owner, we1 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.b(0L, null, this);
    }
}
