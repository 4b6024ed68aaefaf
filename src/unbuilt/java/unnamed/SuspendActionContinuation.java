/*
 * Suspend lambda that takes an EventEmitter and either stores TRUE under the first key or removes
 * it, depending on the flag. It then writes the provider's current storage value under the second
 * key. create copies the captured values into a fresh instance that holds the emitter as scope.
 * invoke calls create and runs invokeSuspend at once with Unit, returning Unit whatever happens
 * inside.
 */
package unnamed;

public final class SuspendActionContinuation extends SuspendLambda implements Function2 {
    public Object scope;
    public final boolean flagValue;
    public final NameKey firstKey;
    public final NameKey secondKey;
    public final SplitAssignmentManager provider;

    public SuspendActionContinuation(boolean flagValue, NameKey firstKey, NameKey secondKey, SplitAssignmentManager provider, Continuation2 continuation) {
        super(2, continuation);
        this.flagValue = flagValue;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.provider = provider;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        boolean flag = this.flagValue;
        NameKey nameKey = this.firstKey;
        NameKey nameKey2 = this.secondKey;
        SplitAssignmentManager provider = this.provider;
        // A fresh copy for each call keeps the scope field of separate invocations apart.
        SuspendActionContinuation continuation3 = new SuspendActionContinuation(flag, nameKey, nameKey2, provider, continuation);
        continuation3.scope = value;
        return continuation3;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // The input must be an EventEmitter; anything else throws ClassCastException before any
        // work.
        SuspendActionContinuation continuation = (SuspendActionContinuation) create((EventEmitter) input, (Continuation2) completion);

        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        EventEmitter emitter = (EventEmitter) this.scope;
        // The resumed result goes through throwIfFailed before the emitter is touched.
        NotificationUiKt.throwIfFailed(result);
        boolean flag = this.flagValue;
        NameKey nameKey = this.firstKey;
        // The first key therefore ends up either holding Boolean.TRUE or absent, never false.
        if (flag) {
            Boolean bool = Boolean.TRUE;
            // The getClass call makes a null scope throw NullPointerException before put.
            emitter.getClass();
            emitter.put(nameKey, bool);
        } else {
            emitter.remove(nameKey);
        }
        // Storage is read on each run, so the second key receives the value current at that
        // moment.
        Object value = this.provider.storage.invoke();
        emitter.getClass();
        emitter.put(this.secondKey, value);
        return Unit.INSTANCE;
    }
}
