/*
 * Brings a widget's archived notifications in line with the ones currently present, unless the
 * app's readiness flag is already set. It loads the widget's filter set and the current ids, then
 * queries archived entries in a batch sized by device memory. Entries whose entryId is missing
 * from the current ids are marked as read, after which a final main-thread step always runs. The
 * listener hears "settings", "database", "mark_read_cancel" only when something must be marked,
 * and "main_action".
 */
package unnamed

import android.app.ActivityManager
import android.content.Context

import com.cylano.app.notification_organizer.service.MyNotificationListenerService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class WidgetNotificationSync(
    private val listener: WidgetSyncListener?,
    private val context: Context,
    private val appWidgetId: Int,
) {
    suspend fun run() {
        listener?.onStep("settings")

        // Stop early when the readiness flag is already set
        if (AppContainerHolder.get(context).appReadinessManager.whenConditionsSet().first()) {
            // Only the "settings" step has been reported when the run stops here.
            return
        }

        val applicationContext = context.applicationContext

        val dataStore = unnamed.AppWidgetDataStore
        val config = AppWidgetConfig(
            dataStore,
            AppContainerHolder.get(applicationContext).appWidgetDataClient.dataFlow
        )
        // Filters for this appWidgetId only.
        val filterSet = config.load(appWidgetId).filterSet

        val dataClient = UsageCheckBlock.provider.create(context)
        // A null result ends the run silently, so no later step is reported and nothing is marked.
        val currentNotifications = dataClient.fetchIds() ?: return

        listener?.onStep("database")
        val c = ContextProvider(context, 4.toByte())
        val count = Timestamps(c)

        // Devices with more than 4 GB of memory load a larger batch
        fun getNotificationBatchSize(): Int =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                ?.let { am ->
                    val mi = ActivityManager.MemoryInfo()
                    am.getMemoryInfo(mi)
                    // Example: a 6 GB device has about 6442450944 bytes, above 4294967296, so it
                    // gets 500; exactly 4 GB gets 100 because the comparison is strict, and so
                    // does a missing ActivityManager.
                    if (mi.totalMem > 4.toLong() * 1024 * 1024 * 1024) 500 else 100
                } ?: 100

        // The query runs on the dispatcher owned by the Timestamps object.
        val archivedList = withContext(
            count.dispatcher,
            ArchivedNotificationQuery(count, filterSet, getNotificationBatchSize(), null, 1.toByte()),
        )
        // Membership is tested against entryId; if nothing remains, the marking step and its
        // listener call are skipped.
        val toCancel =
            archivedList
                .filter { it.entryId !in currentNotifications }

        if (toCancel.isNotEmpty()) {
            listener?.onStep("mark_read_cancel")
            val service = MyNotificationListenerService.currentInstance()
            val targets =
                toCancel
                    .map {
                        // Only five fields come from the archived entry; the remaining five are
                        // passed as null.
                        NotificationReadTarget(
                            it.notificationId,
                            it.entryId,
                            it.user,
                            it.packageName,
                            it.notificationKey,
                            null,
                            null,
                            null,
                            null,
                            null,
                        )
                    }
            // The whole list is marked in one call on the IO dispatcher, with a message string
            // given for the failure case.
            withContext(
                Dispatchers.IO,
                MarkReadBlock(
                    context,
                    "Failed to mark multiple widget notifications as read",
                    targets,
                    null,
                    service,
                    null,
                    9.toByte(),
                ),
            )
        }

        listener?.onStep("main_action")
        // Runs whether or not anything was marked.
        withContext(Dispatchers.Main, BillingHolder(context, null, 11.toByte()))
    }
}
