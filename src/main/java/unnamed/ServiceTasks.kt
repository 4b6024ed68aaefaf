package unnamed

import android.app.Notification
import android.service.notification.StatusBarNotification
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

/** After a failed removal, processes the remembered removals again once, 5 s later. */
class RecoveryTask(
    private val service: MyNotificationListenerService,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
        val removals = service.removalMutex.withLock { service.recentRemovals.toList() }
        service.recoveryJob = null
        for (removed in removals) {
            service.processRemoval(removed)
        }
    }
}

/** Starts a listener session for this connection. */
class ConnectedTask(
    private val service: MyNotificationListenerService,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.listenerSession = ListenerSession(System.currentTimeMillis())
        service.connectionPhase = ConnectionPhase.CONNECTED
    }
}

/** Marks the first connection of this process as done. */
class InitialSyncTask(
    private val service: MyNotificationListenerService,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MyNotificationListenerService.started.set(true)
    }
}

/**
 * A new or renamed channel. The name stays in the service's channel name cache, which is all
 * this build keeps of it.
 */
class ChannelNameTask(
    private val service: MyNotificationListenerService,
    private val cacheKey: String,
    private val sbn: StatusBarNotification,
    private val channelId: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** Reads title, text and big text of a notification's content. */
class ExtractionTask(
    private val service: MyNotificationListenerService,
    private val content: Notification,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val extras = content.extras
        return ExtractedContent(
            extras.getCharSequence("android.title")?.toString(),
            extras.getCharSequence("android.text")?.toString(),
            extras.getCharSequence("android.bigText")?.toString(),
        )
    }
}

/** The importance and block filter settings of a notification's package and channel. */
class LookupTask(
    private val sbn: StatusBarNotification,
    private val service: MyNotificationListenerService,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val channelId = if (android.os.Build.VERSION.SDK_INT >= 26) sbn.notification.channelId else null
        return FilterSettings.importanceSettings(service.applicationContext, sbn, channelId)
    }
}

/** Whether a removed notification was already processed. */
class StoreQueryTask(
    private val store: NotificationStore,
    private val packageName: String,
    private val postTime: Long,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.isProcessed(packageName, postTime)
}

/** Asks the gate callback whether a notification is retained (still showing). */
class NotificationGate {
    suspend fun evaluate(
        service: MyNotificationListenerService,
        sbn: StatusBarNotification,
        callback: GateCallback,
    ): Boolean = callback.invoke()

    companion object {
        @JvmField
        val shared = NotificationGate()
    }
}

class GateCallback(
    kind: Int,
    private val service: MyNotificationListenerService,
    private val sbn: StatusBarNotification,
) {
    fun invoke(): Boolean = service.isNotificationActive(sbn.key)
}
