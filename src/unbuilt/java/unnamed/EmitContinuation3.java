/*
 * Resumption state for a suspended emit on EmitterWrapper: invokeSuspend stores the result, marks
 * the resume in state, and calls emit again with a null value and itself.
 */
package unnamed;

public final class EmitContinuation3 extends ContinuationBase {
    public Object result;
    public int state;
    public final EmitterWrapper flow;

    public EmitContinuation3(EmitterWrapper flow, ContinuationRef completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;

        return flow.emit(null, this);
    }
}
