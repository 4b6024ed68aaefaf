/*
 * Switches to the main dispatcher and runs an AppStartupCoroutine block built with mode 7 for the
 * given ThemeValue.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNUSED")
class LaunchWorkerCoroutine(
    private val viewModel: ThemeValue,
    private val variant: Int,
) {

    suspend fun run() {
        withContext(Dispatchers.Main, AppStartupCoroutine(viewModel, null, 7))
    }
}
