package notification

import android.content.Context
import unnamed.NotificationRepository

object NotificationReadHelper {
    /** Marks every unread notification read, except the saved (pinned) ones in [savedList]. */
    @JvmStatic
    suspend fun markAllRead(context: Context, savedList: List<Long>): Int =
        NotificationRepository(context.applicationContext).markAllRead(savedList)
}
