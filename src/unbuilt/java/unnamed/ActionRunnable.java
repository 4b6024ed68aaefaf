/*
 * Zero-argument callback that hands the stored target to the stored one-argument action and
 * returns the Unit instance.
 */
package unnamed;

public final class ActionRunnable implements Callback0 {
    public final ActionTarget target;
    public final byte kind;
    public final Callback1 action;

    public ActionRunnable(Callback1 f, ActionTarget context, byte b) {
        kind = b;
        action = f;
        target = context;
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        UnitValue unit = UnitValue.INSTANCE;
        ActionTarget item = target;
        Callback1 callback = action;
        // Both branches make the same call, so kind does not change the outcome, and the action's
        // return value is dropped.
        switch (b) {
            case 0:
                callback.invoke(item);
                break;
            default:
                callback.invoke(item);
                break;
        }
        return unit;
    }
}
