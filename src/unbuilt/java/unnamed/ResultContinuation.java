package unnamed;

/**
 * Hands itself back to owner.resume with the latest result each time the suspended call resumes.
 */
public final class ResultContinuation extends SuspendContinuation {
    public final ResultSource owner;
    public int label;
    public Object result;

    public ResultContinuation(ResultSource owner, SuspendContinuation completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits, then passes itself to owner.resume.
        this.label |= 0x80000000;
        return this.owner.resume(this);
    }
}
