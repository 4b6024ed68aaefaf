/*
 * Continuation that resumes ItemList.refresh: invokeSuspend stores the result and re-enters
 * refresh(false, this) with this object.
 */
package unnamed;

public final class StateMachineContinuation2 extends ContinuationImpl {
    public int label;
    public final ItemList owner;
    public BooleanResult booleanResult;
    public Object result;

    public StateMachineContinuation2(ItemList owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Kotlin marks a continuation that is being resumed by setting the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(false, this);
    }
}
