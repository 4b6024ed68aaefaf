/*
 * Scroll callback for a RecyclerView: subclasses must supply onScrolled, while scroll-state
 * changes are ignored unless overridden.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener {
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
