package unnamed

import android.graphics.Color
import com.cylano.app.notification_organizer.R

/** How the icon widget draws its background, text and buttons. */
class IconWidgetStyle(
    val backgroundResource: Int,
    val tintColor: Int,
    val showSettingButton: Boolean,
    val textColor: Int,
) {
    companion object {
        /** Full opacity, the settings shortcut shown, the default colours. */
        @JvmField
        val DEFAULT = IconWidgetStyle(R.drawable.widget_background, Color.parseColor("#FF444444"), true, Color.parseColor("#FFCCCCCC"))
    }
}
