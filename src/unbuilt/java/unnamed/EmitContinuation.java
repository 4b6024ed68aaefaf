package unnamed;

/**
 * Keeps the resume state for flow.emit, or for collector.emit. invokeSuspend calls emit again with
 * a null value and this continuation.
 */
public final class EmitContinuation extends ContinuationFrame {
    public final EmitTarget flow;
    public final ValueCollector collector;
    public int label;
    public int labelState;
    public Object result;

    public EmitContinuation(EmitTarget flow, ContinuationRef continuation) {
        super(continuation);
        this.flow = flow;
        this.collector = null;
    }

    public EmitContinuation(ValueCollector valueCollector, ContinuationRef continuation) {
	super(continuation);
	this.flow = null;
	this.collector = valueCollector;
    }

    @Override public final Object invokeSuspend(Object obj) {
        this.result = obj;
        if (this.collector != null) {
	    // sign bit marks the continuation as resumed
	    this.labelState |= Integer.MIN_VALUE;
	    return this.collector.emit(null, this);
        }
        // Sets the sign bit of label so emit treats this call as resuming this frame.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
