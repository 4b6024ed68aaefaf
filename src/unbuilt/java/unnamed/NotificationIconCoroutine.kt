/*
 * Handles one StatusBarNotification for the listener service, chosen by mode. Mode 0 runs a
 * state-machine step on the IO dispatcher on Android O and later, then caches the post time under
 * the notification key. Mode 1 runs a record step on IO. Any other mode evaluates the notification
 * directly.
 */
package unnamed

import android.os.Build
import android.service.notification.StatusBarNotification
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NotificationIconCoroutine(
    thisRef: MyNotificationListenerService,
    sbn: StatusBarNotification,
    mode: Byte,
) {
    when (mode.toInt()) {
        0 -> {
            // The SDK check gates only the IO step, so the post time is cached on every API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val analytics = thisRef.analyticsLazy.value
                // withContext suspends until the IO work finishes, so the cache write below
                // happens after it.
                withContext(
                    Dispatchers.IO,
                    CoroutineStateMachine(sbn, analytics, null, 26.toByte())
                )
            }
            val key = sbn.key
            NotificationCache.putPostTime(sbn.postTime, key)
        }

        1 -> {
            val analytics = thisRef.analyticsLazy.value
            withContext(
                Dispatchers.IO,
                NotificationRecordCoroutine(thisRef, sbn, analytics, null, 10.toByte())
            )
        }

        else -> {
            thisRef.evaluateNotification(sbn)
        }
    }
}
