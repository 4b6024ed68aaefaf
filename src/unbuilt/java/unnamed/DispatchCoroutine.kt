/*
 * Runs one of three suspendable tasks against a PriorityController, chosen by kind: kind 0 waits
 * for Default priority, kind 2 waits for UserInput priority, and kind 1 calls release unless it
 * was given true.
 */
package unnamed

class DispatchCoroutine : SuspendLambda, SuspendFunction2 {
    /**
     * For kinds 0 and 2, set just before awaitPriority is called, so a resumed run only checks the
     * result; for kind 1, it holds the Boolean passed to invoke.
     */
    var done: Boolean = false
    val kind: Byte
    val dispatcher: PriorityController

    constructor(dispatcher: PriorityController, completion: Continuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.dispatcher = dispatcher
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (kind.toInt()) {
            0 -> DispatchCoroutine(dispatcher, completion, 0)
            1 -> DispatchCoroutine(dispatcher, completion, 1).apply { done = value as Boolean }
            else -> DispatchCoroutine(dispatcher, completion, 2)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return when (kind.toInt()) {
            // Kind 1 casts scope to Boolean and maps the result to Unit; the other kinds return
            // the body's result, which may be COROUTINE_SUSPENDED.
            1 -> (create(completion as Continuation?, scope as Boolean) as DispatchCoroutine).invokeSuspend(Unit).let { Unit }
            else -> (create(completion as Continuation?, scope) as DispatchCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                if (done) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    done = true
                    if (dispatcher.awaitPriority(Priority.Default, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                ResultUtils.throwOnFailure(result)

                // Passing true skips the release: invoke(true, c) returns Unit and makes no call
                // on the dispatcher.
                if (!done) {
                    dispatcher.release()
                }

                return Unit
            }
            else -> {
                if (done) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    done = true
                    if (dispatcher.awaitPriority(Priority.UserInput, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
