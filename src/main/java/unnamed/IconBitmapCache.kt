package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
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

    /** No stored icon files are read here, so every row falls back to its app's icon. */
    @JvmField
    val iconLoader: (String) -> Drawable? = { null }

    /** The app's icon, or the error icon when the package is gone. */
    @JvmField
    val appIconLoader: (String) -> Drawable = { packageName ->
        try {
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: Exception) {
            context.getDrawable(R.drawable.ic_error)!!
        }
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
