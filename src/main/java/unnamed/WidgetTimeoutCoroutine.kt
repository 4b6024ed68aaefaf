/*
 * Waits at most three seconds for the registrar job to complete and logs a warning if it has not,
 * and invoke and run behave the same.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

class WidgetTimeoutCoroutine(
    private val registrar: Job,
) : suspend (CoroutineScope) -> Unit {
    suspend fun register() {
        registrar.join()
    }

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A finished join yields Unit, so null only comes from the 3000 ms limit.
        val registered = withTimeoutOrNull(3000L) { register() }
        if (registered == null) {
            // The widget update didn't complete in time
            Log.w("NotificationListWidget", "Timed out waiting for widget update registration")
        }
    }
}
