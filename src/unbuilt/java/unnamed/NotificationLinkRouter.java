/*
 * Routes a tapped notification to its target. dispatch unpacks the entity and calls
 * routeNotification. That method handles the app's own package by key; for other packages it
 * records activity and looks up a LinkHandler for the key and timestamp, first among the strong
 * handlers and then among the weak ones. When there is no handler, or the handler's pending intent
 * is cancelled, openBrowserLink takes over: for the two browser packages it tries a URL taken from
 * the key, and otherwise it opens the package's store page. The state lives in static concurrent
 * maps that all callers share.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;

import com.cylano.app.notification_organizer.compose.ui.billing.BillingActivity;
import com.cylano.app.notification_organizer.service.MyNotificationListenerService;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class NotificationLinkRouter {
    public static int counter;
    public static final NotificationLinkRouter INSTANCE = new NotificationLinkRouter();
    /**
     * Handlers held strongly, keyed by a LinkKey of notification key and timestamp. This map is
     * checked before weakHandlers.
     */
    public static final ConcurrentHashMap activeHandlers = new ConcurrentHashMap();
    public static final ConcurrentLinkedQueue recentKeys = new ConcurrentLinkedQueue();
    /**
     * Handlers held weakly. An entry whose referent has been collected is removed when a lookup
     * finds it.
     */
    public static final ConcurrentHashMap weakHandlers = new ConcurrentHashMap();
    public static final LogFactory keyCache = new LogFactory(5);
    /**
     * A LinkKey present here lets a link from one of the three link packages checked in
     * routeNotification go through its handler once; routing removes the entry when it uses it.
     */
    public static final ConcurrentHashMap pendingClicks = new ConcurrentHashMap();
    public static long lastTimestamp = Long.MAX_VALUE;

    public static void dispatch(Context context, NotificationEntity notificationEntity) {
        routeNotification(context, notificationEntity.packageName, notificationEntity.key, notificationEntity.timestamp);
    }

    public static void openBrowserLink(Context context, String str, String str2) {
        // This block applies only to the first browser package with a key starting with http. The
        // key is split on '|' and its fourth field goes to extractUrl, so http…|p|q|r yields r. A
        // key with fewer than four fields throws IndexOutOfBoundsException, which is recorded
        // together with the key. A missing activity is ignored, other errors are recorded, and
        // control then falls through.
        if (str.equals("com.android.chrome") ? StringExtensions.startsWith(str2, "http", true) : false) {
            try {
                String url = UrlUtils.extractUrl((String) StringExtensions.split(str2, new char[]{'|'}).get(3), "", "");
                if (IntentUtils.canHandle(url)) {
                    context.startActivity(IntentUtils.buildIntent(url));
                    return;
                }
            } catch (ActivityNotFoundException unused) {
            } catch (IndexOutOfBoundsException e) {
                AppEnvironment.getInstance().recordException(new Throwable(StringFormats.concat("[Chrome] ", e.getMessage(), "\nkey is ", str2), e.getCause()));
            } catch (Exception e2) {
                AppEnvironment.getInstance().recordException(e2);
            }
        }
        // The same steps run for the second browser package, with its own label in the recorded
        // message.
        if (str.equals("com.brave.browser") ? StringExtensions.startsWith(str2, "http", true) : false) {
            try {
                String url2 = UrlUtils.extractUrl((String) StringExtensions.split(str2, new char[]{'|'}).get(3), "", "");
                if (IntentUtils.canHandle(url2)) {
                    context.startActivity(IntentUtils.buildIntent(url2));
                    return;
                }
            } catch (ActivityNotFoundException unused2) {
            } catch (IndexOutOfBoundsException e3) {
                AppEnvironment.getInstance().recordException(new Throwable(StringFormats.concat("[Brave] ", e3.getMessage(), "\nkey is ", str2), e3.getCause()));
            } catch (Exception e4) {
                AppEnvironment.getInstance().recordException(e4);
            }
        }
        // This is reached whenever no URL intent was started, and both branches open the store
        // page for the package.
        if (!str.equals("com.android.vending")) {
            IntentUtils.openStore(context, str);
        } else {
            IntentUtils.openStore(context, str);
        }
    }

    public static void routeNotification(Context context, String str, String str2, long j) {
        // The app's own notifications open the billing screen only for the two tips keys; any
        // other key from the app is ignored.
        if (str.equals("com.cylano.app.notification_organizer")) {
            if (str2.equals("tips|invite_success") || str2.equals("tips|invited_by")) {
                int i = BillingActivity.DEFAULT_FLAG;
                NotificationComposeUtils.openBillingScreen(context);
                return;
            }
            return;
        }
        MyNotificationListenerService service = MyNotificationListenerService.Companion;
        NotificationServiceProvider.recordActivity(j, str2);
        LinkKey linkKey = new LinkKey(str2, j);
        LinkHandler linkHandler = (LinkHandler) activeHandlers.get(linkKey);
        if (linkHandler == null) {
            ConcurrentHashMap concurrentHashMap = weakHandlers;
            Reference reference = (WeakReference) concurrentHashMap.get(linkKey);
            if (reference != null) {
                linkHandler = (LinkHandler) reference.get();
            } else {
                linkHandler = null;
            }
            if (linkHandler == null) {
                if (reference != null) {
                    // The two-argument remove deletes the entry only if it still maps to this
                    // cleared reference, so a handler registered meanwhile under the same key is
                    // kept.
                    concurrentHashMap.remove(linkKey, reference);
                }
                linkHandler = null;
            }
        }
        if (linkHandler == null) {
            openBrowserLink(context, str, str2);
            return;
        }
        try {
            // For http keys from the two browser packages, and for the third listed package, the
            // handler is used only when a pending click was recorded for this key and timestamp,
            // and that record is removed first; otherwise the browser fallback runs. Every other
            // package goes straight to the handler.
            if ((str.equals("com.android.chrome") ? StringExtensions.startsWith(str2, "http", true) : false) || (str.equals("com.brave.browser") ? StringExtensions.startsWith(str2, "http", true) : false) || str.equals("com.google.android.apps.photos")) {
                if (pendingClicks.containsKey(new LinkKey(str2, j))) {
                    forgetPendingLink(j, str2);
                    linkHandler.open();
                } else {
                    openBrowserLink(context, str, str2);
                }
                return;
            }
            linkHandler.open();
        } catch (PendingIntent.CanceledException unused) {
            openBrowserLink(context, str, str2);
        }
    }

    public static void forgetPendingLink(long j, String str) {
        pendingClicks.remove(new LinkKey(str, j));
    }
}
