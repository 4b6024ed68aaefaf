/*
 * Resumption object for flow.collect: it stores the resumed value, sets the top bit of label and
 * calls collect again with itself.
 */
package unnamed;

public final class FlowCollectContinuation4 extends ScopeContinuation {
    public Object result;
    public int label;
    public final FlowSource flow;

    public FlowCollectContinuation4(FlowSource flowSource, Continuation m) {
        super(m);
        this.flow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit tells collect that this existing object is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
