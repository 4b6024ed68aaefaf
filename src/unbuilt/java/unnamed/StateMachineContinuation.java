/*
 * Continuation for runRequest's suspend state machine. It stores the resumed result, the state
 * label and fields that keep locals across suspension. Resuming re-enters runRequest, passing this
 * object as the last argument.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationImpl {
    public final ImageRequestRunner owner;
    public Object result;
    public int label;
    public ImageContext spilledSource;
    public ImageSource spilledHolder;
    public WidgetSettings2 spilledFlow;
    public Cursor2 spilledKey;
    public Object spilledValue;
    public int spilledIndex;

    public StateMachineContinuation(ImageRequestRunner owner, ContinuationImpl parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label and keeps its lower bits; for example, label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // All other arguments are null, so runRequest's only input here is this continuation with
        // its stored result and fields.
        return this.owner.runRequest(null, null, null, null, null, this);
    }
}
