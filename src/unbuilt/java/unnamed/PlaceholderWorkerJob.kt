/*
 * Variant 0 throws IllegalStateException "Not implemented"; any other variant returns the worker's
 * doWork result.
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

class PlaceholderWorkerJob(private val worker: CoroutineWorker, private val variant: Int) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            0 -> error("Not implemented")
            else -> worker.doWork()
        }
    }
}
