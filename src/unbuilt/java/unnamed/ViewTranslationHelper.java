/*
 * Stateless singleton that either installs the shared ViewTranslationCallbackImpl on a View or
 * clears the callback the View holds, through the platform's View translation-callback methods.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void clearTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }

    public final void setTranslationCallback(View view) {
        ViewTranslationCallbackImpl callback = ViewTranslationCallbackImpl.INSTANCE;
        view.setViewTranslationCallback(callback);
    }
}
