package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The migrations of the notification (kinds 10 to 16) and ongoing (kinds 17 to 19) databases;
 * [kind] picks the body.
 */
class SchemaMigration(startVersion: Int, endVersion: Int, @JvmField val kind: Int) :
    Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        for (sql in statements()) {
            connection.execSQL(sql)
        }
    }

    fun statements(): List<String> =
        when (kind) {
            // notification 1 -> 2: rebuild the table with the v2 schema.
            10 -> listOf(
                "CREATE TABLE IF NOT EXISTS `tmp` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `key` TEXT NOT NULL, `post_time` INTEGER NOT NULL, `post_date` TEXT NOT NULL, `channel_id` TEXT, `visibility` INTEGER NOT NULL, `title` TEXT, `text` TEXT, `sub_text` TEXT, `big_text` TEXT, `small_icon_hash` TEXT, `large_icon_hash` TEXT, `is_already_read` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL)",
                "INSERT INTO `tmp` SELECT * FROM `notification`",
                "DROP TABLE `notification`",
                "ALTER TABLE `tmp` RENAME TO `notification`",
            )
            // notification 2 -> 3: the picture hash.
            11 -> listOf("ALTER TABLE `notification` ADD COLUMN `picture_hash` TEXT")
            // notification 3 -> 4: the blocked flag.
            12 -> listOf("ALTER TABLE `notification` ADD COLUMN `is_blocked` INTEGER NOT NULL DEFAULT 0")
            // notification 4 -> 6: the importance state, NULL until the backfill classifies a row.
            13 -> listOf("ALTER TABLE `notification` ADD COLUMN `importance_state` INTEGER")
            // notification 5 -> 6: version 5 already has the version-6 table.
            14 -> emptyList()
            // notification 6 -> 7: the content hash.
            15 -> listOf("ALTER TABLE `notification` ADD COLUMN `content_hash` TEXT")
            // notification 7 -> 8: the table is unchanged.
            16 -> emptyList()
            // ongoing 1 -> 2
            17 -> listOf("ALTER TABLE `ongoing_notification` ADD COLUMN `updated_at` INTEGER DEFAULT 0 NOT NULL")
            // ongoing 2 -> 3
            18 -> listOf(
                "DROP TABLE `ongoing_notification`",
                "CREATE TABLE IF NOT EXISTS `ongoing_notification` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `post_time` INTEGER NOT NULL, `channel_id` TEXT, `title` TEXT, `text` TEXT, `is_showing` INTEGER NOT NULL, `is_hide_valid` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)",
            )
            // ongoing 3 -> 4
            else -> listOf(
                "DROP TABLE `ongoing_notification`",
                "CREATE TABLE IF NOT EXISTS `ongoing_notification` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `post_time` INTEGER NOT NULL, `channel_id` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `is_showing` INTEGER NOT NULL, `is_hide_valid` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)",
            )
        }
}
