/*
 * Routes each emitted flow value by the branch index fixed at construction, casting both the value
 * and the receiver to the types that branch expects. A branch paired with the wrong receiver fails
 * at the cast. Depending on the branch, it starts stylus handwriting, forwards billing effects,
 * updates a data store, sets a slider value, feeds snapshots to a processor, or reacts to a triple
 * of config states. Any index above 4 takes the triple path.
 */
package unnamed

import android.os.Build
import android.view.View
import com.cylano.app.notification_organizer.compose.ui.billing.BillingActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class UiEventCollector(@JvmField val branch: Int, @JvmField val receiver: Any) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                value as Unit
                val host = receiver as StylusHost
                // startStylusHandwriting exists only from API 34, so older devices skip the call
                // silently.
                if (Build.VERSION.SDK_INT >= 34) {
                    host.inputMethodManager.startStylusHandwriting(host.view as View)
                }
            }

            1 -> handleBillingEffect(value as BillingEffect)

            2 -> {
                value as Unit
                val repository = receiver as DataStoreState
                if (repository.permissionStatus.current() !is NotificationCancellationPermissionStatus.NotGranted) {
                    repository.update(true)
                }
            }

            3 -> {
                val value = (value as Number).toFloat()
                val repository = receiver as SliderState
                repository.valueHolder.set(value)
            }

            4 -> {
                val snapshot = value as Snapshot
                val processor = receiver as SnapshotProcessor
                processor.currentSnapshot = snapshot
                // needsReset is cleared before reset() runs, so one request triggers one reset,
                // and currentSnapshot already holds the new snapshot when reset() runs.
                if (processor.needsReset) {
                    processor.needsReset = false
                    processor.reset()
                }
                processor.process(snapshot.data.value, EventCategory.GENERAL)
            }

            else -> handleTriple(value as Triple<ConfigState, ConfigState, ConfigState>)
        }
    }

    /**
     * Runs BillingActivityObserver on the IO dispatcher. The effect itself is used only when that
     * work is cancelled.
     */
    private suspend fun handleBillingEffect(effect: BillingEffect) {
        val activity = receiver as BillingActivity
        try {
            val expected = DefaultBillingEffect
            if (expected != expected) {
                throw NoWhenBranchMatchedException()
            }
            withContext(Dispatchers.IO, BillingActivityObserver(activity, null, 0))
        } catch (e: CancellationException) {
            // Hand the effect to the UI queue, then let the cancellation propagate
            val effectQueue = activity.viewModel.effectQueue
            // Only a successful send rethrows the cancellation; a failed send ends in an
            // IllegalStateException instead.
            if (!effectQueue.sender.trySend(effect).isFailure) {
                throw e
            }
            error("Billing UI effect queue is unavailable")
        }
    }

    /**
     * The triple is read by position: first feeds observeState, second feeds handleConstraints,
     * third decides whether the scheduled job is cancelled.
     */
    private suspend fun handleTriple(triple: Triple<ConfigState, ConfigState, ConfigState>) {
        val monitor = receiver as ConstraintStateMonitor
        val triggeredBy = triple.first
        val effectiveLimit = triple.second
        val status = triple.third
        monitor.observeState(triggeredBy)
        monitor.handleConstraints(effectiveLimit)
        if (status.isSatisfied()) {
            monitor.scheduledJob?.cancel(null)
        }
    }
}
