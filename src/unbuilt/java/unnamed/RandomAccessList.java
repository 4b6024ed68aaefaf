/*
 * Abstract list base that adds the RandomAccess marker, signalling fast indexed access, to
 * BaseList.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends BaseList implements RandomAccess, ListMarker {
}
