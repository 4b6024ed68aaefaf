/*
 * Supplies rows to an app widget collection. The widget id is resolved once in onCreate. Each
 * onDataSetChanged blocks on loadItems, which gathers pinned keys under a timeout, the widget's
 * config, and rows from NotificationStore (capped at 99) or from a CollectionMapper. It then
 * copies the results into fields that getCount, getViewAt and getItemId read. Each rendered row
 * carries fill-in intents with the notification's identity, a pin badge, a scaled icon, a composed
 * title and a formatted time.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.cylano.app.notification_organizer.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.min

class NotificationListFactory(
    private val context: Context,
    private val intent: Intent,
) : RemoteViewsService.RemoteViewsFactory {
    /**
     * Its settings flow decides, on every load, which source supplies the rows.
     */
    private val dataStore = AppComponent.get(context)
    private val notificationSource = NotificationConfigReader(
        DataProvider.get(context.applicationContext),
        AppComponent.get(context.applicationContext).preferences.widgetSettings,
    )
    private val delayedSource = AppContainer.shared.pinnedKeySource(context)
    /**
     * Created on the first icon lookup, so rows without an iconKey never construct it.
     */
    private val iconCache by lazy { LayoutHost(context) }
    /**
     * Stays 0 until onCreate resolves it; buildConfig reads it on every load.
     */
    private var appWidgetId = 0
    /**
     * Replaced as a whole in onDataSetChanged; getCount, getViewAt and getItemId all read this
     * list.
     */
    private var items: List<WidgetNotificationRow> = listOf()
    private var pinnedKeys: List<String> = listOf()
    private var showNumbers = false
    private var pinnedMode = false
    private var maxLines = 1
    private var textSize = 10f
    /**
     * The display fields keep these defaults until the first successful load.
     */
    private var textColor = ColorConversions.toArgb(WidgetColors.defaultText)

    override fun onCreate() {
        appWidgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // For example, a scheme-specific part of "42" gives id 42; a blank, missing or
            // non-numeric part leaves the id invalid.
            val raw = intent.data?.schemeSpecificPart?.takeIf { !it.isBlank() }
            val fallback = raw?.toIntOrNull()
            if (fallback != null) appWidgetId = fallback
        }
    }

    override fun onDestroy() {}

    private suspend fun loadItems(): LoadResult {
        // withTimeoutOrNull yields null after 500 ms and orEmpty turns that into no pinned keys,
        // so a slow source only hides the pin badges.
        val keys = withTimeoutOrNull(500) { delayedSource.awaitWithTimeout() }.orEmpty()
        val config = notificationSource.buildConfig(appWidgetId)
        // Only the first emitted setting is read, once per load.
        val useRoom = dataStore.settings.useRoomFlow().first()
        val items = if (useRoom) {
            // This branch keeps at most 99 stored records and copies each into a widget row field
            // by field.
            NotificationStore.load(context, config.packageNames).take(99).map {
                WidgetNotificationRow(
                    it.uid,
                    it.packageName,
                    it.key,
                    it.postTime,
                    it.channelId,
                    it.title,
                    it.text,
                    it.subText,
                    it.bigText,
                    it.iconKey,
                    it.groupKey,
                )
            }
        } else {
            val mapper = CollectionMapper { context }
            // The mapper's load runs on the mapper's own dispatcher.
            withContext(mapper.dispatcher) { mapper.load(config.packageNames) }
        }
        return LoadResult(keys, config, items)
    }

    override fun onDataSetChanged() {
        // Blocks the calling thread until loading finishes. On interruption it restores the
        // interrupt flag and returns, keeping the previous items and settings.
        val result = try {
            runBlocking { loadItems() }
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            return
        }
        // Fields change only after a load succeeds; other exceptions from loadItems propagate out
        // of this method.
        pinnedKeys = result.pinnedKeys
        showNumbers = result.config.showNumbers
        pinnedMode = result.config.pinnedMode
        maxLines = result.config.maxLines
        textSize = result.config.textSize
        textColor = result.config.textColor
        items = result.items
    }

    override fun getCount() = items.size

    override fun getViewAt(position: Int): RemoteViews? {
        // Returns null for -1 or for a position at or past items.size.
        if (position == -1 || items.size <= position) return null
        val views = RemoteViews(context.packageName, R.layout.widget_notification_list_item)
        val row = items[position]
        // The shared extras identify the notification. Copies then add a click target, so item and
        // icon clicks can be told apart, and the pin icon reuses the icon intent.
        val fillIn = Intent()
        val extras = Bundle()
        val uid = row.uid
        val postTime = row.postTime
        val packageName = row.packageName
        extras.putInt("com.cylano.app.notification_organizer.widget.EXTRA_NOTIFICATION_UID", uid)
        extras.putString("com.cylano.app.notification_organizer.widget.EXTRA_NOTIFICATION_PACKAGE_NAME", packageName)
        extras.putString("com.cylano.app.notification_organizer.widget.EXTRA_NOTIFICATION_KEY", row.key)
        extras.putLong("com.cylano.app.notification_organizer.widget.EXTRA_NOTIFICATION_POST_TIME", postTime)
        fillIn.putExtras(extras)
        val itemIntent = Intent(fillIn)
        itemIntent.putExtra("com.cylano.app.notification_organizer.widget.EXTRA_WIDGET_CLICK_TARGET", "item")
        val iconIntent = Intent(fillIn)
        iconIntent.putExtra("com.cylano.app.notification_organizer.widget.EXTRA_WIDGET_CLICK_TARGET", "icon")
        views.setOnClickFillInIntent(R.id.item_container, itemIntent)
        views.setOnClickFillInIntent(R.id.icon, iconIntent)
        views.setOnClickFillInIntent(R.id.pin_icon, iconIntent)

        // Pinned entries are keyed by package name and post time
        val isPinned = pinnedKeys.contains(packageName + "__split__" + postTime)
        // GONE takes the badge out of the layout when the row is not pinned.
        views.setViewVisibility(R.id.pin_icon, if (isPinned) View.VISIBLE else View.GONE)

        val iconKey = row.iconKey
        // A missing or blank iconKey, or a cache miss, falls back to the app's own icon.
        val drawable = if (iconKey != null && !iconKey.isBlank()) {
            iconCache.loadIcon(context, iconKey) ?: loadAppIcon(packageName)
        } else {
            loadAppIcon(packageName)
        }

        // Scale the icon to fit the item's icon size, centered and keeping its aspect ratio
        val bitmap = ImageUtils.toBitmap(drawable)
        val iconSize = context.resources.getDimensionPixelSize(R.dimen.widget_item_icon_width)
        val scaled = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
        val width = bitmap.width
        val height = bitmap.height
        // Example: a 96x48 bitmap in a 48 px slot gives scale 0.5, a 48x24 image, and bounds from
        // (0,12) to (48,36).
        val bounds = if (width > 0 && height > 0 && iconSize > 0) {
            val scale = min(iconSize.toFloat() / width.toFloat(), iconSize.toFloat() / height.toFloat())
            val scaledWidth = (width.toFloat() * scale).toInt().coerceAtLeast(1)
            val scaledHeight = (height.toFloat() * scale).toInt().coerceAtLeast(1)
            val left = (iconSize - scaledWidth) / 2
            val top = (iconSize - scaledHeight) / 2
            IconBounds(left, top, scaledWidth + left, scaledHeight + top)
        } else {
            // When a dimension is zero, scaling is skipped and the bitmap is stretched over the
            // whole square.
            val side = iconSize.coerceAtLeast(1)
            IconBounds(0, 0, side, side)
        }
        val rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
        // A null source rect draws the whole bitmap into rect, and any area it leaves uncovered
        // stays transparent.
        Canvas(scaled).drawBitmap(bitmap, null, rect, null)
        views.setImageViewIcon(R.id.icon, Icon.createWithBitmap(scaled))

        var title = row.title
        val subText = row.subText
        // Example: title "Chat" with subText "Work" becomes "Chat - Work". A blank title is
        // replaced by AppLabels.resolve, which is given the uninstalled-app string as its
        // fallback.
        if (title != null && !title.isBlank()) {
            if (subText != null && !subText.isBlank()) {
                title = "$title - $subText"
            }
        } else {
            val uninstalled = context.getString(R.string.notification_list_app_uninstalled)
            title = AppLabels.resolve(context, packageName, uninstalled)
        }
        if (showNumbers) {
            // The number is one-based, so the row at position 0 shows "1. ".
            title = "${position + 1}. $title"
        }
        views.setTextViewText(R.id.title, title)

        val pinLabel = context.getString(R.string.dialog_label_pin)
        val unpinLabel = context.getString(R.string.dialog_label_unpin)
        // In pinned mode the icon's content description is the unpin label for a pinned row and
        // the pin label otherwise, instead of the title.
        if (pinnedMode) {
            title = if (isPinned) unpinLabel else pinLabel
        }
        views.setContentDescription(R.id.icon, title)

        // bigText wins over text, and a null body clears the text view.
        val body = row.bigText ?: row.text
        views.setTextViewText(R.id.text, body?.let { TextFormatter.format(it) })
        // RemoteViews calls setMaxLines on the view by its method name.
        views.setInt(R.id.text, "setMaxLines", maxLines)

        // 1: time only; 65561: time, date without year, abbreviated month
        val timeLabel = DateUtils.formatDateTime(context, postTime, if (DateUtils.isToday(postTime)) 1 else 65561)
        views.setTextViewText(R.id.time_label, timeLabel)
        views.setTextViewTextSize(R.id.title, 2, textSize)
        views.setTextViewTextSize(R.id.text, 2, textSize)
        views.setTextViewTextSize(R.id.time_label, 2, textSize)
        // The same color is applied by method name to all three text views.
        views.setInt(R.id.title, "setTextColor", textColor)
        views.setInt(R.id.text, "setTextColor", textColor)
        views.setInt(R.id.time_label, "setTextColor", textColor)
        return views
    }

    /**
     * Returns the ic_error drawable when the package is not found, lacks application info, or any
     * other exception is thrown.
     */
    private fun loadAppIcon(packageName: String): Drawable {
        return try {
            val packageManager = context.packageManager
            val info = try {
                context.packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            info?.applicationInfo?.loadIcon(packageManager) ?: context.getDrawable(R.drawable.ic_error)!!
        } catch (e: Exception) {
            context.getDrawable(R.drawable.ic_error)!!
        }
    }

    /**
     * Returning null lets the host show its default loading view.
     */
    override fun getLoadingView(): RemoteViews? = null
    /**
     * Every row inflates the same layout, so there is one view type.
     */
    override fun getViewTypeCount() = 1
    /**
     * The row uid serves as the stable id, which hasStableIds promises, and out-of-range positions
     * get -1.
     */
    override fun getItemId(position: Int): Long =
        if (position != -1 && items.size > position) items[position].uid.toLong() else -1L
    override fun hasStableIds() = true

}
