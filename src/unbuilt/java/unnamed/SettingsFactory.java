/*
 * Supplier whose switching byte chooses what invoke builds from TopSettingActivity. Kind 0 builds
 * a NotificationRepository (kind 5) from the application context; any other value builds an
 * AppLifecycleObserver (kind 0) from the Application. requireNonNull throws NullPointerException
 * if either is null.
 */
package unnamed;

import com.cylano.app.notification_organizer.compose.ui.settings.TopSettingActivity;

import java.util.Objects;

public final class SettingsFactory implements Supplier {
    public final byte switching_field;

    public final TopSettingActivity settingsActivity;

    public SettingsFactory(TopSettingActivity topSettingActivity, byte b) {
        this.switching_field = b;
        this.settingsActivity = topSettingActivity;
    }

    @Override
    public final Object invoke() {
        byte b = this.switching_field;
        TopSettingActivity topSettingActivity = this.settingsActivity;
        switch (b) {
            case 0: {
                int i = TopSettingActivity.STABILITY;
                return new NotificationRepository(Objects.requireNonNull(topSettingActivity.getApplicationContext()), (byte) 5);
            }
            default: {
                int i2 = TopSettingActivity.STABILITY;
                return new AppLifecycleObserver(Objects.requireNonNull(topSettingActivity.getApplication()), (byte) 0);
            }
        }
    }
}
