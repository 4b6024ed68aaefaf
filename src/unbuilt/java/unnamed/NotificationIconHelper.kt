package unnamed

import android.app.Notification
import android.content.Context
import android.graphics.drawable.Icon
import android.os.Build
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Helper to compute cache keys for notification icons.
 * Resource-type icons are keyed by a hash of package + resource ID;
 * other icons are loaded under a semaphore with a timeout.
 */
object NotificationIconHelper {
    // Semaphore limiting concurrent icon loads to 3
    private val iconSemaphore = Semaphore(3)

    /**
     * Computes a stable cache key for an icon.
     * - For resource icons: uses a SHA hash of "res:<package>:<id>"
     * - For other types: returns null
     */
    @JvmStatic
    fun computeIconKey(icon: Icon): String? {
        // Icon.getType and the resource accessors exist only from API 28, so older versions get no
        // key.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                if (icon.type == Icon.TYPE_RESOURCE) {
                    val key = "res:${icon.resPackage}:${icon.resId}"
                    MessageDigest.getInstance("SHA").run {
                        update(key.toByteArray())
                        // The key is the digest's byte list as text, such as "[12, -3, ...]", with
                        // signed bytes.
                        digest().toList().toString()
                    }
                } else null
            } catch (e: Exception) {
                null
            }
        } else null
    }

    /**
     * Check if an icon is a resource-type icon that needs special handling.
     */
    @JvmStatic
    fun isResourceIcon(icon: Icon): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                icon.type == android.graphics.drawable.Icon.TYPE_RESOURCE
            } catch (e: Exception) {
                false
            }
        } else false
    }

    /**
     * Get the cache key for a notification's large icon.
     * Loads under the semaphore with a 3 second timeout when no resource key is used.
     */
    suspend fun getLargeIconKey(context: Context, notification: Notification): String? {
        val icon = notification.getLargeIcon() ?: return null

        // Resource icons: check the key on the IO dispatcher before using it
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && isResourceIcon(icon)) {
            val key = computeIconKey(icon)
            if (key != null) {
                val isValid = withContext(Dispatchers.IO) { checkIconResource(context, key) }
                // A failed check falls through to the bitmap load below instead of returning.
                if (isValid) {
                    // The key is marked as used only after it passes the check.
                    withContext(Dispatchers.IO) { markIconResourceUsed(context, key) }
                    return key
                }
            }
        }

        // Other icons, or a failed check: load the bitmap
        return iconSemaphore.withPermit {
            // A load over 3 seconds gives null instead of throwing.
            withTimeoutOrNull(3000L) {
                // The key is the first item of the load result, or null when the load yields
                // nothing.
                BitmapHelper.loadIconToBitmap(context, icon, identityHashCode = true)?.first
            }
        }
    }

    /**
     * Get the cache key for a notification's small icon.
     * Loads under the semaphore with a 3 second timeout when no resource key is used.
     */
    suspend fun getSmallIconKey(context: Context, notification: Notification): String? {
        val icon = notification.getSmallIcon() ?: return null

        // Resource icons: check the key on the IO dispatcher before using it
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && isResourceIcon(icon)) {
            val key = computeIconKey(icon)
            if (key != null) {
                val isValid = withContext(Dispatchers.IO) { checkIconResource(context, key) }
                if (isValid) {
                    withContext(Dispatchers.IO) { markIconResourceUsed(context, key) }
                    return key
                }
            }
        }

        // Other icons, or a failed check: load the bitmap
        return iconSemaphore.withPermit {
            withTimeoutOrNull(3000L) {
                BitmapHelper.loadIconToBitmap(context, icon, identityHashCode = true)?.first
            }
        }
    }
}
