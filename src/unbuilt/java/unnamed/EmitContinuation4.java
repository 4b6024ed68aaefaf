/*
 * Resumption record for CollectorWrapper.emit. It stores the incoming result, sets the top bit of
 * state and calls emit again with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation4 extends o61 {
    public Object result;
    public int state;
    public final CollectorWrapper collector;

    public EmitContinuation4(CollectorWrapper collector, m61 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
