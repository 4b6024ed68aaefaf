/*
 * Wraps a swipe-to-dismiss state built from an initial value, a position threshold and a
 * confirmation callback. isDismissed checks whether the state rests at the dismissed value for a
 * given direction.
 */
package unnamed;

public final class SwipeToDismissController {
    public final SwipeToDismissState state;

    public SwipeToDismissController(DismissValue dismissValue, DispatcherProvider positionalThreshold, SuspendFunction2 confirmValueChange) {
        AnimationSpec2 animationSpec = AnimationDefaults.SPRING;
        this.state = new SwipeToDismissState(dismissValue, positionalThreshold, confirmValueChange);
    }

    public final boolean isDismissed(DismissDirection dismissDirection) {
        // StartToEnd maps to DismissedToEnd, and every other direction maps to DismissedToStart.
        DismissValue anchor = dismissDirection == DismissDirection.StartToEnd ? DismissValue.DismissedToEnd : DismissValue.DismissedToStart;
        return (DismissValue) state.currentValue.getValue() == anchor;
    }
}
