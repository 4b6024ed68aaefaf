package unnamed

import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Writes one snapshot of pending notifications, with up to 4 attempts. A notification already
 * stored (same key, post time and content hash) is not written again. Once written, [handled] is
 * set and the stored copies are deduplicated; if every attempt fails the last error is thrown and
 * flushPending requeues the snapshot.
 */
/** The newest unread rows the text-content pass compares. */
private const val RECENT_UNREAD_QUERY =
    "SELECT * FROM notification WHERE is_already_read = 0 AND is_blocked = 0 ORDER BY post_time DESC LIMIT 100"

class BatchTask(
    private val service: MyNotificationListenerService,
    private val snapshot: Map<String, PendingNotification>,
    private val handled: FlagHolder,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var lastError: Throwable? = null
        for (attempt in 1..4) {
            val written: List<NotificationRecord>
            val result: EvaluationResult
            try {
                result = service.buildRecords(LinkedHashMap(snapshot))
                written = service.databaseAccess().insertNew(result.records)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e
                if (attempt < 4) {
                    delay(500L * attempt)
                }
                continue
            }
            handled.value = true
            try {
                afterWrite(result, written)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
            return
        }
        throw RuntimeException("Pending notification batch write failed after 4 attempts", lastError)
    }

    private suspend fun afterWrite(result: EvaluationResult, written: List<NotificationRecord>) {
        service.syncContentHashes(result.hashes)
        if (written.isEmpty()) {
            return
        }
        // Post times of the notifications still showing are never deleted as duplicates.
        val protectedPostTimes = runCatching {
            service.activeNotifications?.map { it.postTime } ?: emptyList()
        }.getOrDefault(emptyList())
        val access = service.databaseAccess()
        val dao = access.recordDao()
        for (key in written.map { it.key }.distinct()) {
            val sameKey = access.unreadByKey(key)
            service.removeSamePostTimeDuplicates(dao, sameKey, protectedPostTimes)
            service.removeSameKeyDuplicates(dao, access.unreadByKey(key), protectedPostTimes)
        }
        for (hash in written.mapNotNull { it.contentHash }.distinct()) {
            service.removeSimilarRecords(dao, access.unreadByHash(hash), protectedPostTimes)
        }
        for (packageName in written.map { it.packageName }.distinct()) {
            service.removeDuplicateTextContent(dao, RECENT_UNREAD_QUERY, packageName, protectedPostTimes)
        }
    }
}

/** What buildRecords gives for a batch: the records, their content hashes and their keys. */
class EvaluationResult(
    @JvmField val records: List<NotificationRecord>,
    @JvmField val hashes: List<ContentHashEntry>,
    @JvmField val keys: List<StoredKey>,
)

class StoredKey(
    @JvmField val sbn: android.service.notification.StatusBarNotification,
    @JvmField val key: String,
    @JvmField val postTime: Long,
)

/** The newest record of a group sharing one key and post time. */
class LatestRecord(@JvmField val record: NotificationRecord)

/** A group of records with the same text: the one kept, the ones deleted, and the deleted ones still showing. */
class DuplicateGroup(
    @JvmField val latest: NotificationRecord,
    @JvmField val duplicates: List<NotificationRecord>,
    @JvmField val matched: List<NotificationRecord>,
)

/** Fields NotificationRecord is built from, collected by buildRecord. */
class NotificationRecordBuilder(
    @JvmField val id: Int,
    @JvmField val packageName: String,
    @JvmField val key: String,
    @JvmField val postTime: Long,
    @JvmField val postTimeText: String,
) {
    @JvmField var keep = false
    @JvmField var channelId: String? = null
    @JvmField var visibility = 0
    @JvmField var title: String? = null
    @JvmField var text: String? = null
    @JvmField var subText: String? = null
    @JvmField var bigText: String? = null
    @JvmField var infoText: String? = null
    @JvmField var summaryText: String? = null
    @JvmField var tickerText: String? = null
    @JvmField var contentHash: String? = null
}

/** The texts two records are compared by. */
class Fingerprint(@JvmField val title: String, @JvmField val body: String, @JvmField val extra: String) {
    fun joined(): String = NotificationUtils.joinTexts(listOf(title, body, extra))
}

object ServiceHelpers {
    @JvmStatic
    fun fingerprintOf(record: NotificationRecord): Fingerprint =
        Fingerprint(record.title ?: "", record.text ?: "", NotificationUtils.joinTexts(listOf(record.subText ?: "", record.bigText ?: "")))
}
