/*
 * Subtype of Density2 that adds no members of its own.
 */
package unnamed;

public interface ComposeMarker extends Density2 {
}
