/*
 * Continuation for ReviewRepository.load. On resume it stores the result, sets the top bit of
 * label, and calls load again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ReviewRepository delegate;

    public SuspendingContinuation(ReviewRepository reviewRepository, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = reviewRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.load(this);
    }
}
