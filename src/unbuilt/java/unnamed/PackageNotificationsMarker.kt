/*
 * Marks a package's notifications as read in storage. When a listener service is given and a
 * setting read from the app settings flow is on, each notification gets a background check. The
 * key and post time of each notification that passes go to a background step built with that
 * service. The public function returns true on success and false after reporting any exception.
 * The private extension returns the size of the list it was given.
 */
package unnamed

import android.content.Context
import android.service.notification.NotificationListenerService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun markPackageNotificationsRead(
    context: Context,
    notifications: List<NotificationEntity>,
    packageName: String,
    service: NotificationListenerService?
): Boolean {
    return try {
        val appContext = context.applicationContext
        val dao = NotificationDao(ContextProvider(appContext, 8))

        dao.markReadByPackage(packageName, notifications.map { it.id })

        val notificationsEnabled = SettingFlow(AppContainer.get(context).settings.data, 1).first()
        // Without a service or with the setting off, marking the notifications in storage is all
        // that happens.
        if (service != null && notificationsEnabled) {
            val pairs = notifications
                .filter {
                    val record = NotificationRecord(
                        it.id, it.postTime, it.kind, it.packageName, it.key,
                        it.title, it.text, it.subText, it.bigText, it.channelId
                    )
                    withContext(CoroutineContexts.background, NotificationCheckCoroutine(record, context, null))
                }
                .map { ResultPair(it.key, it.postTime) }
            if (pairs.isNotEmpty()) {
                withContext(CoroutineContexts.background, NotificationItemFactory(service, pairs, null, 15))
            }
        }
        true

    } catch (e: Exception) {
        AppEnvironment.getInstance().report(
            RuntimeException("Failed to mark package notifications as read: packageName=$packageName", e)
        )
        false
    }
}

private suspend fun NotificationSession.countNotificationsAndMark(
    context: Context,
    notifications: List<NotificationRecord>,
    service: NotificationListenerService?
): Int {
    // If no active ids load, nothing is synced and zero is returned.
    val ids = NotificationStore.activeSource.load(context).await() ?: return 0
    syncActive(notifications.map { it.id }, ids)

    val notificationsEnabled = SettingFlow(AppContainer.get(context).settings.data, 1).first()
    if (service == null || !notificationsEnabled) {
        return notifications.size
    }

    val pending = NotificationStore.instance.findPending(this, notifications)
    val pairs = pending
        .filter { withContext(CoroutineContexts.background, NotificationCheckCoroutine(it, context, null)) }
        .map { ResultPair(it.key, it.postTime) }
    if (pairs.isNotEmpty()) {
        withContext(CoroutineContexts.background, NotificationItemFactory(service, pairs, null, 15))
    }

    return notifications.size
}
