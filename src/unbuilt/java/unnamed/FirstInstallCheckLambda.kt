/*
 * Reports activation milestones to analytics, passing true only when the app has not been updated
 * since install and the enabled flag is set.
 */
package unnamed

import com.cylano.app.notification_organizer.MyApplication

class FirstInstallCheckLambda(
    private val application: MyApplication,
    private val enabled: Boolean,
) {
    @Suppress("unused")
    suspend fun invoke() {
        val isFirstInstall: Boolean
        val packageInfo = this.application.packageManager.getPackageInfo(this.application.packageName, 0)
        // Equal install and update times mean no update has happened yet.
        isFirstInstall = (packageInfo.firstInstallTime == packageInfo.lastUpdateTime)
        AnalyticsEvents.syncActivationMilestones(
            this.application,
            isFirstInstall && this.enabled,
        )
    }
}
