/*
 * Resumption state for a suspended collect on TransformFlow: invokeSuspend keeps the incoming
 * result, marks the resume in state, and re-enters collect with a null collector and itself.
 */
package unnamed;

public final class FlowCollectContinuation3 extends ContinuationBase {
    public Object result;
    public int state;
    public final TransformFlow flow;

    public FlowCollectContinuation3(TransformFlow flow, ContinuationRef completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
