/*
 * A continuation for FlowCollectorAdapter.emit. When it resumes, it stores the result, sets the
 * top bit of label while keeping the lower bits, and calls emit again with a null value and
 * itself.
 */
package unnamed;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollectorAdapter this$0;

    public FlowEmitContinuation2(FlowCollectorAdapter flowCollectorAdapter, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = flowCollectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
