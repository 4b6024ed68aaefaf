/*
 * Suspension frame for BlockRunner.run. When resumed, it stores the result and calls run again
 * with itself as the continuation.
 */
package unnamed;

public final class BlockRunnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BlockRunner owner;

    public BlockRunnerContinuation(BlockRunner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before run is called again, so label carries both the step
        // and a resumption flag.
        this.label |= Integer.MIN_VALUE;
        return owner.run(this);
    }
}
