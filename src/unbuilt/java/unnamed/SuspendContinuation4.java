/*
 * Continuation frame that stores the resumed result and re-enters the key's resolve call with
 * itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationFrame {

    public Object pending;
    public Object result;
    public int label;
    public final ComposeKey key;

    public SuspendContinuation4(ComposeKey key, ContinuationFrame completion) {
        super(completion);
        this.key = key;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering, keeping the lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.key.resolve(null, this);
    }
}
