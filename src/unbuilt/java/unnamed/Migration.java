/*
 * Base for a schema migration between a start and an end version; a subclass must override a
 * migrate method, since the defaults only throw or forward.
 */
package unnamed;

public abstract class Migration {
    public final int endVersion;
    public final int startVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public void migrate(SupportSqliteDb supportSqliteDb) {
        supportSqliteDb.getClass();
        throw new MigrationException(
            "Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function."
        );
    }

    /**
     * A DriverConnection is unwrapped and passed to migrate(SupportSqliteDb), so a subclass
     * overriding only that method still works along this path; any other connection type throws
     * MigrationException.
     */
    public void migrateConnection(SupportDatabase connection) {
        connection.getClass();
        if (!(connection instanceof DriverConnection)) {
            throw new MigrationException(
                "Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function."
            );
        }
        migrate(((DriverConnection) connection).connection);
    }
}
