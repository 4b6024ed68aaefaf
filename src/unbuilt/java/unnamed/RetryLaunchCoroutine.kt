/*
 * Collects the EventSource, cast to ChannelHolder, over and over, each time with a fresh
 * RetryLaunchCoroutineInner that gets a new BooleanFlag and ValueRef. After a round of collection
 * completes, a set flag launches a RetryFollowUpTask in the scope with that round's ValueRef.
 * Before each collection, the scope, flag and ref are stored in fields. This lets a resume at
 * stage 1 finish the suspended round and then loop again.
 */
package unnamed

import kotlin.coroutines.Continuation

class RetryLaunchCoroutine(
    private val state: EventSource,
    private val verbose: Boolean,
    private val config: RetryConfig,
    private val retryOnError: Boolean,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The scope given to create. It is read at every resume and stored again before each
     * collection.
     */
    private var scopeReceiver: Any? = null
    private var attemptState: BooleanFlag? = null
    private var resultState: ValueRef? = null
    /**
     * It is 0 on the first run and 1 while a collection is suspended. Other values raise the
     * resume-before-invoke error and return null.
     */
    private var stage = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val eq = RetryLaunchCoroutine(
            state, verbose, config, retryOnError, completion
        )
        eq.scopeReceiver = value
        return eq
    }

    override fun invoke(o: CoroutineScope, o1: Continuation<Unit>): Any? {
        (create(o, o1) as RetryLaunchCoroutine).invokeSuspend(Unit)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(o: Any?): Any? {
        val w = scopeReceiver as CoroutineScope
        when (stage) {
            0 -> ResultKt.throwOnFailure(o)
            1 -> {
                val u = resultState
                val t = attemptState
                ResultKt.throwOnFailure(o)
                // The round that suspended is checked here, because the check after collectWith in
                // the loop was skipped when that call suspended.
                if (t!!.value) {
                    Coroutines.launch(w, null, null,
                        RetryFollowUpTask(config, u, null, 2), 3)
                }
            }
            else -> {
                CoroutineErrors.runScopedSuspend(
                    "call to 'resume' before 'invoke' with coroutine"
                )
                return null
            }
        }
        // Collects again after every completed round; a set flag starts the follow-up task.
        while (true) {
            val kq = BooleanFlag()
            val lq = ValueRef()
            val dq = RetryLaunchCoroutineInner(
                verbose, config, retryOnError, kq, lq, null
            )
            scopeReceiver = w
            attemptState = kq
            resultState = lq
            stage = 1
            val result = (state as ChannelHolder).collectWith(dq, this)
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            if (kq.value) {
                Coroutines.launch(w, null, null,
                    RetryFollowUpTask(config, lq, null, 2), 3)
            }
        }
    }
}
