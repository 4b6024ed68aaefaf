/*
 * Resumption record for BillingHolder.process. It stores the resumed value, sets the sign bit of
 * state while keeping its other bits, and re-enters process with itself.
 */
package unnamed;

public final class ContinuationWrapper extends o61 {
    public dj0 result;
    public Object resultValue;
    public int state;
    public final BillingHolder owner;

    public ContinuationWrapper(BillingHolder owner, o61 completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object object) {
        this.resultValue = object;
        this.state = Integer.MIN_VALUE | this.state;
        return this.owner.process(null, this);
    }
}
