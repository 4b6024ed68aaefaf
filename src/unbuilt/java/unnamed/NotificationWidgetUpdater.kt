package unnamed

import android.content.Context
import com.cylano.app.notification_organizer.widget.NotificationIconWidget
import com.cylano.app.notification_organizer.widget.NotificationListWidget

/**
 * Converts [timeMillis], passes the result to [block], then refreshes the list and icon widgets.
 *
 * @param context          Context whose application context is used for the refresh.
 * @param block            Receives the converted value.
 */
internal suspend inline fun updateNotificationWidgets(
    context: Context,
    timeMillis: Long,
    block: suspend (Int) -> Unit,
) {
    val color1 = ComposeUtilsKt.colorIntBits(timeMillis)
    // The widgets refresh only after block returns. If block throws, neither widget refreshes.
    block(color1)
    val appContext = context.applicationContext.applicationContext
    NotificationListWidget.refresh(appContext)
    NotificationIconWidget.refresh(appContext)
}
