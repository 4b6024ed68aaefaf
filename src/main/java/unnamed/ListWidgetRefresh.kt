/*
 * Redraws the list widgets for an update request by reading the ids placed for the list widget
 * provider and handing them all to one WidgetRenderTask, tagged "background", on the IO
 * dispatcher.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import com.cylano.app.notification_organizer.widget.NotificationListWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Redraws every placed list widget for an update request of its [WidgetUpdater]. */
class ListWidgetRefresh : suspend (ListWidgetUpdateRequest) -> Unit {
    override suspend fun invoke(request: ListWidgetUpdateRequest) {
        val context = request.context
        val manager = AppWidgetManager.getInstance(context)
        val widgetIds = manager.getAppWidgetIds(ComponentName(context, NotificationListWidget::class.java))
        // Only the rendering moves to IO; the id lookup above runs on the caller's thread.
        withContext(Dispatchers.IO) {
            WidgetRenderTask(context, manager, "background").refresh(widgetIds.toList())
        }
    }
}
