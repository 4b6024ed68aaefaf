/*
 * Continuation bound to a SettingsSource: invokeSuspend stores the result, sets the sign bit of
 * label, and calls source.recordSplitSwitch again with null, 0, false and itself. The other fields
 * are not touched here.
 */
package unnamed;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public long endTime;
    public int index;
    public long startTime;
    public String key;
    public LockOwner flow;
    public boolean active;
    public int count;
    public final SettingsSource source;

    public SuspendingContinuation3(SettingsSource source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.recordSplitSwitch(null, 0L, false, this);
    }
}
