/*
 * Continuation that resumes SearchViewModel.refreshCutoff: invokeSuspend stores the result and
 * re-enters that method with this object.
 */
package unnamed;

public final class LoadContinuation extends ContinuationImpl {
    public StateFlowHolder2 holder;
    public Object result;
    public int label;
    public final SearchViewModel owner;

    public LoadContinuation(SearchViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Kotlin marks a continuation that is being resumed by setting the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshCutoff(this);
    }
}
