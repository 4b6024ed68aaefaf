/*
 * Event callback that, on each ChangeEvent, reads the source's current value, passes it to
 * callback, and then notifies onDone if one was given.
 */
package unnamed;

public final class ValueCallbackTask implements hw2 {
    public final hw2 callback;
    public final ValueSetter2 source;
    public final ComposeModifierState onDone;
    public final int kind;

    public ValueCallbackTask(hw2 callback, ValueSetter2 source, ComposeModifierState onDone, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object p) {
        ab7 unit = ab7.a;
        // Both kinds run identical steps; a non-ChangeEvent input throws ClassCastException and a
        // null input NullPointerException before the callback runs.
        switch (kind) {
            case 0: {
                ((ChangeEvent) p).getClass();
                callback.invoke(source.getValue());
                // onDone is optional; when present it must be a DoneHandler, or the cast fails
                // after the callback has already run.
                if (onDone != null) {
                    ((DoneHandler) onDone).onDone();
                }
                return unit;
            }
            default: {
                ((ChangeEvent) p).getClass();
                callback.invoke(source.getValue());
                if (onDone != null) {
                    ((DoneHandler) onDone).onDone();
                }
                return unit;
            }
        }
    }

}
