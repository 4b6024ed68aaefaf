/*
 * Finds a ComponentProvider for a Class and reports whether one exists.
 */
package unnamed;

public interface ComponentLookup {
   ComponentProvider getProvider(final Class type);

   boolean hasProvider(final Class type);
}
