/*
 * Static helpers that each throw a standard unchecked exception with the given message, so none of
 * them ever returns normally.
 */
package unnamed;

public abstract class Failures {
    public static final void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * Declared to return Void so a call can stand where an expression is expected, though it
     * throws before returning anything.
     */
    public static final Void throwIllegalStateNothing(String str) {
        throw new IllegalStateException(str);
    }

    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    /**
     * Same as throwIllegalArgument, but typed as Void for use inside an expression.
     */
    public static final Void throwIllegalArgumentNothing(String str) {
        throw new IllegalArgumentException(str);
    }
}
