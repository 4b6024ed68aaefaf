/*
 * Stateless singleton that applies a focus value through ViewCompatHelper, then toggles the view's
 * default focus highlight.
 */
package unnamed;

import android.view.View;

public final class FocusHighlightHelper {
    public static final FocusHighlightHelper INSTANCE = new FocusHighlightHelper();

    public final void setFocusHighlightEnabled(View view, int i, boolean z) {
        ViewCompatHelper.applyFocus(i, view);
        // This View method exists only from API level 26.
        view.setDefaultFocusHighlightEnabled(z);
    }
}
