/*
 * Both functions read the same preference flag once. Only when a listener service is present and
 * the flag is set do they keep the records that shouldCancel approves and cancel them by key and
 * post time on the IO dispatcher. syncNotification finds its records through the filter and the
 * removed keys. cancelMatchingNotifications first narrows the given entities by package and
 * channel, then rebuilds each one as a record.
 */
package unnamed

import android.content.Context
import android.service.notification.NotificationListenerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

// Cancels the stored records of the removed keys in the status bar when the setting allows it.
// Returns the number of removed keys.
internal suspend fun syncNotification(
    beforeSync: (suspend (List<*>) -> Any?)?,
    notificationList: List<*>,
    context: Context,
    listenerInstance: NotificationListenerService?,
    removedKeyList: ArrayList<String>,
    filter: NotificationFilter,
): Int {
    // beforeSync runs before the flag is read, even when nothing will be cancelled, and its result
    // is ignored.
    beforeSync?.invoke(notificationList)

    val enabled = PreferenceFlagFlow(AppSettings.getInstance(context).store.data).first()
    // The key count comes back unchanged either way, so a missing listener or a disabled setting
    // returns the same number as a full run.
    if (listenerInstance == null || !enabled) return removedKeyList.size

    val records = NotificationStore.instance.findRecords(filter, removedKeyList)
    // shouldCancel is evaluated for each record in list order, with a separate IO switch for each
    // one.
    val removable = records.filter { record ->
        withContext(Dispatchers.IO) { shouldCancel(record, context) }
    }
    val targets = removable.map { CancelTarget(it.key, it.postTime) }
    // An empty target list skips the cancel call.
    if (targets.isNotEmpty()) {
        withContext(Dispatchers.IO) { cancelNotifications(listenerInstance, targets) }
    }
    return removedKeyList.size
}

// Cancels the notifications of the given package and channel when the setting allows it,
// then runs the completion callback.
internal suspend fun cancelMatchingNotifications(
    onComplete: suspend () -> Any?,
    context: Context,
    listenerInstance: NotificationListenerService?,
    packageName: String,
    channelId: String,
    entities: List<NotificationEntity>,
): Boolean {
    val enabled = PreferenceFlagFlow(AppSettings.getInstance(context).store.data).first()
    if (listenerInstance != null && enabled) {
        val matched = entities.filter { it.packageName == packageName && it.channelId == channelId }
        val removable = matched.filter { entity ->
            val record = NotificationRecord(
                entity.id,
                entity.postTime,
                entity.content,
                entity.packageName,
                entity.key,
                entity.title,
                entity.channelId,
                entity.text,
                entity.subText,
                entity.extraText,
            )
            withContext(Dispatchers.IO) { shouldCancel(record, context) }
        }
        val targets = removable.map { CancelTarget(it.key, it.postTime) }
        if (targets.isNotEmpty()) {
            withContext(Dispatchers.IO) { cancelNotifications(listenerInstance, targets) }
        }
    }
    // onComplete runs and true is returned whether or not anything was cancelled.
    onComplete()
    return true
}
