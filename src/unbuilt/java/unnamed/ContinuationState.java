/*
 * Continuation frame for a suspending load. Each resume stores the result, sets the top bit of
 * labelBits and calls host.load(false, this) again with this frame.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl {
    public PendingValue owner;
    public Object result;
    public int labelBits;
    public boolean isLastResult;

    public final SuspendingSource host;
    public ContinuationState(SuspendingSource host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the top bit and keeps all other label bits.
        this.labelBits |= 0x80000000;
        return host.load(false, this);
    }
}
