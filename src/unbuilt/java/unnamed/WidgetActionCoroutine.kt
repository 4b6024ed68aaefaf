/*
 * Handles a widget broadcast: reads the flow setting, runs the receiver's action only when it is
 * false, and passes the pending result to a finish call on every path, including failures.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cylano.app.notification_organizer.widget.WidgetActionReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WidgetActionCoroutine(
    private val tracer: Tracer?,
    private val context: Context,
    private val receiver: WidgetActionReceiver,
    private val intent: Intent,
    private val pendingResult: BroadcastReceiver.PendingResult,
) {
    suspend fun run() {
        val settings: Boolean
        val update: WidgetUpdate?
        try {
            tracer?.mark("settings")
            val flowSettings = PreferenceRepository.getInstance(context).preferences.flowSettings()
            settings = PreferenceSnapshot.awaitScope(flowSettings)
            tracer?.mark("database")
            // A true setting skips the database action, leaving update null.
            update = if (settings) null else receiver.handleAction(context, intent)
        } catch (t: Throwable) {
            // Release the broadcast before passing the failure on
            ReceiverUtils.finishPendingResult(pendingResult, tracer)
            throw t
        }
        // Only a false setting with no update finishes here, so a true setting gives a null update
        // yet still reaches the launch below.
        if (!settings && update == null) {
            ReceiverUtils.finishPendingResult(pendingResult, tracer)
            return
        }
        // The finish call runs on AppScope's IO dispatcher, so run returns without waiting for it.
        AppScope.scope.launch(Dispatchers.IO) {
            pendingResult.finish()
        }
    }
}
