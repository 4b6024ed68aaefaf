/*
 * Single-method contract for objects that can hand back an error Throwable.
 */
package unnamed;

public interface ThrowableProvider {
    Throwable getError();
}
