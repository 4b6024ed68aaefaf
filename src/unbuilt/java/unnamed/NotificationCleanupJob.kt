/*
 * Cancels notifications from groups that have grown past a size cap. When a setting read from the
 * settings store is on, active notifications that fail the rule check are recorded in the
 * service's filter. Each group the filter reports as overflowing then gives up at most one
 * cancellable key. Those keys are kept in the shared expiry map for 30 seconds, and the service
 * cancels them in one batch. Failures other than cancellation go to the error reporter.
 */
package unnamed

import android.os.Build
import android.os.SystemClock
import android.service.notification.StatusBarNotification
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class NotificationCleanupJob(private val service: MyNotificationListenerService) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The cap handed to overflowingGroups is 50 on API 31 and above, and 25 below that.
        val maxNotifications = if (Build.VERSION.SDK_INT >= 31) 50 else 25
        // Exits before reading settings or notifications whenever the connection flag is false.
        if (!service.listenerConnected.get()) {
            return
        }
        runCatching {
            val organizingEnabled = FlowValues.first(
                SettingFlow(FlowSources.wrap(SettingsStore.getInstance(service.applicationContext).store.data), 4.toByte())
            )
            if (organizingEnabled) {
                service.activeNotifications?.forEach { statusBarNotification ->
                    if (!AppServiceLocator.instance.matchesRules(service.applicationContext, statusBarNotification)) {
                        service.filter.record(statusBarNotification)
                    }
                }
            }
            buildList {
                for (key in service.filter.overflowingGroups(maxNotifications)) {
                    val removedIds = service.filter.keysInGroup(key)
                    if (removedIds.isEmpty()) {
                        continue
                    }
                    // If the service returns null, the group is skipped and nothing in it is
                    // cancelled.
                    val postedNotifications = service.getActiveNotifications(removedIds.toTypedArray()) ?: continue
                    val postedNotificationsMap = postedNotifications.associateBy { it.key }
                    // At most one key per group is picked for cancelling
                    for (removedId in removedIds) {
                        // Keys that the service no longer reports as active are skipped.
                        val target = postedNotificationsMap[removedId] ?: continue
                        // A key qualifies only if it still matches the rules, is not ongoing and
                        // has a matching history record.
                        if (AppServiceLocator.instance.matchesRules(service.applicationContext, target)
                            && removedId == target.key && !target.isOngoing() && target.isRecorded()) {
                            add(removedId)
                            break
                        }
                    }
                }
            }.also { keys ->
                if (keys.isNotEmpty()) {
                    // Drop expired entries, then remember the cancelled keys for 30 seconds
                    val now = SystemClock.elapsedRealtime()
                    val entries = CancelledNotifications.expiries.entries.iterator()
                    while (entries.hasNext()) {
                        if (entries.next().value < now) {
                            entries.remove()
                        }
                    }
                    // For example, a cancel at elapsed time 1,000,000 ms stays listed until
                    // 1,030,000 ms. elapsedRealtime is used, so changes to the wall clock do not
                    // move this window.
                    val expiry = now + 30000L
                    for (cancelledKey in keys) {
                        CancelledNotifications.expiries[cancelledKey] = expiry
                    }
                    service.cancelNotifications(keys.toTypedArray())
                }
            }
        }.onFailure { error ->
            if (error is CancellationException) throw error
            ErrorReporter.getInstance().record(error)
        }
    }

    private fun StatusBarNotification.isOngoing(): Boolean {
        return OngoingChecker.isOngoing(notification)
    }

    // Looks the notification up in the stored history by key, post time and content hash
    private fun StatusBarNotification.isRecorded(): Boolean {
        val repository = service.historyRepository()
        val contentHash = NotificationText.extract(this).hashCode().toString()
        return QueryRunner.performBlocking(
            repository.database.provider.invoke().db, true, false,
            HistoryLookup(key, postTime, contentHash, 3.toByte())
        )
    }
}
