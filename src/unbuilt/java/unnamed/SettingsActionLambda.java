/*
 * No-argument callback bound to a settings activity that returns one of two values from the
 * activity, chosen by classId.
 */
package unnamed;

import com.cylano.app.notification_organizer.compose.ui.settings.TopSettingActivity;

public final class SettingsActionLambda implements fw2 {
    public final int classId;
    public final TopSettingActivity activity;

    @Override
    public final Object invoke() {
        int i = this.classId;
        // The activity is used through its ActivityHost type, which supplies both getters.
        ActivityHost activityHost = this.activity;
        // 0 and 2 return getX; 1, 3 and any other value return getDefaultValue.
        switch (i) {
            case 0:
                return activityHost.getX();
            case 1:
                return activityHost.getDefaultValue();
            case 2:
                return activityHost.getX();
            default:
                return activityHost.getDefaultValue();
        }
    }

    public SettingsActionLambda(TopSettingActivity activity, int i) {
        this.classId = i;
        this.activity = activity;
    }
}
