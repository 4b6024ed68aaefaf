package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Passes screen-on, user-present and power-connected broadcasts to the service's metric tracker. */
class ServiceBroadcastReceiver(
    kind: Int,
    private val service: MyNotificationListenerService,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val tracker = service.notificationUserActionMetricTracker
        when (intent?.action ?: return) {
            "android.intent.action.ACTION_POWER_CONNECTED" -> tracker.onPowerConnected()
            "android.intent.action.SCREEN_ON" -> tracker.onScreenOn()
            "android.intent.action.USER_PRESENT" -> tracker.onUserPresent()
        }
    }
}

object ReceiverRegistration {
    /** Registers for system broadcasts only (not exported), as API 34 requires a flag. */
    @JvmStatic
    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}

object ListenerPackages {
    /** The packages whose notification listeners the user has enabled. */
    @JvmStatic
    fun enabled(context: Context): Set<String> = NotificationManagerCompat.getEnabledListenerPackages(context)
}

/** Reports the listener scope's uncaught exceptions instead of crashing. */
class ServiceExceptionHandler(
    key: CoroutineContext.Key<CoroutineExceptionHandler>,
    kind: Int,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CrashReporter.getInstance().recordException(exception)
    }
}
