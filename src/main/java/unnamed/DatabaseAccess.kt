package unnamed

import android.content.Context
import android.os.Build
import android.service.notification.StatusBarNotification
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.cylano.app.data.database.NotificationDatabase

/** A database as the listener's queries take it. */
class DatabaseHandle(@JvmField val database: RoomDatabase)

/** Gives the notification database on each call, so a reset database is picked up. */
class DatabaseHolder(@JvmField val factory: () -> Any)

/**
 * The listener service's way into the notification and ongoing databases of [DatabaseProvider].
 */
class DatabaseAccess(context: Context) {
    private val context: Context = context.applicationContext

    @JvmField
    val holder = DatabaseHolder { DatabaseHandle(notificationDatabase()) }

    fun notificationDatabase(): NotificationDatabase = DatabaseProvider.getNotificationDatabase(context)

    fun recordDao(): RecordDao = notificationDatabase().getNotificationDao()

    fun latestPostTime(): Long? = notificationDatabase().getRuleDao().getLatestPostTime()

    fun isStored(key: String, postTime: Long, contentHash: String?): Boolean = recordDao().isStored(key, postTime, contentHash)

    /** Inserts the records not stored yet; returns them with their new uids. */
    fun insertNew(records: List<NotificationRecord>): List<NotificationRecord> {
        val dao = recordDao()
        val fresh = records.filter { !dao.isStored(it.key, it.postTime, it.contentHash) }
        if (fresh.isEmpty()) {
            return emptyList()
        }
        val uids = dao.insertAll(fresh)
        return fresh.mapIndexed { index, record -> record.copy(uid = uids[index].toInt()) }
    }

    /** Unread, unblocked rows of one key, newest first (at most 10). */
    fun unreadByKey(key: String): List<NotificationRecord> = notificationDatabase().getRuleDao().listAllFor(key)

    /** Unread, unblocked rows with one content hash, newest first (at most 10). */
    fun unreadByHash(contentHash: String): List<NotificationRecord> = notificationDatabase().getRuleDao().listFor(contentHash)

    /** Keeps an ongoing notification as showing, one row per package and channel. */
    fun saveOngoing(sbn: StatusBarNotification) {
        val extras = sbn.notification.extras
        val channelId = if (Build.VERSION.SDK_INT >= 26) sbn.notification.channelId else null
        val entity = OngoingNotificationEntity(
            0,
            sbn.key,
            sbn.id,
            sbn.packageName,
            sbn.postTime,
            channelId ?: "",
            extras.getCharSequence("android.title")?.toString() ?: "",
            extras.getCharSequence("android.text")?.toString() ?: "",
            true,
            -1,
            System.currentTimeMillis(),
        )
        DatabaseProvider.getOnGoingDatabase(context).getOnGoingNotificationDao().upsert(entity)
    }

    fun markOngoingHidden(key: String) {
        DatabaseProvider.getOnGoingDatabase(context).getOnGoingNotificationDao().hideByKey(key)
    }

    /** The keys of the unread notifications stored. */
    fun unreadKeys(): Set<String> =
        androidx.room.util.performBlocking(notificationDatabase(), true, false) { connection ->
            val statement = connection.prepare("SELECT DISTINCT `key` FROM notification WHERE is_already_read = 0")
            try {
                val keys = HashSet<String>()
                while (statement.step()) {
                    keys.add(statement.getText(0))
                }
                keys
            } finally {
                statement.close()
            }
        }

    /** Marks the unread row of this key and post time read; returns the rows changed. */
    fun markRead(key: String, postTime: Long): Int =
        androidx.room.util.performBlocking(notificationDatabase(), false, true) { connection ->
            val statement = connection.prepare(
                "UPDATE notification SET is_already_read = 1 WHERE is_already_read = 0 AND `key` = ? AND post_time = ?"
            )
            try {
                statement.bindText(1, key)
                statement.bindLong(2, postTime)
                statement.step()
                androidx.room.util.getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }
}

/** Whether a notification with this key, post time and content hash is stored. */
class DuplicateQuery(
    private val key: String,
    private val postTime: Long,
    private val contentHash: String,
    kind: Int,
) : (SQLiteConnection) -> Boolean {
    override fun invoke(connection: SQLiteConnection): Boolean {
        val statement = connection.prepare(
            "SELECT EXISTS(SELECT 1 FROM notification WHERE `key` = ? AND post_time = ? AND content_hash = ?)"
        )
        try {
            statement.bindText(1, key)
            statement.bindLong(2, postTime)
            statement.bindText(3, contentHash)
            return statement.step() && statement.getLong(0) != 0L
        } finally {
            statement.close()
        }
    }
}
