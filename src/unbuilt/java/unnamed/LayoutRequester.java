/*
 * Schedules layout of a RecyclerView, either through its own runnable or through a direct layout
 * request.
 */
package unnamed;

import java.lang.reflect.Field;

public final class LayoutRequester extends ViewUpdater {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public LayoutRequester(androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void scheduleLayout() {
        int[] attrs = androidx.recyclerview.widget.RecyclerView.y0;
        androidx.recyclerview.widget.RecyclerView recyclerView = this.recyclerView;
        // When both flags are set, the runnable is posted for the next animation frame; otherwise
        // flag z is set and a layout pass is requested at once.
        if (recyclerView.s && recyclerView.r) {
            Runnable runnable = recyclerView.h;
            Field field = ReflectionHelper.cachedField;
            recyclerView.postOnAnimation(runnable);
        } else {
            recyclerView.z = true;
            recyclerView.requestLayout();
        }
    }
}
