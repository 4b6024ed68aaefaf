package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking

/**
 * The listener service's DAO of the notification table (NotificationDatabase.getNotificationDao):
 * storing records and removing duplicates.
 */
class RecordDao(@JvmField val database: RoomDatabase) {

    /** Inserts one row and returns its new uid. */
    fun insert(record: NotificationRecord): Long =
        performBlocking(database, false, true) { connection ->
            NotificationInsertAdapter.insertAndReturnId(connection, record)
        }

    /** Inserts all rows in one transaction and returns their new uids. */
    fun insertAll(records: List<NotificationRecord>): List<Long> =
        performBlocking(database, false, true) { connection ->
            NotificationInsertAdapter.insertAndReturnIdsList(connection, records)
        }

    /** Deletes this row by uid; returns the rows deleted. */
    fun deleteDuplicate(record: NotificationRecord): Int =
        performBlocking(database, false, true) { connection ->
            NotificationDeleteAdapter.handle(connection, record)
        }

    fun deleteAll(records: List<NotificationRecord>): Int =
        performBlocking(database, false, true) { connection ->
            NotificationDeleteAdapter.handleMultiple(connection, records)
        }

    /**
     * Deletes the other rows with this key and post time, keeping the row [uid]; rows whose post
     * time is protected stay.
     */
    fun deleteOlderDuplicates(uid: Int, key: String, postTime: Long, protectedPostTimes: List<Long>): Int {
        val sb = StringBuilder()
        sb.append("DELETE FROM notification WHERE NOT uid = ? AND `key` = ? AND post_time = ? AND post_time NOT IN (")
        appendPlaceholders(sb, protectedPostTimes.size)
        sb.append(")")
        val sql = sb.toString()
        return performBlocking(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindLong(1, uid.toLong())
                statement.bindText(2, key)
                statement.bindLong(3, postTime)
                statement.bindLongs(4, protectedPostTimes)
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }
    }

    /** Runs a `SELECT * FROM notification ...` query given by the caller. */
    fun loadRecords(query: String): List<NotificationRecord> =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare(query)
            try {
                readNotificationEntities(statement)
            } finally {
                statement.close()
            }
        }

    /** Whether a row with this key, post time and content hash is stored. */
    fun isStored(key: String, postTime: Long, contentHash: String?): Boolean =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT EXISTS(SELECT 1 FROM notification WHERE `key` = ? AND post_time = ? AND content_hash IS ?)",
            )
            try {
                statement.bindText(1, key)
                statement.bindLong(2, postTime)
                statement.bindTextOrNull(3, contentHash)
                statement.step() && statement.getLong(0) != 0L
            } finally {
                statement.close()
            }
        }
}
