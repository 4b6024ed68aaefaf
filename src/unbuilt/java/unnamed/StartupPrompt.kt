/*
 * runCheck asks StartupCheckBlock, on the background dispatcher, whether to proceed. After the
 * fixed waits it reads filterKey once and calls exactly one of onFilter or onDefault.
 */
package unnamed

import android.content.Context

class StartupPrompt(
    val context: Context,
    val scopeHolder: JobCancelOnDestroy,
    val viewModel: NotificationViewModel,
    val scheduler: Scheduler,
    val isEnabled: NavigationFunctionReference,
    val filterKey: NavigationFunctionReference,
    val onFilter: NavigationFunctionReference,
    val onDefault: NavigationFunctionReference
) {

    suspend fun runCheck() {
        val shouldRun = runOn(BackgroundDispatcher.instance, StartupCheckBlock(9, this)) as Boolean
        if (!shouldRun) {
            return
        }
        delayMillis(500L)
        // Poll until isEnabled reports false
        while (isEnabled.invoke() as Boolean) {
            delayMillis(200L)
        }
        val step1 = filterKey.invoke() as String
        // Both "filter" and "title_filter" take the filter path; any other string goes to
        // onDefault.
        if (step1 == "filter" || step1 == "title_filter") {
            onFilter.invoke()
        } else {
            onDefault.invoke()
        }
    }
}
