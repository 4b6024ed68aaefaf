/*
 * Drives an AnimatedOffset based on threshold. A positive threshold animates to that value with
 * the animator's current spec, and a threshold equal to zero calls settle with the target. stage
 * records the pending suspension: 1 for the animation and 2 for the settle. A negative threshold
 * does neither and completes with Unit at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class OffsetAnimator(
    val threshold: Float,
    val animator: AnimatedOffset,
    val target: OffsetTarget,
    m: Continuation<Any?>?,
) : SuspendLambdaBase(2, m),
    SuspendFunction2 {
    var stage: Byte = 0

    override fun create(
        m: Continuation<Any?>,
        o: Any?,
    ): Continuation<Any?> = OffsetAnimator(threshold, animator, target, m)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val scope = p1 as TaskScope?
        return (create(p2 as Continuation<Any?>, scope) as OffsetAnimator).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val stage = this.stage.toInt()
        // A resume from stage 1 falls through to the zero check, which is false for a positive
        // threshold, so the run ends.
        if (stage != 0) {
            if (stage != 1) {
                if (stage == 2) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            if (threshold > 0.0f) {
                // stage is set before the call so that a resume takes the stage 1 path.
                this.stage = 1
                if (animator.animateTo(
                        threshold,
                        this,
                        animator.spec.getValue(),
                    ) ===
                    COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        // The comparison is exact, so only a zero value settles. A threshold of 0.001f does
        // neither.
        if (threshold == 0.0f) {
            this.stage = 2
            if (animator.settle(target, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
