/*
 * A resumable state machine whose kind, fixed by the constructor used, picks one of three
 * animation jobs. Kind 0 settles an AnimatableState toward its target; when the float is zero, it
 * instead snaps the state to a ListItem under its mutex. Kind 1 animates an
 * ImageComponentsHolder's animatable toward a ColorHolder. Kind 2 keeps awaiting frames with a
 * ValueSetter payload while its scope is active. The receiver, delay and state fields carry values
 * across suspension, so each branch stores them before its suspending call.
 */
package unnamed

import kotlin.coroutines.Continuation

class MultiStateCoroutine : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Set once by each constructor and read by both create and invokeSuspend to pick the branch.
     */
    private val kind: Int

    /**
     * Resume point within the chosen kind. A value that the branch does not handle leads to the
     * resume-before-invoke error and a null result.
     */
    private var state = 0
    /**
     * Holds the AnimatableState for kind 0 and the ImageComponentsHolder for kind 1. For kind 2 it
     * holds the coroutine scope given to create.
     */
    private var receiver: Any? = null
    /**
     * Kinds 0 and 1 take this from their constructor. Kind 2 reuses it to keep the duration scale
     * across frame suspensions.
     */
    private var delay = 0f
    private val payload: Any?

    /** Kind 0: animates the state, then moves it to the item when the value is zero. */
    constructor(
        delay: Float,
        c: AnimatableState<Any, AnimationVector1D>,
        bm: ListItem,
        ve: Continuation<*>?,
    ) : super(2, ve) {
        kind = 0
        this.delay = delay
        receiver = c
        payload = bm
    }

    /** Kind 1: animates the holder's value to the given target. */
    constructor(
        er1: ImageComponentsHolder,
        delay: Float,
        ju1: ColorHolder,
        ve: Continuation<*>?,
    ) : super(2, ve) {
        kind = 1
        receiver = er1
        this.delay = delay
        payload = ju1
    }

    /** Kind 2: hands the setter a frame callback for as long as the scope is active. */
    constructor(
        r: ValueSetter<Any>,
        ve: Continuation<*>?,
    ) : super(2, ve) {
        kind = 2
        payload = r
    }

    /**
     * Rebuilds the same kind from the saved fields. Only kind 2 keeps the value argument, storing
     * it as the scope it later checks and suspends on.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
        when (kind) {
            0 -> MultiStateCoroutine(
                delay,
                receiver as AnimatableState<Any, AnimationVector1D>,
                payload as ListItem,
                completion
            )
            1 -> MultiStateCoroutine(
                (receiver) as ImageComponentsHolder,
                delay,
                payload as ColorHolder,
                completion
            )
            else -> MultiStateCoroutine(payload as ValueSetter<Any>, completion)
                .also { it.receiver = value }
        }

    override fun invoke(o: CoroutineScope, o1: Continuation<Unit>): Any? =
        (create(o, o1) as MultiStateCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val w = receiver as AnimatableState<Any, AnimationVector1D>
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        // A positive value first settles the state toward its current target. Zero
                        // or a negative value skips this step.
                        if (delay > 0f) {
                            state = 1
                            if (w.settleTo(delay, w.targetValue.value, this) ===
                                CoroutineSingletons.COROUTINE_SUSPENDED
                            ) return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(o)
                    2 -> {
                        ResultKt.throwOnFailure(o)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.runScopedSuspend(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                }
                // Any non-zero value ends here, so the snap runs only for exactly 0f. For example,
                // 0.5f settles and returns Unit, while 0f goes straight to the snap.
                if (delay != 0f) return Unit
                val bm = payload as ListItem
                state = 2
                val e = w.valueSetter
                // With no setter, or with both current and target already equal to the item, there
                // is nothing to snap, so it returns without taking the mutex.
                if (e == null || w.currentValue.value == bm && w.targetValue.value == bm) return Unit
                if (MutexRunner.mutate(w.mutex, SnapToValueTask(w, bm, e, null), this) ===
                    CoroutineSingletons.COROUTINE_SUSPENDED
                ) CoroutineSingletons.COROUTINE_SUSPENDED else Unit
            }
            1 -> when (state) {
                0 -> {
                    ResultKt.throwOnFailure(o)
                    val er1 = (receiver) as ImageComponentsHolder
                    val c = er1.animatable as AnimatedValue
                    state = 1
                    // The ColorHolder is the animation target and the float is passed with it.
                    // Either COROUTINE_SUSPENDED or Unit is returned, depending on whether
                    // animateTo suspended.
                    if (AnimatedValue.animateTo(c, delay, payload as ColorHolder, null, this, 12) ===
                        CoroutineSingletons.COROUTINE_SUSPENDED
                    ) CoroutineSingletons.COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    ResultKt.throwOnFailure(o)
                    Unit
                }
                else -> {
                    CoroutineErrors.runScopedSuspend(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                    null
                }
            }
            else -> {
                val w: CoroutineScope
                val v: Float
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        w = receiver as CoroutineScope
                        // The first run reads the duration scale from the scope's context. Later
                        // resumes take it from delay, where the loop stored it before suspending.
                        v = MotionScales.durationScale(w.coroutineContext)
                    }
                    1 -> {
                        v = delay
                        w = receiver as CoroutineScope
                        ResultKt.throwOnFailure(o)
                    }
                    else -> {
                        CoroutineErrors.runScopedSuspend(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                }

                // Each pass wraps the setter and scale in a new payload, stores the scope and
                // scale, then awaits the next frame. The loop ends with Unit only once the scope
                // is no longer active.
                while (ScopeChecks.isActive(w)) {
                    val r = payload as ValueSetter<Any>
                    val p = ValueSetterPayload(r, v)
                    receiver = w
                    delay = v
                    state = 1
                    if (PreferenceFlow.clockFor(context).awaitFrame(p, this) ===
                        CoroutineSingletons.COROUTINE_SUSPENDED
                    ) return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                Unit
            }
        }
    }
}
