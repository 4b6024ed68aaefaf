/*
 * Suspend lambda that takes a number and resolves to whether it is above zero. invoke converts the
 * number to float, builds a fresh copy through create with that float stored as threshold, and
 * runs invokeSuspend on the copy.
 */
package unnamed;

public final class FloatThresholdSuspend extends SuspendLambda implements Function2 {
    public float threshold;

    public FloatThresholdSuspend(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        FloatThresholdSuspend suspendLambda = new FloatThresholdSuspend(2, completion);
        suspendLambda.threshold = ((Number) obj).floatValue();
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        Continuation2 continuation2 = (Continuation2) obj2;
        return ((FloatThresholdSuspend) create(Float.valueOf(floatValue), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown first. Otherwise the answer is returned at once: 0.5 gives
        // true, while 0, -0.0 and NaN give false.
        ResultChecks.throwOnFailure(obj);
        obj = Boolean.valueOf(this.threshold > 0.0F);
        return obj;
    }
}
