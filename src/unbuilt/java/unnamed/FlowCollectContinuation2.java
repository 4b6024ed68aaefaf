/*
 * Holds the suspend state of MultiModeHolder.runTransition. Resuming stores the result, sets
 * label's sign bit and calls runTransition again with itself.
 */
package unnamed;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiModeHolder flow;

    public FlowCollectContinuation2(MultiModeHolder holder, ContinuationImpl completion) {
        super(completion);
        this.flow = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.runTransition(this);
    }
}
