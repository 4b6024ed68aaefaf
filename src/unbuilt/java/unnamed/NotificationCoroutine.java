/*
 * Runs one of three suspend bodies picked by switchIndex: saving an AppFilter as JSON into
 * preferences keyed by the post time, running NotificationQueries(3, ...) on the repository
 * database for a key and post time, or cancelling the active status-bar notification that matches
 * a key and post time. create copies the captured fields into a fresh instance bound to the new
 * continuation, invoke runs that copy, and invokeSuspend does the work. Any throwable escaping a
 * body is rethrown unchanged through rethrowUnchecked.
 */
package unnamed;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import org.json.JSONObject;

public final class NotificationCoroutine extends yq6 implements vw2 {
    /**
     * Selects the body: 0 saves the filter, 1 queries the repository, and 2 or any other value
     * cancels a notification.
     */
    public final int switchIndex;
    /**
     * Holds the preferences object for body 0, which create sets from its argument; for the other
     * bodies it holds the repository or listener service fixed at construction.
     */
    public Object target;
    /**
     * Holds the AppFilter for body 0 and the notification key String for bodies 1 and 2.
     */
    public final Object payload;
    public final long postTime;

    // Stores the filter as JSON under a preference key built from postTime.
    public NotificationCoroutine(long postTime, AppFilter appFilter, ve1 continuation) {
        super(2, continuation);
        this.switchIndex = 0;
        this.postTime = postTime;
        this.payload = appFilter;
    }

    /**
     * Used for bodies 1 and 2; target must be a NotificationRepository or
     * NotificationListenerService to match the casts in create and invokeSuspend.
     */
    public NotificationCoroutine(Object target, String key, long postTime, ve1 continuation, int switchIndex) {
        super(2, continuation);
        this.switchIndex = switchIndex;
        this.target = target;
        this.payload = key;
        this.postTime = postTime;
    }

    @Override
    public final ve1 create(Object obj, ve1 continuation) {
        switch (this.switchIndex) {
            case 0:
                // Body 0 takes its target from the argument passed to create, so invoke's first
                // argument becomes the preferences that get written.
                NotificationCoroutine notificationCoroutine = new NotificationCoroutine(this.postTime, (AppFilter) this.payload, continuation);
                notificationCoroutine.target = obj;
                return notificationCoroutine;
            // Bodies 1 and 2 ignore obj and keep the target captured at construction.
            case 1:
                return new NotificationCoroutine((NotificationRepository) this.target, (String) this.payload, this.postTime, continuation, 1);
            default:
                return new NotificationCoroutine((NotificationListenerService) this.target, (String) this.payload, this.postTime, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                ((NotificationCoroutine) create((fi4) obj, (ve1) obj2)).invokeSuspend(ab7.a);
                // Body 0's own result is dropped and ab7.a is returned, while bodies 1 and 2 pass
                // their Integer or Boolean result through.
                return ab7.a;
            case 1:
                return ((NotificationCoroutine) create((eg1) obj, (ve1) obj2)).invokeSuspend(ab7.a);
            default:
                return ((NotificationCoroutine) create((eg1) obj, (ve1) obj2)).invokeSuspend(ab7.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.switchIndex) {
                case 0: {
                    fi4 preferences = (fi4) this.target;
                    s65.w(obj);
                    // The key is the decimal text of postTime, so filters saved with equal
                    // postTime map to the same key.
                    ng5 preferenceKey = i65.F(String.valueOf(this.postTime));
                    AppFilter appFilter = (AppFilter) this.payload;
                    // JSONObject.put can throw the checked JSONException, which the outer catch
                    // rethrows as is.
                    JSONObject json = new JSONObject();
                    json.put("package_name", appFilter.packageName);
                    json.put("keyword", appFilter.keyword);
                    json.put("is_important", appFilter.isImportant);
                    json.put("is_exclude_important", appFilter.isExcludeImportant);
                    json.put("is_block", appFilter.isBlock);
                    json.put("is_exclude_block", appFilter.isExcludeBlock);
                    String serialized = json.toString();
                    serialized.getClass();
                    preferences.getClass();
                    preferences.f(preferenceKey, serialized);
                    return ab7.a;
                }
                case 1: {
                    s65.w(obj);
                    // The DAO is fetched anew on each run by invoking the repository's
                    // daoProvider.
                    NotificationQueryResult dao = (NotificationQueryResult) ((ContextCallback) ((NotificationRepository) this.target).daoProvider).invoke();
                    String key = (String) this.payload;
                    int count = (Integer) rr0.s(dao.database, true, false, new NotificationQueries(3, this.postTime, key));
                    return new Integer(count);
                }
                default: {
                    NotificationListenerService notificationListenerService = (NotificationListenerService) this.target;
                    String key = (String) this.payload;
                    s65.w(obj);
                    boolean cancelled = false;
                    try {
                        StatusBarNotification[] activeNotifications = notificationListenerService.getActiveNotifications();
                        // A null active-notification list yields false without searching.
                        if (activeNotifications == null) return Boolean.FALSE;
                        StatusBarNotification notification = null;
                        int length = activeNotifications.length;
                        for (int i = 0; i < length; i++) {
                            StatusBarNotification sbn = activeNotifications[i];
                            // Both the key and postTime must match, and the first match ends the
                            // search; for example, a notification with the same key but a
                            // different post time is left alone.
                            if (lh3.x(sbn.getKey(), key) && sbn.getPostTime() == this.postTime) {
                                notification = sbn;
                                break;
                            }
                        }
                        if (notification != null) {
                            // The key goes into RecentlyCancelledCache before cancelNotification
                            // runs, so it is recorded even if the cancel call then throws.
                            RecentlyCancelledCache.add(key);
                            notificationListenerService.cancelNotification(key);
                            cancelled = true;
                        }
                    } catch (Exception exception) {
                        // Failures are reported rather than propagated, and the body then returns
                        // false, because cancelled is set only after cancelNotification returns.
                        vm2.a().c(new RuntimeException("Failed to cancel status bar notification: key=" + key + ", postTime=" + this.postTime, exception));
                    }
                    return cancelled;
                }
            }
        } catch (Throwable throwable) {
            // Throwables from any body, such as JSONException from body 0, leave unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
