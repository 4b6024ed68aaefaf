/*
 * Renders the notification icon widget for each id in widgetIds and pushes the result to the
 * AppWidgetManager. invoke walks the ids. It hands each id to the widget's updateHandler when one
 * is set, and otherwise runs update on the IO dispatcher. update loads the grouped notifications
 * and a count through a GroupRepository on that repository's dispatcher. It then fills one
 * RemoteViews with the count title, the style, click actions for the body, settings and sync
 * buttons, up to MaxNotificationCount app icons with badges, and an empty state. The optional
 * tracker is switched through the labels icon_update, database, render, settings, render and send,
 * in that order, so its spans follow these stages.
 */
package unnamed

import android.app.ActivityManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmapOrNull
import com.cylano.app.notification_organizer.R
import com.cylano.app.notification_organizer.activity.MainActivity
import com.cylano.app.notification_organizer.activity.SettingActivity
import com.cylano.app.notification_organizer.widget.NotificationIconWidget
import com.cylano.app.notification_organizer.widget.WidgetActionReceiver
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 一度に更新できる通知の最大数
private const val MaxNotificationCount = 10

/**
 * Updates the icon widgets [widgetIds]; [update] builds the whole icon widget RemoteViews for one
 * appWidgetId and pushes it in a single updateAppWidget call at the end.
 */
class IconWidgetUpdater(
    val widgetIds: IntArray,
    val tracker: TraceSpan?,
    val widget: NotificationIconWidget,
    val context: Context,
    val manager: AppWidgetManager,
) : suspend (CoroutineScope) -> Unit {
    /**
     * One try wraps the whole loop, so an exception logs once and leaves every later id in
     * widgetIds unupdated; CancellationException is rethrown before that catch so cancellation
     * still reaches the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            for (id in widgetIds) {
                tracker?.switchLabel("icon_update")

                // The handler is read again for each id, so a handler that is set partway through
                // the loop takes over from the next id onward.
                val handler = widget.updateHandler
                if (handler != null) {
                    handler.updateWidget(context, manager, id)
                } else {
                    // No handler set: update the widget on the IO dispatcher
                    withContext(Dispatchers.IO) { update(id) }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("NotificationIconWidget", "Widget update failed", e)
        }
    }

    /**
     * All view changes stay in a local RemoteViews until the updateAppWidget call at the end, so
     * an exception partway through leaves the widget showing its previous views.
     */
    suspend fun update(appWidgetId: Int) {
        val logger = tracker
        val appWidgetManager = manager
        val data: List<GroupedNotificationDTO>
        val notificationCountInDatabase: Int

        logger?.switchLabel("database")

        // The groups come from GroupRepository; the setting that chose grouping by package here
        // instead has no store in this build.
        val repository = GroupRepository(ContextProvider(context), DatabaseProvider.dispatcher)
        data = withContext(repository.dispatcher) { repository.loadGroups() }

        // 端末のメモリ量に応じて件数の上限を変える
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A device reporting more than 4294967296 bytes of total memory gets a limit of 500; a
        // device at or below that, or one with no ActivityManager, gets 100.
        val limit =
            if (activityManager != null) {
                val memoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)
                if (memoryInfo.totalMem > 4294967296L) 500 else 100
            } else {
                100
            }
        notificationCountInDatabase =
            withContext(repository.dispatcher) { repository.countNotifications(limit) }

        logger?.switchLabel("render")

        // Counts of 100 or more show "99+" with quantity 99 choosing the plural form; for example
        // 150 gives "99+", while 7 gives quantity 7 and the text "7".
        val title =
            if (notificationCountInDatabase >= 100) {
                context.resources.getQuantityString(
                    R.plurals.sub_title_notification_count,
                    /* quantity= */ 99,
                    /* ...formatArgs= */ "99+",
                )
            } else {
                context.resources.getQuantityString(
                    R.plurals.sub_title_notification_count,
                    /* quantity= */ notificationCountInDatabase,
                    /* ...formatArgs= */
                    notificationCountInDatabase.toString(),
                )
            }

        val packageName = context.packageName
        val views = RemoteViews(packageName, R.layout.widget_notification_icon)

        logger?.switchLabel("settings")

        // ウィジェットの画像を更新
        // The icon widget's settings screen is not built: the style is IconStyleController's
        // default without the premium colours.
        val iconStyle = IconWidgetStyle.DEFAULT

        views.setImageViewResource(
            R.id.background,
            iconStyle.backgroundResource,
        )
        // setColorFilter tints the background resource set just above with the style's tint
        // colour.
        views.setInt(
            R.id.background,
            "setColorFilter",
            iconStyle.tintColor,
        )

        logger?.switchLabel("render")

        // 通知件数をテキスト表示しておく
        views.setTextViewText(R.id.appwidget_count_text, title)

        // The Compose unread screen is not built; MainActivity takes its place.
        val unreadActivityIntent = Intent(context, MainActivity::class.java)
        unreadActivityIntent.putExtra(
            "com.cylano.app.notification_organizer.widget.EXTRA_LAUNCH_FROM_APP_WIDGET",
            true,
        )
        unreadActivityIntent.putExtra(
            "com.cylano.app.notification_organizer.widget.EXTRA_WIDGET_VARIANT",
            "icon",
        )
        // Storing the intent's own URI form as its data brings the extras into what
        // Intent.filterEquals compares, so PendingIntents that differ only in extras are kept
        // apart.
        unreadActivityIntent.data = Uri.parse(
            unreadActivityIntent.toUri(Intent.URI_INTENT_SCHEME),
        )
        // SINGLE_TOP reuses a MainActivity already on top instead of stacking another.
        unreadActivityIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent with these
        // ones, and FLAG_IMMUTABLE stops the sender from filling in the intent.
        val defusedViewsPendingIntent =
            PendingIntent.getActivity(
                /* context   = */
                context,
                /* requestCode = */
                4114,
                /* intent      = */
                unreadActivityIntent,
                /* flags       = */
                PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE,
            )
        views.setOnClickPendingIntent(
            R.id.base_layout,
            defusedViewsPendingIntent,
        )

        if (iconStyle.showSettingButton) {
            // The icon widget's Compose settings screen is not built; the app's settings screen
            // takes its place.
            val tmpIntent = Intent(context, SettingActivity::class.java)
            tmpIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP

            val tmpPendingIntent =
                PendingIntent.getActivity(
                    /* context   = */
                    context,
                    /* requestCode = */
                    4113,
                    /* intent      = */
                    tmpIntent,
                    /* flags       = */
                    PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE,
                )

            // 0 is View.VISIBLE and 8 is View.GONE, here and in every setViewVisibility call
            // below.
            views.setViewVisibility(
                R.id.setting_button,
                0,
            )
            views.setOnClickPendingIntent(
                R.id.setting_button,
                tmpPendingIntent,
            )
        } else {
            views.setViewVisibility(R.id.setting_button, 8)
        }

        val sharedViewsPendingIntent = Intent(
            context,
            WidgetActionReceiver::class.java,
        )
        sharedViewsPendingIntent.action =
            "com.cylano.app.notification_organizer.widget.NOTIFICATION_ICON_SYNC_ACTION"
        sharedViewsPendingIntent.putExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            appWidgetId,
        )
        // Because the data URI carries appWidgetId, each widget gets its own broadcast
        // PendingIntent under request code 4112, even though FLAG_UPDATE_CURRENT is not used.
        sharedViewsPendingIntent.data = Uri.parse(
            sharedViewsPendingIntent.toUri(Intent.URI_INTENT_SCHEME),
        )
        sharedViewsPendingIntent.setPackage(context.packageName)

        // 同期アイコンを押した時のアクションを設定する
        views.setOnClickPendingIntent(
            R.id.sync_button,
            PendingIntent.getBroadcast(
                /* context   = */
                context,
                /* requestCode = */
                4112,
                /* intent      = */
                sharedViewsPendingIntent,
                /* flags       = */
                PendingIntent.FLAG_IMMUTABLE,
            ),
        )

        // Square pixel size that every app icon bitmap is scaled to before it is set on the views.
        val tmpSize =
            context.resources.getDimensionPixelSize(R.dimen.widget_icon_size)

        // 通知分だけ最近表示されたアイコンに置き換え
        val iconComponentIds = IconWidgetIds.iconLayoutIds
        // The three id arrays are indexed in step up to MaxNotificationCount - 1, so each one must
        // hold at least MaxNotificationCount entries.
        val iconContainerIds = IconWidgetIds.iconImageIds
        val iconBadgeIds = IconWidgetIds.iconBadgeIds
        // Only the first MaxNotificationCount groups get a slot; for example, with 14 groups slots
        // 0 to 9 are filled and groups 10 to 13 are skipped.
        data.forEachIndexed { index, appData ->
            if (index < MaxNotificationCount) {
                val packageName = appData.packageName

                val drawable =
                    when (val icon = context.loadAppIcon(packageName)) {
                        is Found -> icon.value
                        // loadAppIcon returns NotFound rather than throwing, and in that case the
                        // slot shows the error drawable.
                        NotFound -> context.getDrawable(R.drawable.ic_error)!!
                    }

                // Bitmap の作成
                val bitmap = drawable.toBitmapOrNull()
                // toBitmapOrNull can return null; then no bitmap is set and the slot keeps the
                // layout's default image.
                val scaledBitmap = bitmap?.let { Bitmap.createScaledBitmap(it, tmpSize, tmpSize, true) }

                // アイコン画像を更新
                views.setViewVisibility(iconComponentIds[index], 0)

                if (scaledBitmap != null) {
                    views.setImageViewBitmap(iconContainerIds[index], scaledBitmap)
                }

                // Badge text: a count of 0 or less hides the badge, 5 shows "5", and 120 shows
                // "99+".
                val readMainContent = when {
                    appData.count <= 0 -> null
                    appData.count > 99 -> "99+"

                    else -> appData.count.toString()
                }

                if (readMainContent == null) {
                    views.setViewVisibility(iconBadgeIds[index], 8)
                } else {
                    views.setViewVisibility(iconBadgeIds[index], 0)
                    views.setTextViewText(iconBadgeIds[index], readMainContent)
                }
            }
        }

        // 使われない枠は非表示にする
        for (index in data.size until MaxNotificationCount) {
            // With 3 groups, slots 3 to 9 are hidden; with 10 or more groups the range is empty
            // and no slot is hidden here.
            views.setViewVisibility(iconComponentIds[index], 8)
        }

        views.setTextColor(R.id.appwidget_count_text, iconStyle.textColor)

        val tmpIconWidth =
            context.resources.getDimensionPixelSize(R.dimen.widget_icon_button_width)

        // The sync, settings and empty-state icons are all tinted with the text colour; the
        // setting icon is tinted even when its button is GONE.
        setTintedIcon(
            views,
            context,
            R.id.sync_button,
            R.drawable.ic_sync,
            iconStyle.textColor,
            tmpIconWidth,
        )

        setTintedIcon(
            views,
            context,
            R.id.setting_button,
            R.drawable.ic_setting,
            iconStyle.textColor,
            tmpIconWidth,
        )

        setTintedIcon(
            views,
            context,
            R.id.empty_icon,
            R.drawable.ic_notification_app_icon,
            iconStyle.textColor,
            context.resources.getDimensionPixelSize(R.dimen.icon_size_empty_icon),
        )

        // 文字色を設定
        views.setInt(
            R.id.empty_text,
            "setTextColor",
            iconStyle.textColor,
        )

        // 通知が１件もない場合、一部の UI を非表示にする
        val responseByteBuffer = data.isEmpty()

        // Exactly one of the icon row and the empty layout is visible: the row when there is at
        // least one group, the empty layout otherwise.
        views.setViewVisibility(
            R.id.icon_row_container,
            if (!responseByteBuffer) 0 else 8,
        )
        views.setViewVisibility(
            R.id.empty_layout,
            if (!responseByteBuffer) 8 else 0,
        )

        logger?.switchLabel("send")
        // Sends the whole RemoteViews in one call, replacing the views this widget id showed
        // before.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    // 二通りの方法でアイコンを探し、どちらも失敗したら NotFound を返す
    private fun Context.loadAppIcon(packageName: String) =
        runCatching {
            // An exception or a null from AppFilterList.iconFor falls through to resolveAppIcon,
            // and an exception or a null there gives NotFound; both calls receive the receiver
            // Context.
            AppFilterList.iconFor(
                context = this,
                packageName = packageName,
            )
        }.getOrNull()?.let { Found(it) }
            ?: runCatching { resolveAppIcon(this, packageName) }.getOrNull()?.let { Found(it) }
            ?: NotFound
}
