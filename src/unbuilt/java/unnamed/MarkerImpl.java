/*
 * Implements Marker with an empty body, adding no members or behavior.
 */
package unnamed;

public final class MarkerImpl implements Marker {
}
