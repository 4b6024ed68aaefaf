/*
 * Suspend block that reads a native counter for kind 0, or increments it and reads the new value
 * for any other kind. It takes the session and id from the holder's counter state. invoke builds a
 * fresh copy through create and runs invokeSuspend on it with Unit.
 */
package unnamed;

public final class CounterSuspendLambda extends SuspendLambda implements Function2 {
    public final int kind;
    public final CounterHolder counterHolder;

    public CounterSuspendLambda(CounterHolder counterHolder, Continuation2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.counterHolder = counterHolder;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        int kind = this.kind;
        CounterHolder holder = this.counterHolder;
        // Any kind other than 0 becomes 1 in the copy, e.g. 5 becomes 1, which selects the same
        // increment branch.
        switch (kind) {
            case 0:
                return new CounterSuspendLambda(holder, completion, 0);
            default:
                return new CounterSuspendLambda(holder, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation2 completion = (Continuation2) p2;
        switch (kind) {
            case 0:
                return ((CounterSuspendLambda) create(scope, completion)).invokeSuspend(unit);
            default:
                return ((CounterSuspendLambda) create(scope, completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        CounterHolder holder = this.counterHolder;
        switch (kind) {
            case 0: {
                // throwOnFailure rethrows if the resumed result holds a failure, before any native
                // call is made.
                ResultKt.throwOnFailure(result);
                // The state is read when the block runs, not when the block was created.
                CounterState state = (CounterState) holder.counterState.getValue();
                int value = state.session.nativeGetCounterValue(state.counterId);
                return new Integer(value);
            }
            default: {
                ResultKt.throwOnFailure(result);
                CounterState state = (CounterState) holder.counterState.getValue();
                int value = state.session.nativeIncrementAndGetCounterValue(state.counterId);
                return new Integer(value);
            }
        }
    }
}
