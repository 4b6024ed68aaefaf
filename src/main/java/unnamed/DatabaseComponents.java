/*
 * Gives blocking access to the ongoing_notification table of a Room database. Every method runs
 * one block through DBUtil.performBlocking: lookups pass read-only and no transaction, and writes
 * pass a write transaction. Inserts go through pendingQueue and deletes through sharedFlow, and
 * both helpers are created once with the instance. Each SELECT turns its rows into entities with
 * PendingQueueKt.readOngoingEntities. The single-row lookups take the first entity or return null.
 * upsert tries an UPDATE first and falls back to pendingQueue's insert on the same connection, so
 * both steps share one transaction.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteStatement;

import com.cylano.app.data.database.OnGoingNotificationDatabase_Impl;

import java.util.List;

/**
 * Holds the ongoing-notification database together with its two helpers.
 */
public final class DatabaseComponents {

    public final OnGoingNotificationDatabase_Impl database;
    public final PendingQueue pendingQueue;
    public final OngoingDeleteAdapter sharedFlow;

    public DatabaseComponents(
            OnGoingNotificationDatabase_Impl database
    ) {
        this.database = database;
        // Insert helper shared by insert and upsert.
        this.pendingQueue = new PendingQueue(
                3
        );
        // Delete helper, used only by delete.
        this.sharedFlow = new OngoingDeleteAdapter(
        );
    }

    public final long insert(OngoingNotificationEntity entity) {
        // The write flags are false then true: not read-only, inside a transaction. The result is
        // whatever id the insert helper reports for the new row.
        return DBUtil.performBlocking(database, false, true, connection -> pendingQueue.insertAndReturnId(connection, entity));
    }

    public final int delete(OngoingNotificationEntity entity) {
        // Returns the count reported by the delete helper, inside a write transaction.
        return DBUtil.performBlocking(database, false, true, connection -> sharedFlow.handle(connection, entity));
    }

    public final OngoingNotificationEntity getByKey(String key) {
        // With LIMIT 1 the list holds zero or one entity, so a key with no row yields null rather
        // than an exception.
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM ongoing_notification WHERE `key` = ? LIMIT 1");
            try {
                statement.bindText(1, key);
                List<OngoingNotificationEntity> rows = PendingQueueKt.readOngoingEntities(statement);
                return rows.isEmpty() ? null : rows.get(0);
            } finally {
                statement.close();
            }
        });
    }

    public final OngoingNotificationEntity getByPackageAndChannel(String packageName, String channelId) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            // Both parameters are bound positionally: 1 is the package name and 2 is the channel
            // id.
            SQLiteStatement statement = connection.prepare("SELECT * FROM ongoing_notification WHERE package_name = ? AND channel_id = ? LIMIT 1");
            try {
                statement.bindText(1, packageName);
                statement.bindText(2, channelId);
                List<OngoingNotificationEntity> rows = PendingQueueKt.readOngoingEntities(statement);
                return rows.isEmpty() ? null : rows.get(0);
            } finally {
                statement.close();
            }
        });
    }

    /** The row updated last, or null when the table is empty. */
    public final OngoingNotificationEntity getLatestUpdated() {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM ongoing_notification ORDER BY updated_at DESC LIMIT 1");
            try {
                List<OngoingNotificationEntity> rows = PendingQueueKt.readOngoingEntities(statement);
                return rows.isEmpty() ? null : rows.get(0);
            } finally {
                statement.close();
            }
        });
    }

    /** Rows still showing or with a hide setting, by package name. */
    public final List<OngoingNotificationEntity> getShowingOrHidden() {
        return DBUtil.performBlocking(database, true, false, connection -> {
            // A row is listed when it is still showing, or when is_hide_valid holds anything but
            // -1, even if is_showing is 0.
            SQLiteStatement statement = connection.prepare("SELECT * FROM ongoing_notification WHERE is_showing = 1 OR is_hide_valid != -1 ORDER BY package_name");
            try {
                return PendingQueueKt.readOngoingEntities(statement);
            } finally {
                statement.close();
            }
        });
    }

    /** Marks the row of this key as no longer showing. */
    public final void hideByKey(String key) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE ongoing_notification SET is_showing = 0 WHERE `key` = ?");
            try {
                statement.bindText(1, key);
                // Executes the update without reading a count, so a key that matches no row
                // changes nothing and reports nothing.
                statement.step();
            } finally {
                statement.close();
            }
            // performBlocking needs the block to return a value, so this void write returns null.
            return null;
        });
    }

    /**
     * Updates the row of the entity's package and channel with its key, post time, title, text
     * and showing flag; inserts the entity when no such row exists. Returns the rows written.
     */
    public final int upsert(OngoingNotificationEntity entity) {
        return DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE ongoing_notification SET `key` = ?, post_time = ?, title = ?, text = ?, is_showing = ? WHERE package_name = ? AND channel_id = ?");
            int changed;
            try {
                statement.bindText(1, entity.key);
                statement.bindLong(2, entity.postTime);
                statement.bindText(3, entity.title);
                statement.bindText(4, entity.text);
                statement.bindLong(5, entity.isShowing ? 1L : 0L);
                statement.bindText(6, entity.packageName);
                statement.bindText(7, entity.channelId);
                statement.step();
                // Read right after this statement and before the fallback insert, so it counts
                // only rows changed by this UPDATE.
                changed = SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                statement.close();
            }
            // Example: no row for (pkg, chan) gives changed 0, the entity is inserted and 1 is
            // returned; if two rows share that pair, both are updated and 2 is returned.
            if (changed == 0) {
                pendingQueue.insert(connection, entity);
                changed = 1;
            }
            return changed;
        });
    }
}
