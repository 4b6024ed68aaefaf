package unnamed;

/**
 * Suspend-style call that takes a string, a function and the caller's continuation frame.
 */
public interface TaskRunner {
    Object run(String str, UnaryFunction function1, ContinuationFrame continuation);
}
