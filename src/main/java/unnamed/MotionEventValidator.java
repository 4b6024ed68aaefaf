/*
 * Checks whether one pointer of a motion event has finite raw screen coordinates, through one
 * shared stateless instance; a NaN or infinite x or y makes the pointer invalid.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventValidator {
    public static final MotionEventValidator INSTANCE = new MotionEventValidator();

    public final boolean isValidPointer(MotionEvent event, int pointer) {
        float x = event.getRawX(pointer);
        float y = event.getRawY(pointer);
        return Float.isFinite(x) && Float.isFinite(y);
    }
}
