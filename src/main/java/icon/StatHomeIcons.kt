package icon

import android.content.Context
import android.graphics.Bitmap
import appicon.AppIconProvider
import util.drawableToBitmap

object StatHomeIcons {
    /** The app's icon as a size x size bitmap, or null when the app is not installed. */
    fun load(context: Context, size: Int, packageName: String): Bitmap? =
        drawableToBitmap(AppIconProvider.getAppIcon(context, packageName))
            ?.let { Bitmap.createScaledBitmap(it, size, size, true) }
}
