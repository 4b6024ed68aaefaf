package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import com.cylano.app.notification_organizer.R
import com.cylano.app.notification_organizer.activity.MainActivity
import com.cylano.app.notification_organizer.activity.SettingActivity
import com.cylano.app.notification_organizer.widget.NotificationListWidgetRemoteViewsService
import com.cylano.app.notification_organizer.widget.WidgetActionReceiver

/**
 * Draws the list widget's frame: the header with its buttons and the list whose rows come from
 * [NotificationListWidgetRemoteViewsService]. [source] names who asked, for the log.
 */
class WidgetRenderTask(
    private val context: Context,
    private val manager: AppWidgetManager,
    private val source: String,
) {
    /** Draws each widget and has its rows reloaded. */
    fun refresh(appWidgetIds: Collection<Int>) {
        for (appWidgetId in appWidgetIds) {
            render(appWidgetId)
            manager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_list)
        }
    }

    fun render(appWidgetId: Int) {
        Log.d("NotificationListWidget", "render $appWidgetId ($source)")
        val views = RemoteViews(context.packageName, R.layout.widget_notification_list)

        val rowsIntent = Intent(context, NotificationListWidgetRemoteViewsService::class.java)
        rowsIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // The data makes each widget's adapter intent distinct; the factory falls back to it.
        rowsIntent.data = Uri.fromParts("widget", appWidgetId.toString(), null)
        views.setRemoteAdapter(R.id.widget_list, rowsIntent)
        views.setEmptyView(R.id.widget_list, R.id.empty_view)
        // Rows fill in their notification's extras; the template must stay mutable for that.
        views.setPendingIntentTemplate(
            R.id.widget_list,
            PendingIntent.getBroadcast(
                context,
                appWidgetId,
                actionIntent(ITEM_CLICK_ACTION, appWidgetId),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
            ),
        )

        views.setOnClickPendingIntent(R.id.widget_title, openAppIntent())
        views.setOnClickPendingIntent(R.id.sync_button, broadcast(SYNC_ACTION, appWidgetId))
        views.setOnClickPendingIntent(R.id.all_read_button, broadcast(ALL_READ_ACTION, appWidgetId))

        // The list widget's settings screen (Compose) is not built; the app's settings screen
        // takes its place.
        val settingIntent = Intent(context, SettingActivity::class.java)
        settingIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        settingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        views.setOnClickPendingIntent(
            R.id.setting_button,
            PendingIntent.getActivity(
                context,
                appWidgetId,
                settingIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            ),
        )
        // NotificationConfigReader's defaults without the premium features: the settings shortcut
        // shows, the all-read button does not.
        views.setViewVisibility(R.id.setting_button, View.VISIBLE)
        views.setViewVisibility(R.id.all_read_button, View.GONE)

        manager.updateAppWidget(appWidgetId, views)
    }

    private fun actionIntent(action: String, appWidgetId: Int): Intent {
        val intent = Intent(context, WidgetActionReceiver::class.java)
        intent.action = action
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // The URI carries the widget id, so each widget gets its own PendingIntent.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        intent.setPackage(context.packageName)
        return intent
    }

    private fun broadcast(action: String, appWidgetId: Int): PendingIntent =
        PendingIntent.getBroadcast(context, appWidgetId, actionIntent(action, appWidgetId), PendingIntent.FLAG_IMMUTABLE)

    /** Opens the main screen, marked as launched from the list widget. */
    private fun openAppIntent(): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("com.cylano.app.notification_organizer.widget.EXTRA_LAUNCH_FROM_APP_WIDGET", true)
        intent.putExtra("com.cylano.app.notification_organizer.widget.EXTRA_WIDGET_VARIANT", "list")
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        return PendingIntent.getActivity(
            context,
            4115,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    companion object {
        const val SYNC_ACTION = "com.cylano.app.notification_organizer.widget.NOTIFICATION_SYNC_ACTION"
        const val ALL_READ_ACTION = "com.cylano.app.notification_organizer.widget.NOTIFICATION_ALL_READ_ACTION"
        const val ITEM_CLICK_ACTION = "com.cylano.app.notification_organizer.widget.NOTIFICATION_ITEM_CLICK_ACTION"
    }
}
