/*
 * Suspend lambda that takes a scope and a number and forwards the number as a Float to a callback.
 * invoke creates a fresh instance bound to the given continuation, stores the float in it and runs
 * its body at once. It then returns Unit rather than any suspension result.
 */
package unnamed;

public final class SetFloatContinuation extends SuspendLambda implements SuspendFunction3 {
    public float value;
    public final Function1 callback;

    public SetFloatContinuation(Function1 callback, Continuation2 continuation) {
        super(3, continuation);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object arg, Object continuation) {
        ScopeProvider2 scope2 = (ScopeProvider2) scope;
        float floatValue = ((Number) arg).floatValue();
        Continuation2 continuation2 = (Continuation2) continuation;
        // A new instance per call keeps the stored value separate for each invocation, instead of
        // writing it into this shared instance.
        SetFloatContinuation lambda = new SetFloatContinuation(this.callback, continuation2);
        lambda.value = floatValue;
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result rethrows its exception before the callback runs.
        ResultKt.throwIfFailed(result);
        float valueCopy = this.value;
        // Boxes the stored value, so the Function1 callback receives a Float object.
        Float val = new Float(valueCopy);
        callback.invoke(val);
        return Unit.INSTANCE;
    }
}
