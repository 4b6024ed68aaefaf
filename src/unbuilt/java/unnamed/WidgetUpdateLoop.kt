/*
 * Refreshes each given app widget id in array order and switches to the background context
 * separately for each id. One refresh finishes before the next begins, and an empty array does
 * nothing.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import kotlinx.coroutines.withContext

suspend fun updateIconWidgets(ids: IntArray, context: Context, manager: AppWidgetManager) {
    for (appWidgetId in ids) {
        withContext(CoroutineContexts.background) {
            refreshIconWidget(context, appWidgetId, manager)
        }
    }
}

suspend fun updateNotificationWidgets(ids: IntArray, context: Context, manager: AppWidgetManager) {
    for (appWidgetId in ids) {
        withContext(CoroutineContexts.background) {
            refreshNotificationWidget(context, appWidgetId, manager)
        }
    }
}
