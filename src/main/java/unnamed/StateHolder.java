/*
 * A plain mutable holder for a public int count and a public boolean flag.
 */
package unnamed;

public final class StateHolder {
    public int count;
    public boolean flag;
}
