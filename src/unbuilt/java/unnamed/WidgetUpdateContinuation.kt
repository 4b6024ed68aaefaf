/*
 * A suspend lambda that passes the packed color held in the state to the action as int bits, then
 * refreshes both widget types through the application context. invoke builds a fresh copy with
 * create and runs it. The label field drives resumption: the first run may suspend inside the
 * action, and the resume with label 1 checks its result before updating widgets. create maps kind
 * 0 to 0 and every other kind to 1.
 */
package unnamed

import android.content.Context

class WidgetUpdateContinuation(
    @JvmField val action: TwoArgAction,
    @JvmField val sourceFlow: MutableState<Color2>,
    @JvmField val context: Context,
    completion: Continuation2?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), TwoArgAction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val eg = p1 as CoroutineScope
        val ve = p2 as Continuation2
        return (create(eg, ve) as WidgetUpdateContinuation).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        return when (this.kind) {
            0 -> WidgetUpdateContinuation(this.action, this.sourceFlow, this.context, completion, 0)
            else -> WidgetUpdateContinuation(this.action, this.sourceFlow, this.context, completion, 1)
        }
    }

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(o: Any?): Any? {
        val fg = CoroutineSingletons.COROUTINE_SUSPENDED

        // Label 0 sets label to 1 before calling the action, so a resume after suspension skips
        // the call; any other label means resume came before invoke.
        when (label) {
            0 -> {
                TarsusClient.throwOnFailure(o)
                val p0 = ComposeUtilsKt.colorIntBits(sourceFlow.value.packedValue)
                label = 1
                if (action.invoke(p0, this) == fg)
                    return fg
            }
            1 -> TarsusClient.throwOnFailure(o)
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // The widget refreshes run only after the action has completed, whether or not it
        // suspended.
        val applicationContext = context.applicationContext.applicationContext

        ListWidgetUpdates.updateAll(applicationContext)

        IconWidgetUpdates.updateAll(applicationContext)

        return Unit
    }
}
