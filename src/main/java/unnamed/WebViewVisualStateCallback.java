/*
 * A visual-state callback whose onComplete executes throw null, which raises a
 * NullPointerException each time it fires.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewVisualStateCallback extends WebView.VisualStateCallback {
    @Override // android.webkit.WebView.VisualStateCallback
    public final void onComplete(long j) {
        throw null;
    }
}
