/*
 * Presents a MutableMapImpl as a live Set of either its entries or its keys, chosen by kind.
 * Lookups, clearing and removals go straight to the backing map, so changes through the view show
 * in the map at once. Insertion is refused in both modes. New mappings must be added through the
 * map itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapSetView extends BaseMutableSet {
    // 0: entry view of the map, otherwise key view
    public final int kind;
    public final MutableMapImpl map;

    public MapSetView(int i, MutableMapImpl mutableMapImpl) {
        super(0);
        this.kind = i;
        this.map = mutableMapImpl;
    }

    @Override
    public final int getSize() {
        // Both kinds report the map's size, because each key has exactly one entry.
        switch (this.kind) {
            case 0:
                break;
            default:
                return this.map.size;
        }
        return this.map.size;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                break;
            default:
                this.map.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Object key = ((Map.Entry) obj).getKey();
                MutableMapImpl mutableMapImpl = this.map;
                Object obj2 = mutableMapImpl.get(key);
                // A non-null stored value is compared with the entry's value using equals.
                if (obj2 != null) {
                    return obj2.equals(((Map.Entry) obj).getValue());
                }
                // A null lookup result is ambiguous: the key may be absent, or it may map to null.
                // The entry counts as present only if its own value is null and the key exists.
                // For example, (k, null) gives true when k maps to null and false when k is
                // missing.
                if (!(((Map.Entry) obj).getValue() == null) || !mutableMapImpl.containsKey(((Map.Entry) obj).getKey())) {
                    return false;
                }
                return true;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new EntryIterator(this.map);
            default:
                MutableMapImpl mutableMapImpl = this.map;
                // Each call to iterator builds a fresh array of eight slot objects, so separate
                // key iterators share no slot state.
                IteratorSlot[] iteratorSlotArr = new IteratorSlot[8];
                for (int i = 0; i < 8; i++) {
                    iteratorSlotArr[i] = new IteratorSlotImpl(1);
                }
                return new LocalChain(mutableMapImpl, iteratorSlotArr);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Object key = ((Map.Entry) obj).getKey();
                Object value = ((Map.Entry) obj).getValue();
                // Passes both the key and the value to the map's two-argument remove and returns
                // that call's result.
                return this.map.remove(key, value);
            default:
                MutableMapImpl mutableMapImpl = this.map;
                // The key is checked first so the boolean result reports whether a key existed. A
                // removed value of null could not show that.
                if (!mutableMapImpl.containsKey(obj)) {
                    return false;
                }
                mutableMapImpl.remove(obj);
                return true;
        }
    }
}
