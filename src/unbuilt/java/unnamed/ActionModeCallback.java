/*
 * Callback contract for action-mode item clicks and teardown, both given the ActionMenu.
 */
package unnamed;

import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onActionItemClicked(ActionMenu menu, MenuItem item);
    void onDestroyActionMode(ActionMenu menu);
}
