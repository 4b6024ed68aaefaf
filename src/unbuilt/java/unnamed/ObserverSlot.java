/*
 * Forwards an edit-session update to its observers only while this slot is still the host's
 * current slot, so updates sent through a slot that has been replaced are dropped.
 */
package unnamed;

public final class ObserverSlot {
    public final TextInputHost currentRef;
    public final StateUpdateTarget observers;

    public ObserverSlot(TextInputHost currentRef, StateUpdateTarget observers) {
        this.currentRef = currentRef;
        this.observers = observers;
    }


    public final void dispatchIfCurrent(TextEditSession active, TextEditSession event) {
        if (ComposeUtilsKt.safeEquals(currentRef.currentSlot.get(), this)) {
            this.observers.update(active, event);
        }
    }
}
