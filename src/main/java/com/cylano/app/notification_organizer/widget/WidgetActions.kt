package com.cylano.app.notification_organizer.widget

import android.content.Context
import android.content.Intent
import com.cylano.app.notification_organizer.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ContextProvider
import unnamed.NotificationData
import unnamed.Timestamps
import unnamed.TraceSpan

/**
 * Opens the main screen on the detail of a widget row's notification. The Compose unread screen
 * that did this is not built; MainActivity takes its place.
 */
fun sendWidgetDetailBroadcast(context: Context, data: NotificationData) {
    val intent = Intent(context, MainActivity::class.java)
    // NEW_TASK lets startActivity run from a non-Activity context; SINGLE_TOP reuses an instance
    // already on top.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
    intent.putExtra("com.cylano.app.notification_organizer.widget.EXTRA_LAUNCH_FROM_APP_WIDGET", true)
    intent.putExtra("com.cylano.app.notification_organizer.widget.EXTRA_WIDGET_VARIANT", "list")
    intent.putExtra("com.cylano.app.notification_organizer.widget.EXTRA_OPEN_WIDGET_NOTIFICATION_DETAIL", true)
    intent.putExtra("com.cylano.app.notification_organizer.widget.EXTRA_NOTIFICATION_UID", data.uid)
    context.startActivity(intent)
}

/** Starts the app that posted the notification; an app with no launcher entry is not opened. */
fun NotificationData.jumpToNotificationSource(context: Context) {
    val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(launchIntent)
}

/** Marks every stored unread notification read. */
suspend fun Context.deleteAllNotifications() {
    val repository = Timestamps(ContextProvider(this))
    withContext(repository.dispatcher) { repository.markAllRead() }
}

/**
 * A tap on a row of the list widget. Without the premium tap settings both the row and its icon
 * open the source app; the notification is then marked read and the widget redrawn. Ends [trace].
 */
suspend fun Intent.handleWidgetActionItemClick(trace: TraceSpan?, context: Context, receiver: WidgetActionReceiver) {
    try {
        val data = receiver.findNotificationByIntent(context, this) ?: return
        withContext(Dispatchers.Main) { data.jumpToNotificationSource(context) }
        val repository = Timestamps(ContextProvider(context))
        withContext(repository.dispatcher) { repository.markRead(data.uid) }
        val appWidgetId = getIntExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        NotificationListWidget.updateWidget(context, appWidgetId)
    } finally {
        trace?.stop()
    }
}
