package unnamed

import android.service.notification.StatusBarNotification
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Work on one posted or removed notification. With [kind] 1 an ongoing post is kept in the ongoing
 * table; 2 and 3 queue a groupable post that is not deferred; 4 marks an active notification found
 * already stored. Built with the notification first, it handles a removal.
 */
class ListenerNotificationTask private constructor(
    private val service: MyNotificationListenerService,
    private val sbn: StatusBarNotification,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(service: MyNotificationListenerService, sbn: StatusBarNotification, continuation: Continuation<*>?, kind: Int) :
        this(service, sbn, kind)

    constructor(sbn: StatusBarNotification, service: MyNotificationListenerService, continuation: Continuation<*>?) :
        this(service, sbn, -1)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            when (kind) {
                1 -> service.databaseAccess().saveOngoing(sbn)
                2, 3 -> queue()
                4 -> NotificationObjectCache.markHandled(sbn.postTime, sbn.key)
                else -> removed()
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    private suspend fun queue() {
        val signature = NotificationUtils.contentSignature(sbn)
        val entry = PendingNotification(sbn, "${sbn.packageName}|$signature", signature, service.evaluateRetention(sbn))
        if (service.addPendingEntry(entry)) {
            service.scheduleFlush()
        }
    }

    private suspend fun removed() {
        if (sbn.isOngoing) {
            service.databaseAccess().markOngoingHidden(sbn.key)
        }
        if (sbn.packageName == service.packageName) {
            return
        }
        val removed = MyNotificationListenerService.toRemovedNotification(sbn)
        service.rememberRemoval(removed)
        service.processRemoval(removed)
    }
}
