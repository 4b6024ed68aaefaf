/*
 * Decides whether to show the in-app review prompt, records app launches and notification activity
 * for that decision, and runs the review flow. runReviewFlow is the main path. Under LOCK it
 * claims the single in-progress slot and, in the Japanese variant, takes the stored timestamp. It
 * then checks the stored state and eligibility, requests review info, acquires an execution token,
 * launches the flow and saves completion. onNotificationReceived feeds the timestamps that
 * runReviewFlow consumes, and runReviewFlow's finally block may put a taken timestamp back when an
 * attempt stops for a retryable reason.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.common.api.Status
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object InAppReviewHelper {
    /**
     * Guards reviewInProgress and the compare-and-update of mutableTimestamp, so a run's claim or
     * release never interleaves with a timestamp update.
     */
    val LOCK = Any()

    /**
     * Set only between runReviewFlow's claim and its finally block; a concurrent call seeing true
     * returns at once.
     */
    var reviewInProgress = false

    /**
     * A new timestamp must exceed this to be offered; starting at Long.MIN_VALUE it lets every
     * value through until raised.
     */
    var latestTimestamp = Long.MIN_VALUE
    val scope = ScopeHolder(4)
    /**
     * Null means no pending timestamp; the Japanese path of runReviewFlow takes it with
     * getAndUpdate { null }.
     */
    val mutableTimestamp = MutableStateFlow<Long?>(null)
    val timestamp: StateFlow<Long?> = mutableTimestamp.asStateFlow()

    /**
     * Fallback key for the execution limit when runReviewFlow has no ownerTimestamp; it is updated
     * with each accepted notification's post time.
     */
    val pendingRequestTime = AtomicLong()

    val notificationPreferenceKeys = setOf(
        "all_read",
        "switch_notification_list",
        "show_already_read_notifications",
        "show_notification_detail",
        "set_important_filter"
    )

    /**
     * Returns the first failing flag in this fixed order, so a crash outranks every other reason;
     * null means all checks pass.
     */
    fun blockReason(eligibility: ReviewEligibility): ReviewBlockReason? {
        if (eligibility.crashedInThePast) {
            return ReviewBlockReason.CRASHED_IN_THE_PAST
        }
        if (!eligibility.periodPassed) {
            return ReviewBlockReason.PERIOD_NOT_PASSED
        }
        if (!eligibility.launchCountEnough) {
            return ReviewBlockReason.LAUNCH_COUNT_NOT_ENOUGH
        }
        if (!eligibility.alreadyReadEnough) {
            return ReviewBlockReason.ALREADY_READ_NOT_ENOUGH
        }
        if (!eligibility.reappearIntervalPassed) {
            return ReviewBlockReason.REAPPEAR_INTERVAL_NOT_PASSED
        }
        if (!eligibility.requirementEventEnough) {
            return ReviewBlockReason.REQUIREMENT_EVENT_NOT_ENOUGH
        }
        return null
    }

    suspend fun recordEvent(context: Context, record: ReviewRecord): Any? =
        withContext(Dispatchers.IO, ReviewStoreBlock(context, record, null, 2))

    /**
     * max keeps the flow from moving backwards: null with 100 gives 100, while a current 150 with
     * 120 stays 150.
     */
    fun updateLatestTimestamp(sharedPrefs: Long) {
        synchronized(LOCK) {
            if (sharedPrefs > latestTimestamp) {
                mutableTimestamp.update { max(it ?: sharedPrefs, sharedPrefs) }
            }
        }
    }

    /**
     * A missing service connection does not throw; it becomes a failed task with status code -1,
     * so both cases finish through the same listener. runReviewFlow treats a null result as a
     * failed request.
     */
    suspend fun requestReviewInfo(manager: lg8): ac5? = suspendCancellableCoroutine { cont ->
        val service = manager.a
        val logger = wr8.c
        logger.a("requestInAppReview (%s)", service.b)
        val connection = service.a
        val task: q89
        if (connection == null) {
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e(
                    "PlayCore",
                    y9.c(logger.b, "Play Store app is either not installed or not the official version")
                )
            }
            val errorCodes = yy7.a
            // With no entry for -1 the message detail stays empty.
            val detail = if (!errorCodes.containsKey(-1)) {
                ""
            } else {
                errorCodes[-1] as String +
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                    yy7.b[-1] as String + ")"
            }
            val message = String.format(Locale.getDefault(), "Review Error(%d): %s", -1, detail)
            val status = Status(-1, message, null, null)
            task = tz2.z(la5(status))
        } else {
            val source = z86()
            val request = jl8(service, source, source)
            // The request is posted through the connection, and its outcome arrives through the
            // task of source.
            connection.a().post(mz8(connection, source, source, request))
            task = source.a
        }
        task.b(ReviewInfoListener(cont))
    }

    /**
     * Using the application context keeps the data store from being tied to the Activity passed
     * in.
     */
    fun preferences(context: Context): ReviewPreferences {
        val applicationContext = context.applicationContext
        return ReviewPreferences(applicationContext.reviewDataStore)
    }

    suspend fun markReviewCompleted(context: Context) {
        // NonCancellable makes sure completion is still saved if the caller is cancelled right
        // after the flow has run.
        withContext(NonCancellable + Dispatchers.IO, ReviewCompletionBlock(context, null, 17))
    }

    /**
     * Checks run in order and the first failure returns with only that flag set. For example, an
     * install 2 days old gives periodPassed = false whatever the launch count. A null installInfo
     * also counts as not passed.
     */
    suspend fun evaluateEligibility(context: Context, state: ReviewState): ReviewEligibility {
        if (state.crashedRecently(System.currentTimeMillis())) {
            return ReviewEligibility(crashedInThePast = true)
        }
        val installInfo = state.installInfo
        // 3 days since install
        if (installInfo == null || installInfo.time + 259200000L >= System.currentTimeMillis()) {
            return ReviewEligibility(periodPassed = false)
        }
        // At least 6 launches are needed; exactly 5 still blocks.
        if (state.launchCount <= 5) {
            return ReviewEligibility(launchCountEnough = false)
        }
        // At least 51 already-read items are needed.
        if (state.alreadyReadCount <= 50) {
            return ReviewEligibility(alreadyReadEnough = false)
        }
        val lastReview = state.lastReview
        if (lastReview != null) {
            // 4 days since the previous review prompt
            if (System.currentTimeMillis() <= lastReview.time + 345600000L) {
                return ReviewEligibility(reappearIntervalPassed = false)
            }
        }
        if (!hasEnoughNotificationActions(context)) {
            return ReviewEligibility(requirementEventEnough = false)
        }
        return ReviewEligibility()
    }

    /** True when "all_read" was used together with at least two of the other notification actions. */
    @Suppress("UNCHECKED_CAST")
    suspend fun hasEnoughNotificationActions(context: Context): Boolean {
        val preferences = preferences(context)
        // Reads one snapshot of the keys via first(); a missing key comes back null and counts as
        // false.
        val values = PreferenceFlow(
            readPreferences(preferences.dataStore),
            notificationPreferenceKeys,
            11
        ).first() as Map<String, Boolean?>
        val allRead = values["all_read"] ?: false
        val switchedList = values["switch_notification_list"] ?: false
        val showedAlreadyRead = values["show_already_read_notifications"] ?: false
        val showedDetail = values["show_notification_detail"] ?: false
        val setImportantFilter = values["set_important_filter"] ?: false
        if (!allRead) {
            return false
        }
        // Example: all_read plus show_notification_detail and set_important_filter counts 2, so
        // true; all_read alone counts 0, so false.
        return listOf(switchedList, showedAlreadyRead, showedDetail, setImportantFilter).count { it } >= 2
    }

    suspend fun launchReviewFlow(manager: lg8, activity: Activity, reviewInfo: ac5, token: ExecutionToken) {
        val task: q89
        try {
            task = manager.a(activity, reviewInfo)
        } catch (e: Exception) {
            // Releases the token before rethrowing so a failed launch does not keep the execution
            // limit held.
            token.release(false)
            throw e
        }
        // Suspends until ReviewFlowListener resumes it; that listener holds the token from here
        // on.
        suspendCancellableCoroutine<Any?> { cont ->
            task.b(ReviewFlowListener(token, cont, 22))
        }
    }

    suspend fun recordAppLaunch(context: Context) {
        val preferences = preferences(context)
        // The launch time is saved before the count is incremented.
        preferences.saveLaunchTime(System.currentTimeMillis())
        preferences.incrementLaunchCount()
    }

    suspend fun onNotificationReceived(context: Context, packageName: String, postTime: Long) {
        val ownPackageName = context.packageName
        // Notifications from this app itself or with a blank package name are ignored.
        if (packageName.isBlank() || packageName == ownPackageName) {
            return
        }
        val calendar = Calendar.getInstance()
        // Year times 1000 plus day of year, so a day of year up to 366 fits in the last three
        // digits.
        val yearPart = calendar.get(Calendar.YEAR) * 1000
        val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        try {
            // Day key in the form yyyyDDD
            val dayKey = dayOfYear + yearPart
            // While review is suppressed, neither pendingRequestTime nor the timestamp flow
            // changes.
            if (SettingsProvider.from(context).settings.reviewSuppressed().first() as Boolean) {
                return
            }
            pendingRequestTime.updateAndGet(PendingTimeUpdate(postTime))
            // The post time reaches the timestamp flow only when markActiveDay returns true.
            if (preferences(context).markActiveDay(dayKey)) {
                updateLatestTimestamp(postTime)
            }
        } catch (e: IOException) {
            // IO failures are reported and swallowed, so notification handling does not fail.
            ga2.a().c(e)
        }
    }

    suspend fun runReviewFlow(
        activity: Activity,
        isJapanese: Boolean,
        isPro: () -> Boolean,
        manager: (Activity) -> lg8
    ) {
        // Returning inside this block exits before the try, so nothing needs releasing. A Japanese
        // run with no stored timestamp returns without claiming; other runs always get a null
        // ownerTimestamp.
        val ownerTimestamp: Long? = synchronized(LOCK) {
            if (reviewInProgress) return
            val stored = if (isJapanese) {
                mutableTimestamp.getAndUpdate { null } ?: return
            } else {
                null
            }
            reviewInProgress = true
            stored
        }
        var restoreTimestamp = false
        var launched = false
        try {
            val appContext = activity.applicationContext
            // Runs the store block before the state is read below.
            withContext(Dispatchers.IO, ReviewStoreBlock(preferences(appContext), appContext, null, 3))

            val state = preferences(appContext).reviewState.first() as ReviewState
            val reviewRecorded = state.completed || state.lastReview != null
            // A Japanese run continues only when a review is already recorded; any other run
            // continues only when none is.
            if (isJapanese == reviewRecorded) return

            val apolloErrorInterceptor = ExecutionLimit.instance
            ReviewLogger.log(appContext, ReviewLogEvent.ATTEMPT_STARTED, null)

            // Besides answering, it sets restoreTimestamp. It is true when the activity is alive
            // but isPro or the limit refuses; for a finishing activity it is true only when it is
            // being recreated for a configuration change.
            fun canShowReview(): Boolean {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    if (isPro() &&
                        apolloErrorInterceptor.config.state.value.allows(ownerTimestamp ?: pendingRequestTime.get())
                    ) return true
                    restoreTimestamp = true
                    return false
                }
                restoreTimestamp = activity.isChangingConfigurations
                return false
            }

            // Non-Japanese runs apply the full eligibility rules; Japanese runs check only recent
            // crashes and firstReviewActionDaysPassed.
            val reason = if (!isJapanese) {
                blockReason(evaluateEligibility(appContext, state))
            } else if (state.crashedRecently(System.currentTimeMillis())) {
                ReviewBlockReason.CRASHED_IN_THE_PAST
            } else if (!state.firstReviewActionDaysPassed) {
                ReviewBlockReason.FIRST_REVIEW_ACTION_DAYS_NOT_ENOUGH
            } else {
                null
            }
            if (reason != null) {
                ReviewLogger.log(appContext, ReviewLogEvent.ATTEMPT_BLOCKED, ReviewLogParams(reason.key))
                return
            }

            if (!canShowReview()) return
            val reviewManager = manager(activity)
            val reviewInfo = requestReviewInfo(reviewManager)
            // Checked again because the activity may have finished while requestReviewInfo was
            // suspended.
            if (!canShowReview()) return
            if (reviewInfo == null) {
                ReviewLogger.log(appContext, ReviewLogEvent.REQUEST_FAILED, null)
                return
            }
            ReviewLogger.log(appContext, ReviewLogEvent.REQUEST_SUCCEEDED, null)
            // Throws CancellationException if the run was cancelled, before a token is taken.
            currentCoroutineContext().ensureActive()
            val token = apolloErrorInterceptor.acquire(ownerTimestamp ?: pendingRequestTime.get())
            // No token means the limit refused this attempt, so the timestamp is kept for a later
            // run.
            if (token == null) {
                restoreTimestamp = true
                return
            }

            // Set before launching so a cancellation during the flow does not restore the
            // timestamp.
            launched = true
            launchReviewFlow(reviewManager, activity, reviewInfo, token)

            ReviewLogger.log(appContext, ReviewLogEvent.FLOW_COMPLETED, null)
            ReviewLogger.log(appContext, ReviewLogEvent.FLOW_LAUNCHED, null)
            markReviewCompleted(appContext)
            if (isJapanese) {
                // Clears the stored timestamp after a completed Japanese flow, dropping any value
                // stored during it.
                mutableTimestamp.value = null
            }
        } catch (e: CancellationException) {
            // Cancellation restores the timestamp only when the flow never launched and the
            // activity is being recreated.
            restoreTimestamp = !launched && activity.isChangingConfigurations
            throw e
        } finally {
            synchronized(LOCK) {
                reviewInProgress = false
                // updateLatestTimestamp takes LOCK again, which is allowed since JVM monitors are
                // reentrant. Non-Japanese runs have a null ownerTimestamp, so they never restore.
                if (restoreTimestamp && ownerTimestamp != null) updateLatestTimestamp(ownerTimestamp)
            }
        }
    }
}
