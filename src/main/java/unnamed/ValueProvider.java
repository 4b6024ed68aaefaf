/*
 * Supplies one value on demand through its single no-argument method.
 */
package unnamed;

public interface ValueProvider {
   Object get();
}
