package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.Log
import com.cylano.app.notification_organizer.widget.NotificationIconWidget
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconWidgetUpdater(
    val widgetIds: IntArray,
    val tracker: TraceSpan?,
    val widget: NotificationIconWidget,
    val context: Context,
    val manager: AppWidgetManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure ends the loop, so later widget ids are skipped; the error is logged, not
        // rethrown.
        try {
            for (id in widgetIds) {
                // The label is reset for every id, before either update path runs.
                tracker?.switchLabel("icon_update")

                val handler = widget.exceptionHandler
                if (handler != null) {
                    handler.updateWidget(context, manager, id)
                } else {
                    // No handler set: update the widget on the IO dispatcher
                    withContext(
                        Dispatchers.IO,
                        IconWidgetUpdater2(
                            tracker = tracker,
                            context = context,
                            widgetId = id,
                            manager = manager,
                        )
                    )
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation still propagates; the Exception catch below would otherwise
            // swallow it.
            throw e
        } catch (e: Exception) {
            Log.e("NotificationIconWidget", "Widget update failed", e)
        }
    }
}
