package unnamed

import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A deferred notification leaving its group. With [kind] 0 its timer released it and the caller
 * queues it, so only its object is cached again; with 1 (a LINE repost released the group) and 2
 * (a newer post replaced it) it is queued here.
 */
class PendingNotificationTask(
    private val service: MyNotificationListenerService,
    private val entry: PendingNotification,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            service.cacheNotification(entry.sbn)
            return
        }
        if (service.addPendingEntry(entry)) {
            service.scheduleFlush()
        }
    }
}
