/*
 * Declares the Room database for notifications, exposing its DAO and the migration that takes the
 * schema from version 1 to 2.
 */
package com.cylano.app.notification_organizer.room.database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cylano.app.notification_organizer.data.dao.NotificationDao;

import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationDatabase extends RoomDatabase {
    // Rebuilds the notification table through a temporary table and copies the rows over
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.e(database, "database");
            // This column list must equal the one NotificationDatabase_Impl validates, or the
            // schema check fails when the migrated database is opened.
            database.p("CREATE TABLE IF NOT EXISTS `tmp` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `key` TEXT NOT NULL, `post_time` INTEGER NOT NULL, `post_date` TEXT NOT NULL, `channel_id` TEXT, `visibility` INTEGER NOT NULL, `title` TEXT, `text` TEXT, `sub_text` TEXT, `big_text` TEXT, `small_icon_hash` TEXT, `large_icon_hash` TEXT, `is_already_read` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL)");
            // SELECT * copies by position, so the old table must have these 16 columns in this
            // order; a different column count makes the insert and the migration fail.
            database.p("INSERT INTO `tmp` SELECT * FROM `notification`");
            database.p("DROP TABLE `notification`");
            database.p("ALTER TABLE `tmp` RENAME TO `notification`");
        }
    };

    public static final Migration getMigration1To2() {
        return MIGRATION_1_2;
    }

    public abstract NotificationDao getNotificationDao();
}
