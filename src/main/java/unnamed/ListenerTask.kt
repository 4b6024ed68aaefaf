package unnamed

import android.content.ComponentName
import android.os.Build
import android.os.SystemClock
import android.service.notification.NotificationListenerService
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * The listener service's background jobs, chosen by [kind]: 0 import the active notifications,
 * 5 flush again, 6 the latest stored post time (a Result), 7 the overflow monitor, 8 rebind with
 * backoff. 1 to 4 and 9 have nothing to do in this build.
 */
class ListenerTask<T>(
    private val service: MyNotificationListenerService,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T = when (kind) {
        0 -> saveActiveNotifications()
        5 -> service.flushPending()
        6 -> runCatching { service.databaseAccess().latestPostTime() }
        7 -> trimOverflow()
        8 -> rebindWithBackoff()
        else -> Unit
    } as T

    private suspend fun saveActiveNotifications() {
        try {
            val notifications = service.activeNotifications ?: return
            service.processActiveNotifications(notifications.toList())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    /**
     * For each package showing more than the system's per-app limit, cancels the first active,
     * non-ongoing notification that is already stored, so the system does not drop a newer one.
     */
    private fun trimOverflow() {
        val maxNotifications = if (Build.VERSION.SDK_INT >= 31) 50 else 25
        if (!service.isConnected.get()) {
            return
        }
        runCatching {
            val keys = ArrayList<String>()
            for (packageName in service.recentWindow.overflowingPackages(maxNotifications)) {
                val packageKeys = service.recentWindow.keysOf(packageName)
                if (packageKeys.isEmpty()) {
                    continue
                }
                val posted = service.getActiveNotifications(packageKeys.toTypedArray()) ?: continue
                val byKey = posted.associateBy { it.key }
                for (key in packageKeys) {
                    val target = byKey[key] ?: continue
                    val hash = NotificationUtils.contentSignature(target).hashCode().toString()
                    if (!target.isOngoing && service.databaseAccess().isStored(target.key, target.postTime, hash)) {
                        keys.add(key)
                        break
                    }
                }
            }
            if (keys.isNotEmpty()) {
                // Removals of these keys within 30 s count as this app's own.
                val expiry = SystemClock.elapsedRealtime() + 30000L
                for (key in keys) {
                    SelfCancellations.deadlines[key] = expiry
                }
                service.cancelNotifications(keys.toTypedArray())
            }
        }.onFailure { CrashReporter.getInstance().recordException(it) }
    }

    /** Up to 5 rebind requests, 5 s apart at first and doubling up to 60 s, until connected again. */
    private suspend fun rebindWithBackoff() {
        var wait = 5000L
        for (attempt in 0 until 5) {
            delay(wait)
            if (service.isConnected.get()) {
                break
            }
            try {
                NotificationListenerService.requestRebind(
                    ComponentName(service, MyNotificationListenerService::class.java)
                )
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
            wait = minOf(wait * 2, 60000L)
        }
        service.rebindJob = null
    }
}
