/*
 * Event listener proxy that forwards events to a wrapped target.
 */
package unnamed;

import android.os.Bundle;

public final class TargetWrapper extends EventListenerProxy {
    public final EventTarget target;

    public TargetWrapper(BasicEventTarget target) {
        this.target = target;
    }

    @Override
    public final int id() {
        // Uses the identity hash, so two wrappers of one target share an id whatever the target's
        // equals or hashCode does.
        return System.identityHashCode(this.target);
    }

    /**
     * Forwards all four arguments unchanged; a target that is not an EventReceiver makes the cast
     * throw ClassCastException.
     */
    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        ((EventReceiver) this.target).onEvent(origin, name, params, timestamp);
    }
}
