/*
 * Reads a nullable Long delay from the source. When that delay is present, it runs DelayedAction
 * on the IO dispatcher with the sink and a variant code. The code is 0 or 1 for those variants and
 * 2 for any other value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the delayed action of the matching variant once the source holds a delay.
class DelayedCollectJob(
    private val source: ValueSetter2,
    private val sink: PlaceholderWorkerJobHolder,
    private val variant: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Branches differ only in the code passed on; unknown variants fall to 2.
        when (variant) {
            0 -> {
                // A null delay ends the call without running anything.
                val delayMillis = source.value as Long?
                if (delayMillis != null) {
                    withContext(Dispatchers.IO) { DelayedAction(sink, delayMillis, 0).invoke(this) }
                }
            }
            1 -> {
                val delayMillis = source.value as Long?
                if (delayMillis != null) {
                    withContext(Dispatchers.IO) { DelayedAction(sink, delayMillis, 1).invoke(this) }
                }
            }
            else -> {
                val delayMillis = source.value as Long?
                if (delayMillis != null) {
                    withContext(Dispatchers.IO) { DelayedAction(sink, delayMillis, 2).invoke(this) }
                }
            }
        }
    }
}
