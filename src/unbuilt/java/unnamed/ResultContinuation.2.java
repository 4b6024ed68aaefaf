package unnamed;

import android.content.Context;

import java.io.File;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public Throwable error;
    public Context context;
    public File file;
    public DispatcherProvider callback;
    public TargetHolder target;
    public final ImportanceEvaluator owner;
    public int label;

    public ResultContinuation(ImportanceEvaluator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.evaluate(null, null, null, this);
    }
}
