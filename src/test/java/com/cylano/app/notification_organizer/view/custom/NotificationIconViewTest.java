/*
 * Checks that bindEntity shows the installed app's icon as the main icon and hides the sub icon
 * when the entity's key matches no notification. A fake package and its icon are registered in the
 * shadow package manager. The view is attached to an activity, and the main looper is then pumped
 * until the icon loads asynchronously.
 */
package com.cylano.app.notification_organizer.view.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import com.cylano.app.notification_organizer.R;
import model.NotificationEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class NotificationIconViewTest {
    @Test
    public void bindEntityShowsTheInstalledAppsIconAndHidesTheMissingSubIcon() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.chat";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // The package and its icon are registered in the shadow package manager, so looking up
        // this package's icon returns this exact drawable.
        Shadows.shadowOf(activity.getPackageManager()).installPackage(info);
        ColorDrawable appIcon = new ColorDrawable(0xFF2196F3);
        Shadows.shadowOf(activity.getPackageManager()).setApplicationIcon(info.packageName, appIcon);
        NotificationIconView view = new NotificationIconView(activity, null);
        // Coil loads into a view once it is attached to a window and laid out.
        activity.setContentView(view);

        // The entity names the installed package, and its key matches no notification.
        view.bindEntity(new NotificationEntity("com.example.chat", null, "no-such-key"));

        // Coil fetches on a background dispatcher and sets the image on the main looper.
        ImageView mainIcon = view.findViewById(R.id.main_icon);
        // Up to 500 rounds of idling plus a 10 ms sleep, about 5 s in total, ending as soon as a
        // drawable is set.
        for (int i = 0; i < 500 && mainIcon.getDrawable() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(appIcon, mainIcon.getDrawable());
        assertEquals(View.GONE, view.findViewById(R.id.sub_icon).getVisibility());
    }
}
