/*
 * Decides whether an in-app review prompt may be shown and, if so, shows it. runReviewFlow holds a
 * lock-guarded flag so only one flow runs at a time. It checks eligibility against review state in
 * a DataStore and logs either a block reason or continues. It then requests review info through a
 * task posted to the service handler, launches the Play Core dialog activity and suspends until
 * that completes. Finally it stores the launch time and increments the launch count.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object InAppReviewFlow {
    /**
     * Keys read as boolean preferences by readReviewSettings; a key with no stored value counts as
     * false there.
     */
    private val settingKeys = setOf("all_read", "switch_notification_list", "show_already_read_notifications", "show_notification_detail", "set_important_filter")

    // Guards against running more than one review flow at a time
    private var isReviewRunning = false
    /**
     * Monitor for the check-and-set and the reset of isReviewRunning.
     */
    private val lock = Any()

    suspend fun runReviewFlow(activity: Activity) {
        // Checking and setting in one synchronized block stops two callers from both seeing false.
        // A caller that returns here never enters the try, so it does not clear the running flow's
        // flag.
        synchronized(lock) {
            if (isReviewRunning) return
            isReviewRunning = true
        }
        try {
            val context = activity.applicationContext

            ReviewEventLogger.logReviewEvent(context, ReviewEvent.ATTEMPT_STARTED)

            val eligibility = checkReviewEligibility(context)
            // The first failing check picks the reason. checkReviewEligibility also returns at its
            // first failure, so normally only one flag is off.
            val reason = when {
                eligibility.isCrashedInPast -> ReviewBlockReason.CRASHED_IN_THE_PAST
                !eligibility.isPeriodPassed -> ReviewBlockReason.PERIOD_NOT_PASSED
                !eligibility.isLaunchCountEnough -> ReviewBlockReason.LAUNCH_COUNT_NOT_ENOUGH
                !eligibility.isAlreadyReadEnough -> ReviewBlockReason.ALREADY_READ_NOT_ENOUGH
                !eligibility.isReappearIntervalPassed -> ReviewBlockReason.REAPPEAR_INTERVAL_NOT_PASSED
                !eligibility.isRequirementEventEnough -> ReviewBlockReason.REQUIREMENT_EVENT_NOT_ENOUGH
                else -> null
            }
            if (reason != null) {
                ReviewEventLogger.logReviewEvent(context, ReviewEvent.ATTEMPT_BLOCKED, ReviewEventExtra(reason.code))
                return
            }

            // The activity can finish while this coroutine is suspended, so it is re-tested after
            // each suspension point before the UI is touched.
            if (activity.isFinishing || activity.isDestroyed) return

            // Falls back to the activity itself when applicationContext is null.
            val manager = ReviewManagerImpl(activity.applicationContext ?: activity)

            val holder = ReviewRequestHolder(manager)
            val reviewInfo = requestReviewInfo(holder)

            if (activity.isFinishing || activity.isDestroyed) return

            if (reviewInfo != null) {
                ReviewEventLogger.logReviewEvent(context, ReviewEvent.REQUEST_SUCCEEDED)
                if (activity.isFinishing || activity.isDestroyed) return
                launchReviewFlow(holder, activity, reviewInfo)
                if (activity.isFinishing || activity.isDestroyed) return
                ReviewEventLogger.logReviewEvent(context, ReviewEvent.FLOW_COMPLETED)
                ReviewEventLogger.logReviewEvent(context, ReviewEvent.FLOW_LAUNCHED)
                withContext(IoContext + Dispatchers.IO) {
                    recordLaunch(context)
                }
            } else {
                ReviewEventLogger.logReviewEvent(context, ReviewEvent.REQUEST_FAILED)
            }
        } finally {
            // Runs on every path after the flag was set, including early returns, exceptions and
            // cancellation, so later calls are not locked out.
            synchronized(lock) { isReviewRunning = false }
        }
    }

    suspend fun prepareReviewRequest(context: Context, searchStatus: SearchStatus) = withContext(Dispatchers.IO) {
    }

    private suspend fun launchReviewFlow(manager: ReviewRequestHolder, activity: Activity, params: ReviewResult) =
        suspendCancellableCoroutine<Unit> { cont ->
            val reviewInfo = params as ReviewResultWrapper
            // An already completed review needs no UI, so a finished task is used instead.
            val task = if (reviewInfo.alreadyCompleted) {
                Tasks.forResult(null as Void?)
            } else {
                val source = TaskCompletionSource<Void?>()
                Intent(activity, PlayCoreDialogWrapperActivity::class.java).apply {
                    putExtra("confirmation_intent", reviewInfo.confirmationIntent)
                    putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                    val handler = manager.handler as Handler
                    // The receiver runs on the holder's handler and completes source, which
                    // resumes the coroutine below.
                    putExtra("result_receiver", ReviewResultReceiver(handler, source))
                    activity.startActivity(this)
                }
                source.task
            }
            // Resumes on any completion, success or failure, so the caller continues whatever the
            // outcome.
            task.addOnCompleteListener { cont.resume(Unit) }
        }

    private suspend fun requestReviewInfo(manager: ReviewRequestHolder): ReviewResult? {
        val reviewManager = manager.manager
        ReviewManagerImpl.logger.log("requestInAppReview (%s)", reviewManager.packageName)
        val service = reviewManager.service
        // Without a service the request fails at once with error code -1.
        val task = if (service == null) {
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayCoreLogger.format(ReviewManagerImpl.logger.tag, "Play Store app is either not installed or not the official version"))
            }
            val locale = Locale.getDefault()
            val msg = "Review Error(%d): %s".format(
                locale,
                -1,
                if (!ReviewErrorCodes.messages.containsKey(-1)) "" else "${ReviewErrorCodes.messages[-1]} (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#${ReviewErrorCodes.names[-1]})"
            )
            Tasks.forException<ReviewResult>(ReviewErrorResult(Status(-1, msg, null, null)))
        } else {
            val source = TaskCompletionSource<ReviewResult>()
            val request = ReviewTaskRunner(reviewManager, source, source)
            // The request runs on the service's own handler thread; this coroutine only waits for
            // source.
            service.getHandler().post(ServiceTaskRunner(service, source, source, request))
            source.task
        }
        return suspendCancellableCoroutine { cont ->
            task.addOnCompleteListener { cont.resume(if (it.isSuccessful) it.result else null) }
        }
    }

    /**
     * Each access builds a new manager over the same reviewDataStore.
     */
    private val Context.reviewManager get() = ReviewDataStoreManager(applicationContext.reviewDataStore)

    suspend fun checkReviewEligibility(context: Context): ReviewEligibility {
        val manager = context.reviewManager
        val state = manager.reviewStateFlow.first()

        if (state.isOptedOut) {
            // An opted-out state is reported through the crash flag, so it is logged as
            // CRASHED_IN_THE_PAST.
            return ReviewEligibility(isCrashedInPast = true)
        }

        // With no stored launch time this uses now, so now + 259,200,000 < now is false and the
        // period check fails.
        val lastLaunch = state.lastLaunchTime?.millis ?: System.currentTimeMillis()
        // 3 days
        val periodPassed = lastLaunch + 259_200_000L <
                System.currentTimeMillis()
        if (!periodPassed) return ReviewEligibility(isPeriodPassed = false)

        // At least 6 launches are needed.
        if (state.launchCount <= 5) return ReviewEligibility(isLaunchCountEnough = false)

        // At least 51 read notifications are needed.
        if (state.alreadyReadNotificationCount <= 50)
            return ReviewEligibility(isAlreadyReadEnough = false)

        val lastReview = state.lastReviewTime
        // 4 days
        if (lastReview != null && System.currentTimeMillis() <= lastReview.millis + 345_600_000L) {
            return ReviewEligibility(isReappearIntervalPassed = false)
        }

        val meetsCount = readReviewSettings(context)
        if (!meetsCount) return ReviewEligibility(isRequirementEventEnough = false)

        return ReviewEligibility()
    }

    private suspend fun readReviewSettings(context: Context): Boolean {
        val manager = context.reviewManager
        val values = manager.dataStore.preferencesFlow()
            .map { prefs -> settingKeys.associateWith { prefs[booleanPreferencesKey(it)] } }
            .first()

        val allReadReady = values["all_read"] ?: false
        if (!allReadReady) return false

        val otherSettings = listOf(
            values["switch_notification_list"] ?: false,
            values["show_already_read_notifications"] ?: false,
            values["show_notification_detail"] ?: false,
            values["set_important_filter"] ?: false
        )

        // Example: all_read true and two of the four others true gives 2 >= 2, so true. all_read
        // false returns false earlier, whatever the others are.
        return otherSettings.count { it } >= 2
    }

    private suspend fun recordLaunch(context: Context) {
        val manager = context.reviewManager
        val now = System.currentTimeMillis()
        // Two separate edits, each applied on its own. A missing count starts at 0, so the first
        // call stores 1.
        manager.dataStore.edit { prefs -> prefs[ReviewPreferenceKeys.LAST_LAUNCH_TIME] = now }
        manager.dataStore.edit { prefs -> prefs[ReviewPreferenceKeys.LAUNCH_COUNT] = (prefs[ReviewPreferenceKeys.LAUNCH_COUNT] ?: 0) + 1 }
    }
}
