/*
 * Marker type combining Set with ReadOnlyMarker that declares no members of its own.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface SetView extends Set, Collection, ReadOnlyMarker {
}
