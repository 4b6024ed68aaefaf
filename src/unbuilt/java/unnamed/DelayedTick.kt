/*
 * Suspends once for a delay derived from an integer and then completes with Unit. invoke casts its
 * first argument to Number, create copies it into tick on a fresh instance, and invokeSuspend
 * passes tick * 2000 to DelaySupport.pause.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedTick(
    i: Int,
    m: Continuation<Any?>?,
) : SuspendLambdaBase(i, m),
    SuspendFunction2 {
    var started: Boolean = false
    var tick: Int = 0

    override fun create(
        m: Continuation<Any?>,
        o: Any?,
    ): Continuation<Any?> {
        val delayed = DelayedTick(2, m)
        delayed.tick = (o as Number).toInt()
        return delayed
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val intValue = (p1 as Number).toInt()
        return (create(p2 as Continuation<Any?>, intValue) as DelayedTick).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val tick = this.tick
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            this.tick = tick
            started = true
            // The product is formed as a Long, so tick 3 passes 6000. started is set first so that
            // the resume only checks the result.
            if (DelaySupport.pause(tick * 2000L, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
