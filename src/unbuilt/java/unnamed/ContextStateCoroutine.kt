/*
 * Loads a value on the IO dispatcher and writes it into the u05 state passed as the first
 * argument. The ComposableContent constructor selects case 0, which loads through ListLoader, and
 * the ChannelRef constructor selects case 1, which uses UsageCheckBlock. create moves the argument
 * into stateHolder, and invokeSuspend moves it to target before suspending. On resume it reads the
 * state back from target and stores the loaded value with setValue.
 */
package unnamed

import android.content.Context

/**
 * Suspend lambda that loads a value on the IO dispatcher and stores it in the state scope it
 * receives.
 */
class ContextStateCoroutine private constructor(
    @JvmField val caseIndex: Byte,
    @JvmField val source: Any?,
    @JvmField val context: Context?,
    @JvmField val sourceId: Int,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2 {
    /**
     * Keeps the state across suspension, because stateHolder is cleared before the withContext
     * call.
     */
    @JvmField
    var target: u05? = null

    /**
     * False on the first run and true on a resume; a resume skips the loader and stores the result
     * that was passed in.
     */
    @JvmField
    var started = false

    @JvmField
    var stateHolder: Any? = null

    constructor(context: Context?, source: ChannelRef?, sourceId: Int, completion: Continuation?) :
        this(1, source, context, sourceId, completion)

    constructor(source: ComposableContent?, context: Context?, sourceId: Int, completion: Continuation?) :
        this(0, source, context, sourceId, completion)

    /**
     * Copies the case and its inputs through the matching constructor and attaches the state
     * argument for invokeSuspend.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        val coroutine = when (caseIndex.toInt()) {
            0 -> ContextStateCoroutine(source as ComposableContent?, context, sourceId, completion)
            else -> ContextStateCoroutine(context, source as ChannelRef?, sourceId, completion)
        }
        coroutine.stateHolder = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as u05?
        val completion = p2 as Continuation?
        return (create(completion, scope) as ContextStateCoroutine).invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var state = stateHolder as u05?
        var value = result
        if (started) {
            state = target
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val loader: Function2 = when (caseIndex.toInt()) {
                0 -> ListLoader(source as ComposableContent?, context, sourceId, null)
                else -> UsageCheckBlock(context, source as ChannelRef?, sourceId, null, 2)
            }
            // The state is handed to target here, so after this point only target refers to it.
            stateHolder = null
            target = state
            started = true

            value = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, loader, this)
            if (value === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value
            }
        }
        // The value comes either from withContext directly or, after a suspension, from the result
        // passed to the resumed call.
        state!!.setValue(value)
        return Unit.INSTANCE
    }
}
