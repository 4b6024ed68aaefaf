/*
 * A cancellation exception that keeps the coroutine job it came from in a transient field, so Java
 * serialization leaves the job out.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException {

    public final transient Job cause;

    public CancelledException(String message, JobSupport job) {
        super(message);
        this.cause = job;
    }
}
