/*
 * Suspend block that yields the emitter captured at construction for either kind. invoke copies
 * itself through create with the same emitter, then either returns the copy's value directly for
 * kind 0 or runs invokeSuspend for other kinds.
 */
package unnamed;

public final class ValueSuspendLambda extends SuspendLambda implements Function2 {
    public final int kind;
    public final EventEmitter value;

    public ValueSuspendLambda(EventEmitter value, Continuation2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Continuation2 create(Object input, Continuation2 completion) {
        int kind = this.kind;
        EventEmitter value = this.value;
        // Kinds other than 0 become 1 in the copy, e.g. 3 becomes 1.
        switch (kind) {
            case 0:
                return new ValueSuspendLambda(value, completion, 0);
            default:
                return new ValueSuspendLambda(value, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EventEmitter emitter = (EventEmitter) input;
        Continuation2 continuation = (Continuation2) completion;
        switch (kind) {
            case 0: {
                ValueSuspendLambda lambda = (ValueSuspendLambda) create(emitter, continuation);
                // Unit is never a failure, so this check passes and the copy's captured emitter is
                // returned without suspending.
                ResultKt.throwOnFailure(unit);
                return lambda.value;
            }
            default:
                return ((ValueSuspendLambda) create(emitter, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        EventEmitter value = this.value;
        switch (kind) {
            case 0:
                // throwOnFailure rethrows when the resumed result holds a failure; otherwise the
                // stored emitter is returned, the same in both branches.
                ResultKt.throwOnFailure(result);
                return value;
            default:
                ResultKt.throwOnFailure(result);
                return value;
        }
    }
}
