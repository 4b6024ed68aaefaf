/*
 * Runs one cleanup pass. It reads the settings once, records through a key-value task whether
 * automatic read-marking is on, and, when the mode has a day count, passes a cutoff time, the
 * option and the fetched list to runCleanup. Failures other than cancellation are recorded instead
 * of thrown.
 */
package unnamed

import com.cylano.app.notification_organizer.service.CleanupJobService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class CleanupJobCoroutine(val service: CleanupJobService) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val settings = ServiceLocator.get(service.applicationContext).settingsRepository.settings.first()
            val mode = settings.mode
            val autoReadEnabled = mode != Mode.Off
            val core = ErrorReporter.getInstance().core
            (core.worker.executor as TaskExecutor).submit(
                KeyValueTask(core, "is_auto_already_read_after_one_day", autoReadEnabled.toString(), 4),
            )
            val now = System.currentTimeMillis()
            val days = mode.days
            // For example, days = 2 gives a cutoff 172,800,000 ms before now. A null day count
            // ends the pass after the flag is recorded.
            val cutoff = days?.let { now - (it.toLong() * 24L * 60 * 60 * 1000) }
            if (cutoff == null) {
                return
            }
            val list = service.cleanupListener.value.fetchList() ?: return
            val option = settings.option
            service.clockSource.value.runCleanup(CleanupTask(cutoff, option, list, service, null, 1))
        } catch (e: Exception) {
            // Cancellation is rethrown so that stopping the coroutine is not recorded as an error.
            if (e is CancellationException) throw e
            ErrorReporter.getInstance().record(e)
        }
    }
}
