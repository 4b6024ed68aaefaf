/*
 * Acts as the suspension frame for the settings flow mapper's emit call. On resume it stores the
 * result, sets the sign bit of label, and calls emit again with itself as the continuation.
 */
package unnamed;

public final class EmitterContinuation
        extends SuspendFrame {
    public final SettingsFlowMapper flow;
    public int label;
    public Object result;

    public EmitterContinuation(SettingsFlowMapper settingsFlowMapper, Continuation2 completion) {
        super(completion);
        this.flow = settingsFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
