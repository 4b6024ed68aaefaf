/*
 * Holds process-wide database instances for notifications, ongoing notifications and user-action
 * metrics, each guarded by its own monitor. It also holds a maintenance tracker that notifies a
 * listener and updates a state holder when maintenance starts and ends. getDatabase builds and
 * caches the notification database under the global ReentrantLock and its monitor. The maintenance
 * runners raise the maintenance depth, take the same lock, and close and null all three databases
 * before lowering the depth, so a later getDatabase builds a new instance. Every builder uses the
 * application context and a coroutine context named after the database, and sets either TRUNCATE
 * journaling or a custom helper factory depending on isSurfaceDuo2.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.cylano.app.data.database.NotificationDatabase;
import com.cylano.app.data.database.NotificationUserActionMetricDatabase;
import com.cylano.app.data.database.OnGoingNotificationDatabase;

import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

public final class NotificationDatabases {
    public static final NotificationDatabases INSTANCE = new NotificationDatabases();
    /**
     * getDatabase and both maintenance runners take this lock, so the notification database cannot
     * be built while maintenance is closing databases.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static final NotificationRepository ioDispatcher = new NotificationRepository(5);
    public static final MaintenanceTracker maintenance = new MaintenanceTracker();
    public static final SharingDefaults maintenanceScope = ((SharingDefaults) maintenance.state);
    public static volatile UnaryFunction maintenanceCallback = new EventCallback(7);
    /**
     * Null until the first getDatabase call, and null again after closeDatabases.
     */
    public static NotificationDatabase notificationDatabase;
    public static final Object notificationLock = new Object();
    public static OnGoingNotificationDatabase ongoingNotificationDatabase;
    public static final Object ongoingLock = new Object();
    public static NotificationUserActionMetricDatabase userActionMetricDatabase;
    public static final Object userActionLock = new Object();

    /**
     * Maintenance calls may nest. Only the step from depth 0 to 1 invokes the listener and pushes
     * MaintenanceStarted into the state holder; deeper calls only count.
     */
    public static void beginMaintenance() {
        MaintenanceTracker tracker = maintenance;
        synchronized (tracker.lock) {
            int previousDepth = tracker.depth;
            tracker.depth = previousDepth + 1;
            if (previousDepth + 1 == 1) {
                MaintenanceStarted event = MaintenanceStarted.INSTANCE;
                ((UnaryFunction) tracker.listener).invoke(event);
                ((MutableStateHolder) tracker.mutableState).updateState(null, event);
            }
        }
    }

    /**
     * Uses the application context, so the cached database does not keep the caller's context
     * alive. The default migrations collection is copied into an array and passed as the varargs
     * argument.
     */
    public static NotificationDatabase buildDatabase(Context appContext, String name) {
        Context context = appContext.getApplicationContext();
        Class roomDatabase = NotificationDatabase.class;
        DatabaseBuilder builder = DatabaseFactory.databaseBuilder(context, roomDatabase, name);
        builder.setCoroutineContext(createDatabaseContext(name));
        // Devices matched by isSurfaceDuo2 get TRUNCATE journaling and no custom helper factory;
        // all other devices keep the builder's journal mode and get MultiInterfaceHelper(9).
        if (isSurfaceDuo2()) {
            builder.journalMode = DatabaseJournalMode.TRUNCATE;
        } else {
            builder.helperFactory = new MultiInterfaceHelper(9);
        }
        SchemaMigration[] elements = (SchemaMigration[]) ((Collection) NotificationDatabase.DEFAULT_MIGRATIONS).toArray(new SchemaMigration[0]);
        builder.addMigrations(Arrays.copyOf(elements, elements.length));
        return (NotificationDatabase) builder.build();
    }

    public static NotificationUserActionMetricDatabase buildUserActionMetricDatabase(Context appContext) {
        Context context = appContext.getApplicationContext();
        Class roomDatabase = NotificationUserActionMetricDatabase.class;
        DatabaseBuilder builder = DatabaseFactory.databaseBuilder(context, roomDatabase, "notification_organizer.user_action_metric");
        builder.setCoroutineContext(createDatabaseContext("notification_organizer.user_action_metric"));
        if (isSurfaceDuo2()) {
            builder.journalMode = DatabaseJournalMode.TRUNCATE;
        } else {
            builder.helperFactory = new MultiInterfaceHelper(9);
        }
        return (NotificationUserActionMetricDatabase) builder.build();
    }

    public static OnGoingNotificationDatabase buildOnGoingNotificationDatabase(Context appContext) {
        Context context = appContext.getApplicationContext();
        Class roomDatabase = OnGoingNotificationDatabase.class;
        DatabaseBuilder builder = DatabaseFactory.databaseBuilder(context, roomDatabase, "notification_organizer.ongoing");
        builder.setCoroutineContext(createDatabaseContext("notification_organizer.ongoing"));
        if (isSurfaceDuo2()) {
            builder.journalMode = DatabaseJournalMode.TRUNCATE;
        } else {
            builder.helperFactory = new MultiInterfaceHelper(9);
        }
        // The migrations chain upgrades step by step, from version 1 through version 4.
        builder.addMigrations(OnGoingNotificationDatabase.MIGRATION_1_2);
        builder.addMigrations(OnGoingNotificationDatabase.MIGRATION_2_3);
        builder.addMigrations(OnGoingNotificationDatabase.MIGRATION_3_4);
        return (OnGoingNotificationDatabase) builder.build();
    }

    /**
     * The nested try blocks release the lock even when closing fails, and end maintenance even
     * when locking or closing fails, so each begin is paired with an end.
     */
    public static void withMaintenance() {
        beginMaintenance();
        try {
            ReentrantLock reentrantLock = lock;
            reentrantLock.lock();
            try {
                closeDatabases();
            } finally {
                reentrantLock.unlock();
            }
        } finally {
            endMaintenance();
        }
    }

    /**
     * Each database is closed and set to null under its own monitor, one after another. A field
     * that is already null is just set to null again.
     */
    public static void closeDatabases() {
        synchronized ((Object) notificationLock) {
            BaseDatabase roomDatabase = notificationDatabase;
            if (roomDatabase != null) {
                roomDatabase.close();
            }
            notificationDatabase = null;
        }
        synchronized ((Object) ongoingLock) {
            BaseDatabase ongoingDatabase = ongoingNotificationDatabase;
            if (ongoingDatabase != null) {
                ongoingDatabase.close();
            }
            ongoingNotificationDatabase = null;
        }
        synchronized ((Object) userActionLock) {
            BaseDatabase metricDatabase = userActionMetricDatabase;
            if (metricDatabase != null) {
                metricDatabase.close();
            }
            userActionMetricDatabase = null;
        }
    }

    /**
     * Combines the IoScheduler instance with a DatabaseContextName that carries the database name.
     */
    public static DispatchContext createDatabaseContext(String name) {
        DatabaseContextName contextName = new DatabaseContextName(name);
        DispatcherBase defaultDispatcher = DispatcherDefaults.DEFAULT;
        return IoScheduler.INSTANCE.plus(contextName);
    }

    /**
     * Must follow a matching beginMaintenance; a depth of 0 or below throws IllegalStateException.
     * When the depth returns to 0, sessionId is incremented and MaintenanceFinished carries the
     * new id to the listener and the state holder. Example: with sessionId 4, finishing the
     * outermost maintenance emits 5.
     */
    public static void endMaintenance() {
        MaintenanceTracker tracker = maintenance;
        synchronized (tracker.lock) {
            int depth = tracker.depth;
            if (depth <= 0) {
                throw new IllegalStateException("Database maintenance has not started");
            }
            depth--;
            tracker.depth = depth;
            if (depth == 0) {
                long sessionId = tracker.sessionId + 1L;
                tracker.sessionId = sessionId;
                MaintenanceFinished event = new MaintenanceFinished(sessionId);
                ((UnaryFunction) tracker.listener).invoke(event);
                ((MutableStateHolder) tracker.mutableState).updateState(null, event);
            }
        }
    }

    /**
     * Checks twice, under the global lock and then under the notification monitor. The first
     * caller builds the database under this name and caches it, and later callers get the cached
     * instance until closeDatabases clears it.
     */
    public static NotificationDatabase getDatabase(Context context) {
        String DATABASE_NAME = "notification_organizer";

        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        NotificationDatabase database;
        try {
            database = notificationDatabase;
            if (database == null) {
                synchronized ((Object) notificationLock) {
                    database = NotificationDatabases.notificationDatabase;
                    if (database == null) {
                        database = buildDatabase(context, DATABASE_NAME);
                        notificationDatabase = database;
                    }
                }
            }
        } finally {
            reentrantLock.unlock();
        }
        return database;
    }

    /**
     * Lower-cases brand, manufacturer and model with the root locale. It then requires the model
     * to contain the model string, and either the manufacturer or the brand to contain the vendor
     * string, or the brand to contain "surface". Example: a matching model with an unrelated brand
     * and manufacturer gives false.
     */
    public static boolean isSurfaceDuo2() {
        Locale locale = Locale.ROOT;
        String brandLower = Build.BRAND.toLowerCase(locale);

        String manufacturerLower = Build.MANUFACTURER.toLowerCase(locale);

        String modelLower = Build.MODEL.toLowerCase(locale);

        String MICROSOFT = "microsoft";
        boolean containsManufacturer = StringsH.contains(manufacturerLower, MICROSOFT, false);
        boolean containsBrand = StringsH.contains(brandLower, MICROSOFT, false) || StringsH.contains(brandLower, "surface", false);
        String SURFACE_DUO_2 = "surface duo 2";
        boolean containsModel = StringsH.contains(modelLower, SURFACE_DUO_2, false);
        return (containsManufacturer || containsBrand) && containsModel;
    }

    /**
     * Works like withMaintenance but runs the action after closing while still holding the lock.
     * The action therefore starts with every database closed, and getDatabase cannot reopen one
     * until the action returns.
     */
    public static void runWithMaintenance(final ZeroArgAction action) {
        beginMaintenance();
        try {
            ReentrantLock reentrantLock = lock;
            reentrantLock.lock();
            try {
                closeDatabases();
                action.invoke();
            } finally {
                reentrantLock.unlock();
            }
        } finally {
            endMaintenance();
        }
    }
}
