/*
 * Builds the intents that open UnreadActivity from the list widget and runs the suspend work
 * behind widget actions. createWidgetIntent only returns an intent, while openNotificationDetail
 * starts the activity itself; both attach a notification UID only when it is above zero.
 * updateWidgetPin and refreshWidgetNotifications read stored data first and then act on it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.cylano.app.notification_organizer.compose.ui.unread.UnreadActivity
import com.cylano.app.notification_organizer.widget.NotificationListWidget

val scope: Brush = BrushFactory.create(UiHelpersKt.combine(RangeUtils.create(), IoContext.dispatcher))

fun createWidgetIntent(notificationUid: Int?, context: Context): Intent {
    val intent = Intent(context, UnreadActivity::class.java).apply {
        putExtra("com.cylano.app.notification_organizer.widget.EXTRA_LAUNCH_FROM_APP_WIDGET", true)
        putExtra("com.cylano.app.notification_organizer.widget.EXTRA_WIDGET_VARIANT", "list")

        // A null UID adds no bundle. A UID of zero or less adds an empty bundle. A UID of 7 sets
        // the scroll flag and stores 7.
        notificationUid?.let {
            putExtras(
                Bundle().apply {
                    UnreadActivity.UNUSED_CONSTANT
                    if (it > 0) {
                        putBoolean("com.cylano.app.notification_organizer.widget.EXTRA_SCROLL_WIDGET_NOTIFICATION", true)
                        putInt("com.cylano.app.notification_organizer.widget.EXTRA_NOTIFICATION_UID", it)
                    }
                },
            )
        }
    }
    // The intent's own URI as data keeps intents with different extras distinct
    intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
    // NEW_TASK lets a non-activity context such as a widget start the activity. SINGLE_TOP reuses
    // an instance that is already on top.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP

    return intent
}

fun openNotificationDetail(notificationUid: Int, context: Context) {
    UnreadActivity.UNUSED_CONSTANT
    val intent = Intent(context, UnreadActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        if (notificationUid > 0) {
            putExtra("com.cylano.app.notification_organizer.widget.EXTRA_OPEN_WIDGET_NOTIFICATION_DETAIL", true)
            putExtra("com.cylano.app.notification_organizer.widget.EXTRA_NOTIFICATION_UID", notificationUid)
        }
    }
    context.startActivity(intent)
}

/**
 * Reads the pin state for the event's id and key under a timeout, sends the matching analytics
 * event, and then updates all widgets so they show the new state.
 */
suspend fun updateWidgetPin(context: Context, params: NotificationEvent2) {
    val enabled: Boolean =
        NotificationStore.Companion.forContext(context).awaitWithTimeout(params.id, params.key)
    val pinState = if (enabled) PinState.PIN_ENABLED else PinState.PIN_DISABLED
    AnalyticsEvents.sendEvent(context, null, pinState.eventName)
    NotificationListWidget.widgetScope
    WidgetUpdater.updateAll(context)
}

suspend fun refreshWidgetNotifications(context: Context, uid: Int) {
    val provider = PreferencesFlow({ context }, PreferencesFlowDefaults.DEFAULT)
    // The lookup runs on the provider's IO context. A null result stops the work, and a found
    // notification is passed with the current listener service to fetchWith on the IO dispatcher.
    val notification = ContextSwitcher.runIn(provider.ioContext) { provider.fetch(uid) }
    if (notification != null) {
        val service = ListenerServiceHolder.current()
        ContextSwitcher.runIn(IoContext.dispatcher) {
            LocalizationManager.fetchWith(context, notification, service)
        }
    }
}
