/*
 * Logs swipe analytics for notifications and then marks the swiped items as handled. For a single
 * record, it logs a SWIPE action with the message id plus UNREAD_ITEM_READ, then passes the record
 * to repository.handle. For a group, it logs GROUP_SWIPE with the group id plus UNREAD_ITEM_READ,
 * then hands the record ids, category and group id to PlaceholderBlock on the pending store's
 * dispatcher.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.withContext

// Variants 0 and 2 handle a single swiped record, variant 1 a swiped group.
class SwipeAnalyticsJob(
    private val context: Context,
    private val repository: PreferencesFlow,
    private val variant: Int
) {
    /**
     * value must match the variant's type, a NotificationRecord or a NotificationGroup, or the
     * cast throws ClassCastException.
     */
    suspend operator fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val notificationRecord = value as NotificationRecord
                AnalyticsEvents.logNotificationAction(context, EngagementEvent.SWIPE, notificationRecord.messageId, null)
                AnalyticsEvents.logEvent(context, AnalyticsEventType.UNREAD_ITEM_READ)
                repository.handle(notificationRecord)
            }
            1 -> {
                val group = value as NotificationGroup
                AnalyticsEvents.logNotificationAction(context, EngagementEvent.GROUP_SWIPE, group.info.groupId, null)
                AnalyticsEvents.logEvent(context, AnalyticsEventType.UNREAD_ITEM_READ)
                val info = group.info
                val category = info.category
                val groupId = info.groupId
                // Only the ids of the group's records are passed on, not the records themselves.
                val ids = group.records.map { it.id }
                val pending = repository.pending
                // Runs on the pending store's own dispatcher rather than the caller's.
                withContext(pending.dispatcher) {
                    PlaceholderBlock(pending, ids, category, groupId, 8).invoke(this)
                }
            }
            else -> {
                // Same steps as variant 0; any variant other than 0 and 1 lands here.
                val notificationRecord = value as NotificationRecord
                AnalyticsEvents.logNotificationAction(context, EngagementEvent.SWIPE, notificationRecord.messageId, null)
                AnalyticsEvents.logEvent(context, AnalyticsEventType.UNREAD_ITEM_READ)
                repository.handle(notificationRecord)
            }
        }
    }
}
