/*
 * Holds the suspension state for ImageRequestRunner.run. Its fields keep that method's working
 * values and resume label between suspensions, and resuming calls run again with this object.
 */
package unnamed;

public final class ProcessContinuation2 extends ContinuationImpl {
    public WidgetSettings2 config;
    public SessionCursor session;
    public Object result;
    public int label;
    public PayloadMap payload;
    public Object response;
    public ImageRequestOptions request;
    public ResponseList responses;
    public final ImageRequestRunner owner;
    public int index;

    public ProcessContinuation2(ImageRequestRunner imageRequestRunner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = imageRequestRunner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit of label marks the call as a resume. The arguments below are null
        // because the saved state lives in these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, null, null, null, null, this);
    }
}
