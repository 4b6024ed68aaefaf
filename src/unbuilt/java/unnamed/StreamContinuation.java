/*
 * Continuation frame that stores the resume value, marks the label's sign bit and calls
 * WidgetUpdater.onEvent again with itself.
 */
package unnamed;

import android.content.Context;

public final class StreamContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final WidgetUpdater updater;

    public StreamContinuation(WidgetUpdater widgetUpdater, ContinuationImpl continuation) {
        super(continuation);
        this.updater = widgetUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed for onEvent, while the lower bits keep its step
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.updater.onEvent(null, this);
    }
}
