/*
 * Continuation that stores the resumed result and re-enters whichever of its two owners created
 * it, a ResultSource or an ImportanceEvaluator. Each constructor sets one owner and leaves the
 * other null, and invokeSuspend uses that null check to pick the target.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Hands itself back to owner.resume with the latest result each time the suspended call resumes,
 * or to the importance evaluator's evaluate.
 */
public final class ResultContinuation extends SuspendContinuation {
    public final ResultSource owner;
    public final ImportanceEvaluator evaluator;
    public int label;
    public Object result;
    public Throwable error;
    public Context context;
    public File file;
    public DispatcherProvider callback;
    public TargetHolder target;

    public ResultContinuation(ResultSource owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
        this.evaluator = null;
    }

    public ResultContinuation(ImportanceEvaluator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = null;
        this.evaluator = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the other bits of label are kept and label reads negative
        // when the owner is re-entered.
        this.label |= 0x80000000;
        if (this.evaluator != null) {
            // The evaluator is called with null for its first three arguments and this object as
            // the last.
            return this.evaluator.evaluate(null, null, null, this);
        }
        return this.owner.resume(this);
    }
}
