/*
 * Eleven opacity steps from 0 to 100 percent in tens. Each step stores its percentage divided by
 * ten as a string, for example "7" for 70. Each step also names a background drawable. Full
 * opacity uses the unsuffixed widget_background drawable rather than a numbered one.
 */
package unnamed;

import com.cylano.app.notification_organizer.R;

// Widget background opacity levels with their stored value, percentage and drawable
public enum WidgetOpacity {
    OPACITY_0("0", 0, R.drawable.widget_background_0),
    OPACITY_10("1", 10, R.drawable.widget_background_10),
    OPACITY_20("2", 20, R.drawable.widget_background_20),
    OPACITY_30("3", 30, R.drawable.widget_background_30),
    OPACITY_40("4", 40, R.drawable.widget_background_40),
    OPACITY_50("5", 50, R.drawable.widget_background_50),
    OPACITY_60("6", 60, R.drawable.widget_background_60),
    OPACITY_70("7", 70, R.drawable.widget_background_70),
    OPACITY_80("8", 80, R.drawable.widget_background_80),
    OPACITY_90("9", 90, R.drawable.widget_background_90),
    OPACITY_100("10", 100, R.drawable.widget_background);

    /**
     * Shared lookup object created once with the enum class.
     */
    public static final OpacityLookup companion = new OpacityLookup(25);

    public final String value;
    public final int opacityPercent;
    public final int drawableRes;

    WidgetOpacity(String value, int opacityPercent, int drawableRes) {
        this.value = value;
        this.opacityPercent = opacityPercent;
        this.drawableRes = drawableRes;
    }
}
