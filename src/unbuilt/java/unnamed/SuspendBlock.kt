/*
 * Runs one of thirty small coroutine bodies behind a single SuspendLambda subclass: caseId picks
 * the body and captured holds the object that body works on. A caller invokes the block with a
 * receiver and a completion, invoke builds a fresh copy through create, and that copy's
 * invokeSuspend runs from label 0. When an awaited call returns COROUTINE_SUSPENDED the body
 * stores the next label and returns the marker, and a later resume re-enters invokeSuspend at that
 * label with the awaited result. Most bodies await one call and return its value or Unit; cases 18
 * and 20 reuse label as an item index and finish at once, and case 21 loops until it suspends. The
 * Suppress annotation is what lets this file extend SuspendLambda and reach members that are not
 * normally visible from outside their own module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Application
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.cylano.app.notification_organizer.compose.ui.HelpActivity
import com.cylano.app.notification_organizer.compose.ui.NotificationReportActivity
import com.cylano.app.notification_organizer.compose.ui.favorite.FavoriteNotificationListActivity
import com.cylano.app.notification_organizer.compose.ui.filter.AppFilterSettingActivity
import com.cylano.app.notification_organizer.compose.ui.ongoing.OnGoingNotificationSettingActivity
import com.cylano.app.notification_organizer.compose.ui.settings.AppWidgetSettingActivity
import com.cylano.app.notification_organizer.compose.ui.settings.DebugNotificationListActivity
import com.cylano.app.notification_organizer.compose.ui.settings.DebugUserActionHistoryActivity
import com.cylano.app.notification_organizer.compose.ui.settings.IconWidgetSettingActivity
import com.cylano.app.notification_organizer.service.CleanupJobService
import com.cylano.app.notification_organizer.service.ImportanceBackfillJobService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Shared suspend block: [caseId] selects which body runs against [captured].
 */
class SuspendBlock(
    val captured: Any?,
    completion: Continuation<Any?>?,
    val caseId: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // Resume state; for cases 18 and 20 it instead holds the target item index.
    var label: Int = 0

    /**
     * Used only for cases 18 and 20: the scroll bodies never suspend, so label is free to carry
     * the target item index instead of a resume point.
     */
    constructor(
        state: ScrollStateHolder,
        index: Int,
        completion: Continuation<Any?>?,
        caseId: Int,
    ) : this(state, completion, caseId) {
        // Stored after the primary constructor has set label to 0, so a block built here starts
        // with the index, for example 7, instead of 0.
        label = index
    }

    /**
     * Makes a new instance for each run, so every run starts with its own label at 0 and never
     * shares resume state with this one; value is ignored. Each cast checks that captured has the
     * type the chosen body expects, so a mismatched caseId and captured object fails here with
     * ClassCastException rather than inside the body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The completion arrives as Continuation<*> and is narrowed to the Continuation<Any?> type
        // the constructor takes; this cast is not checked at run time.
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        // caseId values 0 to 28 map one to one, and any other value, including a negative one,
        // falls to the else branch and becomes case 29.
        return when (caseId) {
            0 -> SuspendBlock(captured as Settings2, continuation, 0)
            1 -> SuspendBlock(captured as AppFilterSettingActivity, continuation, 1)
            2 -> SuspendBlock(captured as AppWidgetSettingActivity, continuation, 2)
            3 -> SuspendBlock(captured as RefreshTask, continuation, 3)
            4 -> SuspendBlock(captured as BillingViewModel, continuation, 4)
            5 -> SuspendBlock(captured as CleanupJobService, continuation, 5)
            6 -> SuspendBlock(captured as ConstraintTrackingWorker, continuation, 6)
            7 -> SuspendBlock(captured as DebugNotificationListActivity, continuation, 7)
            8 -> SuspendBlock(captured as DebugUserActionHistoryActivity, continuation, 8)
            9 -> SuspendBlock(captured as ObservingController, continuation, 9)
            10 -> SuspendBlock(captured as FavoriteNotificationListActivity, continuation, 10)
            11 -> SuspendBlock(captured as EventFlow, continuation, 11)
            12 -> SuspendBlock(captured as PendingWork, continuation, 12)
            13 -> SuspendBlock(captured as HelpActivity, continuation, 13)
            14 -> SuspendBlock(captured as IconWidgetSettingActivity, continuation, 14)
            15 -> SuspendBlock(captured as ImportanceBackfillJobService, continuation, 15)
            16 -> SuspendBlock(captured as StartupTask, continuation, 16)
            17 -> SuspendBlock(captured as PreferenceReader, continuation, 17)
            // label is passed on here so the index survives into the new instance; a block holding
            // index 12 yields a copy that also holds 12. Case 20 below does the same.
            18 -> SuspendBlock(captured as ListScrollState, label, continuation, 18)
            19 -> SuspendBlock(captured as SwipeController, continuation, 19)
            20 -> SuspendBlock(captured as GridScrollState, label, continuation, 20)
            21 -> SuspendBlock(captured as FrameLoopHost, continuation, 21)
            22 -> SuspendBlock(captured as DataLoader, continuation, 22)
            23 -> SuspendBlock(captured as AnimatedNode, continuation, 23)
            24 -> SuspendBlock(captured as AnimatedValue, continuation, 24)
            25 -> SuspendBlock(captured as SignalOwner, continuation, 25)
            26 -> SuspendBlock(captured as DataFlow, continuation, 26)
            27 -> SuspendBlock(captured as SuspendAction, continuation, 27)
            28 -> SuspendBlock(captured as NotificationReportActivity, continuation, 28)
            else -> SuspendBlock(captured as OnGoingNotificationSettingActivity, continuation, 29)
        }
    }

    /**
     * p1 is handed to create, which ignores it, and p2 must be the completion. The body always
     * runs on the new instance from create, never on this one, so this instance's label is not
     * changed.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block = create(p1, p2 as Continuation<*>) as SuspendBlock
        when (caseId) {
            // Both scroll bodies always finish without suspending and return Unit, so Unit is
            // returned here and their return value is dropped.
            18, 20 -> {
                block.invokeSuspend(Result.success(Unit))
                return Unit
            }
            // Every normal exit of the case 21 body is COROUTINE_SUSPENDED, so the caller is told
            // the same thing directly.
            21 -> {
                block.invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            else -> return block.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Bodies that check label treat 0 as the first entry, where result wraps Unit, and higher
     * values as resumes, where result wraps the awaited call's value or its failure. getOrThrow
     * rethrows such a failure inside the body. A label with no branch means the block was resumed
     * before invoke ran it and throws IllegalStateException. Cases 18 and 20 skip the label check
     * because label holds their index.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            0 -> {
                when (label) {
                    0 -> {
                        // Rethrows a failure passed to the first resume before any work starts;
                        // each body below opens the same way.
                        result.getOrThrow()
                        val binding = captured as Settings2
                        val flow = FlowFactory.of(binding.source)
                        val mapped = DerivedFlow(flow, 3)
                        // Set before the call so that, if the call suspends, the later resume goes
                        // to branch 1 and not back to the start.
                        label = 1
                        // Returns the first value at once when it is ready, otherwise
                        // COROUTINE_SUSPENDED; branch 1 then returns the value delivered on
                        // resume.
                        return FlowOps.first(mapped, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val activity = captured as AppFilterSettingActivity
                        val value = activity.filtersLazy.value
                        label = 1
                        // The refresh result is not used: whether it finishes at once or after a
                        // resume, the body ends with Unit. Cases 2, 7, 8, 10, 13, 14, 28 and 29
                        // follow the same pattern on their own activity's view model.
                        if (value.refresh(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val activity = captured as AppWidgetSettingActivity
                        val value = activity.mainViewModel.value
                        label = 1
                        if (value.refresh(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val task = captured as RefreshTask
                        label = 1
                        // The task's result, or COROUTINE_SUSPENDED, is passed straight through,
                        // and branch 1 returns the resumed value in the same way.
                        return task.run(true, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            4 -> {
                // Read once before the label switch because both the first entry and the resume
                // need it after the load finishes.
                val viewModel = captured as BillingViewModel
                val state: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val holder = viewModel.appHolder
                        // Set before the load starts so that a suspension inside withContext
                        // resumes in branch 1, where the loaded state arrives as the result.
                        label = 1
                        val application = holder.application as Application
                        // The load runs on the IO dispatcher; state is either the loaded value or
                        // COROUTINE_SUSPENDED.
                        state = CoroutineRunner.withContext(IoContext.dispatcher, LoadBlock(application, null, 4), this)
                        if (state === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> state = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached on both paths once state holds the loaded value, so the state is set
                // before the billing connection starts; if getBillingClient returns null the
                // connection is skipped and the body still returns Unit.
                viewModel.updateState(state as PurchaseState)
                viewModel.getBillingClient()?.startConnection(ProductPurchaseResolver(viewModel))
                return Unit
            }
            5 -> {
                // Runs two steps in order on the IO dispatcher: label 1 means the first step has
                // resumed and label 2 means the second has. Any exception is sent to CrashReporter
                // and ends the body with Unit.
                val service = captured as CleanupJobService
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            label = 1
                            val step = CoroutineRunner.withContext(IoContext.dispatcher, ServiceBlock(service, null, 2), this)
                            if (step === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Exception) {
                            CrashReporter.getInstance().recordException(e)
                            return Unit
                        }
                    }
                    // A failure delivered when the first step resumes is rethrown by getOrThrow,
                    // recorded, and also stops the body before the second step.
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Exception) {
                            CrashReporter.getInstance().recordException(e)
                            return Unit
                        }
                    }
                    // The second step is the last one, so a failure here is only recorded and the
                    // body returns Unit either way.
                    2 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Exception) {
                            CrashReporter.getInstance().recordException(e)
                        }
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached when the first step finished without suspending or resumed with success.
                try {
                    // Set before the second step starts so that its resume lands in branch 2 and
                    // not back in branch 1.
                    label = 2
                    val step = CoroutineRunner.withContext(IoContext.dispatcher, CleanupStep(service, null), this)
                    if (step === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(e)
                }
                return Unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val worker = captured as ConstraintTrackingWorker
                        label = 1
                        // Whatever this call returns, a value or COROUTINE_SUSPENDED, is passed
                        // straight through; branch 1 returns the resumed value.
                        return worker.e(this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val activity = captured as DebugNotificationListActivity
                        val value = activity.mainViewModel.value
                        label = 1
                        if (value.refresh(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val activity = captured as DebugUserActionHistoryActivity
                        val value = activity.mainViewModel.value
                        label = 1
                        if (value.refresh(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The same three ValueRef objects are given to the collector once,
                        // together with the controller, so every value it handles sees the same
                        // three references.
                        val first = ValueRef()
                        val second = ValueRef()
                        val third = ValueRef()
                        val controller = captured as ObservingController
                        val state = controller.holder.state
                        val collector = StateCollector(first, second, third, controller, 2)
                        label = 1
                        state.collect(collector, this)
                        // The collected stream never completes, so this always suspends.
                        return COROUTINE_SUSPENDED
                    }
                    // Only reached if the collection ever resumes this block, and then the body
                    // ends with Unit.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val activity = captured as FavoriteNotificationListActivity
                        val value = activity.mainViewModel.value
                        label = 1
                        if (value.refresh(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = captured as EventFlow
                        label = 1
                        // Collects the flow until it completes, using one shared collector
                        // instance; the body returns Unit after that.
                        if (flow.collect(IgnoringCollector.instance, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val work = captured as PendingWork
                        label = 1
                        // Passes the pending work and null to FlowOps.drain and waits for it to
                        // finish before returning Unit.
                        if (FlowOps.drain(work, null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val activity = captured as HelpActivity
                        val value = activity.mainViewModel.value
                        label = 1
                        if (value.refresh(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val activity = captured as IconWidgetSettingActivity
                        val value = activity.mainViewModel.value
                        label = 1
                        if (value.refresh(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                val service = captured as ImportanceBackfillJobService
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The executor is read through .value, and the backfill task is built with
                        // the service and a null completion before being handed over.
                        val executor = service.executor.value
                        val task = BackfillTask(service, null)
                        label = 1
                        // The result of runExclusive is not used; the body returns Unit once it
                        // finishes.
                        if (executor.runExclusive(task, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val task = captured as StartupTask
                        label = 1
                        // The task's result is ignored; only its completion matters before the
                        // body returns Unit.
                        if (task.execute(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                val snapshot: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val data = (captured as PreferenceReader).dataStore.data
                        label = 1
                        // Takes the first snapshot from the data stream, or null if the stream
                        // ends without one.
                        snapshot = FlowOps.firstOrNull(data, this)
                        if (snapshot === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> snapshot = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null snapshot yields EmptyValues.instance instead of a map, so callers get a
                // value in both cases; any other snapshot is turned into a map with toMap.
                val preferences = snapshot as PreferenceSnapshot?
                return if (preferences != null) preferences.toMap() else EmptyValues.instance
            }
            // There is no label switch here: label holds the item index, and the body runs to the
            // end without suspending.
            18 -> {
                result.getOrThrow()
                val state = captured as ListScrollState
                val index = label
                val position = state.scrollPosition
                // The tracker is reset only when the position really changes. Example: at index 5
                // with offset 0, a target of 5 keeps the tracker; at index 5 with offset 12, or at
                // index 3, a target of 5 resets it.
                if (position.index.read() != index || position.offset.read() != 0) {
                    val tracker = state.tracker
                    tracker.reset()
                    tracker.current = null
                }
                // The position is set to the target index with offset 0 every time, even when it
                // was already there, and the pending key is cleared.
                position.update(index, 0)
                position.pendingKey = null
                // Asks for a new measure pass only when a remeasurement object is present; with
                // null the position change stays recorded and nothing else happens.
                state.remeasurement?.remeasure()
                return Unit
            }
            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val target = (captured as SwipeController).target as AnimationTarget
                        // The spring spec is built with fixed arguments and used for the one
                        // animation below.
                        val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                        label = 1
                        // Animates the controller's target to 0 with the spring spec, waiting for
                        // the animation to finish before returning Unit.
                        if (Animations.animate(target, 0.0f, spec, true, ValueCallback(5), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            20 -> {
                result.getOrThrow()
                val state = captured as GridScrollState
                val index = label
                val position = state.scrollPosition
                // Same rule as case 18, applied to the grid state: the tracker is reset only when
                // the index changes or the offset is not 0.
                if (position.index.read() != index || position.offset.read() != 0) {
                    val tracker = state.tracker
                    tracker.reset()
                    tracker.current = null
                }
                // Like case 18, the grid position is always written with offset 0, its pending key
                // is cleared, and a measure pass is requested when one is available.
                position.update(index, 0)
                position.pendingKey = null
                state.remeasurement?.remeasure()
                return Unit
            }
            21 -> {
                val host = captured as FrameLoopHost
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val signal = host.signal
                        // With no signal the body goes straight into the loop; with one it waits
                        // on it first.
                        if (signal != null) {
                            label = 1
                            if (signal.await(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    // Resumed after a frame wait: runs the invalidation that the loop would have
                    // done had withFrame not suspended, then waits on the signal.
                    2 -> {
                        result.getOrThrow()
                        val invalidator = host.invalidator
                        if (invalidator != null) {
                            (invalidator as InvalidatorImpl).invalidate()
                        }
                        val signal = host.signal
                        if (signal != null) {
                            label = 1
                            if (signal.await(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs until cancelled: invalidates once per frame while an invalidator is set,
                // and waits for the signal between rounds.
                while (true) {
                    // Frames are only requested while an invalidator is set; if it is null this
                    // pass skips straight to the signal wait.
                    if (host.invalidator != null) {
                        val action = FrameAction(9)
                        // Set before the frame wait so that a resume lands in branch 2, which
                        // performs the invalidation.
                        label = 2
                        // The frame clock is looked up from this coroutine's context, and the
                        // callback wraps an action built here.
                        if (FrameClocks.of(context).withFrame(FrameCallback(3, action), this) === COROUTINE_SUSPENDED) {
                            // A suspended frame wait leaves the loop so the block can return the
                            // suspension marker; branch 2 picks up from there.
                            break
                        }
                        // Read again after the frame so the invalidator current at that point is
                        // the one used.
                        val invalidator = host.invalidator
                        if (invalidator != null) {
                            (invalidator as InvalidatorImpl).invalidate()
                        }
                    }
                    val signal = host.signal
                    if (signal != null) {
                        label = 1
                        // Leaving the loop here also ends in COROUTINE_SUSPENDED, and the resume
                        // continues in branch 1 and then this loop again.
                        if (signal.await(this) === COROUTINE_SUSPENDED) break
                    }
                }
                return COROUTINE_SUSPENDED
            }
            22 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = (captured as DataLoader).repository
                        label = 1
                        // Returns the loaded value, or COROUTINE_SUSPENDED, straight to the
                        // caller; branch 1 returns the value delivered on resume.
                        return repository.load(this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val offset = (captured as AnimatedNode).offset
                        label = 1
                        // Animates the node's offset to 0 with the remaining arguments left as
                        // null, and returns Unit once it finishes.
                        if (AnimatedValue.animateTo(offset, 0.0f, null, null, this, 14) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animated = captured as AnimatedValue
                        label = 1
                        // Same call as case 23, but on the captured AnimatedValue itself rather
                        // than on a field of it.
                        if (AnimatedValue.animateTo(animated, 0.0f, null, null, this, 14) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val signal = (captured as SignalOwner).signal
                        label = 1
                        // Runs a scope block built around the captured signal and returns its
                        // result, or COROUTINE_SUSPENDED, directly.
                        return Scopes.runScoped(ScopeBlock(signal, null, 4), this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            26 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = captured as DataFlow
                        val collector = DrainCollector.instance
                        label = 1
                        // Collects the flow to its end with one shared collector instance, then
                        // returns Unit.
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            27 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val action = captured as SuspendAction
                        label = 1
                        // Runs the captured action with this block as its continuation and passes
                        // its result through unchanged.
                        return action.invoke(this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            28 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val activity = captured as NotificationReportActivity
                        val value = activity.mainViewModel.value
                        label = 1
                        if (value.refresh(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val activity = captured as OnGoingNotificationSettingActivity
                        val value = activity.mainViewModel.value
                        label = 1
                        if (value.refresh(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
