package unnamed;

public final class EmitContinuation extends ContinuationFrame {
    public final EmitTarget flow;
    public int label;
    public Object result;

    public EmitContinuation(EmitTarget flow, ContinuationRef continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so emit treats this call as resuming this frame.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
