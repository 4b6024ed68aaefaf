package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException {

    /**
     * Marked transient, so the job is dropped when the exception is serialized.
     */
    public final transient JobHandle cause;

    public CancelledException(String message, JobImpl job) {
        super(message);
        this.cause = job;
    }
}
