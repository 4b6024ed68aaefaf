package unnamed

import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Writes the pending notifications; the first pending time starts again afterwards. */
class FlushTask(
    private val service: MyNotificationListenerService,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.flushPending()
        service.firstPendingTime.set(0L)
    }
}

/** Puts a batch that was cancelled before it was written back into the pending maps. */
class RequeueTask(
    private val service: MyNotificationListenerService,
    private val snapshot: Map<String, PendingNotification>,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.addPending(snapshot, false)
    }
}

/** Runs one batch under the flush mutex, then its completion step, also when the batch fails. */
class BatchRunner {
    suspend fun run(
        mutex: Mutex,
        batch: suspend (CoroutineScope) -> Unit,
        completion: suspend (CoroutineScope) -> Unit,
    ) {
        mutex.withLock {
            try {
                kotlinx.coroutines.coroutineScope { batch(this) }
            } finally {
                withContext(NonCancellable) { completion(this) }
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = BatchRunner()
    }
}

/** After a written batch, its keys leave the recent-removal history: they are stored now. */
class BatchCompletionTask(
    private val handled: FlagHolder,
    private val snapshot: Map<String, PendingNotification>,
    private val service: MyNotificationListenerService,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!handled.value) {
            return
        }
        service.removalMutex.withLock {
            service.recentRemovals.removeAll { removed ->
                snapshot[removed.key]?.sbn?.postTime == removed.postTime
            }
        }
    }
}
