package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

/**
 * What RoomDatabase.internalInitInvalidationTracker(connection) does, for the open delegate,
 * which is no inner class of the database: starts the invalidation tracker on the opened
 * connection (its tracking table and triggers).
 */
final class RoomTrackerInit {
    private RoomTrackerInit() {
    }

    static void init(RoomDatabase database, SQLiteConnection connection) {
        database.getInvalidationTracker().internalInit$room_runtime(connection);
    }
}
