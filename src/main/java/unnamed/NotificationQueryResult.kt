package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/**
 * The already-read DAO (NotificationDatabase.getSettingsDao). Search words are matched with
 * LIKE ... ESCAPE '|', so callers escape `%`, `_` and `|` with `|`.
 */
class NotificationQueryResult(@JvmField val database: RoomDatabase) {

    /** Read rows, newest first (the already-read list). */
    fun getReadFlow(limit: Int): Flow<List<NotificationEntity>> =
        createFlow(database, false, arrayOf("notification")) { connection ->
            val statement = connection.prepare(
                "SELECT * FROM notification WHERE is_already_read = 1 AND is_blocked = 0 ORDER BY post_time DESC LIMIT ?",
            )
            try {
                statement.bindLong(1, limit.toLong())
                readNotificationEntities(statement)
            } finally {
                statement.close()
            }
        }

    fun getReadByPackageSince(packageName: String, since: Long): List<NotificationEntity> =
        performBlocking(database, true, false) { connection -> queryReadByPackage(connection, packageName, since) }

    fun getReadByPackageSinceFlow(packageName: String, since: Long): Flow<List<NotificationEntity>> =
        createFlow(database, false, arrayOf("notification")) { connection -> queryReadByPackage(connection, packageName, since) }

    private fun queryReadByPackage(connection: SQLiteConnection, packageName: String, since: Long): List<NotificationEntity> {
        val statement = connection.prepare(
            "SELECT * FROM notification WHERE package_name = ? AND is_already_read = 1 AND is_blocked = 0 AND post_time > ? ORDER BY post_time DESC",
        )
        try {
            statement.bindText(1, packageName)
            statement.bindLong(2, since)
            return readNotificationEntities(statement)
        } finally {
            statement.close()
        }
    }

    /** Read rows of one package grouped by title, with the count and newest post time. */
    fun getReadGroupsFlow(packageName: String, since: Long): Flow<List<NotificationGroupEntity>> =
        createFlow(database, false, arrayOf("notification")) { connection ->
            val statement = connection.prepare(
                "SELECT package_name, Count(*) as count, title, text, large_icon_hash, small_icon_hash, max(post_time) as post_time FROM notification WHERE package_name = ? AND is_already_read = 1 AND is_blocked = 0 AND post_time > ? GROUP BY title ORDER BY post_time DESC",
            )
            try {
                statement.bindText(1, packageName)
                statement.bindLong(2, since)
                readGroups(statement, true)
            } finally {
                statement.close()
            }
        }

    /** Read rows since [since] whose texts contain [word], grouped by package. */
    fun searchReadPackages(since: Long, word: String?): List<NotificationGroupEntity> =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT package_name, Count(*) as count, title, text, max(post_time) as post_time FROM notification WHERE is_already_read = 1 AND is_blocked = 0 AND post_time > ? AND (title LIKE '%' || ? || '%' ESCAPE '|' OR text LIKE '%' || ? || '%' ESCAPE '|' OR sub_text LIKE '%' || ? || '%' ESCAPE '|' OR big_text LIKE '%' || ? || '%' ESCAPE '|') GROUP BY package_name ORDER BY post_time DESC",
            )
            try {
                statement.bindLong(1, since)
                for (index in 2..5) {
                    statement.bindTextOrNull(index, word)
                }
                readGroups(statement, false)
            } finally {
                statement.close()
            }
        }

    fun countReadTitles(packageName: String, since: Long): Int =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT Count(*) FROM (SELECT title FROM notification WHERE package_name = ? AND is_already_read = 1 AND is_blocked = 0 AND post_time > ? GROUP BY title)",
            )
            try {
                statement.bindText(1, packageName)
                statement.bindLong(2, since)
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }

    /** Read rows of one post date ("post_date" as the service formats it). */
    fun getReadByDate(postDate: String): List<NotificationEntity> =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT * FROM notification WHERE is_already_read = 1 AND is_blocked = 0 AND post_date = ? ORDER BY post_time DESC",
            )
            try {
                statement.bindText(1, postDate)
                readNotificationEntities(statement)
            } finally {
                statement.close()
            }
        }

    fun searchReadByDate(postDate: String, word: String?): List<NotificationEntity> =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT * FROM notification WHERE is_already_read = 1 AND is_blocked = 0 AND post_date = ? AND (title LIKE '%' || ? || '%' ESCAPE '|' OR text LIKE '%' || ? || '%' ESCAPE '|' OR sub_text LIKE '%' || ? || '%' ESCAPE '|' OR big_text LIKE '%' || ? || '%' ESCAPE '|') ORDER BY post_time DESC",
            )
            try {
                statement.bindText(1, postDate)
                for (index in 2..5) {
                    statement.bindTextOrNull(index, word)
                }
                readNotificationEntities(statement)
            } finally {
                statement.close()
            }
        }

    /** Deletes read rows among these uids; unread ones stay. */
    fun deleteReadByUids(uids: List<Int>): Int {
        val sb = StringBuilder()
        sb.append("DELETE FROM notification WHERE is_already_read = 1 AND uid IN (")
        appendPlaceholders(sb, uids.size)
        sb.append(")")
        return delete(sb.toString()) { statement -> statement.bindLongs(1, uids) }
    }

    fun deleteReadByPackages(packageNames: List<String>): Int {
        val sb = StringBuilder()
        sb.append("DELETE FROM notification WHERE is_already_read = 1 AND package_name IN (")
        appendPlaceholders(sb, packageNames.size)
        sb.append(")")
        return delete(sb.toString()) { statement -> statement.bindTexts(1, packageNames) }
    }

    /** Deletes the read rows of one package with these titles; [withNullTitle] adds the untitled ones. */
    fun deleteReadByPackageAndTitles(packageName: String, titles: List<String>, withNullTitle: Boolean): Int {
        val sb = StringBuilder()
        sb.append("DELETE FROM notification WHERE is_already_read = 1 AND package_name = ? AND (title IN (")
        appendPlaceholders(sb, titles.size)
        sb.append(") OR (? = 1 AND title IS NULL))")
        return delete(sb.toString()) { statement ->
            statement.bindText(1, packageName)
            val next = statement.bindTexts(2, titles)
            statement.bindLong(next, if (withNullTitle) 1L else 0L)
        }
    }

    private fun delete(sql: String, binder: (androidx.sqlite.SQLiteStatement) -> Unit): Int =
        performBlocking(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                binder(statement)
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }
}
