/*
 * ThrowableBase subclass that only carries the given throwable as its cause.
 */
package unnamed;

public final class ThrowableWrapper extends ThrowableBase {
    public ThrowableWrapper(Throwable cause) {
        super(cause);
    }
}
