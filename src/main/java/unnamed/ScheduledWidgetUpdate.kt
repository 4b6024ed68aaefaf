/*
 * Runs one update of the list widget on the IO dispatcher, logging failures other than
 * cancellation. When the run ends, it finishes the job only if this coroutine is still the
 * service's current update job.
 */
package unnamed

import android.app.job.JobParameters
import android.os.BaseBundle
import android.util.Log
import com.cylano.app.notification_organizer.widget.NotificationListWidgetUpdateJobService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/** Body of one run of the list widget's update job. */
class ScheduledWidgetUpdate(
    private val service: NotificationListWidgetUpdateJobService,
    private val parameters: JobParameters,
    private val extras: BaseBundle,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Finishes the job only while this run is still the service's current update.
        fun finishIfCurrent() {
            // The identity check keeps a run that a newer update has replaced from clearing or
            // finishing that newer job; an inactive scope finishes nothing.
            if (scope.isActive && service.updateJob === scope.coroutineContext[Job]) {
                service.updateJob = null
                // The false asks the scheduler not to reschedule this job.
                service.jobFinished(parameters, false)
            }
        }

        try {
            try {
                withContext(Dispatchers.IO) { WidgetUpdateTask(extras, service).run() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("NotificationListWidget", "Scheduled widget update failed", e)
            }
        } catch (e: Throwable) {
            // Anything that escapes, cancellation included, passes through the same checks before
            // it is rethrown.
            finishIfCurrent()
            throw e
        }
        finishIfCurrent()
    }
}
