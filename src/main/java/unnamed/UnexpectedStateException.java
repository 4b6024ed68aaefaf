/*
 * Unchecked exception that passes its message straight to RuntimeException.
 */
package unnamed;

public final class UnexpectedStateException extends RuntimeException {
    public UnexpectedStateException(final String msg) {
        super(msg);
    }
}
