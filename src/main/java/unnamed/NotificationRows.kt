package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

/**
 * Reads every row of a `SELECT * FROM notification ...` statement, finding the columns by name
 * as Room's generated readers do.
 */
internal fun readNotificationEntities(statement: SQLiteStatement): List<NotificationEntity> {
    val idxUid = getColumnIndexOrThrow(statement, "uid")
    val idxId = getColumnIndexOrThrow(statement, "id")
    val idxPackage = getColumnIndexOrThrow(statement, "package_name")
    val idxKey = getColumnIndexOrThrow(statement, "key")
    val idxTime = getColumnIndexOrThrow(statement, "post_time")
    val idxDate = getColumnIndexOrThrow(statement, "post_date")
    val idxChannel = getColumnIndexOrThrow(statement, "channel_id")
    val idxVisibility = getColumnIndexOrThrow(statement, "visibility")
    val idxTitle = getColumnIndexOrThrow(statement, "title")
    val idxText = getColumnIndexOrThrow(statement, "text")
    val idxSubText = getColumnIndexOrThrow(statement, "sub_text")
    val idxBigText = getColumnIndexOrThrow(statement, "big_text")
    val idxSmall = getColumnIndexOrThrow(statement, "small_icon_hash")
    val idxLarge = getColumnIndexOrThrow(statement, "large_icon_hash")
    val idxPicture = getColumnIndexOrThrow(statement, "picture_hash")
    val idxRead = getColumnIndexOrThrow(statement, "is_already_read")
    val idxFav = getColumnIndexOrThrow(statement, "is_favorite")
    val idxBlocked = getColumnIndexOrThrow(statement, "is_blocked")
    val idxImp = getColumnIndexOrThrow(statement, "importance_state")
    val idxHash = getColumnIndexOrThrow(statement, "content_hash")
    val result = ArrayList<NotificationEntity>()
    while (statement.step()) {
        result.add(
            NotificationEntity(
                statement.getLong(idxUid).toInt(),
                statement.getLong(idxId).toInt(),
                statement.getText(idxPackage),
                statement.getText(idxKey),
                statement.getLong(idxTime),
                statement.getText(idxDate),
                statement.textOrNull(idxChannel),
                statement.getLong(idxVisibility).toInt(),
                statement.textOrNull(idxTitle),
                statement.textOrNull(idxText),
                statement.textOrNull(idxSubText),
                statement.textOrNull(idxBigText),
                statement.textOrNull(idxSmall),
                statement.textOrNull(idxLarge),
                statement.textOrNull(idxPicture),
                statement.getLong(idxRead).toInt() != 0,
                statement.getLong(idxFav).toInt() != 0,
                statement.getLong(idxBlocked).toInt() != 0,
                ImportanceConverter.fromInteger(if (statement.isNull(idxImp)) null else statement.getLong(idxImp).toInt()),
                statement.textOrNull(idxHash),
            ),
        )
    }
    return result
}

/** Rows of the grouped queries; the icon-hash columns are read only where the query has them. */
internal fun readGroups(statement: SQLiteStatement, withIcons: Boolean): List<NotificationGroupEntity> {
    val result = ArrayList<NotificationGroupEntity>()
    while (statement.step()) {
        result.add(
            NotificationGroupEntity(
                statement.getText(0),
                statement.getLong(1).toInt(),
                statement.textOrNull(2),
                statement.textOrNull(3),
                if (withIcons) statement.textOrNull(4) else null,
                if (withIcons) statement.textOrNull(5) else null,
                statement.getLong(if (withIcons) 6 else 4),
            ),
        )
    }
    return result
}

internal fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

internal fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindText(index, value)
}

internal fun SQLiteStatement.longOrNull(index: Int): Long? = if (isNull(index)) null else getLong(index)

/** Binds each value from [start] on and returns the next free index. */
internal fun SQLiteStatement.bindLongs(start: Int, values: Collection<Number>): Int {
    var index = start
    for (value in values) {
        bindLong(index++, value.toLong())
    }
    return index
}

internal fun SQLiteStatement.bindTexts(start: Int, values: Collection<String>): Int {
    var index = start
    for (value in values) {
        bindText(index++, value)
    }
    return index
}

/** Insert adapter of the `notification` table; uid 0 lets SQLite pick the next uid. */
internal object NotificationInsertAdapter : androidx.room.EntityInsertAdapter<NotificationEntity>() {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `notification` (`uid`,`id`,`package_name`,`key`,`post_time`,`post_date`,`channel_id`," +
            "`visibility`,`title`,`text`,`sub_text`,`big_text`,`small_icon_hash`,`large_icon_hash`,`picture_hash`," +
            "`is_already_read`,`is_favorite`,`is_blocked`,`importance_state`,`content_hash`) " +
            "VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: NotificationEntity) {
        statement.bindLong(1, entity.uid.toLong())
        statement.bindLong(2, entity.id.toLong())
        statement.bindText(3, entity.packageName)
        statement.bindText(4, entity.key)
        statement.bindLong(5, entity.postTime)
        statement.bindText(6, entity.postDate)
        statement.bindTextOrNull(7, entity.channelId)
        statement.bindLong(8, entity.visibility.toLong())
        statement.bindTextOrNull(9, entity.title)
        statement.bindTextOrNull(10, entity.text)
        statement.bindTextOrNull(11, entity.subText)
        statement.bindTextOrNull(12, entity.bigText)
        statement.bindTextOrNull(13, entity.smallIconHash)
        statement.bindTextOrNull(14, entity.largeIconHash)
        statement.bindTextOrNull(15, entity.pictureHash)
        statement.bindLong(16, if (entity.isAlreadyRead) 1L else 0L)
        statement.bindLong(17, if (entity.isFavorite) 1L else 0L)
        statement.bindLong(18, if (entity.isBlocked) 1L else 0L)
        val importance = ImportanceConverter.toInteger(entity.importanceState)
        if (importance == null) statement.bindNull(19) else statement.bindLong(19, importance.toLong())
        statement.bindTextOrNull(20, entity.contentHash)
    }
}

/** Delete adapter by uid (NotificationComposeUtils kind 0). */
internal object NotificationDeleteAdapter : androidx.room.EntityDeleteOrUpdateAdapter<NotificationEntity>() {
    override fun createQuery(): String = "DELETE FROM `notification` WHERE `uid` = ?"

    override fun bind(statement: SQLiteStatement, entity: NotificationEntity) {
        statement.bindLong(1, entity.uid.toLong())
    }
}
