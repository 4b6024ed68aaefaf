/*
 * Bridges coroutine callers to the listener service: three handlers move their service call onto
 * Dispatchers.IO and suspend until it returns, while postNotificationInfo turns a notification's
 * texts into a NotificationInfo on the caller's dispatcher.
 */
package unnamed

import android.service.notification.StatusBarNotification
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationCoroutine(
    private val service: MyNotificationListenerService,
) {
    /**
     * The result of handleNotificationUpdate is returned to the caller.
     */
    suspend fun handleUpdate(value: NotificationUpdate) =
        withContext(Dispatchers.IO) {
            service.handleNotificationUpdate(value)
        }

    /**
     * Returns the [NotificationInfo] built from the texts of the notification,
     * or null if it carries none of them.
     */
    suspend fun postNotificationInfo(key: ResultPair): NotificationInfo? {
        val texts = service.fetchNotificationInfo(key.statusBarNotification)
        val title = texts.title
        val subText = texts.subText
        val text = texts.text
        if (title == null && text == null && subText == null) {
            return null
        }
        // Missing texts become empty strings, so title "Hi" with null text and subText gives
        // (postTime, packageName, "Hi", "", "").
        return NotificationInfo(
            key.postTime,
            key.packageName,
            title ?: "",
            text ?: "",
            subText ?: "",
        )
    }

    suspend fun handleNotifications(value: List<StatusBarNotification>) {
        withContext(Dispatchers.IO) {
            service.classifyNotifications(value)
        }
    }

    suspend fun handleIcon(value: NotificationInfo) {
        withContext(Dispatchers.IO) {
            service.handleNotificationPosted(value)
        }
    }
}
