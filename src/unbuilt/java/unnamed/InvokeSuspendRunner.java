/*
 * Continuation that runs a two-argument block once, passing completion and itself. label is 0
 * before the call, 1 while awaiting resumption and 2 once resumed.
 */
package unnamed;

public final class InvokeSuspendRunner extends ContinuationImpl {
    public final Function2 block;
    public int label;
    public final Continuation2 completion;

    public InvokeSuspendRunner(Continuation2 continuation, CoroutineContext context, Function2 block, Continuation2 completion) {
        super(continuation, context);
        this.block = block;
        this.completion = completion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                this.label = 2;
                ResultKt.throwOnFailure(result);
                // On resumption a failed result is rethrown; otherwise the result is returned as
                // is.
                return result;
            }
            // Reached with label 2, when the runner is resumed after it has already finished.
            CoroutineErrors.runScopedSuspend("This coroutine had already completed");
            return null;
        }
        this.label = 1;
        ResultKt.throwOnFailure(result);
        Function2 function = this.block;
        function.getClass();
        // Checks that the block takes two arguments before it is called.
        ComposableHelper.beforeCheckcastToFunctionOfArity(2, function);
        return ((Function2) function).invoke(this.completion, this);
    }
}
