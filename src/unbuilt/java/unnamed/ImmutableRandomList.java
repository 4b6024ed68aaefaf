/*
 * Marks read-only list subclasses as supporting fast indexed access.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomList extends ReadOnlyListBase implements RandomAccess {
}
