/*
 * One Callback1 type that runs one of six notification-related jobs on its argument, picked by
 * kind. Per kind, actionType serves as an index, removal reason, row uid or query limit. Likewise
 * owner is a holder, callback, listener service, importance, post-time list or element collection.
 * The collection constructor fixes kind 5 and the importance constructor kind 3, while the general
 * constructor takes any kind.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;

import com.cylano.app.notification_organizer.service.MyNotificationListenerService;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NotificationTask implements Callback1 {
    public final byte kind;
    public final int actionType;
    public final Object owner;

    public NotificationTask(int actionType, Collection elements) {
        kind = 5;
        this.actionType = actionType;
        owner = elements;
    }

    public NotificationTask(RemoteConfig config, Importance importance, int actionType) {
        kind = 3;
        owner = importance;
        this.actionType = actionType;
    }

    public NotificationTask(Object owner, int actionType, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.actionType = actionType;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (kind) {
                // Records IndexChecker.isSet(actionType) in the holder and also returns it boxed.
                case 0: {
                    ExceptionHolder holder = (ExceptionHolder) owner;
                    int index = actionType;
                    boolean set = ((IndexChecker) arg).isSet(index);
                    holder.value = set;
                    return set;
                }
                case 1: {
                    Callback2 callback = (Callback2) owner;
                    int index = actionType;
                    String text = (String) arg;
                    // Fails with NullPointerException on a null string before the callback sees
                    // it; the index is boxed as the callback's first argument.
                    text.getClass();
                    callback.invoke(index, text);
                    return UnitValue.INSTANCE;
                }
                // Handles a removed notification in a fixed order: it works out who removed it,
                // logs analytics, records a metric, and only then lets the service process the
                // removal.
                case 2: {
                    MyNotificationListenerService service = (MyNotificationListenerService) owner;
                    int reason = actionType;
                    StatusBarNotification notification = (StatusBarNotification) arg;
                    MyNotificationListenerService instance = MyNotificationListenerService.instance;
                    notification.getClass();
                    String key = notification.getKey();
                    key.getClass();
                    ConcurrentHashMap pending = CancelLogger.pendingCancels;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // remove consumes any pending-cancel entry, even an expired one. Deadline 5000
                    // ms with now at 4800 ms gives source 3. No entry with reason 1, 2 or 3 gives
                    // 1, and no entry with reason 8 gives 2.
                    Long deadline = (Long) CancelLogger.pendingCancels.remove(key);
                    // 1: removed by the user, 2: by the system, 3: by this app
                    int source;
                    if (deadline != null && deadline >= elapsedRealtime) {
                        source = 3;
                    } else if (reason != 1 && reason != 2 && reason != 3) {
                        source = 2;
                    } else {
                        source = 1;
                    }
                    // The removal source is logged only for other apps' notifications, while the
                    // removal event below is logged for every package.
                    String packageName = notification.getPackageName();
                    packageName.getClass();
                    String ownPackageName = service.getPackageName();
                    ownPackageName.getClass();
                    if (!packageName.equals(ownPackageName)) {
                        AnalyticsEvents events = AnalyticsEvents.INSTANCE;
                        Context applicationContext = service.getApplicationContext();
                        applicationContext.getClass();
                        AnalyticsEvents.logRemovalSource(applicationContext,
                                source != 1 ? source != 2 ? source != 3 ? RemovalSource.UNKNOWN : RemovalSource.NORG : RemovalSource.SYSTEM : RemovalSource.USER);
                    }
                    // Source 2 logs REMOVED_SYSTEM and source 3 logs REMOVED_NORG. For source 1,
                    // reason 3 goes through the cancel-all throttle and any other reason logs
                    // REMOVED_USER.
                    removal: {
                        if (source != 1) {
                            if (source != 3) {
                                AnalyticsEvents events = AnalyticsEvents.INSTANCE;
                                Context applicationContext = service.getApplicationContext();
                                applicationContext.getClass();
                                AnalyticsEvents.logRemovalEvent(applicationContext, RemovalEvent.REMOVED_SYSTEM);
                            } else {
                                AnalyticsEvents events = AnalyticsEvents.INSTANCE;
                                Context applicationContext = service.getApplicationContext();
                                applicationContext.getClass();
                                AnalyticsEvents.logRemovalEvent(applicationContext, RemovalEvent.REMOVED_NORG);
                            }
                        } else if (reason == 3) {
                            long now = SystemClock.elapsedRealtime();
                            AtomicLong lastCancelAll = service.lastCancelAllTime;
                            long previous;
                            // The compare-and-set retry lets only one thread claim the timestamp.
                            // If the last cancel-all was logged at 10000 ms, a removal at 10500 ms
                            // skips the event, while one at 11000 ms logs it and stores 11000.
                            do {
                                previous = lastCancelAll.get();
                                // Cancel-all is logged at most once per second
                                if (now - previous < 1000L) {
                                    break removal;
                                }
                            } while (!lastCancelAll.compareAndSet(previous, now));
                            AnalyticsEvents events = AnalyticsEvents.INSTANCE;
                            Context applicationContext = service.getApplicationContext();
                            applicationContext.getClass();
                            AnalyticsEvents.logRemovalEvent(applicationContext, RemovalEvent.REMOVED_USER_CANCEL_ALL);
                        } else {
                            AnalyticsEvents events = AnalyticsEvents.INSTANCE;
                            Context applicationContext = service.getApplicationContext();
                            applicationContext.getClass();
                            AnalyticsEvents.logRemovalEvent(applicationContext, RemovalEvent.REMOVED_USER);
                        }
                    }
                    // The tracker must be set before any removal arrives, otherwise
                    // throwUninitialized runs and throw null follows. The tracker receives both
                    // the raw reason and the derived source.
                    UserActionTracker tracker = service.notificationUserActionMetricTracker;
                    if (tracker == null) {
                        ObjectUtils.throwUninitialized("notificationUserActionMetricTracker");
                        throw null;
                    }
                    tracker.track(notification, reason, source);
                    service.handleRemoved(notification);
                    return UnitValue.INSTANCE;
                }
                // Writes 1 or 0 for the importance flag on the row with the given uid; finally
                // closes the statement even when binding or step throws.
                case 3: {
                    Importance importance = (Importance) owner;
                    int uid = actionType;
                    ScopeStatement statement = ((SqlConnection) arg).prepare("UPDATE notification SET importance_state = ? WHERE uid = ?");
                    try {
                        statement.bindLong(1, importance.important ? 1 : 0);
                        statement.bindLong(2, uid);
                        statement.step();
                        return UnitValue.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Builds an IN list with one placeholder per post time and a bound LIMIT, then
                // returns a flow over the notification table. The query object receives the dao,
                // the SQL, the post times, their count and the limit.
                case 4: {
                    List postTimes = (List) owner;
                    int limit = actionType;
                    NotificationDao dao = (NotificationDao) arg;
                    dao.getClass();
                    StringBuilder builder = new StringBuilder();
                    builder.append("SELECT * FROM notification WHERE is_already_read = 0 AND is_blocked = 0 AND post_time IN (");
                    int size = postTimes.size();
                    ObjectUtils2.appendPlaceholders(size, builder);
                    String query = builder.append(") ORDER BY post_time DESC LIMIT ").append("?").toString();
                    return AbstractMediaAttachment.createFlow(dao.database, new String[]{"notification"}, new NotificationQuery(dao, query, postTimes, size, limit, (byte) 1));
                }
                // Kind 5 and every other unmatched kind insert the collection into the list
                // argument at position actionType and return addAll's boolean.
                default: {
                    int index = actionType;
                    Collection elements = (Collection) owner;
                    return ((List) arg).addAll(index, elements);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this statement never completes. Writing throw lets
            // invoke end here without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // as is. At the call site T is inferred as RuntimeException, which lets checked exceptions
        // leave invoke without a throws clause.
        throw (T) thrown;
    }
}
