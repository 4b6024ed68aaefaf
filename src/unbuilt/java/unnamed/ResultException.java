/*
 * Checked exception that wraps a cause and carries an OperationResult for the code that catches
 * it.
 */
package unnamed;

/**
 * Exception carrying an [OperationResult].
 */
public final class ResultException extends Exception {
    public final OperationResult result;

    public ResultException(Exception cause, OperationResult result) {
        super(cause);
        this.result = result;
    }
}
