/*
 * Defines the persistence layer for a single SQLite table, `ongoing_notification`, on top of Room:
 * it supplies the CREATE statement, a drop step, an open hook and a validation step that compares
 * the expected eleven-column layout with the one read from the database. All of these are bundled
 * in a RoomOpenHelper delegate built with schema version 4, which is then wired into the helper
 * this class returns. It also builds an InvalidationTracker for that one table and hands out one
 * shared DAO instance, created on first request.
 */
package com.cylano.app.notification_organizer.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.t.d_2;

import com.cylano.app.notification_organizer.data.dao.OnGoingNotificationDao;
import com.cylano.app.notification_organizer.data.dao.OnGoingNotificationDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OnGoingNotificationDatabase_Impl extends OnGoingNotificationDatabase {
  // Volatile so that the unlocked read in getOnGoingNotificationDao sees a fully constructed DAO
  // once another thread has published it.
  private volatile OnGoingNotificationDao _onGoingNotificationDao;

  @Override
  protected Map<Class<?>, List<Class<?>>> l() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO class is mapped to an empty list, so no converter classes are registered for it.
    _typeConvertersMap.put(OnGoingNotificationDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  protected d.p.a.c f(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void a(d.p.a.b _db) {
        // uid is the only autoincrementing primary key, and every column is NOT NULL; this column
        // list must match the eleven entries checked in the validation method below, or opening
        // the database reports a mismatch.
        _db.p("CREATE TABLE IF NOT EXISTS `ongoing_notification` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `post_time` INTEGER NOT NULL, `channel_id` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `is_showing` INTEGER NOT NULL, `is_hide_valid` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
        _db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The literal written under identity_hash must stay identical to the first hash string
        // passed to the RoomOpenHelper constructor at the end of this delegate.
        _db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '36eccfd25674c642a76d11135ab55328')");
      }

      @Override
      public void b(d.p.a.b _db) {
        _db.p("DROP TABLE IF EXISTS `ongoing_notification`");
        if (h != null) {
          // The callbacks have no work to do here; each entry is only null-checked.
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            Objects.requireNonNull(h.get(_i));
          }
        }
      }

      @Override
      protected void c(d.p.a.b _db) {
        if (h != null) {
          // The callbacks have no work to do here; each entry is only null-checked.
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            Objects.requireNonNull(h.get(_i));
          }
        }
      }

      @Override
      public void d(d.p.a.b _db) {
        a_4 = _db;
        r(_db);
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void f(d.p.a.b _db) {
        androidx.preference.m.a(_db);
      }

      @Override
      public void e(d.p.a.b _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(d.p.a.b _db) {
        // Capacity 11 matches the eleven columns. Only uid has 1 in the fourth argument, and uid
        // is also the only PRIMARY KEY column in the CREATE statement.
        final HashMap<String, d_2.a> _columnsOnGoingNotification = new HashMap<String, d_2.a>(11);
        _columnsOnGoingNotification.put("uid", new d_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsOnGoingNotification.put("key", new d_2.a("key", "TEXT", true, 0, null, 1));
        _columnsOnGoingNotification.put("id", new d_2.a("id", "INTEGER", true, 0, null, 1));
        _columnsOnGoingNotification.put("package_name", new d_2.a("package_name", "TEXT", true, 0, null, 1));
        _columnsOnGoingNotification.put("post_time", new d_2.a("post_time", "INTEGER", true, 0, null, 1));
        _columnsOnGoingNotification.put("channel_id", new d_2.a("channel_id", "TEXT", true, 0, null, 1));
        _columnsOnGoingNotification.put("title", new d_2.a("title", "TEXT", true, 0, null, 1));
        _columnsOnGoingNotification.put("text", new d_2.a("text", "TEXT", true, 0, null, 1));
        _columnsOnGoingNotification.put("is_showing", new d_2.a("is_showing", "INTEGER", true, 0, null, 1));
        _columnsOnGoingNotification.put("is_hide_valid", new d_2.a("is_hide_valid", "INTEGER", true, 0, null, 1));
        _columnsOnGoingNotification.put("updated_at", new d_2.a("updated_at", "INTEGER", true, 0, null, 1));
        // The table declares no foreign keys or indices, so both expected sets are empty and any
        // foreign key or index found on disk fails the comparison.
        final HashSet<d_2.b> _foreignKeysOnGoingNotification = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> _indicesOnGoingNotification = new HashSet<d_2.d_3>(0);
        final d_2 _infoOnGoingNotification = new d_2("ongoing_notification", _columnsOnGoingNotification, _foreignKeysOnGoingNotification, _indicesOnGoingNotification);
        final d_2 _existingOnGoingNotification = d_2.a(_db, "ongoing_notification");
        // Any difference in columns, foreign keys or indices yields a failed result whose message
        // names the entity class and prints both the expected and the found table descriptions.
        if (!_infoOnGoingNotification.equals(_existingOnGoingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "ongoing_notification(com.cylano.app.notification_organizer.room.entity.OnGoingNotificationEntity).\n"
                  + " Expected:\n" + _infoOnGoingNotification + "\n"
                  + " Found:\n" + _existingOnGoingNotification);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "36eccfd25674c642a76d11135ab55328", "e1d93229b8d8f95a9d6237540b2224bd");
    final d.p.a.c.b _sqliteConfig = d.p.a.c.b.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    final d.p.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker e() {
    // There are no shadow tables or views, so both maps are empty and only `ongoing_notification`
    // is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ongoing_notification");
  }

  @Override
  public OnGoingNotificationDao getOnGoingNotificationDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. If two threads
    // both see null, the first to enter the synchronized block creates the DAO, and the second
    // finds it set on the recheck, so only one instance is ever created.
    if (_onGoingNotificationDao != null) {
      return _onGoingNotificationDao;
    } else {
      synchronized(this) {
        if(_onGoingNotificationDao == null) {
          _onGoingNotificationDao = new OnGoingNotificationDao_Impl(this);
        }
        return _onGoingNotificationDao;
      }
    }
  }
}
