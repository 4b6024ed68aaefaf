/*
 * Builds the RemoteViews for a grouped notification: a header icon, one entry per AppEntry with
 * its icon, label and count, a total count with its label, and an optional all-read button.
 * invokeSuspend is a state machine whose state field names the resume point after each of three
 * suspending JobLauncher.launch calls on IoDispatcher.io. The first yields whether icons are
 * grayed out, the second which total label is used, and the third whether the all-read action is
 * shown. Values needed after a suspension are saved into fields beforehand and cleared once
 * unused, and the finished views are the result.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Build
import android.widget.RemoteViews
import com.cylano.app.notification_organizer.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class GroupedNotificationViewBuilder(
    @JvmField val count: Int,
    completion: Continuation<Any?>?,
    @JvmField val appContext: Context,
    @JvmField val packageName: String,
    @JvmField val apps: List<AppEntry>
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * The view tree being filled; this same object is kept across all three suspensions and
     * returned at the end.
     */
    @JvmField var views: RemoteViews? = null

    /**
     * Same object as views, held only across the second suspension and set to null after it.
     */
    @JvmField var labelViews: RemoteViews? = null

    @JvmField var helper: NotificationViewHelper? = null

    /**
     * labelContext, grayscale and labelViewId are saved before the second suspension so the
     * resumed call can still write the total label.
     */
    @JvmField var labelContext: Context? = null

    @JvmField var grayscale: Boolean = false

    @JvmField var labelViewId: Int = 0

    /**
     * 0 starts the run; 1, 2 and 3 mean resuming after the first, second or third launch; any
     * other value ends with an illegalState error and a null result.
     */
    @JvmField var state: Byte = 0

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        GroupedNotificationViewBuilder(count, completion, appContext, packageName, apps)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val scope = receiver as CoroutineScope
        return (this.create(continuation as Continuation<Any?>, scope) as GroupedNotificationViewBuilder).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = this.state.toInt()
        val packageName = this.packageName
        val apps = this.apps
        val context = this.appContext
        val suspended = COROUTINE_SUSPENDED
        val views: RemoteViews
        val showAllRead: Any?
        if (state == 3) {
            views = this.views!!
            Results.throwOnFailure(result)
            showAllRead = result
        } else {
            val labelViewId: Int
            val grayscale: Boolean
            val labelContext: Context
            val labelViews: RemoteViews
            val showAppLabel: Any?
            if (state == 2) {
                labelViewId = this.labelViewId
                grayscale = this.grayscale
                labelContext = this.labelContext!!
                labelViews = this.labelViews!!
                views = this.views!!
                Results.throwOnFailure(result)
                showAppLabel = result
            } else {
                val grayscaleResult: Any?
                if (state == 1) {
                    labelViews = this.views!!
                    Results.throwOnFailure(result)
                    grayscaleResult = result
                } else if (state == 0) {
                    Results.throwOnFailure(result)
                    // Stored before suspending because the state-1 branch reads the views back
                    // from this field.
                    labelViews = RemoteViews(packageName, R.layout.remote_view_notification_display)
                    this.views = labelViews
                    this.state = 1
                    grayscaleResult = JobLauncher.launch(IoDispatcher.io, BillingConnector(context, null, 13.toByte()), this)
                    if (grayscaleResult === suspended) {
                        return suspended
                    }
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                grayscale = grayscaleResult as Boolean
                val appPackageName = context.packageName
                // The icon is copied as a mutable ARGB_8888 bitmap because Canvas can only draw
                // into a mutable one; drawing it onto itself through a zero-saturation color
                // matrix turns it gray in place.
                val appIcon = PackageInfoUtils.getIcon(context, 96, appPackageName).copy(Bitmap.Config.ARGB_8888, true)
                val canvas = Canvas(appIcon)
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(matrix)
                val paint = Paint()
                paint.colorFilter = filter
                canvas.drawBitmap(appIcon, 0f, 0f, paint)
                // Below API 31 the header icon is set here, the grayed app icon when grayscale is
                // true and the launcher mipmap otherwise; from API 31 on it is not touched here.
                if (Build.VERSION.SDK_INT < 31) {
                    if (grayscale) {
                        labelViews.setImageViewBitmap(R.id.icon, appIcon)
                    } else {
                        labelViews.setImageViewResource(R.id.icon, R.mipmap.ic_launcher)
                    }
                }

                // Cleared first so the container holds only the entries added in the loop below.
                labelViews.removeAllViews(R.id.app_container)
                for (app in apps) {
                    // From API 28 each entry uses the layout with a count text; older versions use
                    // the image-only layout and show no per-app count.
                    if (Build.VERSION.SDK_INT >= 28) {
                        val appViews = RemoteViews(packageName, R.layout.remote_part_grouped_app)
                        var icon = PackageInfoUtils.getIcon(context, 48, app.packageName)
                        if (grayscale) {
                            icon = icon.copy(Bitmap.Config.ARGB_8888, true)
                            val iconCanvas = Canvas(icon)
                            val iconMatrix = ColorMatrix()
                            iconMatrix.setSaturation(0f)
                            val iconFilter = ColorMatrixColorFilter(iconMatrix)
                            val iconPaint = Paint()
                            iconPaint.colorFilter = iconFilter
                            iconCanvas.drawBitmap(icon, 0f, 0f, iconPaint)
                        }
                        appViews.setImageViewBitmap(R.id.app_icon, icon)
                        appViews.setContentDescription(R.id.app_icon, PackageInfoUtils.getLabel(context, app.packageName))
                        appViews.setTextViewText(R.id.count_text, app.count.toString())
                        labelViews.addView(R.id.app_container, appViews)
                        continue
                    }

                    val appViews = RemoteViews(packageName, R.layout.remote_part_grouped_app_only_img)
                    var icon = PackageInfoUtils.getIcon(context, 48, app.packageName)
                    if (grayscale) {
                        icon = icon.copy(Bitmap.Config.ARGB_8888, true)
                        val iconCanvas = Canvas(icon)
                        val iconMatrix = ColorMatrix()
                        iconMatrix.setSaturation(0f)
                        val iconFilter = ColorMatrixColorFilter(iconMatrix)
                        val iconPaint = Paint()
                        iconPaint.colorFilter = iconFilter
                        iconCanvas.drawBitmap(icon, 0f, 0f, iconPaint)
                    }
                    appViews.setImageViewBitmap(R.id.app_icon, icon)
                    appViews.setContentDescription(R.id.app_icon, PackageInfoUtils.getLabel(context, app.packageName))
                    labelViews.addView(R.id.app_container, appViews)
                }

                // app_container and empty_text always get opposite visibility values, so with no
                // apps the empty text takes the container's place.
                if (apps.isEmpty()) {
                    labelViews.setViewVisibility(R.id.app_container, 8)
                    labelViews.setViewVisibility(R.id.empty_text, 0)
                } else {
                    labelViews.setViewVisibility(R.id.app_container, 0)
                    labelViews.setViewVisibility(R.id.empty_text, 8)
                }

                this.views = labelViews
                this.labelViews = labelViews
                this.helper = NotificationViewHelper
                this.labelContext = context
                this.grayscale = grayscale
                this.labelViewId = R.id.total_label
                this.state = 2
                // Second suspension; the locals set right after it match the saved fields, so the
                // direct and the resumed path reach the label code with the same values.
                showAppLabel = JobLauncher.launch(IoDispatcher.io, BillingConnector(context, null, 14.toByte()), this)
                if (showAppLabel === suspended) {
                    return suspended
                }
                labelViewId = R.id.total_label
                labelContext = context
                views = labelViews
            }

            // true selects the per-app total label and false the plain total label.
            val totalLabel = if (showAppLabel as Boolean) {
                labelContext.getString(R.string.notification_total_app_label)
            } else {
                labelContext.getString(R.string.notification_total_label)
            }
            labelViews.setTextViewText(labelViewId, totalLabel)
            val count = this.count
            // Only a count of exactly 100 is shown as 99; for example 42 shows 42 and 150 shows
            // 150.
            views.setTextViewText(R.id.total, if (count == 100) "99" else count.toString())
            val hasApps = !apps.isEmpty()
            this.views = views
            // Fields no longer needed after the last suspension are cleared so the coroutine does
            // not hold them while waiting.
            this.labelViews = null
            this.helper = null
            this.labelContext = null
            this.grayscale = grayscale
            this.state = 3
            // The third job receives whether apps is non-empty and returns whether the all-read
            // action is shown.
            showAllRead = JobLauncher.launch(IoDispatcher.io, UnreadBadge(context, hasApps, null), this)
            if (showAllRead === suspended) {
                return suspended
            }
        }

        if (showAllRead as Boolean) {
            val intent = Intent("com.cylano.app.notification_organizer.action.ALL_READ").apply {
                // setPackage limits the broadcast to this app's own package.
                setPackage(context.packageName)
            }

            // The same request code and intent are used on every build, so each build refers to an
            // equivalent PendingIntent.
            val broadcast = PendingIntent.getBroadcast(context, 0, intent, 0x4000000)
            views.setOnClickPendingIntent(R.id.all_read_container, broadcast)
            views.setViewVisibility(R.id.all_read_container, 0)
            return views
        }

        // Without the all-read action its container is hidden; the views are returned either way.
        views.setViewVisibility(R.id.all_read_container, 8)
        return views
    }
}
