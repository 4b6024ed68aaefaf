/*
 * Stores a notification's cached channel name through the tracker repository while holding the
 * service mutex, which keeps channelNames and rankingMap in step. A key with no cached name, or
 * one already ranked with that name, is skipped. A key evicted by the store is dropped from both
 * maps.
 */
package unnamed

import android.service.notification.StatusBarNotification

import com.cylano.app.notification_organizer.service.MyNotificationListenerService

suspend fun recordNotification(
    service: MyNotificationListenerService,
    notificationKey: String,
    notification: StatusBarNotification,
    notificationTag: String,
) {
    val mutex = service.notificationMutex
    mutex.lock()
    try {
        val cachedValue = service.channelNames.get(notificationKey) as String? ?: return
        if (service.rankingMap.get(notificationKey) == cachedValue) return
        try {
            val value = service.trackerLazy.value as NotificationRepository2
            val packageName = notification.packageName
            val evictedKey = value.storeChannel(packageName, notificationTag, cachedValue) as String?
            if (evictedKey != null) {
                service.channelNames.remove(evictedKey)
                service.rankingMap.remove(evictedKey)
            }
            service.rankingMap.put(notificationKey, cachedValue)
        } catch (e: Exception) {
            // On failure the cached name is removed only if it is unchanged, and then the error is
            // rethrown.
            service.channelNames.remove(notificationKey, cachedValue)
            throw e
        }
    } finally {
        mutex.unlock(null)
    }
}
