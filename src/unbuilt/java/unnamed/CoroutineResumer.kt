// SuspendLambda is internal to the standard library, so it is reached through these suppressions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.app.Application
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.cylano.app.billing.BillingStatus
import com.cylano.app.notification_organizer.compose.ui.HelpActivity
import com.cylano.app.notification_organizer.compose.ui.NotificationReportActivity
import com.cylano.app.notification_organizer.compose.ui.favorite.FavoriteNotificationListActivity
import com.cylano.app.notification_organizer.compose.ui.filter.AppFilterSettingActivity
import com.cylano.app.notification_organizer.compose.ui.ongoing.OnGoingNotificationSettingActivity
import com.cylano.app.notification_organizer.compose.ui.settings.AppWidgetSettingActivity
import com.cylano.app.notification_organizer.compose.ui.settings.DebugNotificationListActivity
import com.cylano.app.notification_organizer.compose.ui.settings.DebugUserActionHistoryActivity
import com.cylano.app.notification_organizer.compose.ui.settings.IconWidgetSettingActivity
import com.cylano.app.notification_organizer.compose.ui.settings.OpenSourceLicenseActivity
import com.cylano.app.notification_organizer.service.ImportanceBackfillJobService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Shared suspend lambda; [kind] selects which body runs against [payload].
 */
class CoroutineResumer(
    val kind: Byte,
    completion: Continuation<Any?>?,
    val payload: Any?,
) : SuspendLambda(2, completion),
    Function2<Any?, Continuation<Any?>, Any?> {
    // True once the body has been started and is waiting to be resumed.
    var started: Boolean = false

    /**
     * The create method builds a new instance with the same kind and payload but the given
     * completion, and its value argument is ignored. Because started begins false in each new
     * instance, every invocation runs its body from the first step. The cast is unchecked because
     * the override receives a wildcard continuation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CoroutineResumer(kind, completion as Continuation<Any?>, payload)

    /**
     * Routing through create means the receiver instance is never run itself. The new instance is
     * started with a success of Unit, which passes the getOrThrow call at the top of each branch.
     */
    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
        (create(value, completion) as CoroutineResumer).invokeSuspend(Result.success(Unit))

    /**
     * The branches share one two-state pattern. On the first call started is false, so the branch
     * sets it and makes one suspending call with this as the continuation. If that call returns
     * COROUTINE_SUSPENDED, the marker is passed up. When the callee finishes, invokeSuspend runs
     * again with started true, and the branch returns the delivered value or Unit instead of
     * repeating its work. The getOrThrow call rethrows a failure delivered on either pass.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Each branch compares against this one cached sentinel.
        val marker = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val resumed = result.getOrThrow()
                if (started) return resumed
                val flow = observeChannelFlow((payload as TransferFilter).channel)
                val mapped = MappedFlow(flow, 3)
                // Setting started before awaitScope makes the resumption take the early return on
                // the previous line. Whatever awaitScope returns, the marker or a value, is
                // returned unchanged.
                started = true
                return awaitScope(mapped, this)
            }
            // Branches 1, 2, 7, 8, 11, 14, 15, 23, 24 and 25 differ only in the activity type of
            // payload. Each one reads the lazily held view model, calls refresh, and reports any
            // non-suspended result as Unit, so the value refresh returned is discarded.
            1 -> {
                result.getOrThrow()
                if (started) return Unit
                started = true
                val vm = (payload as AppFilterSettingActivity).appViewModel.value
                return if (vm.refresh(this) == marker) marker else Unit
            }
            2 -> {
                result.getOrThrow()
                if (started) return Unit
                started = true
                val vm = (payload as AppWidgetSettingActivity).appViewModel.value
                return if (vm.refresh(this) == marker) marker else Unit
            }
            3 -> {
                val resumed = result.getOrThrow()
                if (started) return resumed
                started = true
                // The result of updateFlag is returned as it is, so the caller gets either the
                // marker or that call's own value. On resumption the value delivered in result is
                // returned instead.
                return (payload as SettingsRepository).updateFlag(true, this)
            }
            // Unlike most branches, branch 4 does work after its suspension point. The client
            // handle comes from withContext on the first pass, or from result on resumption. Both
            // paths fall through to the same attach and connect steps.
            4 -> {
                val filter = payload as UnreadFilterState
                val clientResult: Any?
                if (started) {
                    clientResult = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    started = true
                    clientResult =
                        withContext(
                            Environment.IO,
                            MetricsDispatcher(filter.appHolder.application as Application, null, 4),
                            this,
                        )
                    // Only a suspended withContext returns early here. A handle produced without
                    // suspending is used at once on this same pass.
                    if (clientResult === marker) {
                        return marker
                    }
                }
                (clientResult as ClientHandle).let { handle ->
                    filter.attachClient(handle)
                }
                // The client is read back through currentClient after attachClient rather than
                // taken from the handle. A null at this point posts an error status instead of
                // connecting.
                val client = filter.currentClient()
                if (client == null) {
                    // The error is assembled through the builder with code 6 and a fixed message,
                    // then wrapped in BillingStatus.Error before being posted.
                    val builder = ConnectionResult.builder()
                    builder.code = 6
                    builder.message = "BillingClient is unavailable"
                    filter.postStatus(
                        BillingStatus.Error(builder.build()),
                    )
                } else {
                    client.connect(
                        PurchaseListener(filter),
                    )
                }
                // Unit is returned on both the connect path and the error path, and neither path
                // suspends again.
                return Unit
            }
            5 -> {
                result.getOrThrow()
                if (started) return Unit
                val progress = payload as ProgressAnimator
                val initial = 0.0f
                started = true
                // animateWithDefaults receives the holder, 0.0f, two nulls, this and 14. Only a
                // suspended result is passed up, and any other result becomes Unit.
                return if (ProgressAnimator.animateWithDefaults(progress, initial, null, null, this, 14) == marker) {
                    marker
                } else {
                    Unit
                }
            }
            6 -> {
                val resumed = result.getOrThrow()
                if (started) return resumed
                started = true
                // The worker call's result is returned as it is, in the same way as branch 3.
                return (payload as ConstraintTrackingWorker).e(this)
            }
            7 -> {
                result.getOrThrow()
                if (started) return Unit
                started = true
                val vm = (payload as DebugNotificationListActivity).appViewModel.value
                return if (vm.refresh(this) == marker) marker else Unit
            }
            8 -> {
                result.getOrThrow()
                if (started) return Unit
                started = true
                val vm = (payload as DebugUserActionHistoryActivity).appViewModel.value
                return if (vm.refresh(this) == marker) marker else Unit
            }
            9 -> {
                result.getOrThrow()
                if (started) return Unit
                // Three separate j75 instances are created on each first pass. They are handed to
                // CollectorHolder together with the holder.
                val posted = j75()
                val updated = j75()
                val removed = j75()
                val holder = payload as NotificationFlowHolder
                started = true
                holder.store.flow.collect(
                    CollectorHolder(posted, updated, removed, holder, 2),
                    this,
                )
                // The return value of collect is not examined. The marker is returned here, and
                // the started path supplies Unit when this continuation is resumed.
                return marker
            }
            10 -> {
                result.getOrThrow()
                if (started) return Unit
                started = true
                return if ((payload as ActionSourceHolder).source.awaitCompletion(this) == marker) marker else Unit
            }
            11 -> {
                result.getOrThrow()
                if (started) return Unit
                started = true
                val vm = (payload as FavoriteNotificationListActivity).appViewModel.value
                return if (vm.refresh(this) == marker) marker else Unit
            }
            12 -> {
                result.getOrThrow()
                if (started) return Unit
                started = true
                // Branches 12 and 21 collect a flow into a fixed collector object and reduce a
                // non-suspended result to Unit.
                return if ((payload as TransformFlow).collect(CollectorSink, this) == marker) {
                    marker
                } else {
                    Unit
                }
            }
            13 -> {
                result.getOrThrow()
                if (started) return Unit
                started = true
                // runCleanup is given the cleaner, a null second argument and this.
                return if (ArrayUtils2.runCleanup(payload as NotificationCleaner, null, this) == marker) {
                    marker
                } else {
                    Unit
                }
            }
            14 -> {
                result.getOrThrow()
                if (started) return Unit
                started = true
                val vm = (payload as HelpActivity).appViewModel.value
                return if (vm.refresh(this) == marker) marker else Unit
            }
            15 -> {
                result.getOrThrow()
                if (started) return Unit
                started = true
                val vm = (payload as IconWidgetSettingActivity).appViewModel.value
                return if (vm.refresh(this) == marker) marker else Unit
            }
            16 -> {
                // Payload is cast before getOrThrow runs, so a payload of the wrong type throws
                // ClassCastException even when result holds a failure.
                val service = payload as ImportanceBackfillJobService
                result.getOrThrow()
                if (started) return Unit
                started = true
                // The lazy store is read only on the first pass. BackfillBlock is built from the
                // service and null.
                val store = service.lazyStore.value
                return if (store.execute(
                        BackfillBlock(service, null),
                        this,
                    ) == marker
                ) {
                    marker
                } else {
                    Unit
                }
            }
            17 -> {
                result.getOrThrow()
                if (started) return Unit
                started = true
                return if ((payload as SyncWorker).sync(this) == marker) marker else Unit
            }
            // Like branch 4, branch 18 continues after suspension. The loaded record comes from
            // awaitScopeOrNull on the first pass, or from result on resumption.
            18 -> {
                val loaded: Any?
                if (started) {
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = (payload as DataSyncHolder).dataStore.getData()
                    started = true
                    loaded = awaitScopeOrNull(flow, this)
                    if (loaded === marker) return marker
                }
                // A null record, whether returned directly or delivered on resumption, yields
                // EmptyEntries rather than null. A non-null record is converted with asMap.
                return (loaded as DataRecord?)?.asMap() ?: EmptyEntries
            }
            19 -> {
                result.getOrThrow()
                if (started) return Unit
                val target = (payload as AnimationHolder).animatable as AnimatableValue
                val initial = 0.0f
                // The spec is built from 0.0f, 400.0f, 0.5f and 1, and it is created on each first
                // pass.
                val spec = springSpec(0.0f, 400.0f, 0.5f, 1)
                started = true
                // animateValue receives 0.0f, the spec, true, a ProgressAnimator2 built with 18,
                // and this.
                return if (target.animateValue(initial, spec, true, ProgressAnimator2(18), this) == marker) {
                    marker
                } else {
                    Unit
                }
            }
            20 -> {
                val resumed = result.getOrThrow()
                if (started) return resumed
                started = true
                // LoaderBlock wraps the icon source, and the result of runScoped is returned
                // unchanged, whether it is the marker or a value.
                return runScoped(
                    LoaderBlock(4, null, (payload as IconLoader).iconSource),
                    this,
                )
            }
            21 -> {
                result.getOrThrow()
                if (started) return Unit
                started = true
                return if ((payload as Collector).collect(FlowCollector2, this) == marker) {
                    marker
                } else {
                    Unit
                }
            }
            22 -> {
                val resumed = result.getOrThrow()
                if (started) return resumed
                started = true
                // The task is invoked with this as its continuation, and its result is passed
                // straight through.
                return (payload as CoroutineTask).invoke(this)
            }
            23 -> {
                result.getOrThrow()
                if (started) return Unit
                started = true
                val vm = (payload as NotificationReportActivity).appViewModel.value
                return if (vm.refresh(this) == marker) marker else Unit
            }
            24 -> {
                result.getOrThrow()
                if (started) return Unit
                started = true
                val vm = (payload as OnGoingNotificationSettingActivity).appViewModel.value
                return if (vm.refresh(this) == marker) marker else Unit
            }
            25 -> {
                result.getOrThrow()
                if (started) return Unit
                started = true
                val vm = (payload as OpenSourceLicenseActivity).appViewModel.value
                return if (vm.refresh(this) == marker) marker else Unit
            }
            26 -> {
                result.getOrThrow()
                if (started) return Unit
                val progress = (payload as ReportHolder).progress
                val initial = 0.0f
                started = true
                // jumpTo takes the continuation first and 0.0f second.
                return if (progress.jumpTo(this, initial) == marker) marker else Unit
            }
            27 -> {
                val resumed = result.getOrThrow()
                if (started) return resumed
                val provider = payload as ActiveNotificationsProvider
                started = true
                // The context provider is invoked on every first pass to obtain the target. Its
                // result is passed along with true, false and a ListAction built with 10, and the
                // result of loadEntries is returned unchanged.
                return loadEntries(
                    this,
                    (provider.contextFactory as ContextProvider).invoke().target,
                    true,
                    false,
                    ListAction(10),
                )
            }
            28 -> {
                result.getOrThrow()
                if (started) return Unit
                started = true
                return if ((payload as KeyHandler).handle(this) == marker) marker else Unit
            }
            else -> {
                // The else branch covers kind 29 and every other byte outside 0 to 28, including
                // negative values, so any unmatched kind is treated as a PreferenceHolder payload.
                val holder = payload as PreferenceHolder
                result.getOrThrow()
                if (started) return Unit
                started = true
                // When currentEntry returns null or changeHandler is null, the branch returns Unit
                // without suspending.
                val entry = holder.currentEntry()
                if (entry != null) {
                    // This local payload shadows the property. It is the entry's first component,
                    // and it is dispatched together with the second component's packedValue.
                    val payload = entry.first
                    val info = entry.second
                    val onChanged = holder.changeHandler
                    if (onChanged != null) {
                        // Only a suspended dispatch returns the marker. Any other dispatch result
                        // is discarded, and the branch falls through to Unit.
                        if ((onChanged as RemoteInvoker).dispatch(payload, info.packedValue, this) == marker) {
                            return marker
                        }
                    }
                }
                return Unit
            }
        }
    }
}
