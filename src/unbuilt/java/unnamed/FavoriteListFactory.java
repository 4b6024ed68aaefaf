/*
 * Produces one of three view models for the favorite notification list activity. The kind fixed at
 * construction picks which one, and each call of invoke builds a fresh instance.
 */
package unnamed;

import com.cylano.app.notification_organizer.compose.ui.favorite.FavoriteNotificationListActivity;

import java.util.Objects;

public final class FavoriteListFactory implements Function0 {
    public final int kind;
    public final FavoriteNotificationListActivity activity;

    public FavoriteListFactory(FavoriteNotificationListActivity favoriteNotificationListActivity, int kind) {
        this.kind = kind;
        this.activity = favoriteNotificationListActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        FavoriteNotificationListActivity favoriteNotificationListActivity = this.activity;
        // kind 0 gives ContextViewModel with 5 and kind 1 gives ApplicationViewModel with 2. Any
        // other kind gives ContextViewModel with 2. requireNonNull throws if the activity has no
        // application or application context yet.
        switch (kind) {
            case 0:
                int defaultFlag = FavoriteNotificationListActivity.DEFAULT_FLAG;
                return new ContextViewModel(Objects.requireNonNull(favoriteNotificationListActivity.getApplicationContext()), 5);
            case 1:
                int defaultFlag2 = FavoriteNotificationListActivity.DEFAULT_FLAG;
                return new ApplicationViewModel(Objects.requireNonNull(favoriteNotificationListActivity.getApplication()), 2);
            default:
                int defaultFlag3 = FavoriteNotificationListActivity.DEFAULT_FLAG;
                return new ContextViewModel(Objects.requireNonNull(favoriteNotificationListActivity.getApplicationContext()), 2);
        }
    }
}
