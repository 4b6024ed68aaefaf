/*
 * Loads notifications still waiting for an importance value, resolves each one on the IO
 * dispatcher and stores every non-null result, counting the writes that succeed. A failed load or
 * a failed row write is reported to CrashReporter and skipped, while CancellationException is
 * rethrown so coroutine cancellation still propagates. One analytics event carrying the count is
 * logged only when at least one row was written.
 */
package unnamed

import android.os.Bundle

import com.cylano.app.notification_organizer.service.ImportanceBackfillJobService

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun doWork(service: ImportanceBackfillJobService, dao: NotificationRepository) {
    val notifications: List<NotificationEntity> = try {
        dao.loadPendingImportance()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.getInstance().recordException(
            RuntimeException("Failed to load pending importance notifications", e)
        )
        // A failed load is treated like an empty backlog, so the check below returns without
        // logging anything.
        emptyList()
    }

    if (notifications.isEmpty()) return

    var updatedCount = 0
    for (notification in notifications) {
        // Resolved off the caller's thread; null means nothing to store
        val importance = withContext(Dispatchers.IO) {
            ImportanceClassifier.resolveImportance(service, notification)
        }

        if (importance != null) {
            try {
                dao.updateImportanceState(notification.uid, importance)
                updatedCount++
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(
                    RuntimeException(
                        "Failed to update importance_state uid=${notification.uid}",
                        e
                    )
                )
            }
        }
    }

    if (updatedCount > 0) {
        val bundle = Bundle()
        bundle.putInt("count", updatedCount)
        AnalyticsEvents.logEvent(
            service.applicationContext,
            bundle,
            "importance_backfill_updated",
        )
    }
}
