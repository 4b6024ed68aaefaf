/*
 * Continuation object for DelayedRunner.execute that holds mutex, time, result and label between
 * resumptions.
 */
package unnamed;

public final class SuspendState extends ContinuationImpl {

    public final DelayedRunner runner;

    public Mutex mutex;

    public long time;

    public Object result;

    public int label;

    public SuspendState(DelayedRunner runner, ContinuationImpl continuation) {
        super(continuation);
        this.runner = runner;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets the top bit of label before handing this object back to
        // execute.
        this.label |= Integer.MIN_VALUE;
        return this.runner.execute(this);
    }
}
