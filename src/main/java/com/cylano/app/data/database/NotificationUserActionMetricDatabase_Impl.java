/*
 * Implements a Room database for the single "notification_user_action_metric" table with one DAO,
 * UserActionMetricDao. Clearing and the invalidation tracker name only that table, no auto
 * migrations, specs or type converters are needed, and the DAO is created on first request under a
 * lock and then reused.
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

import unnamed.DatabaseOpenDelegate;
import unnamed.UserActionMetricDao;

public final class NotificationUserActionMetricDatabase_Impl extends NotificationUserActionMetricDatabase {
    /**
     * Volatile so the unlocked null check in getUserActionMetricDao sees a fully built DAO
     * published by another thread.
     */
    public volatile UserActionMetricDao _userActionMetricDao;

    @Override
    public void clearAllTables() {
        super.performClear(false, "notification_user_action_metric");
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views, so only the one table is tracked for change notifications.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
            "notification_user_action_metric");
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
        _typeConvertersMap.put(UserActionMetricDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public UserActionMetricDao getUserActionMetricDao() {
        if (_userActionMetricDao != null) {
            return _userActionMetricDao;
        } else {
            synchronized(this) {
                // Re-checked under the lock because another thread may have created the DAO
                // between the first check and acquiring the lock; without it two instances could
                // exist.
                if(_userActionMetricDao == null) {
                    _userActionMetricDao = new UserActionMetricDao(this);
                }
                return _userActionMetricDao;
            }
        }
    }
}
