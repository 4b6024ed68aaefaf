/*
 * Lazily builds and caches three Room databases in static fields, and lets callers close them all
 * inside a maintenance bracket. Each getter takes databaseLock and then the database's own
 * monitor. closeDatabases uses that same monitor, and its callers hold databaseLock, so nothing
 * can be reopened while a close is in progress. beginMaintenance and endMaintenance keep a nesting
 * depth in maintenanceTracker. They publish a start event on the first entry and an end event
 * carrying a new epoch on the last exit, so they must be called in pairs. runWithMarkerFile writes
 * a random UUID to a backup marker file around a block and counts the runs in progress.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.cylano.app.data.RoomProviderExceptionHandler;

import com.cylano.app.data.database.NotificationDatabase;
import com.cylano.app.data.database.NotificationUserActionMetricDatabase;
import com.cylano.app.data.database.OnGoingNotificationDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Provides the Room databases used by the app.
 * <p>
 * This object lazily creates and returns the notification database and can close all
 * open databases while database maintenance is in progress.
 */
public final class DatabaseProvider {

    /**
     * The shared instance of [NotificationDatabase], initialized lazily.
     */
    public static NotificationDatabase notificationDatabase;

    /**
     * The shared instance of [OnGoingNotificationDatabase].
     */
    public static OnGoingNotificationDatabase onGoingDatabase;

    /**
     * The shared instance of [NotificationUserActionMetricDatabase].
     */
    public static NotificationUserActionMetricDatabase userActionMetricDatabase;

    /**
     * Singleton handle; every member is static, so this instance holds no state.
     */
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    /**
     * Held by every getter, and by resetDatabases and runExclusive for their whole close step, so
     * a database cannot be reopened while another thread is closing them.
     */
    public static final ReentrantLock databaseLock = new ReentrantLock();

    /**
     * Receives the errors the databases report (MyApplication sends them to crash reporting).
     */
    public static volatile Function1<Throwable, Unit> errorHandler = error -> Unit.INSTANCE;

    /**
     * Receives the warnings the databases report.
     */
    public static volatile Function1<String, Unit> warningHandler = message -> Unit.INSTANCE;

    /**
     * depth, epoch, listener and bus are read and written in this class only inside synchronized
     * (maintenanceTracker.lock).
     */
    public static final MaintenanceTracker maintenanceTracker = new MaintenanceTracker();

    public static final StateFlow<Object> maintenanceDispatcher = maintenanceTracker.dispatcher;

    /**
     * Reassigning this field later does not change dispatcher, which copies its value once when
     * the class is initialized.
     */
    public static volatile CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();

    public static volatile CoroutineDispatcher mainDispatcher = Dispatchers.getMain();

    /**
     * The dispatcher database work runs on.
     */
    public static final CoroutineDispatcher dispatcher = backgroundDispatcher;

    /**
     * Each of these monitors guards one cached field, both in its getter's create step and in its
     * close-and-null step in closeDatabases.
     */
    public static final Object notificationLock = new Object();

    public static final Object onGoingLock = new Object();

    public static final Object userActionMetricLock = new Object();

    /**
     * Increments the depth under the tracker lock. Only the 0 to 1 step notifies the listener and
     * then the bus with MaintenanceStart, so nested calls stay silent. Every call must be matched
     * by endMaintenance, or the end event is never published.
     */
    public static void beginMaintenance() {
        synchronized (maintenanceTracker.lock) {
            if (++maintenanceTracker.depth == 1) {
                MaintenanceStart start = MaintenanceStart.INSTANCE;
                maintenanceTracker.listener.invoke(start);
                maintenanceTracker.bus.setValue(start);
            }
        }
    }

    /**
     * Builds a notification database with platform-specific settings.
     * On a Surface Duo 2, TRUNCATE journaling is used.
     */
    public static NotificationDatabase buildNotificationDatabase(Context context, String dbName) {
        Context applicationContext = context.getApplicationContext();
        RoomDatabase.Builder<NotificationDatabase> builder = Room.databaseBuilder(applicationContext, NotificationDatabase.class, dbName);
        builder.setQueryCoroutineContext(createQueryCallback(dbName));
        boolean isSurfaceDuo2 = isSurfaceDuo2();
        if (isSurfaceDuo2) {
            builder.setJournalMode(RoomDatabase.JournalMode.TRUNCATE);
        }
        SupportSQLiteOpenHelper.Factory defaultOpenHelperFactory = isSurfaceDuo2 ? new FrameworkSQLiteOpenHelperFactory() : new FrameworkSQLiteOpenHelperFactory();
        // Only this exact name gets the BeforeOpenCallback wrapper with its BackupFile. Any other
        // name sets no factory when isSurfaceDuo2 is true, so Room keeps its default; on other
        // devices the framework factory is set explicitly.
        if (dbName.equals("notification_organizer")) {
            BackupFile backupFile = new BackupFile(Objects.requireNonNull(context.getApplicationContext()));
            builder.openHelperFactory(new BeforeOpenCallback(defaultOpenHelperFactory, backupFile));
        } else if (!isSurfaceDuo2) {
            builder.openHelperFactory(defaultOpenHelperFactory);
        }
        // The migration collection is copied into an array because addMigrations takes varargs; an
        // empty collection adds none.
        Collection migrations = NotificationDatabase.Companion.getDEFAULT_MIGRATIONS();
        Migration[] migrationArr = (Migration[]) migrations.toArray(new Migration[0]);
        builder.addMigrations(Arrays.copyOf(migrationArr, migrationArr.length));
        return builder.build();
    }

    /**
     * Builds a user action metric database with platform-specific settings.
     * On a Surface Duo 2, TRUNCATE journaling is used.
     */
    public static NotificationUserActionMetricDatabase buildUserActionMetricDatabase(Context context) {
        String name = "notification_organizer.user_action_metric";
        Context applicationContext = context.getApplicationContext();
        RoomDatabase.Builder<NotificationUserActionMetricDatabase> builder = Room.databaseBuilder(applicationContext, NotificationUserActionMetricDatabase.class, name);
        builder.setQueryCoroutineContext(createQueryCallback(name));
        // On the detected device only the journal mode changes and Room's default factory stays;
        // elsewhere the framework factory is set and the journal mode is left to Room.
        if (isSurfaceDuo2()) {
            builder.setJournalMode(RoomDatabase.JournalMode.TRUNCATE);
        } else {
            builder.openHelperFactory(new FrameworkSQLiteOpenHelperFactory());
        }
        return builder.build();
    }

    /**
     * Builds an ongoing notification database with platform-specific settings.
     * On a Surface Duo 2, TRUNCATE journaling is used.
     */
    public static OnGoingNotificationDatabase buildOnGoingDatabase(Context context) {
        String name = "notification_organizer.ongoing";
        Context applicationContext = context.getApplicationContext();
        RoomDatabase.Builder<OnGoingNotificationDatabase> builder = Room.databaseBuilder(applicationContext, OnGoingNotificationDatabase.class, name);
        builder.setQueryCoroutineContext(createQueryCallback(name));
        if (isSurfaceDuo2()) {
            builder.setJournalMode(RoomDatabase.JournalMode.TRUNCATE);
        } else {
            builder.openHelperFactory(new FrameworkSQLiteOpenHelperFactory());
        }
        // These add single steps from schema version 1 up to 4, in order.
        builder.addMigrations(OnGoingNotificationDatabase.MIGRATION_1_2);
        builder.addMigrations(OnGoingNotificationDatabase.MIGRATION_2_3);
        builder.addMigrations(OnGoingNotificationDatabase.MIGRATION_3_4);
        return builder.build();
    }

    /**
     * Closes all open databases while maintenance is in progress.
     */
    public static void resetDatabases() {
        // The maintenance bracket opens before databaseLock is taken, so observers see the start
        // event before any database closes. The nested finally blocks release the lock and end
        // maintenance even if a close throws.
        beginMaintenance();
        try {
            databaseLock.lock();
            try {
                closeDatabases();
            } finally {
                databaseLock.unlock();
            }
        } finally {
            endMaintenance();
        }
    }

    /**
     * Closes each cached database under its own monitor and nulls the field, skipping any that
     * were never built, so the next getter call builds a fresh instance. It does not take
     * databaseLock itself; resetDatabases and runExclusive take it first.
     */
    public static void closeDatabases() {
        synchronized (notificationLock) {
            RoomDatabase db = notificationDatabase;
            if (db != null) {
                db.close();
            }
            notificationDatabase = null;
        }
        synchronized (onGoingLock) {
            RoomDatabase db2 = onGoingDatabase;
            if (db2 != null) {
                db2.close();
            }
            onGoingDatabase = null;
        }
        synchronized (userActionMetricLock) {
            RoomDatabase db3 = userActionMetricDatabase;
            if (db3 != null) {
                db3.close();
            }
            userActionMetricDatabase = null;
        }
    }

    /**
     * Combines the IO dispatcher with a RoomProviderExceptionHandler registered under the
     * CoroutineExceptionHandler key and carrying the database name; each builder passes the result
     * to setQueryCoroutineContext.
     */
    public static CoroutineContext createQueryCallback(String dbName) {
        RoomProviderExceptionHandler args = new RoomProviderExceptionHandler(CoroutineExceptionHandler.Key, dbName);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        dispatcher.getClass();
        return dispatcher.plus(args);
    }

    /**
     * Throws IllegalStateException when there is no matching beginMaintenance. When the depth
     * drops back to 0, it increments epoch and publishes MaintenanceEnd with the new value. For
     * example, begin, begin, end, end starting from epoch 4 publishes one start and one end
     * carrying epoch 5.
     */
    public static void endMaintenance() {
        synchronized (maintenanceTracker.lock) {
            int i = maintenanceTracker.depth;
            if (i <= 0) {
                throw new IllegalStateException("Database maintenance has not started");
            }
            int i2 = i - 1;
            maintenanceTracker.depth = i2;
            if (i2 == 0) {
                long j = maintenanceTracker.epoch + 1;
                maintenanceTracker.epoch = j;
                MaintenanceEnd end = new MaintenanceEnd(j);
                maintenanceTracker.listener.invoke(end);
                maintenanceTracker.bus.setValue(end);
            }
        }
    }

    /**
     * Returns the shared instance of the notification database, creating it if necessary.
     *
     * @param context The context used to build the database.
     * @return The notification database instance.
     */
    public static NotificationDatabase getNotificationDatabase(Context context) {
        // Reads the field under databaseLock, then again under notificationLock before building,
        // so only one instance is stored until the next close. A call that arrives during
        // resetDatabases or runExclusive waits on databaseLock and then builds a fresh database.
        databaseLock.lock();
        try {
            NotificationDatabase db = notificationDatabase;
            if (db == null) {
                synchronized (notificationLock) {
                    db = notificationDatabase;
                    if (db == null) {
                        db = buildNotificationDatabase(context, "notification_organizer");
                        notificationDatabase = db;
                    }
                }
            }
            return db;
        } finally {
            databaseLock.unlock();
        }
    }

    /**
     * Returns the shared ongoing-notification database, creating it if necessary.
     */
    public static OnGoingNotificationDatabase getOnGoingDatabase(Context context) {
        // Same create-once pattern as getNotificationDatabase, guarded by onGoingLock.
        databaseLock.lock();
        try {
            OnGoingNotificationDatabase db = onGoingDatabase;
            if (db == null) {
                synchronized (onGoingLock) {
                    db = onGoingDatabase;
                    if (db == null) {
                        db = buildOnGoingDatabase(context);
                        onGoingDatabase = db;
                    }
                }
            }
            return db;
        } finally {
            databaseLock.unlock();
        }
    }

    /**
     * Returns the shared user-action metric database, creating it if necessary.
     */
    public static NotificationUserActionMetricDatabase getUserActionMetricDatabase(Context context) {
        // Same create-once pattern as getNotificationDatabase, guarded by userActionMetricLock.
        databaseLock.lock();
        try {
            NotificationUserActionMetricDatabase db = userActionMetricDatabase;
            if (db == null) {
                synchronized (userActionMetricLock) {
                    db = userActionMetricDatabase;
                    if (db == null) {
                        db = buildUserActionMetricDatabase(context);
                        userActionMetricDatabase = db;
                    }
                }
            }
            return db;
        } finally {
            databaseLock.unlock();
        }
    }

    /**
     * Detects whether the current device is a Surface Duo 2.
     * <p>
     * On such a device the databases use TRUNCATE journaling.
     */
    public static boolean isSurfaceDuo2() {
        // Brand, manufacturer and model are lowercased with Locale.ROOT, so the match does not
        // depend on the device language. The getClass calls throw NullPointerException if any of
        // them is null.
        String brand = Build.BRAND;
        brand.getClass();
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lowerCase = brand.toLowerCase(locale);
        lowerCase.getClass();
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        String lowerCase2 = manufacturer.toLowerCase(locale);
        lowerCase2.getClass();
        String model = Build.MODEL;
        model.getClass();
        String lowerCase3 = model.toLowerCase(locale);
        lowerCase3.getClass();
        // True only when one of the three brand or manufacturer substring tests matches and the
        // model also contains the expected phrase; no single test is enough alone.
        return (StringsKt.contains(lowerCase2, "microsoft", false) || StringsKt.contains(lowerCase, "microsoft", false) || StringsKt.contains(lowerCase, "surface", false)) &&
                StringsKt.contains(lowerCase3, "surface duo 2", false);
    }

    /**
     * Writes a random marker into the marker file while the block runs and, if requested,
     * deletes the file afterwards.
     */
    public static void runWithMarkerFile(Context context, boolean deleteMarker, Function0<?> block) {
        // If BackupFile cannot be constructed, that is not an error: the block then runs with no
        // marker and no change to the count.
        BackupFile backupFile;
        try {
            backupFile = new BackupFile(context);
        } catch (Throwable th) {
            backupFile = null;
        }
        if (backupFile != null) {
            synchronized (BackupFile.LOCK) {
                // The count rises before the marker is written and stays raised while the block
                // runs; each exit path below lowers it exactly once.
                BackupFile.activeCount++;
                // Failures while writing the marker are ignored.
                try {
                    File file = backupFile.file;
                    String uuidString = UUID.randomUUID().toString();
                    uuidString.getClass();
                    Charset charset = Charsets.UTF_8;
                    // Opening the stream replaces any earlier marker, so each run leaves a fresh
                    // UUID. Any failure here is swallowed and the block still runs.
                    FileOutputStream stream = new FileOutputStream(file);
                    try {
                        stream.write(uuidString.getBytes(charset));
                    } catch (Throwable th) {
                        // closeFinally closes the stream and adds any close failure to th as
                        // suppressed, then th is rethrown to the outer catch.
                        CloseableKt.closeFinally(stream, th);
                        throw th;
                    }
                    stream.close();
                } catch (Throwable ignored) {
                }
            }
            try {
                // The block runs outside BackupFile.LOCK. If it throws, the marker file is kept
                // whatever deleteMarker says.
                block.invoke();
            } catch (Throwable th2) {
                synchronized (BackupFile.LOCK) {
                    BackupFile.activeCount--;
                }
                throw th2;
            }
            synchronized (BackupFile.LOCK) {
                // The marker is deleted only after a normal return and only when deleteMarker is
                // true; failures while deleting are ignored.
                if (deleteMarker) {
                    try {
                        backupFile.file.delete();
                    } catch (Throwable ignored) {
                    }
                }
                BackupFile.activeCount--;
            }
        } else {
            block.invoke();
        }
    }

    /**
     * Works like resetDatabases, but runs the block after closing while databaseLock is still
     * held. No getter can reopen a database until the block returns, and the next getter
     * afterwards builds fresh instances.
     */
    public static void runExclusive(Function0<?> block) {
        beginMaintenance();
        try {
            databaseLock.lock();
            try {
                closeDatabases();
                block.invoke();
            } finally {
                databaseLock.unlock();
            }
        } finally {
            endMaintenance();
        }
    }
}
