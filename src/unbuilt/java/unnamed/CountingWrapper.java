/*
 * Final subclass that only passes an int to its base class.
 */
package unnamed;

public final class CountingWrapper extends IntValueBase {
    public CountingWrapper(int value) {
        super(value);
    }
}
