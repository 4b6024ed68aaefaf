/*
 * Continuation frame that stores the resumed result and calls SuspendOperations.execute again with
 * itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation extends we1 {
    public int label;
    public Object result;
    public SourceHandle source;
    public hw2 transform;

    public SuspendContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label before re-entering execute lets that state machine tell a
        // resumed frame from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return SuspendOperations.execute(null, 0L, null, this);
    }
}
