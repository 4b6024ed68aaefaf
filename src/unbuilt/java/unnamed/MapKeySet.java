/*
 * Key-set view over a KeyIndexMap. Membership asks the map, while iteration, copying and the
 * collection view come from the paired key list, and size reads the map's size field.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends ImmutableSetBase {
    public final transient KeyIndexMap map;
    public final transient ImmutableListBase keyList;

    public MapKeySet(KeyIndexMap map, ImmutableListBase keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final int copyTo(Object[] objArr) {
        return this.keyList.copyTo(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only when the lookup returns non-null. keyList and map must
        // describe the same keys, or size and iteration disagree.
        return this.map.get(obj) != null;
    }

    @Override
    public final ImmutableCollectionBase asCollection() {
        return this.keyList;
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
