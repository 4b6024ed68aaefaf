/*
 * Relays activity pause and resume callbacks to a single ForegroundListener, turning the
 * Application-wide lifecycle stream into onPause and onResume calls. The other callbacks do no
 * work beyond null checks on their arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    public final ForegroundListener listener;

    public ActivityLifecycleObserver(ForegroundListener listener) {
        // Calling getClass() on a null listener throws NullPointerException, so construction fails
        // at once instead of at the first pause.
        listener.getClass();
        this.listener = listener;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        listener.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        listener.onResume();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        // Both the activity and the bundle must be non-null here; getClass() throws if either is
        // null.
        bundle.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
