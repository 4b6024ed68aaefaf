/*
 * Runs once per launch to record usage. It reads the stored first-launch time, fires the
 * first-launch hook when that time equals this launch, and updates the last-used time. It then
 * computes how many whole days have passed since the first launch and hands that day to retention
 * reporting unless it was already reported.
 */
package unnamed

import android.content.Context
import com.cylano.app.notification_organizer.MyApplication

class UsageDaysUpdater(
    val application: MyApplication,
    val launchTime: Long,
) {
    suspend operator fun invoke(context: Context) {
        val usageStore = application.analyticsLazy.value
        val dataFlow = ChannelUtils.dataFlow(usageStore.dataStore)
        val firstLaunchFlow = FirstLaunchTimeFlow(dataFlow, launchTime)
        val firstLaunchTime = CoroutineUtils.first(firstLaunchFlow)

        // Equality with launchTime is taken to mean this is the first launch.
        if (firstLaunchTime == launchTime) {
            val lifecycle = application.lifecycleLazy.value
            lifecycle.onFirstLaunch()
        }

        application.analyticsLazy.value.updateLastUsedAt(System.currentTimeMillis())

        // For example, a launch 3 days and 5 hours after the first gives day 3; a negative result,
        // from a first-launch time later than launchTime, is clamped to 0.
        var day = ((launchTime - firstLaunchTime) / 86400000L).toInt()
        if (day < 0) day = 0

        var shouldReport = false
        // The check and the write happen under application.lock, while reportRetentionDay is
        // called after the lock is released.
        synchronized(application.lock) {
            if (!application.retentionReported) {
                application.pendingRetentionDay = day
                shouldReport = true
            }
        }
        if (shouldReport) {
            application.reportRetentionDay()
        }
    }
}
