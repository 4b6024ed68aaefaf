/*
 * A Room DAO that stores user-action events in `notification_user_action_metric`, reads back the
 * newest 500 of them and deletes old ones. Each method runs its SQL through performBlocking on the
 * given database. The insert and the delete run as writes in a transaction, and the read runs
 * read-only without one.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

/** The DAO of `notification_user_action_metric`. */
class UserActionMetricDao(@JvmField val database: RoomDatabase) {

    private val insertAdapter =
        object : EntityInsertAdapter<NotificationEvent>() {
            // nullif turns a uid of 0 into NULL, so SQLite's AUTOINCREMENT assigns a new uid. A
            // nonzero uid is inserted as given, and ABORT fails the insert if that uid already
            // exists.
            override fun createQuery(): String =
                "INSERT OR ABORT INTO `notification_user_action_metric` (`uid`,`action_time`,`action_type`,`notification_post_time`,`notification_key`,`package_name`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

            // Indices 1 to 7 follow the column order of the INSERT above. A null key or package
            // name is bound as SQL NULL.
            override fun bind(statement: SQLiteStatement, entity: NotificationEvent) {
                statement.bindLong(1, entity.uid.toLong())
                statement.bindLong(2, entity.actionTime)
                statement.bindLong(3, entity.actionType.toLong())
                statement.bindLong(4, entity.notificationPostTime)
                statement.bindTextOrNull(5, entity.notificationKey)
                statement.bindTextOrNull(6, entity.packageName)
                statement.bindLong(7, entity.createdAt)
            }
        }

    /**
     * Returns the row id that SQLite assigned to the new row.
     */
    fun insert(event: NotificationEvent): Long =
        performBlocking(database, false, true) { connection -> insertAdapter.insertAndReturnId(connection, event) }

    /** The newest 500 events by action time. */
    fun getLatest(): List<NotificationEvent> =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM notification_user_action_metric ORDER BY action_time DESC LIMIT ?")
            try {
                statement.bindLong(1, 500L)
                // Looks up each column index by name once, before stepping. If a column is
                // missing, the lookup throws.
                val idxUid = getColumnIndexOrThrow(statement, "uid")
                val idxTime = getColumnIndexOrThrow(statement, "action_time")
                val idxType = getColumnIndexOrThrow(statement, "action_type")
                val idxPost = getColumnIndexOrThrow(statement, "notification_post_time")
                val idxKey = getColumnIndexOrThrow(statement, "notification_key")
                val idxPkg = getColumnIndexOrThrow(statement, "package_name")
                val idxCreated = getColumnIndexOrThrow(statement, "created_at")
                val result = ArrayList<NotificationEvent>()
                // step returns false after the last row, so an empty table yields an empty list.
                while (statement.step()) {
                    result.add(
                        NotificationEvent(
                            statement.getLong(idxUid).toInt(),
                            statement.getLong(idxTime),
                            statement.getLong(idxType).toInt(),
                            statement.getLong(idxPost),
                            statement.textOrNull(idxKey),
                            statement.textOrNull(idxPkg),
                            statement.getLong(idxCreated),
                        ),
                    )
                }
                result
            } finally {
                // The statement is closed even if reading a row throws.
                statement.close()
            }
        }

    /** Deletes events whose action time is before [cutoff]; returns the rows deleted. */
    fun deleteOlderThan(cutoff: Long): Int =
        performBlocking(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM notification_user_action_metric WHERE action_time < ?")
            try {
                statement.bindLong(1, cutoff)
                // The count is read on the same connection right after step. The comparison is
                // strict: with a cutoff of 1000, a row at 999 is deleted and a row at 1000 is
                // kept.
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }
}
