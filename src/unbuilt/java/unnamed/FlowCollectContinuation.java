/*
 * Continuation that stores the resumed result, sets the top bit of label, and re-enters
 * flow.collect with a null collector and itself.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final CollectableFlow flow;
    public int label;
    public Object result;

    public FlowCollectContinuation(CollectableFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
