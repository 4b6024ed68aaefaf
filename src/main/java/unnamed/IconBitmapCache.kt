package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import appicon.AppIconProvider
import com.cylano.app.notification_organizer.R

/**
 * Bitmaps of the icons a list widget's rows show, by icon key and by package. Callers lock on it
 * while they read and fill the maps.
 */
class IconBitmapCache(private val context: Context) {
    /** Stored notification icons by key; a failed load is kept as null. */
    @JvmField
    val iconBitmaps = LinkedHashMap<String, Bitmap?>()

    @JvmField
    val appIconBitmaps = LinkedHashMap<String, Bitmap>()

    /** The notification's own icon from the icon cache, or null when none is stored. */
    @JvmField
    val iconLoader: (String) -> Drawable? = { key -> AppIconProvider.getBitmapIcon(context, key) }

    /** The app's icon, or the error icon when the package is gone. */
    @JvmField
    val appIconLoader: (String) -> Drawable = { packageName ->
        AppIconProvider.getAppIcon(context, packageName) ?: context.getDrawable(R.drawable.ic_error)!!
    }

    /** Draws the drawable into a square of the row's icon size. */
    fun toBitmap(drawable: Drawable): Bitmap {
        val size = context.resources.getDimensionPixelSize(R.dimen.widget_item_icon_width).coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, size, size)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
