/*
 * Backs a search screen over notification history. UI state lives in one state flow, a list of day
 * entries decides which day is shown, and a timestamp cutoff limits how far back the request
 * actions reach. Until refreshCutoff runs, cutoffFlow keeps the value computed at construction.
 * Each query method runs one repository task on the repository's dispatcher, maps the rows to
 * items and times the call only when a search string is given. handleAction turns each UI action
 * into either a direct state update or a task launched in viewModelScope.
 */
package unnamed

class ObserveFlowLambda(
    val block: Function2<Any?, Any?, Any?>,
    val collector: ri4,
    completion: Continuation<*>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0
    var value: Any? = null

    /**
     * Each branch copies block and collector into a new instance and stores the first argument in
     * value, so each invoke starts from label 0. Any kind outside 0 to 2 becomes 3 in the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (kind) {
            0 -> {
                val lambda = ObserveFlowLambda(block, collector, completion, 0)
                lambda.value = value
                return lambda
            }
            1 -> {
                val lambda = ObserveFlowLambda(block, collector, completion, 1)
                lambda.value = value
                return lambda
            }
            2 -> {
                val lambda = ObserveFlowLambda(block, collector, completion, 2)
                lambda.value = value
                return lambda
            }
            else -> {
                val lambda = ObserveFlowLambda(block, collector, completion, 3)
                lambda.value = value
                return lambda
            }
        }
    }

    /**
     * Each call builds a fresh instance through create and drives it at once, so one invoke's
     * progress is never shared with another.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val continuation = completion as Continuation<*>
        return when (kind) {
            0 -> (create(scope, continuation) as ObserveFlowLambda).invokeSuspend(Unit)
            1 -> (create(scope, continuation) as ObserveFlowLambda).invokeSuspend(Unit)
            2 -> (create(scope, continuation) as ObserveFlowLambda).invokeSuspend(Unit)
            else -> (create(scope, continuation) as ObserveFlowLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val block = block

        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)

                val scope = value as CoroutineScope
                val scopedCollector = qj5(collector, scope.coroutineContext)

                // label moves to 1 before the block runs. If the block suspends, the later
                // resumption then lands in branch 1 and does not start the block a second time.
                label = 1

                // Returning the suspension marker gives control back to the caller. The block
                // later resumes this continuation with its result, which branch 1 checks.
                if (
                    block.invoke(scopedCollector, this) === CoroutineSingletons.COROUTINE_SUSPENDED
                ) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
            }
            else -> {
                // Any other label means resumption arrived without a matching invoke, so there is
                // no state to continue from.
                ErrorBuilders.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        return Unit
    }
}
