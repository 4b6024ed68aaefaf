/*
 * Concrete subclass with no behavior of its own. Its constructor passes the context, base scope,
 * web view provider and overlay controller, plus five further collaborators, straight to the
 * superclass in the same order.
 */
package unnamed;

import android.content.Context;

public final class AdRendererImpl extends dramerex.ro {
    public AdRendererImpl(Context context,
                          ScopeProvider2 baseScope,
                          WebViewProvider webView,
                          dramerex.si0 clientMetadata,
                          OverlayController overlayController,
                          dramerex.hq0 csiReporter,
                          dramerex.dr2 schedulingHelper,
                          dramerex.f0 loggingApi,
                          dramerex.a2 activityMonitor) {
        super(context, baseScope, webView, clientMetadata, overlayController, csiReporter, schedulingHelper, loggingApi, activityMonitor);
    }
}
