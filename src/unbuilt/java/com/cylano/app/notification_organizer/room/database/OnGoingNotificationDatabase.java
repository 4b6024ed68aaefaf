/*
 * Declares the Room database for ongoing notifications, its DAO, and three migrations that take
 * the ongoing_notification table from version 1 to 4.
 */
package com.cylano.app.notification_organizer.room.database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cylano.app.notification_organizer.data.dao.OnGoingNotificationDao;

import kotlin.jvm.internal.Intrinsics;

public abstract class OnGoingNotificationDatabase extends RoomDatabase {
    private static final Migration ONGOING_MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.e(database, "database");
            // SQLite allows adding a NOT NULL column only when it has a default, so existing rows
            // get updated_at 0.
            database.p("ALTER TABLE `ongoing_notification` ADD COLUMN `updated_at` INTEGER DEFAULT 0 NOT NULL");
        }
    };
    // Drops the table and creates it again, so stored rows are lost
    private static final Migration ONGOING_MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.e(database, "database");
            database.p("DROP TABLE `ongoing_notification`");
            database.p("CREATE TABLE IF NOT EXISTS `ongoing_notification` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `post_time` INTEGER NOT NULL, `channel_id` TEXT, `title` TEXT, `text` TEXT, `is_showing` INTEGER NOT NULL, `is_hide_valid` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");

        }
    };
    /**
     * Like the 2 to 3 step it drops and recreates the table, losing its rows; the new schema
     * differs only in making channel_id, title and text NOT NULL. DROP TABLE has no IF EXISTS, so
     * a missing table makes the migration fail.
     */
    private static final Migration ONGOING_MIGRATION_3_4 = new Migration(3, 4) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.e(database, "database");
            database.p("DROP TABLE `ongoing_notification`");
            database.p("CREATE TABLE IF NOT EXISTS `ongoing_notification` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `post_time` INTEGER NOT NULL, `channel_id` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `is_showing` INTEGER NOT NULL, `is_hide_valid` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
        }
    };

    /**
     * When these are chained for an upgrade from version 1, all three run in order and the column
     * added by 1 to 2 is discarded by the 2 to 3 drop.
     */
    public static final Migration getOnGoingMigration1To2() {
        return ONGOING_MIGRATION_1_2;
    }

    public static final Migration getOnGoingMigration2To3() {
        return ONGOING_MIGRATION_2_3;
    }

    public static final Migration getOnGoingMigration3To4() {
        return ONGOING_MIGRATION_3_4;
    }

    public abstract OnGoingNotificationDao getOnGoingNotificationDao();
}
