/*
 * Packs several of the listener's IO jobs into one suspend lambda. Each secondary constructor
 * stores its arguments in the four slots in a fixed order and drops the continuation, and invoke
 * casts the slots back by kind. The result type T is unchecked, so a caller must pair each kind
 * with the type its branch returns.
 */
package unnamed

import android.content.Context
import android.service.notification.StatusBarNotification
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * IO work of the listener, chosen by [kind]: 16 queue a clearable post, 15 the block decision
 * (Boolean), 13 the importance classification (Boolean), 17 write one key's content hashes
 * (a Result).
 */
class IoTask<T> private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (CoroutineScope) -> T {
    constructor(service: MyNotificationListenerService, sbn: StatusBarNotification, continuation: Continuation<*>?, kind: Int) :
        this(kind, service, sbn, null, null)

    constructor(service: MyNotificationListenerService, sbn: StatusBarNotification, channelId: String?, continuation: Continuation<*>?, kind: Int) :
        this(kind, service, sbn, channelId, null)

    constructor(context: Context, packageName: String, channelId: String?, continuation: Continuation<*>?, kind: Int) :
        this(kind, context, packageName, channelId, null)

    constructor(service: MyNotificationListenerService, key: String, storedKeys: Set<String>, group: List<ContentHashEntry>, continuation: Continuation<*>?, kind: Int) :
        this(kind, service, key, storedKeys, group)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T = when (kind) {
        16 -> queuePosted(first as MyNotificationListenerService, second as StatusBarNotification)
        15 -> FilterSettings.isBlocked(
            (first as MyNotificationListenerService).applicationContext,
            second as StatusBarNotification,
            third as String?,
        )
        13 -> ImportanceClassifier.isImportant(first as Context, second as String, third as String?)
        else -> runCatching {
            val service = first as MyNotificationListenerService
            val key = second as String
            val storedKeys = third as Set<String>
            // Only keys already stored get their hashes remembered as processed.
            if (key in storedKeys) {
                val store = service.notificationStoreLazy.value as NotificationStore
                for (entry in fourth as List<ContentHashEntry>) {
                    store.rememberHash(entry.key, entry.hash)
                }
            }
        }
    } as T

    /**
     * Releases a group matching this post first, then builds its pending entry. A null entry stops
     * here, and a flush is scheduled only when addPendingEntry returns true.
     */
    private suspend fun queuePosted(service: MyNotificationListenerService, sbn: StatusBarNotification) {
        service.releaseMatchingGroup(sbn)
        val entry = service.preparePending(sbn) ?: return
        if (service.addPendingEntry(entry)) {
            service.scheduleFlush()
        }
    }
}
