package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The list widget's default update handler: redraws the widgets of a generation map at once. */
class ListWidgetUpdateHandler : WidgetUpdateFunction {
    override suspend fun invoke(context: Any?, generations: Any?) {
        val appContext = context as Context
        val ids = (generations as Map<*, *>).keys.map { it as Int }
        withContext(Dispatchers.IO) {
            WidgetRenderTask(appContext, AppWidgetManager.getInstance(appContext), "receiver").refresh(ids)
        }
    }
}
