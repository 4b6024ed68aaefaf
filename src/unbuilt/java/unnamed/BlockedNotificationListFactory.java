/*
 * Deferred factory for the blocked-notification activity. invoke builds a view-model factory
 * chosen by kind, from the activity's application context or its Application.
 */
package unnamed;

import com.cylano.app.notification_organizer.compose.ui.BlockedNotificationListActivity;

import java.util.Objects;

public final class BlockedNotificationListFactory implements Function0 {
    /**
     * 0 gives AppViewModelFactory with code 5, 1 gives ApplicationViewModelFactory with code 1,
     * and any other value gives AppViewModelFactory with code 2.
     */
    public final int kind;
    public final BlockedNotificationListActivity activity;

    public BlockedNotificationListFactory(BlockedNotificationListActivity blockedNotificationListActivity, int i) {
        this.kind = i;
        this.activity = blockedNotificationListActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BlockedNotificationListActivity blockedNotificationListActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = BlockedNotificationListActivity.stability;
                // requireNonNull makes a missing application context fail here with
                // NullPointerException rather than later inside the factory.
                return new AppViewModelFactory(Objects.requireNonNull(blockedNotificationListActivity.getApplicationContext()), 5);
            case 1:
                int i3 = BlockedNotificationListActivity.stability;
                return new ApplicationViewModelFactory(Objects.requireNonNull(blockedNotificationListActivity.getApplication()), 1);
            default:
                int i4 = BlockedNotificationListActivity.stability;
                return new AppViewModelFactory(Objects.requireNonNull(blockedNotificationListActivity.getApplicationContext()), 2);
        }
    }
}
