/*
 * Insertion-ordered value map, created either empty or as a LinkedHashMap copy of a
 * FrozenValueMap's values.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedValueMap {
    public final LinkedHashMap values;

    public OrderedValueMap() {
        this.values = new LinkedHashMap();
    }

    public OrderedValueMap(FrozenValueMap other) {
        this.values = MapCopies.toLinkedMap(other.values);
    }
}
