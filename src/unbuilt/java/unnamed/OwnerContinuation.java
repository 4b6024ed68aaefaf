/*
 * Resume state for ComposeSlotKeys.resolve: stores the result delivered on resumption and
 * re-enters resolve with itself as continuation.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComposeSlotKeys owner;

    public OwnerContinuation(ComposeSlotKeys composeSlotKeys, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = composeSlotKeys;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, null, this);
    }
}
