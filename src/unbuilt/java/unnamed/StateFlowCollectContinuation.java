/*
 * Resumes collection of a ChannelAdapter: it saves the outcome, sets label's sign bit, and calls
 * flow.collect with a null collector and this continuation, returning whatever collect returns.
 */
package unnamed;

public final class StateFlowCollectContinuation extends ContinuationImpl {
    public final ChannelAdapter flow;
    public int label;
    public Object result;

    public StateFlowCollectContinuation(ChannelAdapter flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
