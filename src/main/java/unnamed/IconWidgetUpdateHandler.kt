package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context

/** Stand-in update for one icon widget; when a provider has one, it replaces the built-in update. */
interface IconWidgetUpdateHandler {
    suspend fun updateWidget(context: Context, manager: AppWidgetManager, appWidgetId: Int)
}
