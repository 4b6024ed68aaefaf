/*
 * Implements a Room database for the single "notification" table and hands out six DAO objects.
 * Clearing, change tracking and the open delegate all name only that table, and no auto migrations
 * or migration specs are declared. Each DAO getter lazily builds its DAO with this database and
 * caches it in a volatile field using double-checked locking, so every later call on any thread
 * returns the same instance.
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

import unnamed.ChannelDao;
import unnamed.DatabaseOpenDelegate;
import unnamed.RecordDao;
import unnamed.FlowHolder;
import unnamed.HistoryDao;
import unnamed.NotificationQueryResult;
import unnamed.RoomDatabaseHolder;

public final class NotificationDatabase_Impl extends NotificationDatabase {
    public static final int STABILITY;
    /**
     * Volatile so a thread that reads a non-null DAO outside the lock also sees it fully
     * constructed; the getters below pair fields by type, not by matching names, e.g.
     * getSettingsDao fills _alertDao and getStatsDao fills this field.
     */
    public volatile RoomDatabaseHolder _notificationDao;
    public volatile NotificationQueryResult _alertDao;
    public volatile ChannelDao _settingsDao;
    public volatile FlowHolder _filterDao;
    public volatile HistoryDao _summaryDao;
    public volatile RecordDao _blockedDao;

    static {
        STABILITY = 0;
    }

    @Override
    public void clearAllTables() {
        // Only the "notification" table is cleared, the same single table the invalidation tracker
        // watches.
        super.performClear(false, "notification");
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the database has no shadow tables and no views, so observers
        // are notified only from writes to "notification".
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification");
    }

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        // A new DatabaseOpenDelegate bound to this database is built on each call.
        final RoomOpenDelegate _helper = new DatabaseOpenDelegate(this);
        return _helper;
    }

    @Override
    public List createAutoMigrations(final Map linkedHashMap) {
        // A new empty list is returned on every call. The map argument is ignored.
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecClasses() {
        // Empty set, consistent with the empty migration list above: no auto migration spec
        // classes are required.
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO class maps to an empty list, meaning none of them needs a type converter
        // supplied.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(RoomDatabaseHolder.class, Collections.emptyList());
        _typeConvertersMap.put(NotificationQueryResult.class, Collections.emptyList());
        _typeConvertersMap.put(ChannelDao.class, Collections.emptyList());
        _typeConvertersMap.put(FlowHolder.class, Collections.emptyList());
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public NotificationQueryResult getSettingsDao() {
        // Fast path without locking; once set, the field is never reset in this class. On first
        // use two threads may both miss and enter the block, and the re-check under the lock makes
        // sure only one NotificationQueryResult is created and both return it.
        if (_alertDao != null) {
            return _alertDao;
        } else {
            synchronized(this) {
                if(_alertDao == null) {
                    _alertDao = new NotificationQueryResult(this);
                }
                return _alertDao;
            }
        }
    }

    @Override
    public ChannelDao getChannelDao() {
        // Same double-checked pattern as getSettingsDao, with ChannelDao cached in _settingsDao.
        if (_settingsDao != null) {
            return _settingsDao;
        } else {
            synchronized(this) {
                if(_settingsDao == null) {
                    _settingsDao = new ChannelDao(this);
                }
                return _settingsDao;
            }
        }
    }

    @Override
    public FlowHolder getRuleDao() {
        if (_filterDao != null) {
            return _filterDao;
        } else {
            synchronized(this) {
                if(_filterDao == null) {
                    _filterDao = new FlowHolder(this);
                }
                return _filterDao;
            }
        }
    }

    @Override
    public HistoryDao getHistoryDao() {
        if (_summaryDao != null) {
            return _summaryDao;
        } else {
            synchronized(this) {
                if(_summaryDao == null) {
                    _summaryDao = new HistoryDao(0, this);
                }
                return _summaryDao;
            }
        }
    }

    @Override
    public RoomDatabaseHolder getStatsDao() {
        if (_notificationDao != null) {
            return _notificationDao;
        } else {
            synchronized(this) {
                if(_notificationDao == null) {
                    _notificationDao = new RoomDatabaseHolder(this);
                }
                return _notificationDao;
            }
        }
    }

    @Override
    public RecordDao getNotificationDao() {
        if (_blockedDao != null) {
            return _blockedDao;
        } else {
            synchronized(this) {
                if(_blockedDao == null) {
                    _blockedDao = new RecordDao(this);
                }
                return _blockedDao;
            }
        }
    }
}
