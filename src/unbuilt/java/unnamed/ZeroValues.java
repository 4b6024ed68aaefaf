/*
 * Shared zero constants: int 0 and a long packed from four zeros.
 */
package unnamed;

public abstract class ZeroValues {
    public static final int ZERO_INT = 0;
    public static final long ZERO_SIZE = NotificationUiKt.packInts(0, 0, 0, 0);

}
