/*
 * Marks one stored notification as read. It first asks the listener helper whether the
 * notification is already read. If it is not, it deletes the cached text and removes the
 * notification from the listener service. When a service is given and read sync is enabled, it
 * rebuilds a record and prefixes the live notification if the check on that record passes. The
 * function returns false only when an exception other than cancellation is recorded.
 */
package unnamed

import android.content.Context
import android.service.notification.NotificationListenerService
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

suspend fun markNotificationRead(
    context: Context,
    notificationEntity: NotificationEntity,
    service: NotificationListenerService?,
): Boolean {
    val key = notificationEntity.key
    val id = notificationEntity.uid

    return try {
        val listenerServiceConnected =
            NotificationListenerHelper.getInstance(context)
        // A missing answer within the timeout counts as already handled.
        val isConnected =
            withTimeoutOrNull(500L) {
                listenerServiceConnected.isRead(notificationEntity.packageName, notificationEntity.postTime)
            } ?: true

        // Already read, or no answer within 500 ms: nothing is deleted or removed, and the call
        // reports success.
        if (isConnected) {
            return true
        }

        val dao =
            context.applicationContext.db().notificationTextCacheDao()
        // The cache entry is deleted by uid, while the service removal below uses postTime and
        // key.
        dao.delete(id)
        MyNotificationListenerService.removeNotification(notificationEntity.postTime, key)

        // first() takes only the current value of the settings flow and suspends until the store
        // emits once.
        val enabled =
            SettingsRepository.getInstance(context).store.data
                .readSyncEnabled()
                .first()

        if (service != null && enabled) {
            val record =
                NotificationRecord(
                    notificationEntity.uid,
                    notificationEntity.postTime,
                    notificationEntity.contentType,
                    notificationEntity.packageName,
                    notificationEntity.key,
                    notificationEntity.title,
                    notificationEntity.text,
                    notificationEntity.subText,
                    notificationEntity.bigText,
                    notificationEntity.infoText,
                )

            // The check and the prefix both run on the IO dispatcher, and the prefix runs only
            // after a true check.
            if (withContext(Dispatchers.IO) {
                    computeNotificationCheck(
                        record,
                        context
                    )
                }
            ) {
                withContext(Dispatchers.IO) {
                    prefixNotificationIfNeeded(service, notificationEntity.key, notificationEntity.postTime)
                }
            }
        }

        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val exception =
            RuntimeException("Failed to mark notification as read: uid=$id, key=$key", e)
        AppEnvironment.getInstance().recordException(exception)
        false
    }
}
