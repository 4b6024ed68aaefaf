package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.cylano.app.notification_organizer.R

/**
 * Creates the app's notification channels at startup: the display channel, as
 * AndroidCompat.createDisplayNotificationChannel makes it.
 */
class NotificationChannelCreator(private val context: Context) {
    fun create() {
        val channel = NotificationChannel(
            DISPLAY_CHANNEL_ID,
            context.getString(R.string.notification_channel_name_display),
            NotificationManager.IMPORTANCE_DEFAULT,
        )
        // A null pattern and null sound make posts on this channel silent.
        channel.vibrationPattern = null
        channel.setSound(null, null)
        channel.description = context.getString(R.string.notification_channel_description_display)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Replaces the older channel with the current one
        manager.deleteNotificationChannel("notification_display")
        manager.createNotificationChannel(channel)
    }

    companion object {
        const val DISPLAY_CHANNEL_ID = "notification_display_ver_20210115"
    }
}
