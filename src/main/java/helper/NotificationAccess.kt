package helper

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the user has given this app notification-listener access. */
object NotificationAccess {
    fun isEnabled(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
}
