package unnamed;

/**
 * Receives an exception together with the context it was raised in, and may rethrow it.
 */
public interface CoroutineErrorHandler extends sf1 {
    void handleException(uf1 context, Throwable exception) throws Throwable;
}
