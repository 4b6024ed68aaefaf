/*
 * Writes every item of the pending notification groups to the store with retries, and if all
 * attempts fail it records the last error and passes the map to flushPending with false. After a
 * successful write it sets the shared result flag, runs importance checks, logs imports, then
 * dispatches changes and pending groups.
 */
package unnamed

import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PendingBatchFlusher(
    private val service: MyNotificationListenerService,
    private val map: LinkedHashMap<String, NotificationGroup>,
    private val result: Ref.BooleanRef,
) {
    suspend fun run() {
        var lastError: Throwable? = null

        val store = NotificationStore.instance
        // Writes the pending batch, retrying up to 4 times; null when every attempt failed.
        val importedBatch =
            store.writeWithRetry(
                attempts = 4,
                write = { getAllNotifications ->
                    val sbns =
                        map.values
                            .flatMap { g -> g.items }
                    service.importStatusBarNotifications(sbns, getAllNotifications)
                },
                recover = { service.reopenDatabase() },
                onError = { err -> lastError = err },
                shouldRetry = { err -> err !is CancellationException },
            ) ?: run {
                // lastError holds only the latest failure, so it becomes the cause of the recorded
                // exception.
                AppEnvironment.getInstance().recordException(
                    RuntimeException("Pending notification batch write failed after 4 attempts", lastError),
                )
                service.flushPending(map, false)
                return
            }

        val delta = importedBatch.first
        val imported = importedBatch.second
        // Stays unset on the failure path, which returns before this line.
        result.element = true

        // Items listed in the group's ids are skipped; a failed check is recorded and the loop
        // continues, but cancellation still propagates.
        map.values.toMutableList().forEach { g ->
            (g.items - g.ids.toSet())
                .forEach { sbn ->
                    try {
                        service.checkImportance(sbn)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        AppEnvironment.getInstance().recordException(e)
                    }
                }
        }
        withContext(Dispatchers.IO) {
            service.recordAppEnvironmentTaskContinuation()
        }

        if (imported > 0) {
            // appTelemetry is read inside the lock before adding to the counter.
            synchronized(telemetryLock) {
                if (appTelemetry && imported > 0) {
                    corruptNotificationCount.addAndGet(imported)
                }
            }
            AnalyticsEvents.logDataSync(
                service.applicationContext,
                ImportEventKind.FIRST_NOTIFICATION_IMPORTED,
            )
            AnalyticsEvents.logActivationMilestone(
                service.applicationContext,
                RealImportEventKind.FIRST_REAL_NOTIFICATION_IMPORTED,
                ImportSource.REAL,
            )
        }

        if (delta.changes.isNotEmpty()) {
            val changes = delta.changes

            // Launched on the service scope, so run returns without waiting for the notification.
            service.scope.launch {
                service.notifyChanges(changes)
            }
        }
        if (delta.pending.isNotEmpty()) {
            // Runs in this coroutine, after the change notification has only been launched.
            service.processGroups(delta.pending)
        }

    }

}
