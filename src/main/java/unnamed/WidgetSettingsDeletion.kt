package unnamed

import android.content.Context
import android.util.Log
import com.cylano.app.notification_organizer.widget.NotificationListWidget
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the stored settings of every id in [ids], one after another, and drops each id from
 * the pending set once its settings are gone. Failures other than cancellation are logged and
 * end the run.
 */
class WidgetSettingsDeletion(
    private val widget: NotificationListWidget,
    private val ids: IntArray,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    try {
      // The widget's own handler wins if set; otherwise the settings-repository deletion is used.
      val deleteSettings =
          widget.deleteHandler
              ?: run {
                val app = context.applicationContext
                WidgetSettingsDeleter(
                    appWidgetPreferences = app.appWidgetDataStore,
                )
              }

      // Ids are handled in order; if one deletion throws, that id and every later one stay in the
      // pending set.
      ids.forEach {
        deleteSettings(context, it)
        // Unmark only after the deletion went through.
        NotificationWidgetHelper.sentinel.pending.remove(it)
      }
    } catch (e: CancellationException) {
      // Rethrown so coroutine cancellation propagates instead of being logged as a failed deletion
      // below.
      throw e
    } catch (e: Exception) {
      Log.e("NotificationListWidget", "Widget settings deletion failed", e)
    }
  }
}
