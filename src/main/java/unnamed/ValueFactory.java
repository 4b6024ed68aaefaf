/*
 * Declares a one-method callback that returns a new or existing object.
 */
package unnamed;

public interface ValueFactory {
    Object createValue();
}
