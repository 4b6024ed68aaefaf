/*
 * Four classes each wrap one suspend run() that a caller starts in a coroutine, with all
 * collaborators passed in through the constructor and results sent back through Compose
 * MutableState values or callbacks. RemainTimeCoroutine refreshes purchase data on the IO
 * dispatcher, then fills a remaining-time label and a ratio of one day. AppActionCoroutine exports
 * a report image behind a loading flag and then opens a share chooser or shows an error toast.
 * SessionStartLogCoroutine builds and logs a session-start event, and OnboardingStepCoroutine runs
 * one onboarding step: a permission request, a settings screen, or completion.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import com.cylano.app.notification_organizer.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemainTimeCoroutine(
    private val context: Context,
    private val resources: Resources,
    private val purchaseRepository: PurchaseRepository,
    private val billingModel: BillingModel,
    private val purchaseState: MutableState<Any?>,
    private val expiryState: ExpiryState,
    private val remainTimeLabel: MutableState<String>,
    private val remainRatio: RatioState
) {
    suspend fun run() {
        // run suspends until refresh returns on the IO dispatcher, so the remaining time below is
        // read only after the refresh has finished.
        withContext(Dispatchers.IO) {
            purchaseRepository.refresh(billingModel, purchaseState, expiryState)
        }
        val remainMillis = RemainTime.getRemainMillis(context)
        // Integer division truncates: 5,430,000 ms gives 1 hour and (1,830,000 / 60,000) = 30
        // minutes, with the leftover 30 seconds dropped. Hours are not capped, so 90,000,000 ms
        // shows 25 hours.
        val hours = remainMillis / 3600000L
        val minutes = remainMillis % 3600000L / 60000L
        remainTimeLabel.value = resources.getString(R.string.billing_label_remain_time, hours, minutes)
        // Share of one day (86,400,000 ms) that is left
        remainRatio.update(remainMillis / 8.64E7f)
    }
}

class AppActionCoroutine(
    private val context: Context,
    private val text: String,
    private val loadingState: MutableState<Boolean>,
    private val onResult: (Int) -> Unit,
    private val onError: () -> Unit,
    private val option: ReportOption,
    private val reportState: MutableState<NotificationReport?>,
    private val view: View
) {
    /**
     * Success means a non-null image URI. Both a missing report and an export exception lead to
     * onError and a toast instead.
     */
    suspend fun run() {
        // The finally block below clears this flag on success, on failure and on cancellation
        // alike.
        loadingState.value = true
        val imageUri = try {
            // Wait for the next frame before capturing the view
            withFrameNanos { }
            val report = reportState.value
            if (report == null) {
                null
            } else {
                ReportImageExporter.export(context, view, report, option)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.instance().record(e)
            null
        } finally {
            loadingState.value = false
        }

        if (imageUri != null) {
            // The caller learns the chosen option id before the chooser opens, and only when an
            // image was produced.
            onResult(option.id)
            val playStoreUrl =
                "https://play.google.com/store/apps/details?id=com.cylano.app.notification_organizer" +
                    "&utm_source=share&utm_medium=notification_report"
            val shareText = "$text\n$playStoreUrl"

            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, imageUri)
                putExtra(Intent.EXTRA_TEXT, shareText)
                // The URI is set as clipData as well as EXTRA_STREAM, together with the
                // read-permission flag, so the app the user picks is granted read access to the
                // image.
                clipData = ClipData.newUri(context.contentResolver, "Norg report", imageUri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            val shareIntent = Intent.createChooser(
                sendIntent,
                context.getString(R.string.notification_report_share)
            )
            context.startActivity(shareIntent)
        } else {
            onError()
            Toast
                .makeText(
                    context,
                    R.string.notification_report_share_error,
                    Toast.LENGTH_SHORT
                )
                .show()
        }
    }
}

class SessionStartLogCoroutine(
    private val publisher: SessionPublisher,
    private val sessionDetails: SessionDetails
) {
    suspend fun run() {
        // When the publisher declines to log this session, nothing is fetched or sent.
        if (!publisher.shouldLogSession()) {
            return
        }
        val installationInfo = InstallationInfo.create(publisher.installations)
        val subscribers = SubscriberRegistry.getRegisteredSubscribers()

        val performance = subscribers[SubscriberName.PERFORMANCE]
        // Each subscriber maps to one of three states. For example, a registered subscriber whose
        // collection is off gives COLLECTION_DISABLED, and one absent from the registry gives
        // COLLECTION_SDK_NOT_INSTALLED.
        val performanceState = when {
            performance == null -> DataCollectionState.COLLECTION_SDK_NOT_INSTALLED
            performance.subscriber.isDataCollectionEnabled -> DataCollectionState.COLLECTION_ENABLED
            else -> DataCollectionState.COLLECTION_DISABLED
        }
        val crashlytics = subscribers[SubscriberName.CRASHLYTICS]
        val crashlyticsState = when {
            crashlytics == null -> DataCollectionState.COLLECTION_SDK_NOT_INSTALLED
            crashlytics.subscriber.isDataCollectionEnabled -> DataCollectionState.COLLECTION_ENABLED
            else -> DataCollectionState.COLLECTION_DISABLED
        }
        val status = DataCollectionStatus(
            performanceState,
            crashlyticsState,
            publisher.settings.samplingRate
        )
        val sessionInfo = SessionInfo(
            sessionDetails.sessionId,
            sessionDetails.firstSessionId,
            sessionDetails.sessionIndex,
            sessionDetails.startTimestampUs,
            status,
            installationInfo.fid,
            installationInfo.authToken
        )
        val event = SessionEvent(sessionInfo, SessionEvents.getApplicationInfo(publisher.firebaseApp))
        // Only a RuntimeException from the logger is caught and logged. The event is not retried,
        // and the error does not reach the caller.
        try {
            publisher.eventLogger.log(event)
            Log.d("FirebaseSessions", "Successfully logged Session Start event.")
        } catch (e: RuntimeException) {
            Log.e("FirebaseSessions", "Error logging Session Start event to DataTransport: ", e)
        }
    }
}

class OnboardingStepCoroutine(
    private val context: Context,
    private val requestedState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val permissionLauncher: PermissionLauncher,
    private val viewModel: OnboardingViewModel,
    private val onPermissionResult: (Boolean) -> Unit,
    private val onComplete: () -> Unit
) {
    /**
     * Each step ends in exactly one outcome: a launch, a settings screen, a false permission
     * result, or completion. Only ActivityNotFoundException is caught, so any other exception
     * propagates to the caller.
     */
    suspend fun run(event: OnboardingEvent) {
        when (event.step) {
            OnboardingStep.PostNotifications -> {
                // On API 33 and above the runtime permission is requested. Its result arrives
                // through the launcher, not here, so requestedState is set before launching.
                if (Build.VERSION.SDK_INT >= 33) {
                    requestedState.value = selectionState.value
                    AnalyticsLogger.logPermissionRequest(
                        context,
                        PermissionType.POST_NOTIFICATIONS,
                        PermissionSource.ONBOARDING
                    )
                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null)
                    return
                }
                // Below API 33 there is no runtime prompt for this permission, so the notification
                // settings screen is opened instead.
                AnalyticsLogger.logSettingsOpen(
                    context,
                    PermissionType.POST_NOTIFICATIONS,
                    PermissionSource.ONBOARDING
                )
                try {
                    NotificationSettingsLauncher.open(context)
                    // The view model is told that settings were opened only in this branch. The
                    // NotificationSettings step below does not send this action.
                    viewModel.onAction(OnboardingAction.SettingsOpened)
                    return
                } catch (e: ActivityNotFoundException) {
                    AnalyticsLogger.logActivityNotFound(context)
                }
                // Reached only after ActivityNotFoundException, which reports the permission as
                // not granted.
                AnalyticsLogger.logPermissionFailure(
                    context,
                    PermissionType.POST_NOTIFICATIONS,
                    PermissionFailure.SETTINGS_UNAVAILABLE,
                    PermissionSource.ONBOARDING,
                    null
                )
                onPermissionResult(false)
            }
            OnboardingStep.NotificationSettings -> {
                AnalyticsLogger.logSettingsOpen(
                    context,
                    PermissionType.POST_NOTIFICATIONS,
                    PermissionSource.ONBOARDING
                )
                try {
                    NotificationSettingsLauncher.open(context)
                    return
                } catch (e: ActivityNotFoundException) {
                    AnalyticsLogger.logActivityNotFound(context)
                }
                AnalyticsLogger.logPermissionFailure(
                    context,
                    PermissionType.POST_NOTIFICATIONS,
                    PermissionFailure.SETTINGS_UNAVAILABLE,
                    PermissionSource.ONBOARDING,
                    null
                )
                onPermissionResult(false)
            }
            OnboardingStep.ListenerSettings -> {
                AnalyticsLogger.logSettingsOpen(
                    context,
                    PermissionType.NOTIFICATION_LISTENER,
                    PermissionSource.ONBOARDING
                )
                try {
                    val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                    // The activity is started from a plain Context, which can require
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    return
                } catch (e: ActivityNotFoundException) {
                    AnalyticsLogger.logActivityNotFound(context)
                }
                AnalyticsLogger.logPermissionFailure(
                    context,
                    PermissionType.NOTIFICATION_LISTENER,
                    PermissionFailure.SETTINGS_UNAVAILABLE,
                    PermissionSource.ONBOARDING,
                    null
                )
                onPermissionResult(false)
            }
            OnboardingStep.Finish -> {
                // Completion is saved and logged before onComplete runs, so the callback sees
                // onboarding already marked complete.
                OnboardingPreferences.setCompleted(context)
                AnalyticsLogger.logEvent(context, null, "onboarding_complete")
                onComplete()
            }
        }
    }
}
