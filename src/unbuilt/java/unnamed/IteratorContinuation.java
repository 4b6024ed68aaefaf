/*
 * Suspension state for an iterating coroutine: iterator, counter and label persist across
 * suspensions, and resuming stores the result and re-enters DebugHistoryContent.collectSafely with
 * this continuation.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationBase {
    public Iterator iterator;
    public int counter;
    public Object result;
    public int label;

    public IteratorContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override  // unnamed.ContinuationBase
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the continuation as resumed.
        this.label |= 0x80000000;
        return DebugHistoryContent.collectSafely(null, this);
    }
}
