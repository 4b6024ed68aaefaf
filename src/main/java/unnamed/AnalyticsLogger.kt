package unnamed

import android.content.Context
import android.os.Bundle

/**
 * What the listener logs about posts and removals; AnalyticsEvents.logNotificationEvent counts the
 * first three.
 */
enum class PostEvent(@JvmField val value: String) {
    POSTED_ONGOING("notification_posted_ongoing"),
    POSTED_CLEARABLE("notification_posted_clearable"),
    POSTED_OTHER("notification_posted_other"),
    REMOVED_USER("notification_removed_user"),
    REMOVED_USER_CANCEL_ALL("notification_removed_user_cancel_all"),
    REMOVED_SYSTEM("notification_removed_system"),
    REMOVED_NORG("notification_removed_norg"),
}

/** Who removed a notification: the user, the system, this app (NORG), or not known. */
enum class RemovalSource(@JvmField val eventName: String) {
    USER("notification_removal_user"),
    SYSTEM("notification_removal_system"),
    NORG("notification_removal_norg"),
    UNKNOWN("notification_removal_unknown"),
}

/** The kinds of duplicate the listener removes. */
enum class DuplicateKind(@JvmField val eventName: String) {
    DUPLICATE_TEXT_CONTENT("duplicate_text_content"),
    DUPLICATE_POST_TIME("duplicate_post_time"),
    SAME_KEY("duplicate_same_key"),
    ALMOST_SAME_CHROME("duplicate_almost_same_chrome"),
}

enum class ActionEvent(@JvmField val eventName: String) {
    NOTIFICATION_ACCESS_GRANTED("notification_access_granted"),
}

/** Whether the active notifications were imported on the first connection or a later one. */
enum class SyncTrigger(@JvmField val eventName: String) {
    INITIAL("save_active_notifications_initial"),
    RESTART("save_active_notifications_restart"),
}

/** Duplicates met while queueing, by kind, for this process. */
object DuplicateCounter {
    @JvmField
    val counts = java.util.concurrent.ConcurrentHashMap<DuplicateKind, java.util.concurrent.atomic.AtomicInteger>()

    @JvmStatic
    fun increment(kind: DuplicateKind, count: Int) {
        counts.getOrPut(kind) { java.util.concurrent.atomic.AtomicInteger() }.addAndGet(count)
    }
}

/** The listener's analytics events, sent through [AnalyticsEvents]. */
object AnalyticsLogger {
    @JvmStatic
    fun logEvent(context: Context, bundle: Bundle?, name: String) = AnalyticsEvents.logEvent(context, bundle, name)

    @JvmStatic
    fun logAction(context: Context, action: ActionEvent, bundle: Bundle?) = logEvent(context, bundle, action.eventName)

    @JvmStatic
    fun logPostEvent(context: Context, event: PostEvent) = AnalyticsEvents.logNotificationEvent(context, event)

    @JvmStatic
    fun logRemovalSource(context: Context, source: RemovalSource) = logEvent(context, null, source.eventName)

    @JvmStatic
    fun logDuplicateRemoval(context: Context, kind: DuplicateKind, packageName: String?, count: Int) {
        val bundle = Bundle()
        if (packageName != null) {
            bundle.putString("item_name", packageName)
        }
        bundle.putInt("count", count)
        logEvent(context, bundle, kind.eventName)
    }

    @JvmStatic
    fun logRemovedCount(count: Int, context: Context) = AnalyticsEvents.countAutoRead(count, context)
}
