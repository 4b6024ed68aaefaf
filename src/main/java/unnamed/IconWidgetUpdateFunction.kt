/*
 * Looks up the ids of all placed NotificationIconWidget instances and passes them to
 * IconWidgetUpdater inside coroutineScope, so updateWidgets returns only after that work and its
 * children finish.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.cylano.app.notification_organizer.widget.NotificationIconWidget
import kotlinx.coroutines.coroutineScope

/** Redraws every placed icon widget. */
class IconWidgetUpdateFunction {
    suspend fun updateWidgets(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        val ids = manager.getAppWidgetIds(ComponentName(context, NotificationIconWidget::class.java))
        coroutineScope { IconWidgetUpdater(ids, null, NotificationIconWidget(), context, manager).invoke(this) }
    }
}
