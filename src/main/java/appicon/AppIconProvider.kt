package appicon

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File

object AppIconProvider {
    /** Cached notification icons, one PNG file per icon key. */
    private const val ICON_CACHE_DIR = "icon-cache"

    /** The installed app's icon, or null when no app has that package name. */
    @JvmStatic
    fun getAppIcon(context: Context, packageName: String): Drawable? =
        try {
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    /** The cached icon stored under [key], or null when there is none. */
    @JvmStatic
    fun getBitmapIcon(context: Context, key: String): BitmapDrawable? {
        val file = File(File(context.filesDir, ICON_CACHE_DIR), key)
        if (key.isEmpty() || !file.isFile) return null
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return null
        return BitmapDrawable(context.resources, bitmap)
    }
}
