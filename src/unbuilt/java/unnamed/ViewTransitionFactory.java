/*
 * Contract for building a view animator from timing and value parameters, plus a check for whether
 * it is enabled.
 */
package unnamed;

import android.view.View;

public interface ViewTransitionFactory {
    ViewAnimator createAnimation(final View view, final boolean flag, final long duration, final float from, final float to, final boolean option, final BaseMarker baseMarker, final float factor);
    
    boolean isEnabled();
}
