package fallbackicon

import android.content.Context
import android.graphics.drawable.Drawable
import appicon.AppIconProvider

object FallbackIconProvider {
    /** The notification's cached small icon, else the system's default app icon. */
    @JvmStatic
    fun getFallbackIcon(context: Context, iconSource: String?): Drawable =
        AppIconProvider.getBitmapIcon(context, iconSource ?: "") ?: context.packageManager.defaultActivityIcon
}
