/*
 * Implements NotificationDatabase for Room: it declares the notification table, creates or drops
 * it, checks the schema found on disk against the expected one, and hands out a single
 * NotificationDao. createOpenHelper wraps these steps in a RoomOpenHelper delegate for schema
 * version 2, the version MIGRATION_1_2 targets, and registers that helper as the open callback.
 * e() builds the change tracker for the one table, and getNotificationDao creates the DAO lazily
 * with double-checked locking.
 */
package com.cylano.app.notification_organizer.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cylano.app.notification_organizer.data.dao.NotificationDao;
import com.cylano.app.notification_organizer.data.dao.NotificationDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NotificationDatabase_Impl extends NotificationDatabase {
   /**
    * volatile, so a DAO assigned inside the lock is seen fully built by threads that read it on
    * the unlocked fast path.
    */
   private volatile NotificationDao notificationDao;

   @Override
   protected InvalidationTracker e() {
      // There are no shadow tables or views, so both maps are empty and only "notification" is
      // tracked.
      final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      final HashMap<String, Set<String>> _viewsMap = new HashMap<>(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewsMap, "notification");
   }

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // Version 2 here matches the target of MIGRATION_1_2; the first identity string after the
      // delegate matches the one a() writes into room_master_table.
      final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {

         // Creates the notification table with the same columns as the tmp table in MIGRATION_1_2,
         // then the master table, and stores the identity hash with INSERT OR REPLACE so running
         // it again keeps one row for that id.
         @Override
         public void a(SupportSQLiteDatabase database) {
            database.p("CREATE TABLE IF NOT EXISTS `notification` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `key` TEXT NOT NULL, `post_time` INTEGER NOT NULL, `post_date` TEXT NOT NULL, `channel_id` TEXT, `visibility` INTEGER NOT NULL, `title` TEXT, `text` TEXT, `sub_text` TEXT, `big_text` TEXT, `small_icon_hash` TEXT, `large_icon_hash` TEXT, `is_already_read` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL)");
            database.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28f4bd40e9d56d55b284f2728ba3e178')");
         }

         // Drops the table with IF EXISTS, so it succeeds whether or not the table is present.
         @Override
         public void b(SupportSQLiteDatabase database) {
            database.p("DROP TABLE IF EXISTS `notification`");
            if (NotificationDatabase_Impl.this.h != null) {
                int size = NotificationDatabase_Impl.this.h.size();
                for (int i = 0; i < size; i++) {
                    NotificationDatabase_Impl.this.h.get(i).getClass();
                }
            }
        }

        @Override
        protected void c(SupportSQLiteDatabase database) {
            if (NotificationDatabase_Impl.this.h != null) {
                int size = NotificationDatabase_Impl.this.h.size();
                for (int i = 0; i < size; i++) {
                    NotificationDatabase_Impl.this.h.get(i).getClass();
                }
            }
        }

        // The order is fixed: a_4 is assigned and r() runs before each element of h, cast to
        // RoomDatabase.Callback, receives the database.
        @Override
        public void d(SupportSQLiteDatabase database) {
            NotificationDatabase_Impl.this.a_4 = database;
            NotificationDatabase_Impl.this.r(database);
            if (NotificationDatabase_Impl.this.h != null) {
                int size = NotificationDatabase_Impl.this.h.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) NotificationDatabase_Impl.this.h.get(i)).a(database);
                }
            }
        }

        @Override
        public void e(SupportSQLiteDatabase database) {
        }

        @Override
        public void f(SupportSQLiteDatabase database) {
            androidx.preference.m.a(database);
        }

        // Compares the expected table schema with the one found in the database
        @Override
        protected RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase database) {
            // Builds the expected schema column by column: notNull mirrors each NOT NULL in the
            // CREATE statement, and only uid has primary-key position 1. Foreign keys and indices
            // are empty sets, so an index present on disk also fails the comparison.
            final HashMap<String, TableInfo.Column> hashMap = new HashMap<>(16);
            hashMap.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
            hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
            hashMap.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, 1));
            hashMap.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
            hashMap.put("post_time", new TableInfo.Column("post_time", "INTEGER", true, 0, null, 1));
            hashMap.put("post_date", new TableInfo.Column("post_date", "TEXT", true, 0, null, 1));
            hashMap.put("channel_id", new TableInfo.Column("channel_id", "TEXT", false, 0, null, 1));
            hashMap.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, 1));
            hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
            hashMap.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
            hashMap.put("sub_text", new TableInfo.Column("sub_text", "TEXT", false, 0, null, 1));
            hashMap.put("big_text", new TableInfo.Column("big_text", "TEXT", false, 0, null, 1));
            hashMap.put("small_icon_hash", new TableInfo.Column("small_icon_hash", "TEXT", false, 0, null, 1));
            hashMap.put("large_icon_hash", new TableInfo.Column("large_icon_hash", "TEXT", false, 0, null, 1));
            hashMap.put("is_already_read", new TableInfo.Column("is_already_read", "INTEGER", true, 0, null, 1));
            hashMap.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
            final HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
            final TableInfo _infoNotification = new TableInfo("notification", hashMap, hashSet, hashSet2);
            final TableInfo _existingNotification = TableInfo.read(database, "notification");
            // For example, a table whose channel_id was created NOT NULL reads back with notNull
            // true, differs from the expected Column, and yields false with a message listing both
            // schemas.
            if (!_infoNotification.equals(_existingNotification)) {
                return new RoomOpenHelper.ValidationResult(false, "notification(com.cylano.app.notification_organizer.room.entity.NotificationEntity).\n Expected:\n" + _infoNotification + "\n Found:\n" + _existingNotification);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
      }, "28f4bd40e9d56d55b284f2728ba3e178", "eba3ed873f0fc0f18e4e226deff8ccfc");
       final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.b);
       builder.name(configuration.c);
       // openHelper becomes the configuration's callback, so the framework's create, upgrade and
       // open events reach the delegate above.
       builder.callback(openHelper);
       return configuration.a.a(builder.a());
   }

   @Override
   protected Map<Class<?>, List<Class<?>>> l() {
       // Maps NotificationDao.class to an empty list; it is the only entry.
       final HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
       hashMap.put(NotificationDao.class, Collections.emptyList());
       return hashMap;
   }

   @Override
   public NotificationDao getNotificationDao() {
       NotificationDao dao;
       // The first null check skips the lock once the DAO exists; the second, inside the lock,
       // stops two threads that both saw null from creating two instances.
       if (this.notificationDao != null) {
           return this.notificationDao;
       }
       synchronized (this) {
           if (this.notificationDao == null) {
               this.notificationDao = new NotificationDao_Impl(this);
           }
           dao = this.notificationDao;
       }
       return dao;
   }
}
