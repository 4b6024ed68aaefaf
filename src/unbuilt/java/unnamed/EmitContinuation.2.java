package unnamed;

/**
 * Keeps the resume state for collector.emit. invokeSuspend calls emit again with a null value and
 * this continuation.
 */
public final class EmitContinuation extends ContinuationBase {

    public Object result;
    public int labelState;
    public final ValueCollector collector;

    public EmitContinuation(ValueCollector valueCollector, ContinuationRef continuation) {
	super(continuation);
	this.collector = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
	this.result = obj;
	// sign bit marks the continuation as resumed
	this.labelState |= Integer.MIN_VALUE;
	return this.collector.emit(null, this);
    }
}
