/*
 * Inflates the settings layout and keeps only its root view, with no references to child views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.cylano.app.notification_organizer.R;

/** View binding of layout/activity_setting.xml. */
public final class ActivitySettingBinding {
    private final View rootView;

    private ActivitySettingBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        // The layout is inflated detached, so the caller must attach getRoot() itself.
        return new ActivitySettingBinding(inflater.inflate(R.layout.activity_setting, null, false));
    }
}
