/*
 * Resumes FlowProcessor.process after a suspension by holding its locals and label state in
 * fields. On resume it stores the incoming result, marks labelState and calls process again with
 * this continuation.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationBase {
    public Object result;
    public int labelState;
    public StoreHandle store;
    public ContextHandle context;
    public ValueHandle value;
    public Object key;
    public CollectorHandle collector;
    public UiNodeSetters setters;
    public int index;
    public final FlowProcessor outer;

    public ProcessContinuation(FlowProcessor processor, ContinuationBase continuation) {
	super(continuation);
	this.outer = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
	this.result = obj;
	// sign bit marks the continuation as resumed
	this.labelState |= 0x80000000;
	// Every regular argument is null because process restores its state from this continuation's
	// fields.
	return this.outer.process(null, null, null, null, null, null, this);
    }
}
