/*
 * Runnable that delivers one Custom Tabs callback, with its bundle, to the dispatcher's listener:
 * 0 calls onUnminimized, and anything else calls onWarmupCompleted.
 */
package unnamed;

import android.os.Bundle;

public final class CustomTabsCallbackRunnable implements Runnable {
    public final int useHttp2PushPromise;
    public final CallbackDispatcher val;
    public final Bundle valueOf;

    public CustomTabsCallbackRunnable(int i, CallbackDispatcher dispatcher, Bundle bundle) {
        this.useHttp2PushPromise = i;
        this.val = dispatcher;
        this.valueOf = bundle;
    }

    @Override
    public final void run() {
        int useHttp2PushPromise = this.useHttp2PushPromise;
        Bundle bundle2 = this.valueOf;
        CallbackDispatcher dispatcher = this.val;
        // Only 0 is tested, so every other value, not just 1, reaches onWarmupCompleted.
        switch (useHttp2PushPromise) {
            case 0:
                dispatcher.listener.onUnminimized(bundle2);
                return;
            default:
                dispatcher.listener.onWarmupCompleted(bundle2);
                return;
        }
    }
}
