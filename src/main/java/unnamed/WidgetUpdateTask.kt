package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.BaseBundle
import com.cylano.app.notification_organizer.widget.NotificationListWidget

/** Redraws the list widgets named in a scheduled update job's extras that are still placed. */
class WidgetUpdateTask(
    private val extras: BaseBundle,
    private val context: Context,
) {
    fun run() {
        val generations = AppHelper.parseWidgetGenerations(extras) ?: return
        val manager = AppWidgetManager.getInstance(context)
        val placed = manager.getAppWidgetIds(ComponentName(context, NotificationListWidget::class.java))
        WidgetRenderTask(context, manager, "job").refresh(generations.keys.filter { it in placed })
    }
}
