/*
 * Reads and updates the notification table through Room. One-shot reads run performBlocking as
 * read-only, and the flag updates run it as writes in a transaction. Each Flow variant is built
 * with createFlow on the notification table, so it runs its query again after the table changes.
 * Paired blocking and Flow methods share one private query helper, so both return the same rows.
 * Every unread query uses the same filter: is_already_read = 0 and is_blocked = 0.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/**
 * The unread-list DAO (NotificationDatabase.getStatsDao): the main list, favourites and read
 * flags by uid, the unread counts the widgets and badges show.
 */
class RoomDatabaseHolder(@JvmField val database: RoomDatabase) {

    /**
     * The flag is fixed by choosing one of two literal statements rather than binding it, so only
     * the uid is a parameter.
     */
    fun setFavorite(uid: Int, favorite: Boolean) {
        update(if (favorite) "UPDATE notification SET is_favorite = 1 WHERE uid = ?" else "UPDATE notification SET is_favorite = 0 WHERE uid = ?", uid)
    }

    /**
     * Setting the flag to 1 takes the row out of every unread query and flow in this class.
     */
    fun setRead(uid: Int, read: Boolean) {
        update(if (read) "UPDATE notification SET is_already_read = 1 WHERE uid = ?" else "UPDATE notification SET is_already_read = 0 WHERE uid = ?", uid)
    }

    /**
     * firstOrNull returns the first matching row, or null when no row has this uid.
     */
    fun getByUid(uid: Int): NotificationEntity? =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM notification WHERE uid = ?")
            try {
                statement.bindLong(1, uid.toLong())
                readNotificationEntities(statement).firstOrNull()
            } finally {
                statement.close()
            }
        }

    /** Unread, unblocked rows, newest first. */
    fun getUnread(limit: Int): List<NotificationEntity> =
        performBlocking(database, true, false) { connection -> queryUnread(connection, limit) }

    /**
     * The non-flow getUnread runs the same helper once instead.
     */
    fun getUnreadFlow(limit: Int): Flow<List<NotificationEntity>> =
        createFlow(database, false, arrayOf("notification")) { connection -> queryUnread(connection, limit) }

    /**
     * In SQLite a negative LIMIT means no upper bound, so a limit of -1 returns every unread row.
     */
    private fun queryUnread(connection: SQLiteConnection, limit: Int): List<NotificationEntity> {
        val statement = connection.prepare(
            "SELECT * FROM notification WHERE is_already_read = 0 AND is_blocked = 0 ORDER BY post_time DESC LIMIT ?",
        )
        try {
            statement.bindLong(1, limit.toLong())
            return readNotificationEntities(statement)
        } finally {
            statement.close()
        }
    }

    /** Unread rows whose post time is listed (the pinned ones), newest first. */
    fun getUnreadByPostTimesFlow(postTimes: List<Long>, limit: Int): Flow<List<NotificationEntity>> {
        // There is one placeholder per post time, and the SQL is built before the flow, so its
        // text stays fixed for the flow's lifetime. SQLite treats an empty IN () as matching no
        // row.
        val sb = StringBuilder()
        sb.append("SELECT * FROM notification WHERE is_already_read = 0 AND is_blocked = 0 AND post_time IN (")
        appendPlaceholders(sb, postTimes.size)
        sb.append(") ORDER BY post_time DESC LIMIT ?")
        val sql = sb.toString()
        return createFlow(database, false, arrayOf("notification")) { connection ->
            val statement = connection.prepare(sql)
            try {
                // From its use here, bindLongs binds the post times starting at index 1 and
                // returns the next free index. With three post times, the limit is bound at 4.
                val next = statement.bindLongs(1, postTimes)
                statement.bindLong(next, limit.toLong())
                readNotificationEntities(statement)
            } finally {
                statement.close()
            }
        }
    }

    /** `(uid, package, key, post time, importance)` of the newest unread rows. */
    fun getUnreadImportance(limit: Int): List<NotificationEvent2> =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT uid, package_name, `key`, post_time, importance_state FROM notification WHERE is_already_read = 0 AND is_blocked = 0 ORDER BY post_time DESC LIMIT ?",
            )
            try {
                statement.bindLong(1, limit.toLong())
                readImportanceRows(statement)
            } finally {
                statement.close()
            }
        }

    /**
     * LIMIT 1 with firstOrNull gives null when no row has this uid.
     */
    fun getImportanceByUid(uid: Int): NotificationEvent2? =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT uid, package_name, `key`, post_time, importance_state FROM notification WHERE uid = ? LIMIT 1",
            )
            try {
                statement.bindLong(1, uid.toLong())
                readImportanceRows(statement).firstOrNull()
            } finally {
                statement.close()
            }
        }

    /**
     * Columns are read by position, so both callers must select uid, package_name, key, post_time
     * and importance_state in that order. A NULL importance_state reaches ImportanceConverter as
     * null.
     */
    private fun readImportanceRows(statement: androidx.sqlite.SQLiteStatement): List<NotificationEvent2> {
        val result = ArrayList<NotificationEvent2>()
        while (statement.step()) {
            result.add(
                NotificationEvent2(
                    statement.getLong(0).toInt(),
                    statement.getText(1),
                    statement.getText(2),
                    statement.getLong(3),
                    ImportanceConverter.fromInteger(if (statement.isNull(4)) null else statement.getLong(4).toInt()),
                ),
            )
        }
        return result
    }

    /** Package names of the newest unread rows, one per row. */
    fun getUnreadPackages(limit: Int): List<String> =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT package_name FROM notification WHERE is_already_read = 0 AND is_blocked = 0 ORDER BY post_time DESC LIMIT ?",
            )
            try {
                statement.bindLong(1, limit.toLong())
                val result = ArrayList<String>()
                while (statement.step()) {
                    // Duplicates are kept: three unread rows from one package give that name three
                    // times. countUnreadPackages counts distinct names instead.
                    result.add(statement.getText(0))
                }
                result
            } finally {
                statement.close()
            }
        }

    /** Unread count with the newest post time and uid. */
    fun getUnreadSummary(): NotificationSummary =
        performBlocking(database, true, false) { connection -> querySummary(connection) }

    fun getUnreadSummaryFlow(): Flow<NotificationSummary> =
        createFlow(database, false, arrayOf("notification")) { connection -> querySummary(connection) }

    private fun querySummary(connection: SQLiteConnection): NotificationSummary {
        val statement = connection.prepare(
            "SELECT COUNT(*) as count, MAX(post_time) as latestPostTime, MAX(uid) as latestUid FROM notification WHERE is_already_read = 0 AND is_blocked = 0",
        )
        try {
            // An aggregate without GROUP BY yields exactly one row, so the step result is not
            // checked. With no unread rows, COUNT is 0 and both MAX columns are NULL, which
            // longOrNull turns into null.
            statement.step()
            return NotificationSummary(
                statement.getLong(0).toInt(),
                statement.longOrNull(1),
                statement.longOrNull(2)?.toInt(),
            )
        } finally {
            statement.close()
        }
    }

    /** Rows the block filter kept out of the lists, newest first. */
    fun getBlocked(): List<NotificationEntity> =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM notification WHERE is_blocked = 1 ORDER BY post_time DESC")
            try {
                readNotificationEntities(statement)
            } finally {
                statement.close()
            }
        }

    fun getUnreadCount(): Int =
        performBlocking(database, true, false) { connection -> queryCount(connection, "SELECT Count(*) FROM notification WHERE is_already_read = 0 AND is_blocked = 0") }

    fun getUnreadCountFlow(): Flow<Int> =
        createFlow(database, false, arrayOf("notification")) { connection ->
            queryCount(connection, "SELECT Count(*) FROM notification WHERE is_already_read = 0 AND is_blocked = 0")
        }

    fun countUnreadPackages(): Int =
        performBlocking(database, true, false) { connection ->
            queryCount(connection, "SELECT COUNT(DISTINCT package_name) FROM notification WHERE is_already_read = 0 AND is_blocked = 0")
        }

    /** The oldest post time stored, or null when the table is empty. */
    fun getOldestPostTime(): Long? =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare("SELECT post_time FROM notification ORDER BY post_time LIMIT 1")
            // Unlike the unread queries, read and blocked rows count here. The ascending order
            // with LIMIT 1 picks the oldest row.
            try {
                if (statement.step()) statement.getLong(0) else null
            } finally {
                statement.close()
            }
        }

    private fun queryCount(connection: SQLiteConnection, sql: String): Int {
        val statement = connection.prepare(sql)
        try {
            // Gives 0 when no row comes back; the COUNT statements passed in always return one
            // row.
            return if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }

    /**
     * The step result and the number of changed rows are ignored, so a uid with no row is a silent
     * no-op.
     */
    private fun update(sql: String, uid: Int) {
        performBlocking(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindLong(1, uid.toLong())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
