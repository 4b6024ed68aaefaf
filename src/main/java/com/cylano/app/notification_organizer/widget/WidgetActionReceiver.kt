/*
 * Handles the broadcasts sent by the app's home-screen widgets. Each intent is first checked
 * against the widget provider its action belongs to, then dispatched by action. The detail,
 * direct-open, mark-all-read and item-click actions call goAsync and finish their work in a
 * coroutine on the shared IO scope. The two sync actions refresh widgets and show a toast inline.
 * One ResolveTraces span is opened per broadcast and ended by whichever path finishes the work.
 * Notification lookups re-check the stored record against the intent's extras before acting on it.
 */
package com.cylano.app.notification_organizer.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.cylano.app.notification_organizer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsEvents
import unnamed.ContextProvider
import unnamed.NotificationData
import unnamed.ResolveKind
import unnamed.ResolveTraces
import unnamed.Timestamps

class WidgetActionReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Shared by every receiver instance and never cancelled, so launched work outlives
         * onReceive. The SupervisorJob keeps one failed coroutine from cancelling the others, and
         * Dispatchers.IO keeps database and widget work off the main thread.
         */
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /**
         * Accepts a request only if the action is one of the six known ones and the id belongs to
         * a currently placed widget of the matching provider. For example, an ICON_SYNC action
         * carrying the id of a list widget returns false, and any unknown action returns false
         * through the else branch.
         */
        fun isValidWidgetRequest(context: Context, appWidgetId: Int, action: String): Boolean {
            val expectedWidgetClass = when (action) {
                "com.cylano.app.notification_organizer.widget.NOTIFICATION_SHOW_DETAIL_ACTION",
                "com.cylano.app.notification_organizer.widget.NOTIFICATION_DIRECT_OPEN_ACTION",
                "com.cylano.app.notification_organizer.widget.NOTIFICATION_SYNC_ACTION",
                "com.cylano.app.notification_organizer.widget.NOTIFICATION_ALL_READ_ACTION",
                "com.cylano.app.notification_organizer.widget.NOTIFICATION_ITEM_CLICK_ACTION" -> NotificationListWidget::class.java
                "com.cylano.app.notification_organizer.widget.NOTIFICATION_ICON_SYNC_ACTION" -> NotificationIconWidget::class.java
                else -> return false
            }
            val appWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, expectedWidgetClass))
            // The explicit INVALID_APPWIDGET_ID check rejects intents that carried no id extra,
            // since getIntExtra falls back to that value.
            return appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID &&
                appWidgetIds.contains(appWidgetId)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The application context is used because the coroutines launched below keep running after
        // onReceive returns.
        val appContext = context.applicationContext
        // Intents without an action are ignored before any trace is opened.
        val action = intent.action ?: return
        val appWidgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )

        // This trace must end exactly once on every path: the early return, each async finally,
        // the catch, or the final stop() below.
        val validWidgetTrace = ResolveTraces
            .beginSpan(ResolveKind.WIDGET_RECEIVER, "validate_widget", 1)
        try {
            // Requests from removed widgets or with foreign actions end here, and nothing is done
            // except stopping the trace.
            if (!isValidWidgetRequest(appContext, appWidgetId, action)) {
                validWidgetTrace?.stop()
                return
            }
            // The span stays open and is given the "action" label for the work that follows.
            validWidgetTrace?.switchLabel("action")
            when (action) {
                "com.cylano.app.notification_organizer.widget.NOTIFICATION_SHOW_DETAIL_ACTION" -> {
                    // goAsync keeps the broadcast alive after onReceive returns, and finish() in
                    // the finally releases it even if the lookup or the broadcast throws.
                    val pendingResult = goAsync()
                    scope.launch {
                        try {
                            // A null lookup, meaning the widget row no longer matches a stored
                            // notification, quietly skips the detail broadcast.
                            findNotificationByIntent(appContext, intent)?.run {
                                sendWidgetDetailBroadcast(appContext, this)
                            }
                        } finally {
                            validWidgetTrace?.stop()
                            pendingResult.finish()
                        }
                    }
                    // Returning skips the stop() at the bottom, because the coroutine ends the
                    // trace itself.
                    return
                }
                "com.cylano.app.notification_organizer.widget.NOTIFICATION_DIRECT_OPEN_ACTION" -> {
                    val pendingResult = goAsync()
                    scope.launch {
                        try {
                            // As in the detail branch, a missing or mismatched record means
                            // nothing is opened.
                            findNotificationByIntent(appContext, intent)?.jumpToNotificationSource(appContext)
                        } finally {
                            validWidgetTrace?.stop()
                            pendingResult.finish()
                        }
                    }
                    return
                }

                "com.cylano.app.notification_organizer.widget.NOTIFICATION_SYNC_ACTION" -> {
                    // The sync branches run synchronously on the calling thread and fall through
                    // to the final stop().
                    NotificationListWidget.widgetUpdater.updateAllWidgets(appContext)
                    Toast.makeText(
                        appContext,
                        R.string.toast_message_appwidget_sync_completed,
                        Toast.LENGTH_SHORT,
                    ).show()
                    // Logged only after the update call returns, so an update that throws skips
                    // both the toast and the event and reaches the catch below.
                    AnalyticsEvents.logEvent(appContext, null, "widget_action_sync")
                }

                "com.cylano.app.notification_organizer.widget.NOTIFICATION_ICON_SYNC_ACTION" -> {
                    NotificationIconWidget.widgetUpdater.updateAllWidgets(appContext)
                    Toast.makeText(
                        appContext,
                        R.string.toast_message_appwidget_sync_completed,
                        Toast.LENGTH_SHORT,
                    ).show()
                    AnalyticsEvents.logEvent(appContext, null, "widget_icon_action_sync")
                }
                "com.cylano.app.notification_organizer.widget.NOTIFICATION_ALL_READ_ACTION" -> {
                    val pendingResult = goAsync()
                    scope.launch {
                        try {
                            appContext.deleteAllNotifications()
                            // Every stored notification is deleted first, then only the widget
                            // that sent the request, identified by appWidgetId, is redrawn.
                            NotificationListWidget.updateWidget(appContext, appWidgetId)
                        } finally {
                            validWidgetTrace?.stop()
                            pendingResult.finish()
                        }
                    }
                    return
                }
                "com.cylano.app.notification_organizer.widget.NOTIFICATION_ITEM_CLICK_ACTION" -> {
                    val pendingResult = goAsync()
                    scope.launch {
                        try {
                            // Unlike the other async branches, the trace is handed to
                            // handleWidgetActionItemClick instead of being stopped in the finally,
                            // and the receiver itself is passed along too.
                            intent.handleWidgetActionItemClick(validWidgetTrace, appContext, this@WidgetActionReceiver)
                        } finally {
                            pendingResult.finish()
                        }
                    }
                    return
                }
            }
        } catch (e: Throwable) {
            // Any synchronous failure, whether from validation or from a sync branch, ends the
            // trace before the exception propagates; failures inside launched coroutines go to the
            // scope instead.
            validWidgetTrace?.stop()
            throw e
        }
        // Reached only by the two sync branches, since every async branch returns early.
        validWidgetTrace?.stop()
    }

    /**
     * Resolves the notification a widget row points at. The uid extra is the lookup key, and the
     * package name, key and post time extras check that the stored record is still the same one.
     */
    suspend fun findNotificationByIntent(
        context: Context,
        intent: Intent,
    ): NotificationData? {
        val uid = intent.getIntExtra("com.cylano.app.notification_organizer.widget.EXTRA_NOTIFICATION_UID", -1)
        val expectedPackageName =
            intent.getStringExtra("com.cylano.app.notification_organizer.widget.EXTRA_NOTIFICATION_PACKAGE_NAME")
        val expectedKey = intent.getStringExtra("com.cylano.app.notification_organizer.widget.EXTRA_NOTIFICATION_KEY")
        val expectedPostTime = intent.getLongExtra("com.cylano.app.notification_organizer.widget.EXTRA_NOTIFICATION_POST_TIME", 0L)
        // A missing uid extra defaults to -1, so the repository is never queried in that case.
        if (uid < 0) return null
        val repository = Timestamps(ContextProvider(context))
        // The read runs on the repository's own dispatcher rather than on the caller's.
        val notificationData = withContext(repository.dispatcher) {
            repository.findByUid(uid)
        } ?: return null
        // All four fields must match. For example, a record found by uid 42 whose postTime is 1000
        // while the intent carried 2000 yields null, as does a missing package or key extra set
        // against a non-null stored value.
        return notificationData.takeIf {
            it.uid == uid &&
                it.packageName == expectedPackageName &&
                it.key == expectedKey &&
                it.postTime == expectedPostTime
        }
    }

}
