/*
 * Holds one WaiterState payload and prints it inside a WaiterEB(...) label.
 */
package unnamed;

public final class WaiterEvent {
    public final WaiterState payload;

    public WaiterEvent(WaiterState waiterState) {
        this.payload = waiterState;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.payload + ")";
    }
}
