package unnamed

import android.app.Notification
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/** A notification key paired with its post time, so a repost under the same key is a separate entry. */
data class NotificationCacheKey(val key: String, val postTime: Long)

/** A cached notification object. */
class CachedNotification(@JvmField val notification: Notification)

/** Drops weak entries whose notification was collected. */
class WeakEntryCleaner {
    fun cleanUp(weak: MutableMap<NotificationCacheKey, WeakReference<CachedNotification>>) {
        val iterator = weak.values.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().get() == null) {
                iterator.remove()
            }
        }
    }
}

/**
 * The listener's notification objects: the newest [capacity] held strongly, older ones weakly.
 * strongEntries, weakEntries and order change together under this object's monitor.
 */
object NotificationObjectCache {
    @JvmField
    val strongEntries = HashMap<NotificationCacheKey, CachedNotification>()

    @JvmField
    val weakEntries = HashMap<NotificationCacheKey, WeakReference<CachedNotification>>()

    @JvmField
    val order = java.util.ArrayDeque<NotificationCacheKey>()

    @JvmField
    @Volatile
    var capacity = 0

    @JvmField
    val cleaner = WeakEntryCleaner()

    @JvmField
    val seenKeys = ConcurrentHashMap<NotificationCacheKey, Boolean>()

    @JvmField
    @Volatile
    var oldestPostTime = Long.MAX_VALUE

    /** Notifications already handed on to storage, by key and post time. */
    @JvmField
    val handledKeys: MutableSet<NotificationCacheKey> = ConcurrentHashMap.newKeySet()

    fun markHandled(postTime: Long, key: String) {
        handledKeys.add(NotificationCacheKey(key, postTime))
    }
}
