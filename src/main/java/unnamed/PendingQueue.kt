/*
 * Maps OngoingNotificationEntity objects to and from rows of the ongoing_notification table for
 * Room. The insert adapter binds all eleven columns by position, the delete adapter binds only the
 * uid, and readOngoingEntities turns a stepped SELECT statement back into entities. The insert
 * SQL's column list and the bind indices must stay in step. The reader finds its columns by name,
 * so the column order of a SELECT * does not matter to it.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * The insert adapter of `ongoing_notification`; [kind] is the merged build's selector (3), kept
 * and unused.
 */
class PendingQueue(@JvmField val kind: Int) : EntityInsertAdapter<OngoingNotificationEntity>() {
    /**
     * nullif(?, 0) turns a uid of 0 into NULL, so a fresh entity with uid 0 lets SQLite supply the
     * key, while any other uid is inserted as given. OR ABORT makes a constraint clash fail this
     * statement.
     */
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `ongoing_notification` (`uid`,`key`,`id`,`package_name`,`post_time`,`channel_id`,`title`,`text`,`is_showing`,`is_hide_valid`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: OngoingNotificationEntity) {
        // Positions 1 to 11 follow the column list in createQuery one for one; reordering either
        // side alone writes values into the wrong columns.
        statement.bindLong(1, entity.uid.toLong())
        statement.bindText(2, entity.key)
        statement.bindLong(3, entity.id.toLong())
        statement.bindText(4, entity.packageName)
        statement.bindLong(5, entity.postTime)
        statement.bindText(6, entity.channelId)
        statement.bindText(7, entity.title)
        statement.bindText(8, entity.text)
        // The boolean is stored as 1 or 0; the reader turns any non-zero value back into true.
        statement.bindLong(9, if (entity.isShowing) 1L else 0L)
        statement.bindLong(10, entity.isHideValid.toLong())
        statement.bindLong(11, entity.updatedAt)
    }
}

/** Delete adapter of `ongoing_notification` by uid (NotificationComposeUtils kind 1). */
class OngoingDeleteAdapter : EntityDeleteOrUpdateAdapter<OngoingNotificationEntity>() {
    override fun createQuery(): String = "DELETE FROM `ongoing_notification` WHERE `uid` = ?"

    override fun bind(statement: SQLiteStatement, entity: OngoingNotificationEntity) {
        statement.bindLong(1, entity.uid.toLong())
    }
}

/** Reads every row of a `SELECT * FROM ongoing_notification ...` statement. */
internal fun readOngoingEntities(statement: SQLiteStatement): List<OngoingNotificationEntity> {
    // Each index is resolved once, before stepping, and getColumnIndexOrThrow fails when a column
    // is absent, so the query must return all eleven columns.
    val idxUid = androidx.room.util.getColumnIndexOrThrow(statement, "uid")
    val idxKey = androidx.room.util.getColumnIndexOrThrow(statement, "key")
    val idxId = androidx.room.util.getColumnIndexOrThrow(statement, "id")
    val idxPackage = androidx.room.util.getColumnIndexOrThrow(statement, "package_name")
    val idxTime = androidx.room.util.getColumnIndexOrThrow(statement, "post_time")
    val idxChannel = androidx.room.util.getColumnIndexOrThrow(statement, "channel_id")
    val idxTitle = androidx.room.util.getColumnIndexOrThrow(statement, "title")
    val idxText = androidx.room.util.getColumnIndexOrThrow(statement, "text")
    val idxShowing = androidx.room.util.getColumnIndexOrThrow(statement, "is_showing")
    val idxHide = androidx.room.util.getColumnIndexOrThrow(statement, "is_hide_valid")
    val idxUpdated = androidx.room.util.getColumnIndexOrThrow(statement, "updated_at")
    val result = ArrayList<OngoingNotificationEntity>()
    // step() returns false after the last row, so an empty result gives an empty list. The
    // statement is not closed here; the caller that prepared it closes it.
    while (statement.step()) {
        result.add(
            OngoingNotificationEntity(
                statement.getLong(idxUid).toInt(),
                statement.getText(idxKey),
                statement.getLong(idxId).toInt(),
                statement.getText(idxPackage),
                statement.getLong(idxTime),
                statement.getText(idxChannel),
                statement.getText(idxTitle),
                statement.getText(idxText),
                statement.getLong(idxShowing).toInt() != 0,
                statement.getLong(idxHide).toInt(),
                statement.getLong(idxUpdated),
            ),
        )
    }
    return result
}
