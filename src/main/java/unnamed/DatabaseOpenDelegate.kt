/*
 * Serves as Room's open delegate for three databases, each with a single table. The constructor
 * picks a Schema by the database's runtime type. That Schema's version and hashes go to
 * RoomOpenDelegate, while its table, create SQL and column list drive creating, dropping and
 * validating. Room calls createAllTables on a new file, dropAllTables on a destructive migration,
 * and onValidateSchema to check the table after a migration.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.cylano.app.data.database.NotificationUserActionMetricDatabase
import com.cylano.app.data.database.OnGoingNotificationDatabase

/**
 * The open delegate of the three databases: the schema each one creates and validates, chosen by
 * the database it is built for (notification v8, ongoing_notification v4, user-action metric v1).
 */
class DatabaseOpenDelegate private constructor(private val database: RoomDatabase, private val schema: Schema) :
    RoomOpenDelegate(schema.version, schema.identityHash, schema.legacyIdentityHash) {

    /**
     * Any database that is neither the ongoing nor the metric type gets the notification schema.
     */
    constructor(database: RoomDatabase) : this(database, Schema.of(database))

    /**
     * The column list must describe exactly what createSql makes (name, type, nullability, key
     * position and default), or validation fails.
     */
    class Schema(
        val version: Int,
        val identityHash: String,
        val legacyIdentityHash: String,
        val table: String,
        val createSql: String,
        val columns: List<TableInfo.Column>,
    ) {
        companion object {
            fun of(database: RoomDatabase): Schema =
                when (database) {
                    is OnGoingNotificationDatabase -> ONGOING
                    is NotificationUserActionMetricDatabase -> METRIC
                    else -> NOTIFICATION
                }
        }
    }

    override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS leaves an existing table with the same name untouched.
        connection.execSQL(schema.createSql)
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // A single row with id 42 holds the identity hash, which Room compares with this schema's
        // hash on open; INSERT OR REPLACE keeps it to one row.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '${schema.identityHash}')",
        )
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Only the schema's own table is dropped; room_master_table stays, and createAllTables
        // rewrites its row.
        connection.execSQL("DROP TABLE IF EXISTS `${schema.table}`")
    }

    /**
     * Nothing more is set up after the table is created.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, whether the file was just created, migrated or already current.
        RoomTrackerInit.init(database, connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Called before migrations run, so they see the database without those triggers.
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // The expected table is built from the column list keyed by name, with empty foreign key
        // and index sets.
        val expected =
            TableInfo(
                schema.table,
                schema.columns.associateBy { it.name },
                mutableSetOf(),
                mutableSetOf(),
            )
        // Reads the table as it exists on disk.
        val found = TableInfo.read(connection, schema.table)
        // Any difference in a column fails validation, and Room then stops with the returned
        // message.
        if (expected != found) {
            // The message names the table and shows both descriptions, so a mismatched column can
            // be found.
            return ValidationResult(
                false,
                "${schema.table}.\n Expected:\n$expected\n Found:\n$found",
            )
        }
        return ValidationResult(true, null)
    }

    companion object {
        /**
         * pk is the column's 1-based position in the primary key, or 0 when the column is not part
         * of it; default is the SQL text of the default value.
         */
        private fun column(name: String, type: String, notNull: Boolean, pk: Int = 0, default: String? = null) =
            TableInfo.Column(name, type, notNull, pk, default, TableInfo.CREATED_FROM_ENTITY)

        /** room/'s v2 notification table plus picture_hash, is_blocked, importance_state, content_hash. */
        const val NOTIFICATION_CREATE_SQL =
            "CREATE TABLE IF NOT EXISTS `notification` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `key` TEXT NOT NULL, " +
                "`post_time` INTEGER NOT NULL, `post_date` TEXT NOT NULL, `channel_id` TEXT, " +
                "`visibility` INTEGER NOT NULL, `title` TEXT, `text` TEXT, `sub_text` TEXT, `big_text` TEXT, " +
                "`small_icon_hash` TEXT, `large_icon_hash` TEXT, `picture_hash` TEXT, " +
                "`is_already_read` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, " +
                "`is_blocked` INTEGER NOT NULL DEFAULT 0, `importance_state` INTEGER, `content_hash` TEXT)"

        /** room/'s ongoing_notification v4 table. */
        const val ONGOING_CREATE_SQL =
            "CREATE TABLE IF NOT EXISTS `ongoing_notification` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`key` TEXT NOT NULL, `id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, " +
                "`post_time` INTEGER NOT NULL, `channel_id` TEXT NOT NULL, `title` TEXT NOT NULL, " +
                "`text` TEXT NOT NULL, `is_showing` INTEGER NOT NULL, `is_hide_valid` INTEGER NOT NULL, " +
                "`updated_at` INTEGER NOT NULL)"

        /**
         * notification_key and package_name may be null; every other metric column may not.
         */
        const val METRIC_CREATE_SQL =
            "CREATE TABLE IF NOT EXISTS `notification_user_action_metric` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`action_time` INTEGER NOT NULL, `action_type` INTEGER NOT NULL, " +
                "`notification_post_time` INTEGER NOT NULL, `notification_key` TEXT, `package_name` TEXT, " +
                "`created_at` INTEGER NOT NULL)"

        /**
         * Both hashes are the same string here; the columns follow createSql, and is_blocked's
         * default "0" matches DEFAULT 0 there.
         */
        val NOTIFICATION =
            Schema(
                8,
                "6c1f3b0e5f0a4f7e8d2b9a4c3e1d7f20",
                "6c1f3b0e5f0a4f7e8d2b9a4c3e1d7f20",
                "notification",
                NOTIFICATION_CREATE_SQL,
                listOf(
                    column("uid", "INTEGER", true, 1),
                    column("id", "INTEGER", true),
                    column("package_name", "TEXT", true),
                    column("key", "TEXT", true),
                    column("post_time", "INTEGER", true),
                    column("post_date", "TEXT", true),
                    column("channel_id", "TEXT", false),
                    column("visibility", "INTEGER", true),
                    column("title", "TEXT", false),
                    column("text", "TEXT", false),
                    column("sub_text", "TEXT", false),
                    column("big_text", "TEXT", false),
                    column("small_icon_hash", "TEXT", false),
                    column("large_icon_hash", "TEXT", false),
                    column("picture_hash", "TEXT", false),
                    column("is_already_read", "INTEGER", true),
                    column("is_favorite", "INTEGER", true),
                    column("is_blocked", "INTEGER", true, default = "0"),
                    column("importance_state", "INTEGER", false),
                    column("content_hash", "TEXT", false),
                ),
            )

        /**
         * Every column is NOT NULL, and the legacy hash differs from the identity hash, unlike the
         * other two schemas.
         */
        val ONGOING =
            Schema(
                4,
                "36eccfd25674c642a76d11135ab55328",
                "e1d93229b8d8f95a9d6237540b2224bd",
                "ongoing_notification",
                ONGOING_CREATE_SQL,
                listOf(
                    column("uid", "INTEGER", true, 1),
                    column("key", "TEXT", true),
                    column("id", "INTEGER", true),
                    column("package_name", "TEXT", true),
                    column("post_time", "INTEGER", true),
                    column("channel_id", "TEXT", true),
                    column("title", "TEXT", true),
                    column("text", "TEXT", true),
                    column("is_showing", "INTEGER", true),
                    column("is_hide_valid", "INTEGER", true),
                    column("updated_at", "INTEGER", true),
                ),
            )

        /**
         * Version 1, with the same hash given as both identity and legacy hash.
         */
        val METRIC =
            Schema(
                1,
                "b7a9e2c4d1f04a6b9c3e8f5a2d7b1c90",
                "b7a9e2c4d1f04a6b9c3e8f5a2d7b1c90",
                "notification_user_action_metric",
                METRIC_CREATE_SQL,
                listOf(
                    column("uid", "INTEGER", true, 1),
                    column("action_time", "INTEGER", true),
                    column("action_type", "INTEGER", true),
                    column("notification_post_time", "INTEGER", true),
                    column("notification_key", "TEXT", false),
                    column("package_name", "TEXT", false),
                    column("created_at", "INTEGER", true),
                ),
            )
    }
}
