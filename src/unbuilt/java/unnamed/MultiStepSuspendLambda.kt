/*
 * Runs more than twenty different coroutine bodies through one suspend-lambda type, and the
 * integer kind picks the body. invoke calls create, which builds a fresh instance of the same kind
 * with the captured values and the receiver placed in their slots, and then runs the first step
 * with Unit. invokeSuspend branches on kind, and each body is a resumable state machine. label
 * records which suspension point to continue from. argument, firstArg, secondArg and thirdArg both
 * carry captured inputs and hold locals that must survive a suspension, while fourthArg is fixed
 * at construction. Each constructor and the matching create case must agree on which slot holds
 * what, or the casts in the bodies fail.
 */
package unnamed

import android.app.Notification
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.service.notification.StatusBarNotification
import android.util.Log
import android.view.View
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import com.cylano.app.notification_organizer.widget.NotificationListWidget
import com.cylano.app.notification_organizer.widget.WidgetActionReceiver
import java.io.File

/**
 * Suspend lambda shared by several call sites. [kind] selects the body that runs; the captured
 * values are kept in the generic argument fields.
 */
class MultiStepSuspendLambda : SuspendLambda, Function2 {
    /**
     * Resume point of the running body. It is 0 on entry, and each body sets it just before a call
     * that may suspend, so the next invokeSuspend continues after that call. A value a body does
     * not expect makes it report the illegal-state error and return null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body in create and invokeSuspend. Cases 0 to 20 are matched explicitly, and any
     * other value, such as 21 set by the widget constructor, falls to the widget-action body.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a captured input for some kinds: a Context, a scope or flow receiver passed into
     * create, or a writer function. Several bodies also reuse it to carry a local such as a mutex,
     * a state object or a list across a suspension.
     */
    @JvmField
    var argument: Any? = null

    /**
     * Holds a captured input or the create receiver, depending on kind. Bodies may overwrite it or
     * set it to null once its value is no longer needed after a suspension.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Holds a captured input per kind. Kind 17 keeps its FlowCollector receiver here and stores it
     * back before every suspension.
     */
    @JvmField
    var thirdArg: Any? = null

    /**
     * The only slot that is never reassigned after construction. It carries the one input each
     * kind needs unchanged through every step, such as a state holder, a callback, a record or a
     * lambda.
     */
    @JvmField
    val fourthArg: Any?

    @JvmField
    var firstArg: Any? = null

    /**
     * Layout used by kinds 6 and 19: the Context goes to argument, the plain value (a repository
     * or a Uri) to secondArg, and the two state holders to thirdArg and fourthArg. firstArg stays
     * free for use as a slot across suspensions.
     */
    constructor(
        context: Context?,
        value: Any?,
        firstState: MutableState?,
        secondState: MutableState?,
        completion: Continuation?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        argument = context
        secondArg = value
        thirdArg = firstState
        fourthArg = secondState
    }

    /**
     * Layout for the broadcast widget-action body: receiver in firstArg, Context in argument,
     * Intent in secondArg, the PendingResult in thirdArg and the callback in fourthArg. kind is
     * fixed at 21 so invokeSuspend reaches its else branch.
     */
    constructor(
        receiver: WidgetActionReceiver?,
        context: Context?,
        intent: Intent?,
        pendingResult: BroadcastReceiver.PendingResult?,
        callback: Function2?,
        completion: Continuation?,
    ) : super(2, completion) {
        kind = 21
        firstArg = receiver
        argument = context
        secondArg = intent
        thirdArg = pendingResult
        fourthArg = callback
    }

    /**
     * Layout for kind 17: only the block to observe is stored. The FlowCollector receiver is later
     * put into thirdArg by create.
     */
    constructor(block: Function0?, completion: Continuation?) : super(2, completion) {
        kind = 17
        fourthArg = block
    }

    /**
     * Five-value layout that fills every slot in order, starting with argument. Kinds whose create
     * case passes argument first use it, so a value placed in argument survives the copy.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        argument = first
        firstArg = second
        secondArg = third
        thirdArg = fourth
        fourthArg = fifth
    }

    /**
     * Four-value layout that leaves argument null, either for create to fill with the receiver
     * (kinds 2, 12, 18) or for the body to use as a slot across suspensions (kinds 3, 7).
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Three-value layout for secondArg to fourthArg. It leaves argument and firstArg free, and
     * create puts the receiver into firstArg for kinds 5, 15 and 20.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        secondArg = first
        thirdArg = second
        fourthArg = third
    }

    /**
     * Two-value layout for thirdArg and fourthArg. Kind 4 receives its scope in secondArg through
     * create, while kind 11 uses all the free slots to carry locals across suspensions.
     */
    constructor(first: Any?, second: Any?, completion: Continuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        thirdArg = first
        fourthArg = second
    }

    /**
     * Layout for the notification-detail body, kind 13: the detail state goes to firstArg, the
     * record to fourthArg, the two label strings to secondArg and thirdArg, and the Context to
     * argument.
     */
    constructor(
        detailState: MutableState?,
        record: NotificationRecord?,
        firstLabel: String?,
        secondLabel: String?,
        context: Context?,
        completion: Continuation?,
    ) : super(2, completion) {
        kind = 13
        firstArg = detailState
        fourthArg = record
        secondArg = firstLabel
        thirdArg = secondLabel
        argument = context
    }

    /**
     * Kind 16 moves a SeekableTransitionState toward target in these steps. It retargets if
     * needed, reads composedTarget under the mutex, waits for a frame unless the composition
     * already shows target, and waits for composition. It then prepares a seeking animation when
     * the fraction is below 1, runs animations, moves to target, waits until the target is set,
     * and resets the fraction to 0. The nested labelled runs let a resumed label skip directly to
     * the step after its suspension point.
     */
    private fun animateToTarget(result: Any?): Any? {
        val transition = fourthArg as Transition
        val target = thirdArg
        val seekState = secondArg as SeekableTransitionState
        val state = label
        val unit = Unit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        run afterAnimation@{
            run afterComposition@{
                run afterFrame@{
                    val mutex: Mutex
                    val lockedState: SeekableTransitionState
                    // The resume branches for labels 2, 3 and 4 only rethrow a failed result and
                    // then leave through a label, so each one continues just after the call it
                    // suspended in.
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        if (state == 5) {
                                            ResultKt.throwOnFailure(result)
                                            seekState.updateFraction(0.0f)
                                            return unit
                                        }
                                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    ResultKt.throwOnFailure(result)
                                    return@afterAnimation
                                }
                                ResultKt.throwOnFailure(result)
                                return@afterComposition
                            }
                            ResultKt.throwOnFailure(result)
                            return@afterFrame
                        }
                        // Label 1 resumes after the mutex lock. The state and the mutex come back
                        // from the two slots they were saved in before locking.
                        lockedState = firstArg as SeekableTransitionState
                        mutex = argument as Mutex
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultKt.throwOnFailure(result)
                        // A target different from the current state means a fresh seek. Running
                        // animations are ended, the fraction goes back to 0, the transition is
                        // pointed at target from play time 0, the seek state is moved to the old
                        // current state, and target becomes the new current state.
                        val current = seekState.currentStateHolder.getValue()
                        if (target!! != current) {
                            seekState.endAllAnimations()
                            seekState.updateFraction(0.0f)
                            transition.updateTarget(target)
                            transition.setPlayTime(0L)
                            seekState.moveTo(current)
                            seekState.currentStateHolder.setValue(target)
                        }
                        // The mutex and the state are stored in argument and firstArg before
                        // locking, because lock may suspend and the locals would be lost.
                        mutex = seekState.mutex
                        argument = mutex
                        firstArg = seekState
                        label = 1
                        if (mutex.lock(this) == suspended) {
                            return suspended
                        }
                        lockedState = seekState
                    }
                    // The unlock is in finally, so reading composedTarget never leaves the mutex
                    // held, even if the read throws.
                    val composed = try {
                        lockedState.composedTarget
                    } finally {
                        mutex.unlock(null)
                    }
                    // If the composed target already equals target, the frame wait is skipped and
                    // the code goes straight to waitForComposition.
                    if (target!! == composed) {
                        return@afterComposition
                    }
                    // The slots used for the mutex are cleared, so the finished lock state does
                    // not stay referenced across the frame wait.
                    argument = null
                    firstArg = null
                    label = 2
                    // Long.MIN_VALUE in lastFrameTime means no frame has been seen yet. In that
                    // case the first-frame callback is registered with the context's frame clock,
                    // and otherwise the state's own next-frame wait is used.
                    val frameResult: Any?
                    if (seekState.lastFrameTime == Long.MIN_VALUE) {
                        val callback = seekState.firstFrameCallback
                        frameResult = FrameClocks.frameClock(getContext()).withFrameNanos(callback, this)
                    } else {
                        frameResult = seekState.awaitNextFrame(this)
                    }
                    if (frameResult == suspended) {
                        return suspended
                    }
                }
                label = 3
                if (seekState.waitForComposition(this) == suspended) {
                    return suspended
                }
            }
            // After composition, a target holder already equal to target means nothing is left to
            // animate, and the body ends without moving the state or touching the fraction.
            val targetHolder = seekState.targetStateHolder
            val fraction = seekState.fractionState
            if (Intrinsics.areEqual(targetHolder.getValue(), target)) {
                return unit
            }
            // A fraction of 1 or more needs no seeking animation. runAnimations below still runs
            // so that any active animation can complete.
            if (fraction.getFloatValue() < 1.0f) {
                var animation = seekState.currentAnimation
                // A new animation is prepared only when none exists or the existing one carries a
                // spec. When there is a spec, the start velocity is taken from it at the current
                // play time, falling back to the zero velocity.
                if (animation == null || !Intrinsics.areEqual(null, animation.animationSpec)) {
                    val spec: VectorizedSpec?
                    if (animation != null) {
                        spec = animation.animationSpec
                    } else {
                        spec = null
                    }
                    var velocity = SeekableTransitionState.ZeroVelocity
                    if (spec != null) {
                        val playTime = animation!!.playTimeNanos
                        val initial = animation.initialValue
                        val startVelocity = animation.initialVelocity
                        val fallback = if (startVelocity == null) velocity else startVelocity
                        velocity = spec.velocityAt(playTime, initial, SeekableTransitionState.Target1, fallback) as AnimationVector1D
                    } else if (animation != null && animation.playTimeNanos != 0L) {
                        val duration = animation.durationNanos
                        val seconds = (if (duration == Long.MIN_VALUE) seekState.totalDuration else duration) / 1E09f
                        if (!(seconds <= 0.0f)) {
                            velocity = AnimationVector1D(1.0f / seconds)
                        }
                    }
                    if (animation == null) {
                        animation = SeekingAnimation()
                    }
                    // The animation restarts from the current fraction and spans the total
                    // duration. The remaining time is scaled by what is left, for example fraction
                    // 0.25 with a duration of 400000000 gives round(0.75 × 400000000) = 300000000.
                    val initialValue = animation.initialValue
                    animation.animationSpec = null
                    animation.isComplete = false
                    animation.startValue = fraction.getFloatValue()
                    initialValue.set(0, fraction.getFloatValue())
                    animation.durationNanos = seekState.totalDuration
                    val duration = animation.durationNanos
                    animation.playTimeNanos = 0L
                    animation.initialVelocity = velocity
                    animation.remainingDurationNanos = CommonUtils.roundToLong((1.0 - fraction.getFloatValue()) * duration)
                    seekState.currentAnimation = animation
                }
            }
            // The slots were only needed while the mutex was held, so they are cleared before the
            // long runAnimations suspension.
            argument = null
            firstArg = null
            label = 4
            if (seekState.runAnimations(this) == suspended) {
                return suspended
            }
        }
        // Moving to target and then waiting for the target to be set must happen in this order.
        // The fraction is reset to 0 only after that wait returns, both on the direct path and on
        // resume at label 5.
        seekState.moveTo(target)
        label = 5
        if (seekState.awaitTargetSet(this) == suspended) {
            return suspended
        }
        seekState.updateFraction(0.0f)
        return unit
    }

    /**
     * Kind 17 turns repeated reads of block into a flow of distinct values. It reads block through
     * a ReadObserver that signals the channel, emits the first value, and then after each channel
     * signal reads again and emits only when the new value differs from the last one emitted. The
     * loop runs until a suspension, so the body ends only by suspending or throwing.
     */
    private fun collectSnapshotChanges(result: Any?): Any? {
        val block = fourthArg as Function0?
        val state = label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        lateinit var channel: Channel
        lateinit var observer: ReadObserver
        lateinit var failure: Throwable
        // Every failure, including cancellation thrown from receive or emit, jumps out of failed
        // to the cleanup below. The cleanup unregisters the channel and disposes the registration
        // before rethrowing.
        run failed@{
            var last: Any? = null
            lateinit var collector: FlowCollector
            run received@{
                if (state != 0) {
                    if (state != 1) {
                        // Label 2 resumes after a channel signal and goes straight to the re-read
                        // loop, with the last emitted value restored from secondArg.
                        if (state == 2) {
                            last = secondArg
                            channel = firstArg as Channel
                            observer = argument as ReadObserver
                            collector = thirdArg as FlowCollector
                            try {
                                ResultKt.throwOnFailure(result)
                                return@received
                            } catch (e: Throwable) {
                                failure = e
                                return@failed
                            }
                        }
                        if (state != 3) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Labels 1 and 3 resume after an emit. secondArg already holds the value just
                    // emitted, so it becomes the new last value before the next wait on the
                    // channel.
                    last = secondArg
                    channel = firstArg as Channel
                    observer = argument as ReadObserver
                    collector = thirdArg as FlowCollector
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                        return@failed
                    }
                } else {
                    // The first run creates the observer, attaches a fresh registration and
                    // creates the channel, then reads block once so there is an initial value to
                    // emit.
                    ResultKt.throwOnFailure(result)
                    collector = thirdArg as FlowCollector
                    observer = ReadObserver(22, false)
                    observer.registration = SnapshotRegistration()
                    channel = Channels.create(1, 6, null)
                    try {
                        last = observer.read(channel, block)
                        thirdArg = collector
                        argument = observer
                        firstArg = channel
                        secondArg = last
                        label = 1
                        // All four locals are copied into the slots before emit, because a
                        // suspended emit resumes through the label 1 branch, which reads them
                        // back.
                        if (collector.emit(last, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                        return@failed
                    }
                }
                // Waits for the next signal on the channel. Label 2 tells the resume path to
                // re-read block instead of emitting again.
                try {
                    thirdArg = collector
                    argument = observer
                    firstArg = channel
                    secondArg = last
                    label = 2
                    if (channel.receive(this) == suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                    return@failed
                }
            }
            // The loop keeps going without suspending for as long as receive returns immediately.
            // Each pass re-reads block and, for example, a read that returns the same value as
            // last causes no emit and only another wait.
            try {
                do {
                    val next = observer.read(channel, block)
                    if (!Intrinsics.areEqual(next, last)) {
                        thirdArg = collector
                        argument = observer
                        firstArg = channel
                        secondArg = next
                        // Label 3 is used for this emit, so that after resuming the emitted value,
                        // which is held in secondArg, becomes last.
                        label = 3
                        if (collector.emit(next, this) == suspended) {
                            return suspended
                        }
                        last = next
                    }
                    thirdArg = collector
                    argument = observer
                    firstArg = channel
                    secondArg = last
                    label = 2
                } while (channel.receive(this) != suspended)
                return suspended
            } catch (e: Throwable) {
                failure = e
            }
        }
        // The cleanup removes the channel from the registration if one is attached, then disposes
        // the registration. A registration that is already null at this point reports the
        // disposed-manager error before the non-null assertion.
        val registration = observer.registration as Registration?
        registration?.remove(channel)
        val current = observer.registration as Registration?
        if (current == null) {
            Checks.fail("Called dispose on a manager that has been disposed of")
        }
        current!!.dispose()
        observer.registration = null
        // The cleanup always ends by rethrowing the original failure. Normal completion never
        // reaches this point, because the loop exits only by suspending.
        throw failure
    }

    /**
     * Kind 19 imports data from a Uri. It copies the Uri on the IO dispatcher, waits 500 via
     * delay, runs the import on the IO dispatcher, deletes the two working zip files, and reports
     * success on the main dispatcher before logging completion. Any Exception in these steps sends
     * control to the error path, which deletes the files again, runs the error lambda on the main
     * dispatcher, then records the exception and logs an import error.
     */
    private fun importDataFilesFromUri(result: Any?): Any? {
        val importedState = thirdArg as MutableState?
        val context = argument as Context
        val state = label
        val unit = Unit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        lateinit var failure: Exception
        // The nested labels mark the resume points. After the copy the code falls through to the
        // delay, afterDelay leads to the import, afterSecondImport leads to the file cleanup, and
        // afterCleanup leads to the completion log.
        run failed@{
            run afterCleanup@{
                run afterSecondImport@{
                    run afterDelay@{
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state != 3) {
                                        if (state != 4) {
                                            // Label 5 resumes after the main-thread error lambda.
                                            // The exception was saved in firstArg before that
                                            // suspension because the local failure is lost once
                                            // the body suspends. If the error lambda itself
                                            // failed, throwOnFailure rethrows before the exception
                                            // is recorded.
                                            if (state == 5) {
                                                val error = firstArg as Exception
                                                ResultKt.throwOnFailure(result)
                                                CrashReporter.getInstance().recordException(error)
                                                EventLogger.log(context, AnalyticsEvent.IMPORT_DATA_ERROR)
                                                return unit
                                            }
                                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                            return null
                                        }
                                        try {
                                            ResultKt.throwOnFailure(result)
                                            return@afterCleanup
                                        } catch (e: Exception) {
                                            failure = e
                                            return@failed
                                        }
                                    }
                                    try {
                                        ResultKt.throwOnFailure(result)
                                        return@afterSecondImport
                                    } catch (e: Exception) {
                                        failure = e
                                        return@failed
                                    }
                                }
                                try {
                                    ResultKt.throwOnFailure(result)
                                    return@afterDelay
                                } catch (e: Exception) {
                                    failure = e
                                    return@failed
                                }
                            }
                            try {
                                ResultKt.throwOnFailure(result)
                            } catch (e: Exception) {
                                failure = e
                                return@failed
                            }
                        } else {
                            // A failure carried into the first step is rethrown outside the try,
                            // so it skips the error path and its file cleanup.
                            ResultKt.throwOnFailure(result)
                            try {
                                val uri = secondArg as Uri?
                                label = 1
                                val copied = Builders.withContext(
                                    DefaultIoScheduler.INSTANCE,
                                    UriCopyLambda(context, uri, null, 18),
                                    this,
                                )
                                if (copied == suspended) {
                                    return suspended
                                }
                            } catch (e: Exception) {
                                failure = e
                                return@failed
                            }
                        }
                        // The delay runs between the copy and the import, and a failure during the
                        // wait goes through the same error path as the other steps.
                        try {
                            label = 2
                            if (CoroutineUtils.delay(500L, this) == suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failure = e
                            return@failed
                        }
                    }
                    try {
                        label = 3
                        val imported = Builders.withContext(
                            DefaultIoScheduler.INSTANCE,
                            ImportLambda(context, null, 15),
                            this,
                        )
                        if (imported == suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        failure = e
                        return@failed
                    }
                }
                // The zip files are deleted before the success lambda runs. Only after it
                // completes is IMPORT_DATA_COMPLETE logged.
                try {
                    File(context.getFilesDir().getAbsolutePath() + "/Norg_Data.zip").delete()
                    File(context.getFilesDir().getAbsolutePath() + "/Import_Data.zip").delete()
                    val lambda = ImportCompleteLambda(importedState, fourthArg as MutableState?, null, 1)
                    label = 4
                    if (Builders.withContext(MainDispatcherLoader.dispatcher, lambda, this) == suspended) {
                        return suspended
                    }
                } catch (e: Exception) {
                    failure = e
                    return@failed
                }
            }
            // A failure while logging completion also falls into the error path, so a single run
            // can log completion work and then report an error.
            try {
                EventLogger.log(context, AnalyticsEvent.IMPORT_DATA_COMPLETE)
                return unit
            } catch (e: Exception) {
                failure = e
            }
        }
        // The error path repeats the deletion of both files, because the failure may have happened
        // before the success-path deletion.
        File(Strings.concat(context.getFilesDir().getAbsolutePath(), "/Norg_Data.zip")).delete()
        File(Strings.concat(context.getFilesDir().getAbsolutePath(), "/Import_Data.zip")).delete()
        val lambda = ImportErrorLambda(context, importedState, null, 2)
        // The failure is kept in firstArg so that the label 5 resume can record it after the
        // main-thread lambda finishes.
        firstArg = failure
        label = 5
        if (Builders.withContext(MainDispatcherLoader.dispatcher, lambda, this) == suspended) {
            return suspended
        }
        // When the error lambda does not suspend, recording and logging happen here directly,
        // which matches the label 5 resume branch.
        CrashReporter.getInstance().recordException(failure)
        EventLogger.log(context, AnalyticsEvent.IMPORT_DATA_ERROR)
        return unit
    }

    /**
     * Kind 20 applies drag deltas to a scroll scope until a delta is marked final. Each delta's
     * axis value is normalized, reversed if needed, turned back into an offset and passed to
     * scrollBy, and the consumed amount is reported through onDelta. Between deltas it waits for
     * the next event, records the event in the velocity trackers, and merges in at most one more
     * event that is already queued.
     */
    private fun runAnimationLoop(result: Any?): Any? {
        val logic = thirdArg as ScrollLogic
        val pending = fourthArg as ObjectRef
        val node = secondArg as DraggableNode
        val state = label
        val scope: ScrollScope
        var ref: ObjectRef
        var next: Any?
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Label 1 resumes after waiting for an event. The result is that event, pending comes
            // back from argument, and the scope comes back from firstArg.
            ref = argument as ObjectRef
            scope = firstArg as ScrollScope
            ResultKt.throwOnFailure(result)
            next = result
        } else {
            // The first step scrolls by the delta that was already pending when the lambda was
            // created. This code does not add that delta to the velocity trackers.
            ResultKt.throwOnFailure(result)
            scope = firstArg as ScrollScope
            val amount = logic.normalize(logic.axisValue((pending.element as DragDelta).offset))
            val nodeLogic = node.scrollLogic
            nodeLogic.onDelta(nodeLogic.axisValue(scope.scrollBy(1, nodeLogic.toOffset(nodeLogic.reverseIfNeeded(amount)))))
            // A final delta stops the loop right after being applied, so no further event is
            // awaited.
            if ((pending.element as DragDelta).isFinal) {
                return Unit.INSTANCE
            }
            // The scope and pending are saved in the slots before the wait, because the label 1
            // resume reads them back from firstArg and argument.
            val events = node.events
            firstArg = scope
            argument = pending
            label = 1
            next = StateHelpers.coroutineScope(ReceiveLambda(events, null, 4), this)
            if (next == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return next
            }
            ref = pending
        }
        while (true) {
            // ref is the same ObjectRef as pending, so the received event becomes the current
            // delta before it is tracked and applied.
            ref.element = next
            val delta = pending.element as DragDelta
            val tracker = node.velocityTracker
            val time = delta.timeMillis
            // The position packs x into the high 32 bits and y into the low 32 bits as float bit
            // patterns, and each axis feeds its own tracker with the event time.
            val position = delta.offset
            (tracker.xTracker as AxisVelocityTracker).addDataPoint(time, Float.fromBits((position shr 32).toInt()))
            (tracker.yTracker as AxisVelocityTracker).addDataPoint(time, Float.fromBits((position and 0xffffffffL).toInt()))
            // pollEvent takes a queued event without suspending. If one is present, it is tracked
            // and added to the current delta, so two quick events produce one scrollBy.
            val polled = DraggableNode.pollEvent(node.events)
            if (polled != null) {
                val polledTracker = node.velocityTracker
                val polledTime = polled.timeMillis
                val polledPosition = polled.offset
                (polledTracker.xTracker as AxisVelocityTracker).addDataPoint(
                    polledTime,
                    Float.fromBits((polledPosition shr 32).toInt()),
                )
                (polledTracker.yTracker as AxisVelocityTracker).addDataPoint(
                    polledTime,
                    Float.fromBits((polledPosition and 0xffffffffL).toInt()),
                )
                pending.element = (pending.element as DragDelta).plus(polled)
            }
            // The merged delta is applied in the same way as the first one. Its isFinal value
            // decides whether the loop ends or waits again.
            val amount = logic.normalize(logic.axisValue((pending.element as DragDelta).offset))
            val nodeLogic = node.scrollLogic
            nodeLogic.onDelta(nodeLogic.axisValue(scope.scrollBy(1, nodeLogic.toOffset(nodeLogic.reverseIfNeeded(amount)))))
            if ((pending.element as DragDelta).isFinal) {
                return Unit.INSTANCE
            }
            val events = node.events
            firstArg = scope
            argument = pending
            label = 1
            // When the wait completes without suspending, the loop goes round again with the new
            // event in next, so a burst of ready events is handled without leaving this method.
            next = StateHelpers.coroutineScope(ReceiveLambda(events, null, 4), this)
            if (next == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return next
            }
            ref = pending
        }
    }

    /**
     * Makes the running copy for invoke with the same kind and captured values, using the
     * constructor whose slot layout that kind expects. For kinds that take a receiver, value is
     * then written into the slot the body reads: argument for 2, 12 and 18, secondArg for 4,
     * firstArg for 5, 15 and 20, and thirdArg for 17. The other kinds ignore value.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        val kind = this.kind
        val fourthArg = this.fourthArg
        return when (kind) {
            // The five-value constructor copies argument and firstArg to fourthArg in order. Kinds
            // 0, 1, 8, 9, 10 and 14 read inputs from every slot, so nothing is lost in the copy.
            0 -> MultiStepSuspendLambda(argument, firstArg, secondArg, thirdArg, fourthArg, completion, 0)
            1 -> MultiStepSuspendLambda(argument, firstArg, secondArg, thirdArg, fourthArg, completion, 1)
            // The four-value constructor leaves argument null, and the receiver (a CoroutineScope
            // for the text session body) is then put there.
            2 -> {
                val lambda = MultiStepSuspendLambda(firstArg, secondArg, thirdArg, fourthArg, completion, 2)
                lambda.argument = value
                lambda
            }
            // Kinds 3 and 7 leave argument null and use it for a state holder across suspensions.
            3 -> MultiStepSuspendLambda(firstArg, secondArg, thirdArg, fourthArg, completion, 3)
            // Kind 4 keeps only the list and the repository. Its scope receiver goes into
            // secondArg, which the body reads and then clears.
            4 -> {
                val lambda = MultiStepSuspendLambda(thirdArg, fourthArg, completion, 4)
                lambda.secondArg = value
                lambda
            }
            5 -> {
                val lambda = MultiStepSuspendLambda(secondArg, thirdArg, fourthArg, completion, 5)
                lambda.firstArg = value
                lambda
            }
            // Kinds 6 and 19 share the Context layout. The plain value in secondArg is a
            // repository for kind 6 and a Uri for kind 19.
            6 -> MultiStepSuspendLambda(
                argument as Context?,
                secondArg,
                thirdArg as MutableState?,
                fourthArg as MutableState?,
                completion,
                6,
            )
            7 -> MultiStepSuspendLambda(firstArg, secondArg, thirdArg, fourthArg, completion, 7)
            8 -> MultiStepSuspendLambda(argument, firstArg, secondArg, thirdArg, fourthArg, completion, 8)
            9 -> MultiStepSuspendLambda(argument, firstArg, secondArg, thirdArg, fourthArg, completion, 9)
            10 -> MultiStepSuspendLambda(argument, firstArg, secondArg, thirdArg, fourthArg, completion, 10)
            // Kind 11 keeps only the notification and the service. All other slots are free for
            // values saved across its single suspension.
            11 -> MultiStepSuspendLambda(thirdArg, fourthArg, completion, 11)
            12 -> {
                val lambda = MultiStepSuspendLambda(firstArg, secondArg, thirdArg, fourthArg, completion, 12)
                lambda.argument = value
                lambda
            }
            // Kind 13 is rebuilt field by field, because its constructor fixes both the slot
            // layout and the kind.
            13 -> MultiStepSuspendLambda(
                firstArg as MutableState?,
                fourthArg as NotificationRecord?,
                secondArg as String?,
                thirdArg as String?,
                argument as Context?,
                completion,
            )
            14 -> MultiStepSuspendLambda(argument, firstArg, secondArg, thirdArg, fourthArg, completion, 14)
            15 -> {
                val lambda = MultiStepSuspendLambda(secondArg, thirdArg, fourthArg, completion, 15)
                lambda.firstArg = value
                lambda
            }
            // Kind 16 takes the transition state, target and transition in secondArg to fourthArg.
            // It gets no receiver and leaves argument and firstArg for the mutex step.
            16 -> MultiStepSuspendLambda(secondArg, thirdArg, fourthArg, completion, 16)
            // Kind 17 is rebuilt through its block-only constructor, and the FlowCollector
            // receiver goes to thirdArg.
            17 -> {
                val lambda = MultiStepSuspendLambda(fourthArg as Function0?, completion)
                lambda.thirdArg = value
                lambda
            }
            18 -> {
                val lambda = MultiStepSuspendLambda(firstArg, secondArg, thirdArg, fourthArg, completion, 18)
                lambda.argument = value
                lambda
            }
            19 -> MultiStepSuspendLambda(
                argument as Context?,
                secondArg,
                thirdArg as MutableState?,
                fourthArg as MutableState?,
                completion,
                19,
            )
            // Kind 20 keeps the node, scroll logic and pending reference, and receives its
            // ScrollScope into firstArg.
            20 -> {
                val lambda = MultiStepSuspendLambda(secondArg, thirdArg, fourthArg, completion, 20)
                lambda.firstArg = value
                lambda
            }
            else -> MultiStepSuspendLambda(
                firstArg as WidgetActionReceiver?,
                argument as Context?,
                secondArg as Intent?,
                thirdArg as BroadcastReceiver.PendingResult?,
                fourthArg as Function2?,
                completion,
            )
        }
    }

    /**
     * Entry point used with a receiver in p1 and the continuation in p2. The first step always
     * runs on a fresh copy made by create with Unit as its result, so this instance's label and
     * slots are never changed by a run.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit.INSTANCE
        val lambda = create(p1, p2 as Continuation?) as MultiStepSuspendLambda
        return when (kind) {
            // The bodies for kinds 2 and 17 do not finish normally. They return only by suspending
            // or throwing, so invoke reports suspension for them whatever the first step returned.
            2, 17 -> {
                lambda.invokeSuspend(unit)
                suspended
            }
            else -> lambda.invokeSuspend(unit)
        }
    }

    /**
     * Dispatches on kind to the matching body. A body's return value is the coroutine result or
     * the suspension marker, and bodies are re-entered with label set to continue after the last
     * suspension.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (kind) {
            // Kind 0 makes a single TextActions.perform call with the Context, target and three
            // strings. On label 1 the resumed result is returned as it is.
            0 -> {
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        value = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val context = argument as Context?
                    val target = firstArg as ActionTarget?
                    val first = secondArg as String?
                    val second = thirdArg as String?
                    val third = fourthArg as String?
                    label = 1
                    value = TextActions.perform(context, target, first, second, third, this)
                }
                value
            }

            // Kind 1 matches kind 0, except that the third string is read from the state holder in
            // fourthArg.
            1 -> {
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        value = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // The state holder is read once, when the body starts, so a later change to it
                    // does not affect a running call.
                    val context = argument as Context?
                    val target = firstArg as ActionTarget?
                    val first = secondArg as String?
                    val second = thirdArg as String?
                    val third = (fourthArg as MutableState).getValue() as String?
                    label = 1
                    value = TextActions.perform(context, target, first, second, third, this)
                }
                value
            }

            // Kind 2 runs a platform text input session. It builds an input method manager from
            // the host view, wraps the request in an adapter, and creates the session. It
            // publishes the session to the optional callback and to the holder, then hands it to
            // runSession. Every way out clears holder.session before rethrowing.
            2 -> {
                val holder = thirdArg as TextInputSessionHolder
                val host = firstArg as PlatformTextInputHost
                val state = label
                var error: Throwable
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The session is not expected to finish with a value. A resume with a success
                    // result is turned into KotlinNothingValueException so that the cleanup path
                    // below still runs.
                    try {
                        ResultKt.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = argument as CoroutineScope?
                    val hostView: View = host.view
                    // The manager and the session both use host.view, which is read separately for
                    // each of them.
                    val manager = InputMethodManagerImpl(hostView)
                    val sessionView: View = host.view
                    val request = fourthArg as SessionRequest?
                    val adapter = SessionRequestAdapter(request)
                    val session = PlatformInputSession(sessionView, adapter, manager)
                    // The extra coroutine is launched into the receiver scope only when the flag
                    // is on, and it gets the holder and the manager, not the session.
                    if (TextInputFlags.enabled) {
                        Builders.launch(scope, null, null, InputSuspendLambda(holder, manager, null, 7), 3)
                    }
                    // The callback sees the session before the holder does and before runSession
                    // starts.
                    val onSession = secondArg as Function1?
                    onSession?.invoke(session)
                    holder.session = session
                    // After runSession the step reports suspension without looking at the return
                    // value, so the body continues only through a later resume.
                    try {
                        label = 1
                        host.runSession(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Reached only by a failure, including cancellation. The holder no longer points
                // at a session that has ended.
                holder.session = null
                throw error
            }

            // Kind 3 reads the first value of two repository flows for the key pair, one after the
            // other: the primary flow fills the state in firstArg, then the secondary flow fills
            // the state in fourthArg. argument holds whichever state is waiting for its value
            // during a suspension.
            3 -> {
                val key = thirdArg as KeyPair
                val secondary = key.secondary
                val primary = key.primary
                val repository = secondArg as PairRepository
                val state = label
                val firstState: MutableState
                val firstValue: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            // Label 2 resumes with the secondary value, sets it on the state saved
                            // in argument, and ends.
                            val secondState = argument as MutableState
                            ResultKt.throwOnFailure(result)
                            secondState.setValue(result)
                            return Unit.INSTANCE
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    firstState = argument as MutableState
                    ResultKt.throwOnFailure(result)
                    firstValue = result
                } else {
                    // The first state is saved in argument before collecting, so that the label 1
                    // resume can set the value it receives.
                    ResultKt.throwOnFailure(result)
                    firstState = firstArg as MutableState
                    val flow = repository.primaryFlow(primary, secondary)
                    argument = firstState
                    label = 1
                    firstValue = FlowTerminals.first(flow, this)
                    if (firstValue == suspended) {
                        return suspended
                    }
                }
                // The first state is set before the second flow is collected, so observers see the
                // primary value even if the secondary read suspends for a long time.
                firstState.setValue(firstValue)
                val secondState = fourthArg as MutableState
                val flow = repository.secondaryFlow(primary, secondary)
                argument = secondState
                label = 2
                val secondValue = FlowTerminals.first(flow, this)
                if (secondValue == suspended) {
                    return suspended
                }
                secondState.setValue(secondValue)
                Unit.INSTANCE
            }

            // Kind 4 starts two repository loads at once in the receiver scope, waits for them one
            // after the other, and returns Pair(result of variant 1, result of variant 0). Both
            // run concurrently, so the total wait is about as long as the slower one.
            4 -> {
                val items = fourthArg as List<*>?
                val repository = thirdArg as ItemRepository?
                val scope = secondArg as CoroutineScope?
                val state = label
                var firstResult: Any? = null
                var secondResult: Any? = null
                run awaited@{
                    val pending: Deferred
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                firstResult = firstArg
                                ResultKt.throwOnFailure(result)
                                secondResult = result
                                return@awaited
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 1 resumes after the first await, and the second Deferred comes
                        // back from argument.
                        pending = argument as DeferredValue
                        ResultKt.throwOnFailure(result)
                        firstResult = result
                    } else {
                        ResultKt.throwOnFailure(result)
                        val first = Builders.async(scope, null, RepositoryLambda(repository, items, null, 1), 3)
                        pending = Builders.async(scope, null, RepositoryLambda(repository, items, null, 0), 3)
                        // The scope is dropped from secondArg once both tasks are started, and the
                        // second Deferred is kept in argument for the resume.
                        secondArg = null
                        argument = pending
                        label = 1
                        // The first Deferred is awaited first. If it fails, the second task is
                        // left as it is, with its outcome handled by the scope's rules.
                        firstResult = first.awaitInternal(this)
                        if (firstResult == suspended) {
                            return suspended
                        }
                    }
                    secondArg = null
                    argument = null
                    // The first result is kept in firstArg across the second await, and the label
                    // 2 resume reads it back from there.
                    firstArg = firstResult
                    label = 2
                    secondResult = pending.await(this)
                    if (secondResult == suspended) {
                        return suspended
                    }
                }
                Pair(firstResult, secondResult)
            }

            // Kind 5 refreshes one entry, chosen by id, in a snapshot list. It finds the entry in
            // the current list and loads an update on the IO dispatcher. It then replaces the
            // selected list with the update's items and rebuilds the entries list with the
            // matching element swapped for the updated entry, sorted by the comparator chain.
            5 -> {
                val selected = fourthArg as SnapshotStateList
                val entries = secondArg as SnapshotStateList
                val id = firstArg as String?
                val state = label
                val loaded: Any?
                val iterable: Iterable<*>
                if (state == 0) {
                    ResultKt.throwOnFailure(result)
                    // The list is read once here and saved in argument. The rebuild after the load
                    // starts from this list, not from whatever entries holds at that later time.
                    val current = StateHelpers.readRecord(entries).list
                    val iterator = current.listIterator(0)
                    var found: Any? = null
                    // Linear search for the first element whose id equals id. found becomes null
                    // when the iterator runs out, for example when no element has that id or the
                    // list is empty.
                    do {
                        if (!iterator.hasNext()) {
                            found = null
                            break
                        }
                        found = iterator.next()
                    } while (!Intrinsics.areEqual((found as Entry).id, id))
                    // No entry with that id means there is nothing to refresh, and the body ends
                    // without loading anything.
                    val entry = found as Entry?
                    if (entry == null) {
                        return Unit.INSTANCE
                    }
                    // The id and the list snapshot are saved in firstArg and argument, because the
                    // label 1 resume needs both of them to rebuild.
                    val repository = thirdArg as ItemRepository
                    firstArg = id
                    argument = current
                    label = 1
                    loaded = Builders.withContext(
                        DefaultIoScheduler.INSTANCE,
                        EntryLoadLambda(repository, id, entry, null, 10),
                        this,
                    )
                    if (loaded == suspended) {
                        return suspended
                    }
                    iterable = current
                } else {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterable = argument as PersistentListBase
                    ResultKt.throwOnFailure(result)
                    loaded = result
                }
                val update = loaded as EntryUpdate
                // The selected list is replaced completely by the update's items, not merged with
                // them.
                selected.clear()
                selected.addAll(update.items as Collection<*>)
                // entries is cleared and then refilled from the saved list, so every element whose
                // id equals id is replaced by the single updated entry.
                entries.clear()
                val capacity = IterablesKt.collectionSizeOrDefault(iterable, 10)
                val list = ArrayList<Any?>(capacity)
                for (item in iterable) {
                    var element = item as Entry
                    if (Intrinsics.areEqual(element.id, id)) {
                        element = update.entry
                    }
                    list.add(element)
                }
                // The final order comes from three nested comparators built on EntryOrder.keys.
                // The sorted copy is then added to entries in one call.
                val order = EntryOrder.keys
                val byOrder = EntryComparator(0, order)
                val thenBy = EntryComparator(2, byOrder)
                entries.addAll(CollectionsKt.sortedWith(list, EntryComparator(1, thenBy)) as Collection<*>)
                Unit.INSTANCE
            }

            // Kind 6 refreshes list widgets. It gets the ids of every NotificationListWidget
            // instance, loads the data for those ids from the repository, and applies the result
            // to the two state holders on the main dispatcher.
            6 -> {
                val context = argument as Context
                val state = label
                val ids: List<*>
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultKt.throwOnFailure(result)
                            return Unit.INSTANCE
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ids = firstArg as List<*>
                    ResultKt.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultKt.throwOnFailure(result)
                    // The id array is turned into a list: an empty array gives the empty list, a
                    // single id gives a one-element list, and several ids are boxed in order. The
                    // result is then copied into a mutable list.
                    val appWidgetIds = AppWidgetManager.getInstance(context)
                        .getAppWidgetIds(ComponentName(context, NotificationListWidget::class.java))
                    val length = appWidgetIds.size
                    val list: List<*>
                    if (length != 0) {
                        if (length != 1) {
                            val boxed = ArrayList<Int>(appWidgetIds.size)
                            list = boxed
                            for (i in 0 until appWidgetIds.size) {
                                boxed.add(appWidgetIds[i])
                            }
                        } else {
                            list = ListsKt.listOf(appWidgetIds[0])
                        }
                    } else {
                        list = EmptyList.INSTANCE
                    }
                    ids = CollectionsKt.toMutableList(list)
                    val repository = secondArg as WidgetRepository
                    firstArg = ids
                    label = 1
                    // The ids are kept in firstArg first, because the label 1 resume needs them to
                    // build the main-thread lambda.
                    loaded = repository.loadByIds(ids, this)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                val map = loaded as Map<*, *>
                val firstState = thirdArg as MutableState?
                val secondState = fourthArg as MutableState?
                val lambda = WidgetStateLambda(firstState, ids, secondState, map, null, 1)
                // firstArg is cleared before the main-thread step, and the lambda now holds the
                // ids it needs.
                firstArg = null
                label = 2
                if (Builders.withContext(MainDispatcherLoader.dispatcher, lambda, this) == suspended) {
                    return suspended
                }
                Unit.INSTANCE
            }

            // Kind 7 loads premium data. It sets the premium flag from the first value of the
            // purchase flow, then reads the reward start time preference and stores the end time
            // as start plus 3600000 in the long state.
            7 -> {
                val state = label
                var stored: Any? = null
                run loaded@{
                    val premiumState: MutableState
                    val premium: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                ResultKt.throwOnFailure(result)
                                stored = result
                                return@loaded
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        premiumState = argument as MutableState
                        ResultKt.throwOnFailure(result)
                        premium = result
                    } else {
                        ResultKt.throwOnFailure(result)
                        premiumState = thirdArg as MutableState
                        // The premium state is saved in argument before collecting, so the label 1
                        // resume can set the flag it receives.
                        val flow = (firstArg as PurchaseRepository).premiumFlow()
                        argument = premiumState
                        label = 1
                        premium = FlowTerminals.first(flow, this)
                        if (premium == suspended) {
                            return suspended
                        }
                    }
                    val isPremium = premium as Boolean
                    premiumState.setValue(isPremium)
                    val store = secondArg as PreferenceStore
                    // The preference is read as the first value of a flow built from the store's
                    // data for this key.
                    val key = PreferenceKey("premium_reward_start_time")
                    val data = store.data()
                    val flow = PreferenceFlow(data, store, key, 1)
                    argument = null
                    label = 2
                    stored = FlowTerminals.first(flow, this)
                    if (stored == suspended) {
                        return suspended
                    }
                }
                // A missing preference counts as start time 0. For example, an empty store gives
                // an end time of 3600000.
                val preference = stored as LongPreference?
                val startTime = if (preference != null) preference.value else 0L
                // the reward ends one hour after it started
                (fourthArg as MutableLongState).setLongValue(startTime + 3600000L)
                Unit.INSTANCE
            }

            // Kind 8 collects a snapshot flow of the state in firstArg with a SessionCollector
            // built from the field state, the input service, the edit processor and the IME
            // options. CoroutineUtils.release is called on the field state on every exit: normal
            // completion, failure on the first step, or failure on resume.
            8 -> {
                val fieldState = argument as TextFieldState?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        CoroutineUtils.release(fieldState)
                        throw e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    try {
                        // Building the flow and collector is inside the try, so a failure there
                        // also releases the field state.
                        val flow = SnapshotFlows.snapshotFlow(StateReadLambda(firstArg as MutableState?, 8))
                        val collector = SessionCollector(
                            fieldState,
                            secondArg as TextInputService?,
                            thirdArg as EditProcessor?,
                            fourthArg as ImeOptions?,
                            1,
                        )
                        label = 1
                        if (flow.collect(collector, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        CoroutineUtils.release(fieldState)
                        throw e
                    }
                }
                // Reached after the collection finishes normally, either right away or after the
                // label 1 resume.
                CoroutineUtils.release(fieldState)
                Unit.INSTANCE
            }

            // Kind 9 brings the cursor into view. It maps the end of the selection to a
            // transformed offset and picks a cursor rectangle for it, then asks the requester to
            // bring that rectangle into view.
            9 -> {
                val unit = Unit.INSTANCE
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val requester = argument as BringIntoViewRequester
                    val value = firstArg as TextFieldValue
                    val params = (secondArg as TextFieldState).layoutParams
                    val layout = (thirdArg as LayoutResultHolder).value
                    val mapping = fourthArg as OffsetMapping
                    // label is set before the rectangle is computed. A throw while measuring
                    // leaves it at 1, but the exception propagates before any resume.
                    label = 1
                    // The larger end of the selection is used. For example, a selection from 5 to
                    // 2 gives 5, which is then mapped through the offset mapping.
                    val offset = mapping.originalToTransformed(TextRanges.max(value.selection))
                    val rect: Rect
                    // An offset inside the text uses its own cursor rectangle. For "abc" with
                    // offset 3, the offset is at the end, so the rectangle of offset 2 is used.
                    if (offset < layout.layoutInput.text.text.length) {
                        rect = layout.cursorRect(offset)
                    } else if (offset != 0) {
                        rect = layout.cursorRect(offset - 1)
                    } else {
                        // An empty text has no character to measure, so the rectangle is 1 wide at
                        // the origin and as tall as the default text size for the style, density
                        // and font resolver.
                        val size = TextMeasure.defaultSize(
                            params.style as TextStyle,
                            params.density as Density,
                            params.fontResolver as FontResolver,
                        )
                        // The height is the low 32 bits of the packed size, read as an integer.
                        val height = (size and 0xffffffffL).toInt().toFloat()
                        rect = Rect(0.0f, 0.0f, 1.0f, height)
                    }
                    if (requester.bringIntoView(rect, this) == suspended) {
                        return suspended
                    }
                }
                unit
            }

            // Kind 10 writes the first value of the Pair through the writer in argument, then
            // passes the value to the optional onWritten callback and sets the state in fourthArg
            // to false. Any Exception, including a missing writer, is printed and logged instead
            // of being passed on, and the body still returns Unit.
            10 -> {
                val unit = Unit.INSTANCE
                val value = (firstArg as Pair).first
                val state = label
                // Only labels 0, 1 and 2 are accepted. A resumed step rethrows a failed result
                // inside the try, so that failure is logged as well.
                if (state == 0) {
                    ResultKt.throwOnFailure(result)
                } else if (state != 1 && state != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (state != 0) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        // A null writer throws NullPointerException inside the try, so it is
                        // logged and neither the callback nor the state change runs.
                        val writer = (argument as Function2?) ?: throw NullPointerException()
                        label = 1
                        if (writer.invoke(value, this) == suspended) {
                            return suspended
                        }
                    }
                    val onWritten = secondArg as Function1?
                    onWritten?.invoke(value)
                    (fourthArg as MutableState).setValue(false)
                } catch (e: Exception) {
                    // After any caught failure the state in fourthArg keeps its old value.
                    e.printStackTrace()
                    Log.e("ListPref", "Could not write pref null to database. " + unit)
                }
                unit
            }

            // Kind 11 matches a posted notification against stored rules. It extracts the package
            // name and the texts, loads every rule through a repository built on the database from
            // the service's application context, and returns what NotificationMatcher.match gives
            // for the rule values.
            11 -> {
                val sbn = thirdArg as StatusBarNotification
                val state = label
                val matcher: NotificationMatcher
                val texts: List<*>?
                val loaded: Any?
                val packageName: String
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1 resumes after the rule load, and the texts, package name and matcher
                    // come back from their slots.
                    texts = firstArg as List<*>?
                    packageName = secondArg as String
                    matcher = argument as NotificationMatcher
                    ResultKt.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultKt.throwOnFailure(result)
                    // The package and texts are taken from the notification before the load, so
                    // they reflect it as it was when the body started.
                    matcher = NotificationMatcher.INSTANCE
                    packageName = sbn.getPackageName()
                    val notification: Notification = sbn.getNotification()
                    texts = NotificationParser.extractTexts(notification)
                    val applicationContext = (fourthArg as MyNotificationListenerService).getApplicationContext()
                    val appContext = applicationContext.getApplicationContext()
                    val database = DatabaseProvider.get(appContext)
                    val repository = RuleRepository(database)
                    // The matcher, package and texts are saved in the slots before the only
                    // suspension.
                    argument = matcher
                    secondArg = packageName
                    firstArg = texts
                    label = 1
                    loaded = repository.loadAll(this)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                // Only the values of the loaded map are matched, and the keys are not used.
                val iterable: Iterable<*> = (loaded as Map<*, *>).values
                NotificationMatcher.match(packageName, texts, iterable)
            }

            // Kind 12 handles a back gesture for a compose navigator. With fewer than two back
            // stack entries it only drains the events. Otherwise it resets progress, prepares the
            // top two entries for a transition, collects the events into the progress states, and
            // pops the top entry once the flow completes. The in-progress state is set to false on
            // every path after collection starts.
            12 -> {
                val progress = thirdArg as MutableFloatState
                val unit = Unit.INSTANCE
                val inProgress = fourthArg as MutableState
                val navigator = firstArg as ComposeNavigator
                val backStack: State = secondArg as MutableState
                val state = label
                val entry: NavBackStackEntry
                if (state == 0) {
                    ResultKt.throwOnFailure(result)
                    val events = argument as BackEventFlow
                    // Fewer than two entries means there is nothing to go back to, so the events
                    // are consumed and discarded and nothing is popped.
                    if ((backStack.getValue() as List<*>).size < 2) {
                        label = 1
                        if (events.collect(DiscardingCollector.INSTANCE, this) != suspended) {
                            return unit
                        }
                        return suspended
                    }
                    progress.setFloatValue(0.0f)
                    // Both the top entry and the one below it are prepared. For example, a stack
                    // [A, B, C] prepares C and B, and C is popped later.
                    entry = CollectionsKt.last(backStack.getValue() as List<*>) as NavBackStackEntry
                    navigator.prepareForTransition(entry)
                    val stack = backStack.getValue() as List<*>
                    navigator.prepareForTransition(stack.get((backStack.getValue() as List<*>).size - 2) as NavBackStackEntry)
                    // Collection is inside the try, so a failed or cancelled gesture still sets
                    // the in-progress state to false before rethrowing.
                    try {
                        val collector = ProgressCollector(7, inProgress, progress)
                        argument = entry
                        label = 2
                        if (events.collect(collector, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        inProgress.setValue(false)
                        throw e
                    }
                } else {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    if (state != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 2 resumes after the collection, and the entry to pop comes back from
                    // argument.
                    entry = argument as NavBackStackEntry
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        inProgress.setValue(false)
                        throw e
                    }
                }
                // The pop happens only after the event flow completes normally, so cancellation
                // ends without popping.
                try {
                    navigator.popBackStack(entry, false)
                } catch (e: Throwable) {
                    inProgress.setValue(false)
                    throw e
                }
                inProgress.setValue(false)
                unit
            }

            // Kind 13 builds the detail shown for a notification record. It loads the app label on
            // the IO dispatcher, chooses a title, and stores a NotificationDetail of the title,
            // the text and a details string in the state in firstArg.
            13 -> {
                val record = fourthArg as NotificationRecord
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val context = argument as Context?
                    val lambda = AppLabelLambda(context, record, null, 7)
                    label = 1
                    // The loaded label is the fallback title, used when the record's own title is
                    // blank.
                    loaded = Builders.withContext(DefaultIoScheduler.INSTANCE, lambda, this)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                var title = loaded as String
                val detailState = firstArg as MutableState
                val firstLabel = secondArg as String
                val secondLabel = thirdArg as String
                val recordTitle = TextValues.asString(record.title)
                // A title that is not blank always wins over the loaded app label.
                if (!StringsKt.isBlank(recordTitle)) {
                    title = recordTitle
                }
                val text = TextValues.asString(record.text)
                val lines = ArrayList<String>()
                // Sub text and info text are added only when they are not blank, each as its label
                // followed by ": " and the value.
                val subTextValue = TextValues.asString(record.subText)
                var subText: String? = subTextValue
                if (StringsKt.isBlank(subTextValue)) {
                    subText = null
                }
                if (subText != null) {
                    lines.add(StringBuilder(firstLabel).append(": ").append(subText).toString())
                }
                var infoText: String? = null
                val infoValue = TextValues.asString(record.infoText)
                if (!StringsKt.isBlank(infoValue)) {
                    infoText = infoValue
                }
                if (infoText != null) {
                    lines.add(StringBuilder(secondLabel).append(": ").append(infoText).toString())
                }
                // The lines are joined with newlines. For example, sub text "x" with a blank info
                // text gives "firstLabel: x", and both blank give an empty string.
                val details = CollectionsKt.joinToString(lines, "\n", null, null, 0, null, 62)
                detailState.setValue(NotificationDetail(title, text, details))
                Unit.INSTANCE
            }

            // Kind 14 walks the children of the node chain with a NodeWalker and returns its
            // outcome.
            14 -> {
                // The value starts as the suspension marker and is replaced by the walker's
                // outcome whenever they differ, so the body returns that outcome either way.
                var value: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        value = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = argument as LayoutScope?
                    val items = (firstArg as NodeChain).children.items
                    val nodeState = secondArg as NodeState?
                    val sink = thirdArg as EventSink?
                    val hasCallback = (fourthArg as NodeCallback?) != null
                    val walker = NodeWalker(scope, items, 0, scope, nodeState, sink, hasCallback)
                    label = 1
                    val outcome = walker.run(this)
                    if (outcome != value) {
                        value = outcome
                    }
                }
                value
            }

            // Kind 15 runs a recomposer. It claims the recomposer for the job of the receiver
            // scope, registers a snapshot apply observer, adds the recomposer's info to the shared
            // running set, and invalidates every recompose scope in the known compositions. It
            // then runs the recompose work until it ends. Afterwards it disposes the observer,
            // releases the claim, removes the info, and rethrows any failure.
            15 -> {
                val state = label
                val job: Job
                val handle: ObserverHandle
                var failure: Throwable? = null
                if (state == 0) {
                    ResultKt.throwOnFailure(result)
                    job = CommonUtils.job((firstArg as CoroutineScope).getCoroutineContext())
                    val recomposer = secondArg as Recomposer
                    // Under the recomposer's lock, a stored close cause is rethrown, a state at or
                    // below ShuttingDown is refused, and a second runner is refused. Only then is
                    // this job recorded as the runner.
                    synchronized(recomposer.stateLock) {
                        val closeCause = recomposer.closeCause
                        if (closeCause != null) {
                            throw closeCause
                        }
                        if ((recomposer.state.getValue() as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.runnerJob = job
                        if (recomposer.pendingWork() != null) {
                            ComposeErrors.runtimeError("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // The global snapshot is advanced before the observer is added. The observer
                    // list is replaced by a new list under the snapshot lock, never changed in
                    // place.
                    val callback = RecomposerCallback(7, secondArg as Recomposer)
                    Snapshots.advance(Snapshots.globalObserver)
                    synchronized(Snapshots.lock) {
                        Snapshots.applyObservers = CollectionsKt.plus(Snapshots.applyObservers as Collection<*>, callback)
                    }
                    handle = ObserverHandle(0, callback)
                    val info = (secondArg as Recomposer).info
                    var running: StateFlowCell
                    var current: LinkedSet
                    var updated: LinkedSet
                    // Adds info to the end of the shared linked set without locking. An info
                    // already present leaves the set unchanged, an empty set makes info both first
                    // and last, and otherwise the old last element is linked to info. The loop
                    // retries when another thread changed the set first.
                    do {
                        running = Recomposer.runningRecomposers
                        current = running.getValue() as LinkedSet
                        val end = LinkEnd.INSTANCE
                        val links = current.links
                        if (links.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val added = links.put(info, Links(end, end))
                            updated = LinkedSet(info, info, added)
                        } else {
                            val last = current.lastElement
                            val lastLinks = links.get(last)!!
                            val previous = (lastLinks as Links).previous
                            val added = links.put(last, Links(previous, info)).put(info, Links(last, end))
                            updated = LinkedSet(current.firstElement, info, added)
                        }
                    } while (current !== updated && !running.compareAndSet(current, updated))
                    // From here on every failure is kept instead of thrown, so the cleanup below
                    // always runs before it is rethrown.
                    try {
                        val owner = secondArg as Recomposer
                        // Only the list of known compositions is read under the lock, and the
                        // invalidation runs outside it.
                        val compositions = synchronized(owner.stateLock) {
                            owner.knownCompositions()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            // Every RecomposeScope found in the slot tables is invalidated, so
                            // this runner starts by recomposing all existing content.
                            for (slot in (compositions.get(index) as CompositionImpl).table.slots) {
                                val scope = if (slot is RecomposeScope) slot else null
                                if (scope != null) {
                                    val composition = scope.owner
                                    if (composition != null) {
                                        composition.invalidate(scope, null)
                                    }
                                }
                            }
                        }
                        // The job and the observer handle are saved in firstArg and argument,
                        // because the label 1 resume needs them for the cleanup.
                        val work = RecomposeLambda(thirdArg as RecomposeWork?, fourthArg as FrameClock?, null, 21)
                        firstArg = job
                        argument = handle
                        label = 1
                        if (StateHelpers.coroutineScope(work, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1 resumes when the recompose work ends. A failed result is kept so
                    // that the cleanup still runs before it is rethrown.
                    handle = argument as ObserverHandle
                    job = firstArg as Job
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                handle.dispose()
                val recomposer = secondArg as Recomposer
                synchronized(recomposer.stateLock) {
                    // The runner is cleared only if it is still this job, so a different runner
                    // that took over is left in place.
                    if (recomposer.runnerJob === job) {
                        recomposer.runnerJob = null
                    }
                    if (recomposer.pendingWork() != null) {
                        ComposeErrors.runtimeError("called outside of runRecomposeAndApplyChanges")
                    }
                }
                // The info is removed from the running set before any failure is rethrown.
                RecomposerRegistry.removeRunning((secondArg as Recomposer).info)
                if (failure != null) {
                    throw failure
                }
                Unit.INSTANCE
            }

            16 -> animateToTarget(result)

            17 -> collectSnapshotChanges(result)

            // Kind 18 runs gesture detection in the pointer scope. The gesture lambda gets the
            // receiver scope, the observer, the gesture state and the callbacks, and the body ends
            // when detection returns.
            18 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = argument as CoroutineScope?
                    val pointerScope = firstArg as PointerScope?
                    val observer = secondArg as DragObserver?
                    val gestureState = thirdArg as GestureState?
                    val callbacks = fourthArg as GestureCallbacks?
                    val lambda = GestureLambda(scope, observer, gestureState, callbacks, null)
                    label = 1
                    if (CommonUtils.detectGestures(pointerScope, lambda, this) == suspended) {
                        return suspended
                    }
                }
                Unit.INSTANCE
            }

            // Kind 19 imports data from a Uri, handled in importDataFilesFromUri.
            19 -> importDataFilesFromUri(result)

            // Kind 20 runs the drag-to-scroll loop, handled in runAnimationLoop.
            20 -> runAnimationLoop(result)

            else -> {
                // Handles a widget broadcast asynchronously. It asks the receiver for an action
                // for the Intent, runs the callback with a non-null action on the main dispatcher,
                // and calls finish on the PendingResult exactly once on every exit, whether
                // success or failure, so the system learns the broadcast is done.
                val unit = Unit.INSTANCE
                // The PendingResult is read before the state check because every branch below
                // needs it to finish.
                val pendingResult = thirdArg as BroadcastReceiver.PendingResult
                val state = label
                var action: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        // Label 2 resumes after the main-thread callback, and finish runs whether
                        // that step succeeded or failed.
                        if (state == 2) {
                            try {
                                ResultKt.throwOnFailure(result)
                            } catch (e: Throwable) {
                                pendingResult.finish()
                                throw e
                            }
                            pendingResult.finish()
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1 resumes with the action returned by handleAction. A failed result
                    // finishes the broadcast and rethrows.
                    try {
                        ResultKt.throwOnFailure(result)
                        action = result
                    } catch (e: Throwable) {
                        pendingResult.finish()
                        throw e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    try {
                        val receiver = firstArg as WidgetActionReceiver
                        val context = argument as Context?
                        val intent = secondArg as Intent?
                        label = 1
                        // handleAction may suspend, and its result goes into action, which the
                        // label 1 resume restores from the resumed value.
                        action = receiver.handleAction(context, intent, this)
                        if (action == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        pendingResult.finish()
                        throw e
                    }
                }
                try {
                    // A null action skips the main-thread step, and the broadcast is finished
                    // right away.
                    val widgetAction = action as WidgetAction?
                    if (widgetAction != null) {
                        val callback = fourthArg as Function2?
                        val lambda = WidgetActionLambda(callback, widgetAction, null, 8)
                        // label moves to 2 before the main-thread callback, so a resume after it
                        // only has to finish the broadcast.
                        label = 2
                        if (Builders.withContext(MainDispatcherLoader.dispatcher, lambda, this) == suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    pendingResult.finish()
                    throw e
                }
                // Reached when there is no action, or when the callback finished without
                // suspending, so finish runs once here and not in the label 2 branch.
                pendingResult.finish()
                unit
            }
        }
    }
}
