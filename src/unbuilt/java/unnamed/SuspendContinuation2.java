package unnamed;

/**
 * Holds the state of a suspended yb8.s call between resumptions.
 */
public final class SuspendContinuation2 extends o61
{
    public rc2 collector;
    public us0 source;
    public zn0 channel;
    public boolean consume;
    public Object result;
    public int label;
    public SuspendContinuation2(m61 completion)
    {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // The sign bit marks a resumed call so the suspend function continues from its saved state.
        this.label |= 0x80000000;
        // Resumption re-enters yb8.s with this continuation as its last argument.
        return yb8.s(null, null, false, this);
    }
}
