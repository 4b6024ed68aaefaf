/*
 * Supplies the theme's primary color for a context. Mode 0 returns the color unchanged; any other
 * mode returns the same color with its alpha set to 30 out of 255, giving a faint tint.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.cylano.app.notification_organizer.R;

public final class ThemeColorSupplier
        extends FunctionBase
        implements ZeroArgAction {
    public final Context context;
    public final int mode;

    public ThemeColorSupplier(Context context, final int mode) {
        super(0);
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0:
                return WidgetSettings2.resolveThemeColor(context, null, R.attr.colorPrimary, null, 10);
            default:
                int themeColor = WidgetSettings2.resolveThemeColor(context, null, R.attr.colorPrimary, null, 10);
                // Only the alpha changes. Example: 0xFF6200EE becomes 0x1E6200EE, because 30 is
                // 0x1E and the red, green and blue channels are kept.
                return Integer.valueOf(Color.argb(30, Color.red(themeColor), Color.green(themeColor), Color.blue(themeColor)));
        }
    }
}
