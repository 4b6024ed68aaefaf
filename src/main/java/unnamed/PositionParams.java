/*
 * Plain mutable holder of two int fields and one float, with no methods or checks.
 */
package unnamed;

public final class PositionParams {
    public int x;
    public int y;
    public float value;
}
