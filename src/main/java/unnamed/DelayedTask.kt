/*
 * Runs one piece of timed work as a suspend function of a CoroutineScope, chosen by kind. Kind 0
 * waits and then releases a deferred group through the service; every other kind purges old
 * metrics through the tracker. The continuation arguments of both constructors are ignored.
 */
package unnamed

import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Timed work. With [kind] 0 it is a deferred group's timer: after [GROUP_DELAY_MS] the group is
 * released. With 6 it purges user-action metrics older than 90 days.
 */
class DelayedTask private constructor(
    private val kind: Int,
    private val target: Any,
    private val decision: GroupDeferred?,
) : suspend (CoroutineScope) -> Unit {
    constructor(tracker: NotificationUserActionMetricTracker, continuation: Continuation<*>?, kind: Int) :
        this(kind, tracker, null)

    constructor(service: MyNotificationListenerService, decision: GroupDeferred, continuation: Continuation<*>?, kind: Int) :
        this(kind, service, decision)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            delay(GROUP_DELAY_MS)
            // The decision is read after the wait, so a change made during the delay is used; a
            // null decision throws here.
            val current = decision!!.current
            (target as MyNotificationListenerService).releaseDeferredGroup(current.groupId, current.notificationKey)
            return
        }
        // The cutoff is now minus 90 × 86,400,000 = 7,776,000,000 ms.
        try {
            (target as NotificationUserActionMetricTracker).purgeOlderThan(System.currentTimeMillis() - 90L * 86400000L)
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so the coroutine stops; other failures are only reported.
            throw e
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    companion object {
        const val GROUP_DELAY_MS = 3000L
    }
}
