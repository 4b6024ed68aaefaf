package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import com.cylano.app.notification_organizer.R

/** The view ids of the icon widget's ten app slots. */
object IconWidgetIds {
    @JvmField
    val iconLayoutIds = intArrayOf(
        R.id.icon_layout_0, R.id.icon_layout_1, R.id.icon_layout_2, R.id.icon_layout_3, R.id.icon_layout_4,
        R.id.icon_layout_5, R.id.icon_layout_6, R.id.icon_layout_7, R.id.icon_layout_8, R.id.icon_layout_9,
    )

    @JvmField
    val iconImageIds = intArrayOf(
        R.id.icon_image_0, R.id.icon_image_1, R.id.icon_image_2, R.id.icon_image_3, R.id.icon_image_4,
        R.id.icon_image_5, R.id.icon_image_6, R.id.icon_image_7, R.id.icon_image_8, R.id.icon_image_9,
    )

    @JvmField
    val iconBadgeIds = intArrayOf(
        R.id.icon_badge_0, R.id.icon_badge_1, R.id.icon_badge_2, R.id.icon_badge_3, R.id.icon_badge_4,
        R.id.icon_badge_5, R.id.icon_badge_6, R.id.icon_badge_7, R.id.icon_badge_8, R.id.icon_badge_9,
    )
}

/** Result of looking up an app's icon. */
sealed class AppIcon

class Found(val value: Drawable) : AppIcon()

object NotFound : AppIcon()

/** Looks app icons up through the package's application info. */
object AppFilterList {
    fun iconFor(context: Context, packageName: String): Drawable? =
        context.packageManager.getApplicationInfo(packageName, 0).loadIcon(context.packageManager)
}

/** Looks an app icon up through the package manager. */
fun resolveAppIcon(context: Context, packageName: String): Drawable? =
    context.packageManager.getApplicationIcon(packageName)

/** Shows the drawable tinted with [color], drawn as a [size] pixel square, in an image view. */
fun setTintedIcon(views: RemoteViews, context: Context, viewId: Int, drawableRes: Int, color: Int, size: Int) {
    val drawable = context.getDrawable(drawableRes)?.mutate() ?: return
    drawable.setTint(color)
    drawable.setTintMode(PorterDuff.Mode.SRC_IN)
    val side = size.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, side, side)
    drawable.draw(Canvas(bitmap))
    views.setImageViewBitmap(viewId, bitmap)
}
