/*
 * Packs many distinct suspend blocks into one SuspendLambda and picks the body by the byte `kind`,
 * which both `create` and `invokeSuspend` switch on. A caller builds an instance with captured
 * values in `arg1` and `arg2`. `invoke` then calls `create` to copy them into a fresh instance
 * bound to the given completion, and runs `invokeSuspend` on that copy with a successful Unit. In
 * each branch `started` acts as a one-step state machine: false means first entry, which runs up
 * to one suspending call, and true means a resume, which reads the awaited value from `result` and
 * finishes. Some branches also keep a local in `arg1` across the suspension, so `arg1` serves as
 * both captured input and saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.content.Context
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import com.cylano.app.notification_organizer.compose.ui.already_read.AlreadyReadActivity
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Implementing Function2 lets an instance be called with one value plus a continuation; the
 * SuspendLambda base supplies the resume machinery that calls invokeSuspend again after a
 * suspension.
 */
class SwitchingSuspendLambda : SuspendLambda, Function2<Any?, Continuation<*>, Any?> {
    /**
     * Each branch sets this to true just before its suspending call. The resume path therefore
     * runs only after that call has been started, and a resume skips all the first-entry side
     * effects instead of repeating them.
     */
    var started = false
    /**
     * Chooses the body in both create and invokeSuspend. Values 0 to 28 each have their own
     * branch; create maps any other value to 29, and invokeSuspend runs its final else branch for
     * anything outside 0 to 28.
     */
    val kind: Byte
    /**
     * Fixed at construction and never reassigned, so unlike arg1 it holds the same captured value
     * on the first entry and on every resume.
     */
    val arg2: Any?
    var arg1: Any? = null

    /**
     * Used when both captured values are known up front. The 2 passed to the base constructor
     * matches the two parameters of the Function2 shape.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        completion: Continuation<*>?,
        kind: Byte,
    ) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Leaves arg1 null. Instances built this way either get arg1 from the invoke argument right
     * after construction, or write their own saved state into arg1 during invokeSuspend.
     */
    constructor(kind: Byte, completion: Continuation<*>?, arg2: Any?) : super(
        2,
        completion as Continuation<Any?>?
    ) {
        this.kind = kind
        this.arg2 = arg2
    }

    /**
     * Called by invoke, with the first invoke argument as value, and returns a new instance so
     * each run has its own started flag and saved arg1. Most kinds copy both fields and ignore
     * value. Kinds 6, 7, 11, 19 and 20 take value as arg1. Kinds 3, 17 and 21 start with arg1 null
     * because invokeSuspend fills it in.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 0
            )
            1 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 1
            )
            2 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 2
            )
            // arg1 is not copied here; kind 3 stores the application context into it on first
            // entry.
            3 -> SwitchingSuspendLambda(
                kind = 3,
                completion,
                arg2
            )
            4 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 4
            )
            5 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 5
            )

            // The invoke argument, not this instance's arg1, is carried into the copy as arg1.
            6 -> SwitchingSuspendLambda(
                kind = 6,
                completion,
                arg2
            ).also { it.arg1 = value }

            7 -> SwitchingSuspendLambda(
                kind = 7,
                completion,
                arg2
            ).also { it.arg1 = value }

            8 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 8
            )
            9 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 9
            )
            10 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 10
            )
            11 -> SwitchingSuspendLambda(
                11.toByte(),
                completion,
                arg2
            ).also { it.arg1 = value }

            12 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 12
            )
            13 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 13
            )
            14 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 14
            )
            15 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 15
            )
            16 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 16
            )
            // arg1 starts empty and receives the resolved target before the suspension.
            17 -> SwitchingSuspendLambda(
                kind = 17,
                completion,
                arg2
            )

            18 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 18
            )

            19 -> SwitchingSuspendLambda(
                kind = 19,
                completion,
                arg2
            ).also { it.arg1 = value }

            20 -> SwitchingSuspendLambda(
                kind = 20,
                completion,
                arg2
            ).also { it.arg1 = value }

            // arg1 starts empty and later holds the progress object across the suspension.
            21 -> SwitchingSuspendLambda(
                kind = 21,
                completion,
                arg2
            )

            22 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 22
            )

            23 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 23
            )
            24 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 24
            )
            25 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 25
            )

            26 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 26
            )

            27 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 27
            )

            28 -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 28
            )

            else -> SwitchingSuspendLambda(
                arg1,
                arg2,
                completion,
                kind = 29
            )
        } as Continuation<Unit>
    }

    /**
     * Always runs on a fresh copy, so one instance can be invoked many times without sharing
     * started or arg1. A successful Unit as the first result means the first-entry getOrThrow
     * never throws.
     */
    override fun invoke(p1: Any?, p2: Continuation<*>): Any? {
        return (create(p1, p2) as SwitchingSuspendLambda)
            .invokeSuspend(Result.success(Unit))
    }

    /**
     * Entered once from invoke and again for each resume. It returns COROUTINE_SUSPENDED to pause,
     * or returns the block's final value. On a resume, a failed result is rethrown by getOrThrow,
     * so an exception from the awaited call reaches this coroutine's completion.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            // Makes one call to a on the source with the interaction; whether that call finishes
            // at once or after a resume, the branch ends with Unit.
            0 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    // On first entry getOrThrow only confirms that the starting Result is not a
                    // failure; its value is unused.
                    result.getOrThrow()
                    val source = arg1 as sy3
                    val interaction = arg2 as ir2
                    started = true
                    if (source.a(interaction, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Same shape as kind 0, but the second argument is cast to jr2.
            1 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = arg1 as sy3
                    val interaction = arg2 as jr2
                    started = true
                    if (source.a(interaction, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            2 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // One timestamp feeds both the in-memory last-shown value and the persisted
                    // setting, so the two always agree.
                    val currentTimeMillis = System.currentTimeMillis()
                    (arg1 as AdViewModel).lastShownAt = ShownTimestamp(currentTimeMillis)
                    val eventLogger = (arg1 as AdViewModel).eventLogger
                    val ad = arg2 as AdItem
                    eventLogger.log(AdEventType.SHOWN, ad, null)
                    val queue = (arg1 as AdViewModel).uiEffectQueue
                    val effect = ShowAdEffect(arg2 as AdItem)
                    // Each event takes a fresh id from the queue's counter, which is incremented
                    // before use. For example, if nextId holds 4, this event gets 5, so two
                    // identical effects in a row stay distinct.
                    val event = AdUiEffectEvent(queue.nextId.incrementAndGet(), effect)
                    // trySend does not suspend. Only a closed channel is turned into an
                    // IllegalStateException; any other unsuccessful send is not checked here.
                    if (queue.channel.trySend(event).isClosed) {
                        error("Ad UI effect queue is unavailable")
                    }
                    val repository = (arg1 as AdViewModel).repository
                    // Set before the suspending save, so a resume skips the timestamp, logging and
                    // send above; those steps run exactly once per invocation.
                    started = true
                    val saved = (repository.settingsStore as SettingsStore).adSettings
                        .setLastShownTime(currentTimeMillis, this)
                    if (saved === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            3 -> {
                // Both locals are assigned on both paths, because the report check after the if
                // needs them either way.
                val context: Context
                val enabled: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    context = arg1 as Context
                    enabled = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    context = (arg2 as AlreadyReadActivity).applicationContext
                    // The context is kept in arg1 because the local does not survive a suspension;
                    // the resume path reads it back from there.
                    arg1 = context
                    started = true
                    enabled = SettingsPreferences.getBoolean(
                        context,
                        SettingsKey.SHOW_ALREADY_READ_NOTIFICATIONS,
                        this
                    )
                    if (enabled === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The awaited preference is cast to Boolean, and the event is reported only when
                // it is true.
                if (enabled as Boolean) {
                    EventReporter.report(context, ReportEvent.SHOW_ALREADY_READ)
                }
                return Unit
            }

            4 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Effects from uiEffectFlow go to a collector built from the UI handler and
                    // the retry reference; this branch finishes only when collect returns.
                    val effectFlow = (arg1 as AlreadyReadViewModel).uiEffectFlow
                    val handler = pd(2.toByte(), null, arg2 as UiEffectHandler)
                    // The arguments name the view model's retryUiEffect method and its JVM
                    // signature, bound to this view model instance.
                    val retry = o(
                        1,
                        arg1 as AlreadyReadViewModel,
                        AlreadyReadViewModel::class.java,
                        "retryUiEffect",
                        "retryUiEffect(Lcom/cylano/app/notification_organizer/viewmodel/AlreadyReadUiEffectEvent;)V",
                        0,
                        6.toByte()
                    )
                    started = true
                    if (effectFlow.collect(qf(handler, retry, 0.toByte()), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            5 -> {
                // Read before the if, because both paths need the view model after the action
                // completes.
                val viewModel = arg1 as AlreadyReadViewModel
                val outcome: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = viewModel.repository
                    val request = arg2 as ActionRequest
                    started = true
                    // runAction's result is mapped to a UI effect below, whether it arrives at
                    // once or after a resume.
                    outcome = repository.runAction(request, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val actionResult = outcome as ActionResult
                // Exactly three ActionResult subtypes are handled, each wrapping the same value in
                // a matching effect; any other subtype throws NoWhenBranchMatchedException.
                val effect: AlreadyReadUiEffect = when (actionResult) {
                    is SuccessResult -> SuccessEffect(actionResult.value)
                    is FailureResult -> FailureEffect(actionResult.value)
                    is PartialResult -> PartialEffect(actionResult.value)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The event id comes from the holder's counter, which is incremented before use;
                // if the counter holds 0, this event gets id 1.
                val uiEffects = viewModel.uiEffects
                uiEffects.post(
                    AlreadyReadUiEffectEvent((uiEffects.counter as AtomicLong).incrementAndGet(), effect)
                )
                return Unit
            }

            6 -> {
                // Read on both paths; on first entry it is also written back to arg1 so that a
                // later resume still finds it.
                val scope = arg1 as sy2
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val owner = arg2 as lo
                    arg1 = scope
                    started = true
                    // The continuation wraps this instance, and the steps that follow prepare it
                    // before its result is requested.
                    val continuation = or0(1, wa7.L(this))
                    continuation.t()
                    val registry = owner.b
                    val entry = registry.a
                    // The registry's entry is touched and then wrapped together with the registry.
                    // This happens before the callback is attached, so the registration is already
                    // stored when the continuation's work begins.
                    entry.a()
                    val registration = wc6(registry, entry)
                    registry.b.set(registration)
                    continuation.v(tc(scope, owner, 4.toByte()))
                    // If the continuation returns without suspending, control falls through to the
                    // throw below, as it also does on a resume.
                    if (continuation.r() === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The awaited continuation never resumes with a value.
                throw KotlinNothingValueException()
            }

            7 -> {
                // Read on both paths; the loop writes it back to arg1 before each wait so a resume
                // can read it again.
                val scope = arg1 as u71
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On a resume a frame has arrived, so the position is compared here before the
                    // loop waits for the next frame.
                    result.getOrThrow()
                    val layout = arg2 as fw4
                    val location = layout.F
                    // location is the layout's own two-element array, and getLocationOnScreen
                    // overwrites it in place, so the old x and y are copied out first.
                    if (layout.isAttachedToWindow) {
                        val previousX = location[0]
                        val previousY = location[1]
                        layout.n.getLocationOnScreen(location)
                        // Only a change in either coordinate calls p. For example, a move from
                        // (10, 40) to (10, 52) triggers it, while an unchanged position does not.
                        if (previousX != location[0] || previousY != location[1]) {
                            layout.p()
                        }
                    }
                } else {
                    result.getOrThrow()
                }
                // Re-check the on-screen position on every frame while the scope is active.
                while (true) {
                    // This check on the scope is the loop's only exit and ends the branch with
                    // Unit.
                    if (!h5.H(scope)) {
                        return Unit
                    }
                    val frameCallback = j2(21.toByte())
                    arg1 = scope
                    started = true
                    // The coroutine context is checked for an element under d85.r; whether it is
                    // present decides which of the two frame waits below is used.
                    val policy = context.get(d85.r) as vx2?
                    val frame: Any?
                    if (policy == null) {
                        frame = yg8.n(context).a(frameCallback, this)
                    } else {
                        id1(2.toByte(), null, frameCallback)
                        frame = policy.B()
                    }
                    // A suspended wait returns here. When the branch resumes, it comes back in
                    // through the started path above rather than continuing inside this loop.
                    if (frame === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val layout = arg2 as fw4
                    val location = layout.F
                    if (!layout.isAttachedToWindow) {
                        // A detached layout skips the comparison but keeps looping.
                        continue
                    }
                    val previousX = location[0]
                    val previousY = location[1]
                    layout.n.getLocationOnScreen(location)
                    // An unchanged position moves on to the next frame without calling p.
                    if (previousX == location[0] && previousY == location[1]) {
                        continue
                    }
                    layout.p()
                }
            }

            8 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The captured block is called with the string and this continuation. A
                    // non-suspended return value is discarded, and the branch returns Unit.
                    val block = arg1 as Function2<Any?, Any?, Any?>
                    val text = arg2 as String
                    started = true
                    if (block.invoke(text, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            9 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The block gets only this continuation; its result is ignored apart from the
                    // suspension check.
                    val block = arg1 as Function1<Any?, Any?>
                    started = true
                    if (block.invoke(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Runs only after the block finishes on either path, so the count rises by one for
                // each completed block. If the block throws, the exception propagates and the
                // count is left unchanged.
                val counter = arg2 as mp4
                counter.h(counter.g() + 1)
                return Unit
            }

            10 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val context = arg1 as Context
                    val target = (arg2 as cb5).b
                    started = true
                    // Suspends in xc0.a.a with the context and the b field of the cb5 instance;
                    // once that completes, on either path, the branch returns Unit.
                    if (xc0.a.a(context, target, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            11 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val producer = arg1 as v05
                    val controller = arg2 as wd0
                    // One listener instance is created here, registered below, and also handed to
                    // the cleanup, so registration and removal use the same object.
                    val listener = vd0(controller, producer)
                    val tracker = controller.a
                    // Adding the listener and reading or setting the tracker's state happen inside
                    // one synchronized block on tracker.c, so another registration cannot
                    // interleave with them.
                    synchronized(tracker.c) {
                        // A listener already in the set is not added again and is not sent a
                        // state.
                        if ((tracker.e as LinkedHashSet<Any?>).add(listener)) {
                            // The first listener starts tracking: the current state is read into d
                            // and logged, and then tracker.e() runs. Later listeners reuse the
                            // stored d.
                            if ((tracker.e as LinkedHashSet<Any?>).size == 1) {
                                tracker.d = tracker.c()
                                ko3.g().c(
                                    s41.a,
                                    tracker.javaClass.simpleName + ": initial state = " + tracker.d
                                )
                                tracker.e()
                            }
                            // The new listener gets a state derived from the stored one right
                            // away, either h51 wrapping controller.d() or g51.a, instead of
                            // waiting for a change.
                            val state: i51 = if (controller.e(tracker.d)) h51(controller.d()) else g51.a
                            producer.trySend(state)
                        }
                    }
                    // The cleanup is built only after registration and is passed with the producer
                    // to em0.v, which is this branch's only suspension point.
                    val unregister = al(arg2 as wd0, listener, 8.toByte())
                    started = true
                    if (em0.v(producer, unregister, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            12 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    (arg1 as yz3).setValue(null)
                    started = true
                    // If the wait throws, the resume path's getOrThrow rethrows it and arg2 is
                    // never set to false.
                    if (qv7.M(30000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (arg2 as yz3).setValue(false)
                return Unit
            }

            13 -> {
                val outcome: Any?
                if (started) {
                    if (started) {
                        outcome = result.getOrThrow()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val context = arg1 as Context
                    val request = arg2 as zh0
                    started = true
                    // The call's return value, including COROUTINE_SUSPENDED, is passed straight
                    // back. On a resume the awaited value is returned as is.
                    outcome = vo1.a(context, request, this)
                }
                return outcome
            }

            14 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val target = arg1 as zj0
                    val item = arg2 as di0
                    started = true
                    // Suspends in k on the target with the item; the branch returns Unit once that
                    // completes.
                    if (target.k(item, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            15 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = arg1 as an0
                    val target = arg2 as f65
                    // Same collection call as kind 16, except that the collector is built here
                    // from the target.
                    val collector = t7(target, 14.toByte())
                    started = true
                    if (y81.n(source, collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            16 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = arg1 as in0
                    val collector = arg2 as uf
                    started = true
                    // Collects the source into the captured collector and returns Unit once y81.n
                    // completes.
                    if (y81.n(source, collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            17 -> {
                // arg2 holds the context captured at creation, while arg1 is free to hold the
                // target across the suspension.
                val context = arg2 as Context
                val target: fq0
                val loaded: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = arg1 as fq0
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The target is resolved before the suspension and saved in arg1, because the
                    // resume path must hand the lists to this same object.
                    target = ip2.v(context)
                    val applicationContext = context.applicationContext
                    val loader = qw3(s72(applicationContext, 10.toByte()), nf5.e, 0.toByte())
                    arg1 = target
                    started = true
                    // The load runs through if1.R with the loader's c field and a block built from
                    // the loader; the awaited value is a list of h52 entries.
                    loaded = if1.R(loader.c as n71, cy(27.toByte(), null, loader), this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Each entry adds up to three values, and nulls are skipped per field, so the
                // lists can differ in length. For example, entries (a, null, c) and (d, e, null)
                // give [a, d], [e] and [c].
                val entries = loaded as List<h52>
                val firstValues = ArrayList<String>()
                val secondValues = ArrayList<String>()
                val thirdValues = ArrayList<String>()
                for (entry in entries) {
                    val first = entry.a
                    if (first != null) {
                        firstValues.add(first)
                    }
                    val second = entry.b
                    if (second != null) {
                        secondValues.add(second)
                    }
                    val third = entry.c
                    if (third != null) {
                        thirdValues.add(third)
                    }
                }
                // The first two lists both go to e and the third goes to f, always in this order.
                target.e(firstValues)
                target.e(secondValues)
                target.f(thirdValues)
                return Unit
            }

            18 -> {
                val outcome: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Only the service's application context is passed on, together with the
                    // notification.
                    val applicationContext = (arg1 as NotificationListenerService).applicationContext
                    val notification = arg2 as StatusBarNotification
                    started = true
                    // The work runs through if1.R with sg1.c and a block built from the
                    // notification and the application context; the awaited value is a Boolean.
                    outcome = if1.R(
                        sg1.c,
                        qc1(notification, applicationContext, null, 10.toByte()),
                        this
                    )
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The awaited Boolean is negated; for example, true from the block makes this
                // branch return false.
                return !(outcome as Boolean)
            }

            19 -> {
                val producer = arg1 as v05
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = arg2 as ws0
                    // arg1 is cleared before suspending; the producer stays in the local variable
                    // for the call.
                    arg1 = null
                    started = true
                    if (source.e(producer, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            20 -> {
                val collector = arg1 as rc2
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = arg2 as zs0
                    // arg1 is cleared before suspending; the collector stays in the local variable
                    // for the call.
                    arg1 = null
                    started = true
                    if (source.i(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            21 -> {
                val instance = arg2 as p01
                val progress: h75
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    progress = arg1 as h75
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // When g() is false the branch ends at once, without creating a progress
                    // object or suspending.
                    if (!instance.g()) {
                        return Unit
                    }
                    progress = h75()
                    val handler = instance.p
                    val channel = instance.q
                    // The channel is turned into a flow and then wrapped again with tracking that
                    // refers to progress; that wrapped flow is what the handler receives.
                    val flow = vs0(channel, true)
                    val tracking = o01(0.toByte(), null, progress)
                    val trackedFlow = wc2(flow, tracking, 0.toByte())
                    // progress is saved in arg1 because the check after the suspension must look
                    // at the same object.
                    arg1 = progress
                    started = true
                    if (handler.invoke(trackedFlow, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // After the handler returns, progress.a must be true; otherwise error throws
                // IllegalStateException with this message.
                if (!progress.a) {
                    error("You must collect the progress flow")
                }
                return Unit
            }

            22 -> {
                val sheet = arg1 as s01
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val offset = sheet.f
                    started = true
                    // Passes 0.0f minus offset.b, the negation of the current value; for example,
                    // b = 120f gives -120f.
                    if (offset.b(0.0f - offset.b, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The visibility update and the Runnable run only after the awaited call
                // completes; if that call throws, neither runs.
                sheet.c.a.setValue(false)
                (arg2 as Runnable).run()
                return Unit
            }

            23 -> {
                val outcome: Any?
                if (started) {
                    if (started) {
                        outcome = result.getOrThrow()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val block = arg1 as Function2<Any?, Any?, Any?>
                    val input = arg2 as bw4
                    started = true
                    // As in kind 13, the block's return value, including COROUTINE_SUSPENDED, is
                    // passed through unchanged.
                    outcome = block.invoke(input, this)
                }
                return outcome
            }

            24 -> {
                val outcome: Any?
                if (started) {
                    if (started) {
                        outcome = result.getOrThrow()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val block = arg1 as Function2<Any?, Any?, Any?>
                    // Unlike kind 23, the block's input is the a field of arg2 rather than arg2
                    // itself.
                    val input = (arg2 as l75).a
                    started = true
                    outcome = block.invoke(input, this)
                }
                return outcome
            }

            25 -> {
                // Both captured values are read before the if, because the code after
                // initialization needs them on either path.
                val onFailure = arg2 as q4
                val activity = arg1 as Activity
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    // On first entry a failed starting result throws here, outside the try, so it
                    // is not logged.
                    result.getOrThrow()
                }
                // The first try covers initialization and the early exits. Any exception other
                // than cancellation is logged, marks the request as failed through requestFailed,
                // and ends the branch.
                try {
                    if (started) {
                        result.getOrThrow()
                    } else {
                        started = true
                        if (ConsentManager.initialize(activity, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // A finishing or destroyed activity ends the branch without requesting
                    // anything.
                    if (activity.isFinishing) {
                        return Unit
                    }
                    if (activity.isDestroyed) {
                        return Unit
                    }
                    // getAndSet checks and claims the in-progress flag in one atomic step, so a
                    // second concurrent run returns here.
                    if (ConsentManager.requestInProgress.getAndSet(true)) {
                        return Unit
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that it is not handled as an ordinary failure.
                    throw e
                } catch (e: Exception) {
                    Log.e("ConsentManager", "Consent info request threw an exception", e)
                    ConsentManager.requestFailed.k(null, true)
                    return Unit
                }
                try {
                    val parameters = ft8(19.toByte())
                    // Both callbacks wrap onFailure. The consent state is read and published right
                    // after this call returns, not inside the callbacks.
                    ConsentManager.consentInformation.c(
                        activity,
                        parameters,
                        kz0(activity, onFailure, 5.toByte()),
                        v4(onFailure, 6.toByte())
                    )
                    val consentState = ConsentManager.consentState
                    val state = ConsentManager.stateOf(ConsentManager.consentInformation)
                    (consentState.state as d36).k(null, state)
                    return Unit
                } catch (e: CancellationException) {
                    // Cancellation here clears the in-progress flag before it is rethrown.
                    ConsentManager.requestInProgress.set(false)
                    throw e
                } catch (e: Exception) {
                    Log.e("ConsentManager", "Consent info request threw an exception", e)
                    // Other exceptions are logged and onFailure is called directly.
                    onFailure.invoke()
                    return Unit
                }
            }

            26 -> {
                val activity = arg1 as Activity
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    // On first entry a failed starting result throws here, outside the try.
                    result.getOrThrow()
                }
                try {
                    if (started) {
                        result.getOrThrow()
                    } else {
                        started = true
                        if (ConsentManager.initialize(activity, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // ay6.h runs only while the activity is neither finishing nor destroyed;
                    // otherwise the branch returns Unit.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        val onDismissed = arg2 as g00
                        ay6.h(activity, k41(onDismissed, 1.toByte()))
                    }
                    return Unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any exception other than cancellation is logged and swallowed, and the
                    // branch returns Unit.
                    Log.e("ConsentManager", "Privacy options request failed", e)
                    return Unit
                }
            }

            27 -> {
                val outcome: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val loader = arg1 as tr
                    started = true
                    // The loader gets this continuation; its value is awaited before the holder is
                    // updated.
                    outcome = loader.invoke(this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The loaded value is cast to ConsentState, stored into the holder's state, and
                // also returned as the block's result.
                val holder = arg2 as EffectHolder
                (holder.state as d36).j(outcome as ConsentState)
                return outcome
            }

            28 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val fieldState = arg1 as ic6
                    val offsetMapping = fieldState.b
                    // selection is a packed Long, and only its start is mapped from the original
                    // text to the transformed text.
                    val selection = fieldState.l().b
                    // The upper 32 bits of the packed selection hold its start.
                    val transformedOffset = offsetMapping.f((selection shr 32).toInt())
                    // The layout result must exist; if d is null or d() returns null, this throws
                    // NullPointerException.
                    val layoutResult = fieldState.d?.d()!!
                    val textLayout = layoutResult.a
                    // The mapped offset is clamped to the text length. For example, 15 on a
                    // 10-character text becomes 10, and -2 becomes 0.
                    val bounds = textLayout.c(
                        transformedOffset.coerceIn(0, textLayout.a.a.b.length)
                    )
                    val target = arg2 as dn0
                    started = true
                    // The bounds at that offset are passed to the target's a; the branch returns
                    // Unit once that completes.
                    if (target.a(bounds, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Reached for kind 29, which create uses for every kind above 28, and for any
                    // other kind outside 0 to 28.
                    val pointerScope = arg1 as iv4
                    val fieldState = arg2 as ic6
                    val onTap = y61(fieldState, 1.toByte())
                    started = true
                    // Suspends in s86.d with the pointer scope and the tap callback built from the
                    // field state; the branch returns Unit once that completes.
                    if (s86.d(pointerScope, null, onTap, this, 7) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
