/*
 * An unchecked exception with three constructors: no arguments, message plus cause, or cause only,
 * each passed straight to RuntimeException.
 */
package unnamed;

public final class WrappedException extends RuntimeException {

    public WrappedException() {}

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
