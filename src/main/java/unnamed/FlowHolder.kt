/*
 * Runs the notification table's SQL through Room's performBlocking. Reads get a read-only
 * connection without a transaction, and writes run in a write transaction. Counted writes call
 * getTotalChangedRows on that same connection right after stepping. Statements with IN lists are
 * assembled per call, with one placeholder per element, and the binds must fill them in the SQL's
 * left-to-right order. Each statement is closed in a finally block, so a failing bind or step
 * still releases it.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking

/**
 * The main notification DAO (NotificationDatabase.getRuleDao): the background writes of the
 * jobs and the read actions, with the SQL the first commit gives for them.
 * Lists of protected post times (pinned notifications) are never marked read.
 */
class FlowHolder(@JvmField val database: RoomDatabase) {

    /** Unread rows with this content hash, newest first, at most 10. */
    fun listFor(contentHash: String): List<NotificationEntity> =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT * FROM notification WHERE is_already_read = 0 AND is_blocked = 0 AND content_hash = ? ORDER BY post_time DESC LIMIT ?",
            )
            try {
                // Read and blocked rows are filtered out before the limit, so fewer than 10 rows
                // come back when fewer unread, unblocked rows share the hash.
                statement.bindText(1, contentHash)
                statement.bindLong(2, 10L)
                readNotificationEntities(statement)
            } finally {
                statement.close()
            }
        }

    /** Unread rows with this key, newest first, at most 10. */
    fun listAllFor(key: String): List<NotificationEntity> =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT * FROM notification WHERE is_already_read = 0 AND is_blocked = 0 AND `key` = ? ORDER BY post_time DESC LIMIT ?",
            )
            try {
                // The key column is quoted because KEY is an SQL keyword; only an exact key match
                // counts.
                statement.bindText(1, key)
                statement.bindLong(2, 10L)
                readNotificationEntities(statement)
            } finally {
                statement.close()
            }
        }

    /** Marks unread, unblocked rows posted before [cutoff] read; returns the rows changed. */
    fun markReadBefore(cutoff: Long, protectedPostTimes: List<Long>): Int {
        val sb = StringBuilder()
        // The cutoff is parameter 1 and the protected times follow from 2. With protected [400,
        // 700] the text ends NOT IN (?,?), so a row at 700 stays unread while one at 500 is
        // marked. An empty list gives NOT IN (), which SQLite treats as true.
        sb.append("UPDATE notification SET is_already_read = 1 WHERE is_already_read = 0 AND is_blocked = 0 AND post_time < ? AND post_time NOT IN (")
        appendPlaceholders(sb, protectedPostTimes.size)
        sb.append(")")
        val sql = sb.toString()
        // Arguments false, true request a writable connection inside a transaction, which the
        // UPDATE and the change count share.
        return performBlocking(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindLong(1, cutoff)
                statement.bindLongs(2, protectedPostTimes)
                statement.step()
                // Counts only rows this UPDATE changed; already-read or blocked rows are not
                // touched, so they add nothing.
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }
    }

    /** As [markReadBefore], limited to rows of one importance. */
    fun markReadBeforeWithImportance(importance: Importance, cutoff: Long, protectedPostTimes: List<Long>): Int {
        val sb = StringBuilder()
        sb.append("UPDATE notification SET is_already_read = 1 WHERE is_already_read = 0 AND is_blocked = 0 AND importance_state = ? AND post_time < ? AND post_time NOT IN (")
        appendPlaceholders(sb, protectedPostTimes.size)
        sb.append(")")
        val sql = sb.toString()
        return performBlocking(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                // Encoded as ImportanceConverter.toInteger does; a NULL importance_state equals
                // neither value, so unclassified rows are skipped.
                statement.bindLong(1, if (importance.important) 1L else 0L)
                statement.bindLong(2, cutoff)
                statement.bindLongs(3, protectedPostTimes)
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }
    }

    /** Marks every unread row read except the protected post times (mark all read). */
    fun markAllRead(protectedPostTimes: List<Long>): Int {
        val sb = StringBuilder()
        // Has no is_blocked or cutoff condition, so blocked rows of any age are marked too, unless
        // they sit at a protected time.
        sb.append("UPDATE notification SET is_already_read = 1 WHERE is_already_read = 0 AND post_time NOT IN (")
        appendPlaceholders(sb, protectedPostTimes.size)
        sb.append(")")
        val sql = sb.toString()
        return performBlocking(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindLongs(1, protectedPostTimes)
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Overwrites any earlier classification of that uid; an unknown uid changes nothing, and
     * nothing is reported.
     */
    fun updateImportance(uid: Int, importance: Importance) {
        performBlocking(database, false, true) { connection ->
            val statement = connection.prepare("UPDATE notification SET importance_state = ? WHERE uid = ?")
            try {
                statement.bindLong(1, if (importance.important) 1L else 0L)
                statement.bindLong(2, uid.toLong())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** The newest 200 rows not yet classified. */
    fun loadForBackfill(): List<NotificationEntity> =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT * FROM notification WHERE importance_state IS NULL ORDER BY post_time DESC LIMIT ?",
            )
            try {
                // Only rows with a NULL importance_state qualify, so a row drops out of later
                // batches once updateImportance stores its value.
                statement.bindLong(1, 200L)
                readNotificationEntities(statement)
            } finally {
                statement.close()
            }
        }

    /**
     * Has no is_already_read condition; an empty uid list gives IN (), which matches no row.
     */
    fun markReadByUids(uids: List<Int>, protectedPostTimes: List<Long>) {
        val sb = StringBuilder()
        sb.append("UPDATE notification SET is_already_read = 1 WHERE uid IN (")
        appendPlaceholders(sb, uids.size)
        sb.append(") AND post_time NOT IN (")
        appendPlaceholders(sb, protectedPostTimes.size)
        sb.append(")")
        execute(sb.toString()) { statement ->
            val next = statement.bindLongs(1, uids)
            // Protected times bind from the index the uid binding returns: with uids [5, 9] they
            // start at 3.
            statement.bindLongs(next, protectedPostTimes)
        }
    }

    fun markReadByPackage(packageName: String, uids: List<Int>) {
        val sb = StringBuilder()
        // Unlike markReadByUids, protected post times are not checked here.
        sb.append("UPDATE notification SET is_already_read = 1 WHERE package_name = ? AND uid in (")
        appendPlaceholders(sb, uids.size)
        sb.append(")")
        execute(sb.toString()) { statement ->
            statement.bindText(1, packageName)
            statement.bindLongs(2, uids)
        }
    }

    /** A null [title] matches rows whose title is NULL ("title IS ?"). */
    fun markReadByPackageAndTitle(packageName: String, title: String?, uids: List<Int>) {
        val sb = StringBuilder()
        // For a non-null title, IS compares like =, so one statement covers both cases.
        sb.append("UPDATE notification SET is_already_read = 1 WHERE package_name = ? AND title IS ? AND uid in (")
        appendPlaceholders(sb, uids.size)
        sb.append(")")
        execute(sb.toString()) { statement ->
            statement.bindText(1, packageName)
            statement.bindTextOrNull(2, title)
            statement.bindLongs(3, uids)
        }
    }

    /**
     * Unmarks every listed uid regardless of blocked state or post time; protected times do not
     * apply.
     */
    fun markUnreadByUids(uids: List<Int>) {
        val sb = StringBuilder()
        sb.append("UPDATE notification SET is_already_read = 0 WHERE uid in (")
        appendPlaceholders(sb, uids.size)
        sb.append(")")
        execute(sb.toString()) { statement -> statement.bindLongs(1, uids) }
    }

    /** The newest post time stored, or null when the table is empty. */
    fun getLatestPostTime(): Long? =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare("SELECT MAX(post_time) FROM notification")
            try {
                // MAX over an empty table still yields one row holding NULL, so step() succeeds
                // and the column read supplies the null.
                if (statement.step()) statement.longOrNull(0) else null
            } finally {
                statement.close()
            }
        }

    /** The post time of the oldest unread row, or null when none is unread. */
    fun getOldestUnreadPostTime(): Long? =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT post_time FROM notification WHERE is_already_read = 0 ORDER BY post_time LIMIT 1",
            )
            try {
                // Ascending order puts the oldest first; with no unread row, step() returns false
                // and null is returned.
                if (statement.step()) statement.longOrNull(0) else null
            } finally {
                statement.close()
            }
        }

    /** Deletes read, non-favourite rows posted before [cutoff]; returns the rows deleted. */
    fun deleteReadBefore(cutoff: Long): Int =
        performBlocking(database, false, true) { connection ->
            val statement = connection.prepare(
                "DELETE FROM notification WHERE is_already_read = 1 AND is_favorite = 0 AND post_time < ?",
            )
            try {
                // Unread rows and favourites survive at any age; only read rows strictly older
                // than cutoff are deleted.
                statement.bindLong(1, cutoff)
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }

    /**
     * Shared body of the uncounted writes: it opens a write transaction, lets binder fill the
     * parameters in SQL order, and steps once.
     */
    private fun execute(sql: String, binder: (androidx.sqlite.SQLiteStatement) -> Unit) {
        performBlocking(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                binder(statement)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
