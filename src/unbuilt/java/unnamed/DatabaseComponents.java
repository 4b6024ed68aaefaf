package unnamed;

import com.cylano.app.data.database.OnGoingNotificationDatabase_Impl;

/**
 * Holds the ongoing-notification database together with its two helpers.
 */
public final class DatabaseComponents {

    public final OnGoingNotificationDatabase_Impl database;
    public final PendingQueue pendingQueue;
    public final NotificationComposeUtils sharedFlow;

    public DatabaseComponents(
            OnGoingNotificationDatabase_Impl database
    ) {
        // Only the database comes from the caller; both helpers are created fresh for each
        // instance.
        this.database = database;
        this.pendingQueue = new PendingQueue(
                3
        );
        this.sharedFlow = new NotificationComposeUtils(
                1
        );
    }
}
