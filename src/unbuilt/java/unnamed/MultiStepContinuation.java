/*
 * Resumption object for owner.collectFlow. It records the resumed value, sets the top bit of label
 * and re-enters collectFlow with itself.
 */
package unnamed;

public final class MultiStepContinuation extends ScopeContinuation {
    public final AppServiceLocator owner;
    public Object result;
    public int label;
    /**
     * These three fields are left open for collectFlow to fill in.
     */
    public Flow flow;
    public DataRecord source;
    public CoroutineScope collector;

    public MultiStepContinuation(AppServiceLocator appServiceLocator, ScopeContinuation continuation) {
        super(continuation);
        this.owner = appServiceLocator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectFlow(null, null, this);
    }
}
