/*
 * Runs one of three suspend bodies chosen by mode, each invoked with three arguments. Mode 0
 * returns whether a flag or an OnboardingState's enabled is true. Mode 1 registers a receiver on
 * the IO dispatcher together with a bound Map.get lookup. Mode 2 emits to a FlowCollector the
 * first StatusEntry that differs from StatusEntries.fallback. invoke builds a fresh instance of
 * the same mode, stores the arguments into flag, payload and context, and runs invokeSuspend, so
 * each branch must cast those fields the way invoke stored them.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class MapLoader : SuspendLambdaBase, ComposableContent {
    /**
     * In mode 0 this is the input Boolean, while in modes 1 and 2 it marks that the body has
     * already started.
     */
    var flag: Boolean = false
    var payload: Any? = null
    val mode: Byte
    var context: Any? = null

    constructor(
        i: Int,
        m: Continuation<Any?>?,
        b: Byte,
    ) : super(i, m) {
        mode = b
    }

    /**
     * This constructor fixes mode to 0 and keeps the caller's context, so a mode 0 invoke passes
     * the same context on to the new instance.
     */
    constructor(
        context: Context,
        m: Continuation<Any?>?,
    ) : super(3, m) {
        mode = 0
        this.context = context
    }

    override fun invoke(
        o1: Any?,
        o2: Any?,
        o3: Any?,
    ): Any? =
        when (mode.toInt()) {
            0 -> {
                val booleanValue = o1 as Boolean
                val jb = o2 as OnboardingState?
                val m = o3 as Continuation<Any?>?
                val j = MapLoader(context as Context, m)
                j.flag = booleanValue
                j.payload = jb
                j.invokeSuspend(Unit)
            }
            1 -> {
                val ctx = o1 as Context?
                val map = o2 as Map<*, *>?
                val m = o3 as Continuation<Any?>?
                val j = MapLoader(3, m, 1)
                j.context = ctx
                j.payload = map
                j.invokeSuspend(Unit)
            }
            else -> {
                val rc = o1 as FlowCollector?
                val os = o2 as Array<Any?>?
                val m = o3 as Continuation<Any?>?
                val j = MapLoader(3, m, 2)
                j.payload = rc
                j.context = os
                j.invokeSuspend(Unit)
            }
        }

    override fun invokeSuspend(o1: Any?): Any? {
        var outcome: Any? = Unit
        when (mode.toInt()) {
            0 -> {
                val flag = this.flag
                val jb = payload as OnboardingState
                ResultChecks.throwOnFailure(o1)
                // Mode 0 never suspends and returns the Boolean directly. For example, flag false
                // and enabled true gives true.
                return flag || jb.enabled
            }
            1 -> {
                val v1 = context as Context?
                val w = payload as Map<*, *>?
                if (flag) {
                    ResultChecks.throwOnFailure(o1)
                } else {
                    ResultChecks.throwOnFailure(o1)
                    // Bound reference to Map.get, used to look entries up by key.
                    val op =
                        MemberReference(
                            1,
                            w,
                            Map::class.java,
                            "get",
                            "get(Ljava/lang/Object;)Ljava/lang/Object;",
                            0,
                            16,
                        )
                    // The fields are cleared before suspending so the instance no longer holds the
                    // context and map while waiting. The values stay reachable through v1 and op.
                    context = null
                    payload = null
                    flag = true
                    ReceiverDefaults.instance
                    val action = ReceiverAction(14)
                    DispatcherRegistry.defaultDispatcher
                    val pending =
                        ContextSwitch.runIn(
                            IoDispatcher.instance,
                            ReceiverRegistration(v1, op, action, "receiver", null, 16),
                            this,
                        )
                    // The registration's own result is discarded: the body returns
                    // COROUTINE_SUSPENDED or Unit.
                    if (pending === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            else -> {
                if (!flag) {
                    ResultChecks.throwOnFailure(o1)
                    val w = payload as FlowCollector
                    val v1 = context as Array<StatusEntry>
                    // First entry that differs from the fallback wins.
                    var chosen: StatusEntry? = null
                    for (i2 in v1) {
                        if (i2 != StatusEntries.fallback) {
                            chosen = i2
                            break
                        }
                    }
                    // An empty array, or one holding only fallback entries, emits fallback itself.
                    // For example, [fallback, A, B] emits A.
                    val i2 = chosen ?: StatusEntries.fallback
                    // flag is set before emit so that a resume takes the check below instead of
                    // emitting again.
                    flag = true
                    if (w.emit(i2, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                    return outcome
                }
                ResultChecks.throwOnFailure(o1)
                return outcome
            }
        }
    }
}
