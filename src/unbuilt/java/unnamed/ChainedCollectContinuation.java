/*
 * Resumption object for owner.collect: it stores the resumed value, sets the top bit of label and
 * calls collect again with itself.
 */
package unnamed;

public final class ChainedCollectContinuation extends ScopeContinuation {
    public final SwipeOwner owner;
    public Object result;
    public int label;

    public ChainedCollectContinuation(SwipeOwner swipeOwner, Continuation m) {
        super(m);
        this.owner = swipeOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this object as the resumed one, so collect can continue from label
        // instead of starting a new frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(false, this);
    }
}
