/*
 * Extends ValueFlow with one method that stores a new value.
 */
package unnamed;

public interface ValueSetter2 extends ValueFlow {
    void setValue(Object value);
}
