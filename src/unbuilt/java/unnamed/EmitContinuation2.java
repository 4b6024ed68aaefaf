/*
 * Holds the suspend state of an EmittingCollector emit call. On resumption it stores the result,
 * sets the sign bit of label and re-enters emit with itself.
 */
package unnamed;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public Object value;
    public CollectorState collectorState;
    public int counter;
    public final EmittingCollector flow;

    public EmitContinuation2(EmittingCollector collector, Continuation completion) {
        super(completion);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
