package unnamed

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import com.cylano.app.notification_organizer.service.CleanupJobService
import com.cylano.app.notification_organizer.service.ImportanceBackfillJobService
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** The job services' repositories, by [kind]: 0 the notification repository, 1 the settings store. */
class RepositoryFactory(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> NotificationRepository(context.applicationContext)
        else -> SettingsRepository(context.applicationContext)
    }
}

/**
 * The job services' bodies, by [kind]: 23 the cleanup (marks unread notifications read past the
 * auto-read period), 19 the importance backfill. Both finish the job without asking for a
 * reschedule.
 */
class MultiStateSuspendLambda2(
    private val service: JobService,
    private val params: JobParameters?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (kind == 23) cleanup() else withContext(Dispatchers.IO) { backfill() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
        service.jobFinished(params, false)
    }

    /** Post times of the notifications still showing; these stay unread. */
    private fun protectedPostTimes(): List<Long> =
        runCatching { MyNotificationListenerService.instance?.activeNotifications?.map { it.postTime } }
            .getOrNull() ?: emptyList()

    private suspend fun cleanup() {
        val cleanupService = service as CleanupJobService
        val settings = (cleanupService.settingsRepository.value as SettingsRepository).settings.first()
        val period = settings.autoReadPeriod
        CrashReporter.getInstance().setCustomKey("is_auto_already_read_after_one_day", period != AutoReadPeriod.Off)
        // A period with no days (Off) means nothing is marked.
        val days = period.days ?: return
        val cutoff = System.currentTimeMillis() - days * 86400000L
        val repository = cleanupService.notificationRepository.value as NotificationRepository
        val dao = repository.database.getRuleDao()
        val protectedPostTimes = protectedPostTimes()
        val importance = settings.autoReadTarget.importance
        withContext(Dispatchers.IO) {
            if (importance != null) {
                dao.markReadBeforeWithImportance(importance, cutoff, protectedPostTimes)
            } else {
                dao.markReadBefore(cutoff, protectedPostTimes)
            }
        }
    }

    /** Classifies up to 200 unclassified notifications and writes the result. */
    private suspend fun backfill() {
        val repository = (service as ImportanceBackfillJobService).backfillRepository.value as NotificationRepository
        doWork(service, repository)
    }
}
