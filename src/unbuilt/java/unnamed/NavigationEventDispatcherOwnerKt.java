/*
 * Finds the navigation event dispatcher owner for a composition. current first passes
 * NavigationEventDispatcherOwnerKey to the composer. Only when that returns null does it walk up
 * from the local Android View through its parents, returning the first tag stored under
 * view_tree_navigation_event_dispatcher_owner, or null when no view carries one.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.cylano.app.notification_organizer.R;

public abstract class NavigationEventDispatcherOwnerKt {
    public static final RememberFactory NavigationEventDispatcherOwnerKey;

    static {
        LocalDefaultFactory factory = new LocalDefaultFactory(29);
        NavigationEventDispatcherOwnerKey = new RememberFactory(0, factory);
    }

    /**
     * Gets the [NavigationEventDispatcherOwner] for composable.
     *
     * @return [NavigationEventDispatcherOwner] from [NavigationEventDispatcherOwnerKey] or, if that is
     *   missing, from the nearest view up the view tree that carries one as a tag.
     */
    public static NavigationEventDispatcherOwner current(Composer composer) {
        NavigationEventDispatcherOwner owner = (NavigationEventDispatcherOwner) composer.j(NavigationEventDispatcherOwnerKey);
        if (owner == null) {
            // Each branch passes its own fixed number to composer.Y and ends with
            // composer.q(false), so both paths make the same pair of calls; keep them paired when
            // editing either branch.
            composer.Y(950836184);
            View view = (View) composer.j(AndroidCompositionLocals.localView);
            NavigationEventDispatcherOwner found = null;
            // Climbs one parent per pass, and a tag of any other type counts as absent. The walk
            // stops at the first match or when the parent is null or not a View, leaving found
            // null.
            while (view != null) {
                Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                if (tag instanceof NavigationEventDispatcherOwner) {
                    found = (NavigationEventDispatcherOwner) tag;
                } else {
                    found = null;
                }
                if (found != null) {
                    break;
                }
                ViewParent parent = ViewTreeUtils.getParent(view);
                if (parent instanceof View) {
                    view = (View) parent;
                    continue;
                }
                view = null;
            }
            composer.q(false);
            return found;
        }
        composer.Y(950834231);
        composer.q(false);
        return owner;
    }
}
