/*
 * Implements a Room database over the single "ongoing_notification" table exposing one DAO of type
 * DatabaseComponents. Clearing and change tracking cover only that table, no auto migrations or
 * converters are declared, and the DAO is lazily created once and shared by all callers.
 */
package com.cylano.app.data.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseComponents;
import unnamed.DatabaseOpenDelegate;

public final class OnGoingNotificationDatabase_Impl extends OnGoingNotificationDatabase {
  /**
   * Stays null until getOnGoingNotificationDao first runs; volatile so the lock-free read sees a
   * fully constructed object.
   */
  public volatile DatabaseComponents _onGoingNotificationDao;

  @Override
  public void clearAllTables() {
    super.performClear(false, "ongoing_notification");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ongoing_notification");
  }

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _helper = new DatabaseOpenDelegate(this);
    return _helper;
  }

  @Override
  public List createAutoMigrations(final Map linkedHashMap) {
    return new ArrayList();
  }

  @Override
  public Set getRequiredAutoMigrationSpecClasses() {
    return new HashSet();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // DatabaseComponents is listed with an empty list, so no type converters are required for it.
    _typeConvertersMap.put(DatabaseComponents.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public DatabaseComponents getOnGoingNotificationDao() {
    if (_onGoingNotificationDao != null) {
      return _onGoingNotificationDao;
    } else {
      synchronized(this) {
        // Second null check inside the lock keeps a race on first access from creating two DAOs.
        if(_onGoingNotificationDao == null) {
          _onGoingNotificationDao = new DatabaseComponents(this);
        }
        return _onGoingNotificationDao;
      }
    }
  }
}
