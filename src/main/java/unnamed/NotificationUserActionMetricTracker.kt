package unnamed

import android.content.Context
import android.os.Build
import android.service.notification.StatusBarNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A clearable foreign notification as it was posted: whether the screen was on and the keyguard
 * locked then, and what happened to it afterwards. Times are wall-clock milliseconds.
 */
class PostedEntry(
    @JvmField val entryId: String,
    @JvmField val packageName: String,
    @JvmField val key: String,
    @JvmField val postTime: Long,
    @JvmField val receivedAt: Long,
    @JvmField val interactive: Boolean,
    @JvmField val keyguardLocked: Boolean,
) {
    @JvmField var screenOnAt: Long? = null
    @JvmField var userPresentAt: Long? = null
    @JvmField var removedAt: Long? = null
    @JvmField var interactedAt: Long? = null
    @JvmField var reason: Int? = null
    @JvmField var source: Int? = null
    @JvmField var state: Int? = null
}

/** Lazily gives the user-action metric store. */
class StoreProvider(private val factory: () -> Any?) {
    private val store by lazy(factory)

    fun get(): Any? = store
}

/**
 * Follows the clearable notifications other apps post for 60 s and records how the user met
 * them: seen (screen turned on within 15 s of the post and unlocked within 30 s, while the screen
 * was off or locked at the post) or removed by the user within 15 s while using the device.
 */
class NotificationUserActionMetricTracker(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    private val storeProvider: StoreProvider,
) {
    @JvmField
    val lock = Any()

    @JvmField
    val entries = LinkedHashMap<String, PostedEntry>()

    /** Wall-clock time of the last power connection; a screen-on within 10 s of it is ignored. */
    @JvmField
    var powerConnectedAt = 0L

    /** Callers hold [lock]. Drops entries posted more than 60 s before [now]. */
    fun prune(now: Long) {
        val iterator = entries.values.iterator()
        while (iterator.hasNext()) {
            if (now - iterator.next().postTime > 60000L) {
                iterator.remove()
            }
        }
    }

    fun onRemoved(sbn: StatusBarNotification, reason: Int?, source: Int?) {
        val now = System.currentTimeMillis()
        val entryId = entryId(sbn.postTime, sbn.key)
        val event: NotificationEvent
        synchronized(lock) {
            prune(now)
            val entry = entries[entryId] ?: return
            if (entry.state != null) return
            entry.removedAt = now
            entry.reason = reason
            entry.source = source
            event = buildEvent(entry, now) ?: return
            entries.remove(entryId)
        }
        dispatch(listOf(event))
    }

    fun onPowerConnected() {
        synchronized(lock) {
            powerConnectedAt = System.currentTimeMillis()
        }
    }

    fun onScreenOn() {
        val now = System.currentTimeMillis()
        synchronized(lock) {
            val delta = now - powerConnectedAt
            if (delta in 0L..10000L) return
        }
        stamp(now) { it.screenOnAt = now }
    }

    fun onUserPresent() {
        val now = System.currentTimeMillis()
        stamp(now) { it.userPresentAt = now }
    }

    /** Stamps the latest open entry, and records its event if it now qualifies. */
    private fun stamp(now: Long, mark: (PostedEntry) -> Unit) {
        val event: NotificationEvent
        synchronized(lock) {
            prune(now)
            val latest = entries.values.filter { it.state == null }.maxByOrNull { it.postTime } ?: return
            mark(latest)
            event = buildEvent(latest, now) ?: return
            entries.remove(latest.entryId)
        }
        dispatch(listOf(event))
    }

    private fun dispatch(events: List<NotificationEvent>) {
        scope.launch(Dispatchers.IO) {
            try {
                val dao = storeProvider.get() as UserActionMetricDao
                for (event in events) {
                    dao.insert(event)
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
        }
    }

    suspend fun purgeOlderThan(cutoff: Long) {
        (storeProvider.get() as UserActionMetricDao).deleteOlderThan(cutoff)
    }

    companion object {
        /** "key:postTime", so a repost under the same key is a separate entry. */
        @JvmStatic
        fun entryId(postTime: Long, key: String): String = "$key:$postTime"

        private fun since(time: Long?, base: Long): Long? = time?.let { it - base }

        /** Returns null, leaving the entry open, unless it qualifies; sets its state when it does. */
        @JvmStatic
        fun buildEvent(entry: PostedEntry, now: Long): NotificationEvent? {
            if (entry.state != null) return null
            val base = entry.postTime
            val sinceScreenOn = since(entry.screenOnAt, base)
            val sinceUserPresent = since(entry.userPresentAt, base)
            val sinceRemoved = since(entry.removedAt, base)
            val sinceInteracted = since(entry.interactedAt, base)
            if ((!entry.interactive || entry.keyguardLocked) &&
                sinceScreenOn != null && sinceScreenOn in 0L..15000L &&
                sinceUserPresent != null && sinceUserPresent in 0L..30000L
            ) {
                entry.state = 1
                return NotificationEvent(0, entry.userPresentAt ?: now, 1, entry.postTime, entry.key, entry.packageName, System.currentTimeMillis())
            }
            val using = entry.interactive && !entry.keyguardLocked
            val interactedEarly = using && sinceInteracted != null && sinceInteracted in 0L..15000L
            val removedByUser = Build.VERSION.SDK_INT >= 26 && using &&
                sinceRemoved != null && sinceRemoved in 0L..15000L &&
                entry.source == 1 && (entry.reason == 1 || entry.reason == 2 || entry.reason == 3)
            if (interactedEarly || removedByUser) {
                entry.state = 2
                val time = if (interactedEarly) entry.interactedAt else entry.removedAt
                return NotificationEvent(0, time ?: now, 2, entry.postTime, entry.key, entry.packageName, System.currentTimeMillis())
            }
            return null
        }
    }
}
