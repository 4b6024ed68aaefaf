/*
 * Delivers window-insets animation stages down a view tree. Four recursive static walks look up
 * each view's callback from its tag and hand it the prepare, start, progress or end event. For
 * prepare, progress and end, a callback whose recursionDepth is 0 stops the walk from entering
 * that view's children. The start walk always descends but passes a flag downward instead. The
 * progress walk also replaces the insets with what each callback's mergeFields returns, so
 * children see their ancestor's result. Shared interpolators and a CallbackRegistry are built once
 * in the static initializer.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.cylano.app.notification_organizer.R;

import java.util.List;

public final class WindowInsetsAnimationDispatcher extends InsetsAnimationImpl {
    public static final PathInterpolator to;

    public static final CallbackRegistry call;

    public static final DecelerateInterpolator decel;

    public static final AccelerateInterpolator accel;

    public static void dispatchPrepare(
            InsetsAnimation animation, View view
    ) {
        boolean shouldProceed = true;
        MessageReader mr = getCallback(view);
        // A view with no callback always passes the walk on to its children.
        if (mr != null) {
            mr.attachExtensionRegistry(animation);
            if (mr.recursionDepth == 0) {
                shouldProceed = false;
            }
        }
        if (shouldProceed) {
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) view;
                for (int y = 0; y < vg.getChildCount(); y++) {
                    dispatchPrepare(animation, vg.getChildAt(y));
                }
            }

        }
    }

    public static void dispatchStart(
            View view, InsetsAnimation animation, InsetsState insets, boolean flag
    ) {
        MessageReader mr = getCallback(view);
        if (mr != null) {
            mr.buffer = insets;
            // Once flag is true it stays true for the whole subtree, so descendants still get the
            // insets in buffer but are not reset. Example: a parent whose callback has
            // recursionDepth 0 sets the flag, and none of its descendants call resetState.
            if (!flag) {
                mr.resetState();
                flag = mr.recursionDepth == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int y = 0; y < vg.getChildCount(); y++) {
                dispatchStart(vg.getChildAt(y), animation, insets, flag);
            }
        }
    }

    public static void dispatchProgress(
            View view, InsetsState insets, List anims
    ) {
        boolean shouldProceed = true;
        MessageReader mr = getCallback(view);
        InsetsState filtered;
        if (mr == null) {
            filtered = insets;
        } else {
            // Children receive this callback's merged insets rather than the original ones.
            filtered = mr.mergeFields(insets, anims);
            if (mr.recursionDepth == 0) {
                shouldProceed = false;
            }
        }
        if (shouldProceed) {
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) view;
                for (int y = 0; y < vg.getChildCount(); y++) {
                    dispatchProgress(vg.getChildAt(y), filtered, anims);
                }
            }

        }
    }

    public static void dispatchEnd(
            View view, InsetsAnimation aa, SessionTask job
    ) {
        boolean proceed = true;

        MessageReader mr = getCallback(view);
        if (mr != null) {
            mr.mergeExtension(aa, job);
            if (mr.recursionDepth == 0) {
                proceed = false;
            }
        }
        if (proceed) {
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) view;
                for (int y = 0; y < vg.getChildCount(); y++) {
                    dispatchEnd(vg.getChildAt(y), aa, job);
                }
            }

        }

    }

    public static MessageReader getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        // A missing tag, or a tag of any other type, yields null, and the walks then treat the
        // view as having no callback.
        if (!(tag instanceof CallbackTag)) {
            return null;
        }

        CallbackTag listener = (CallbackTag) tag;
        MessageReader cb = listener.callback;
        return cb;
    }

    public WindowInsetsAnimationDispatcher(int mask, Interpolator interpolator, long tag) {
        super(mask, interpolator, tag);
    }

    static {
        // These static finals are built once when the class loads and are shared by every use.
        to = new PathInterpolator(0, 1.1f, 0, 1);
        call = new CallbackRegistry();
        decel = new DecelerateInterpolator(1.5f);
        accel = new AccelerateInterpolator(1.5f);
    }
}
