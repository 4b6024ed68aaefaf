/*
 * Works as one suspend function whose branch is chosen by a kind code, with two untyped slots that
 * each branch casts to the types it needs. Branches cover a few areas: flow or settings updates,
 * UI effect collection, opening the notification listener settings with a fallback, guarded
 * service actions, and clean-up work. Only the secondary constructor fixes the kind itself (9).
 * Other callers pass the kind directly and must supply matching slot types. Most branches return
 * Unit, while kinds 4 and 5 return a Boolean.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.cylano.app.notification_organizer.R

/**
 * A slot whose type does not match what the kind's branch casts to throws ClassCastException when
 * invoked.
 */
class NotificationTaskRunner(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * The id goes in firstArg and the store in secondArg, which is the order kind 9 reads them in.
     */
    constructor(store: IdPreferenceStore, id: Int) : this(id, store, 9)

    /**
     * Only kind 9 reads input, casting it to fi4.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val context = firstArg as EntrySource
                v09.F(DerivedFlow(14, context.repository.entries, secondArg as Long))
            }

            1 -> {
                val viewModel = firstArg as UnreadViewModel
                val collectedState = CapturingSuspendLambda(secondArg as UiEffectHandler, null, 16)
                // collect suspends for as long as the flow keeps emitting. The forwarding
                // collector is also handed retryUiEffect.
                viewModel.uiEffects.collect(
                    ForwardingCollector(collectedState, viewModel::retryUiEffect, 1)
                )
                Unit
            }

            2 -> {
                val user = secondArg as SettingsStore
                // Ordinals 0, 1 and 2 each write a different lambda to the data store. Any other
                // ordinal calls b08.b() and returns null instead of Unit.
                when ((firstArg as OrganizeMode).ordinal) {
                    0 -> s65.l(user.dataStore, FlagSuspendLambda(false, null, 16))
                    1 -> s65.l(
                        user.dataStore,
                        PlainSuspendLambda(2, null, 18)
                    )
                    2 -> s65.l(
                        user.dataStore,
                        PlainSuspendLambda(2, null, 17)
                    )
                    else -> {
                        b08.b()
                        return null
                    }
                }
                Unit
            }

            3 -> {
                val activity = firstArg as m51
                // The launch is logged before the attempt, so a failure leads to both a launch
                // entry and a failure entry.
                GuideEventLogger.logSettingsLaunch(
                    activity,
                    SettingTarget.NOTIFICATION_LISTENER,
                    GuideScreen.MAIN_GUIDE
                )
                try {
                    (secondArg as y44).N(
                        Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"),
                        null
                    )
                } catch (e: ActivityNotFoundException) {
                    GuideEventLogger.logLaunchFailure(activity)
                    GuideEventLogger.logSettingsResult(
                        activity,
                        SettingTarget.NOTIFICATION_LISTENER,
                        SettingResult.SETTINGS_UNAVAILABLE,
                        GuideScreen.MAIN_GUIDE,
                        null
                    )
                    Toast.makeText(
                        activity,
                        R.string.toast_message_activity_not_found_notification_listener_setting,
                        0
                    ).show()
                }
                Unit
            }

            4 -> {
                val collectedState = ActivitySuspendLambda(firstArg as m51, null, 5)
                val checkStatus = yq1.c

                // check runs only when zi1.G returns true; otherwise the result is false without
                // checking.
                if (zi1.G(checkStatus, collectedState) as Boolean) (secondArg as StatusChecker).check() else false
            }

            5 -> {
                val listener = firstArg as NotificationActionHandler
                // While the busy flag is true, nothing starts and false is returned. Otherwise
                // zi1.G is called with the service lambda and the branch returns true.
                if ((listener.busyState as un5).a.value as Boolean) false else {
                    val context = (listener.environment as AppEnvironment).context
                    val service = ListenerServiceLocator.current()
                    zi1.G(
                        yq1.c,
                        ServiceSuspendLambda(context, secondArg as NotificationTarget, service, null)
                    )
                    true
                }
            }

            6 -> {
                (firstArg as SortPreferences).setSortOrder(SortOrder.CHRONOLOGICAL)
                (secondArg as suspend () -> Any?)()
                Unit
            }

            7 -> {
                val context = secondArg as Context
                // Both suppliers capture the same context and differ only in their code, 14 or 15.
                PromptRunner.run(
                    HostSuspendLambda(firstArg as PromptHost, null, 11),
                    CapturedSupplier(context, 14),
                    CapturedSupplier(context, 15)
                )
                Unit
            }

            8 -> {
                (firstArg as suspend (EventPayload) -> Any?)(secondArg as EventPayload)
                Unit
            }

            9 -> {
                val context = input as fi4
                val id = firstArg as Int
                val store = secondArg as IdPreferenceStore
                // d is called for each of the two keys derived from the same id.
                context.d(store.firstKeyFor(id))
                context.d(store.secondKeyFor(id))
                Unit
            }

            else -> {
                // This branch handles any kind outside 0 to 9.
                val context = firstArg as ap5

                try {
                    // The view tag is checked in finally, so it runs even when G throws or is
                    // cancelled.
                    v09.G(context.u, PlainSuspendLambda(2, null, 8))
                } finally {
                    // Detach the composition context only if it still belongs to this recomposer
                    val view = secondArg as View
                    // The identity comparison (===) matches only this exact object, not an equal
                    // one.
                    if (ou7.a(view) === context) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }

                Unit
            }
        }
    }
}
