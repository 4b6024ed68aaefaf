/*
 * Runs the action with the flag and, once it returns, refreshes the list and icon widgets using
 * the application context.
 */
package unnamed

import android.content.Context

suspend fun WidgetRefreshCoroutine(
    shouldExecute: Boolean,
    context: Context,
    action: suspend (Boolean) -> Unit,
) {
    action(shouldExecute)
    val applicationContext =
        context.applicationContext
            .applicationContext
    RoomFactory.updateListWidget(applicationContext)
    IconWidgetUpdater.update(applicationContext)
}
