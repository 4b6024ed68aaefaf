package com.cylano.app.data.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseComponents;
import unnamed.DatabaseOpenDelegate;
import unnamed.ei3;
import unnamed.x82;

/**
 * Single-DAO database. The DAO is created on first request and then reused.
 */
public final class OnGoingNotificationDatabase_Impl extends OnGoingNotificationDatabase {
  /**
   * Volatile so the unlocked read in the getter never observes a partly built DAO.
   */
  public volatile DatabaseComponents _onGoingNotificationDao;

  @Override
  public ei3 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // No shadow tables or views are declared for "ongoing_notification".
    return new ei3(this, _shadowTablesMap, _viewTables, "ongoing_notification");
  }

  @Override
  public x82 f() {
    final x82 _helper = new DatabaseOpenDelegate(this);
    return _helper;
  }

  @Override
  public List g(final LinkedHashMap linkedHashMap) {
    return new ArrayList();
  }

  @Override
  public Set k() {
    return new HashSet();
  }

  @Override
  public Map m() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // Only this DAO is registered, with an empty converter list.
    _typeConvertersMap.put(DatabaseComponents.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public DatabaseComponents getOnGoingNotificationDao() {
    if (_onGoingNotificationDao != null) {
      return _onGoingNotificationDao;
    } else {
      synchronized(this) {
        // The second null check under the lock keeps creation to exactly one instance across
        // threads.
        if(_onGoingNotificationDao == null) {
          _onGoingNotificationDao = new DatabaseComponents(this);
        }
        return _onGoingNotificationDao;
      }
    }
  }
}
