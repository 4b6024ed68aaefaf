/*
 * Resume frame for UnreadPresenter.resume: invokeSuspend stores the raw result, sets the sign bit
 * of label, and calls resume again with null and this frame.
 */
package unnamed;

public final class SuspendContinuationWrapper extends ContinuationFrame {
    public final UnreadPresenter owner;
    public int label;
    public Object value;
    public boolean started;

    public SuspendContinuationWrapper(UnreadPresenter owner, ContinuationFrame param) {
        super(param);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object rawValue) {
        this.value = rawValue;
        this.label |= Integer.MIN_VALUE;
        UnreadPresenter owner = this.owner;
        return owner.resume(null, this);
    }
}
