/*
 * Wraps one call to a NotificationListWidget handler as a suspend function of a CoroutineScope, so
 * it can serve as a coroutine body; the scope argument is unused.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.cylano.app.notification_organizer.widget.NotificationListWidget
import kotlinx.coroutines.CoroutineScope
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

// mode 0 はウィジェットの更新、それ以外は更新の登録を行う。キャンセル以外の失敗はログに残す
class WidgetRefreshCoroutine2(
    val widget: NotificationListWidget,
    val context: Context,
    val widgetStates: LinkedHashMap<*, *>,
    val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The message is chosen before the call, so the catch block logs wording that matches the
        // handler picked below.
        val msg = if (mode == 0.toByte()) "Widget update failed" else "Failed to register widget update"
        try {
            val onHandler =
                if (mode != 0.toByte()) {
                    widget.loadHandler
                } else {
                    widget.updateHandler
                }
            onHandler(context, widgetStates)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("NotificationListWidget", msg, e)
        }
    }
}
