/*
 * Growable array-backed list of objects. Positions 0 up to size hold the contents, and the
 * remaining slots up to the array length are spare capacity. Every insert first makes room through
 * grow, which at least doubles the array, then shifts the tail right with System.arraycopy.
 * Removals shift the tail left and null the freed slots, so the array keeps no stale references.
 * asList returns one cached ListView over this same buffer. Indices are not range-checked here, so
 * callers must pass values from 0 to size.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList implements RandomAccess {
    /**
     * The given array is used as storage without copying; its length is the starting capacity.
     */
    public Object[] elements;
    public int size;
    /**
     * Created on first asList and reused afterwards.
     */
    public ListView listView;

    public ObjectArrayList(Object[] elements) {
        this.elements = elements;
        this.size = 0;
    }

    /**
     * Moves the elements from index onward up one slot before storing. For example, inserting at 1
     * into [a, b, c] copies b and c to slots 2 and 3, giving [a, x, b, c]. An index above size
     * makes arraycopy throw.
     */
    public final void insertAt(int index, Object element) {
        int newSize = this.size + 1;
        if (this.elements.length < newSize) {
            grow(newSize);
        }
        Object[] elements = this.elements;
        int size = this.size;
        if (index != size) {
            System.arraycopy(elements, index, elements, index + 1, size - index);
        }
        elements[index] = element;
        this.size++;
    }

    /**
     * Appends without shifting anything, since the new slot is always at size.
     */
    public final void add(Object element) {
        int newSize = this.size + 1;
        if (this.elements.length < newSize) {
            grow(newSize);
        }
        Object[] elements = this.elements;
        int size = this.size;
        elements[size] = element;
        this.size = size + 1;
    }

    /**
     * An empty source returns at once without growing. Otherwise the tail moves up by the source
     * size and the source's first size elements are copied in one block.
     */
    public final void insertBuffer(int startIndex, ObjectArrayList source) {
        int sourceSize = source.size;
        if (sourceSize == 0) {
            return;
        }
        int newSize = this.size + sourceSize;
        if (this.elements.length < newSize) {
            grow(newSize);
        }
        Object[] elements = this.elements;
        int size = this.size;
        if (startIndex != size) {
            System.arraycopy(elements, startIndex, elements, startIndex + sourceSize, size - startIndex);
        }
        System.arraycopy(source.elements, 0, elements, startIndex, sourceSize);
        this.size += sourceSize;
    }

    /**
     * Elements are read through get(i), so this suits random-access lists. An empty list changes
     * nothing.
     */
    public final void insertList(int startIndex, List source) {
        if (source.isEmpty()) {
            return;
        }
        int count = source.size();
        int newSize = this.size + count;
        if (this.elements.length < newSize) {
            grow(newSize);
        }
        Object[] elements = this.elements;
        int size = this.size;
        if (startIndex != size) {
            System.arraycopy(elements, startIndex, elements, startIndex + count, size - startIndex);
        }
        int sourceSize = source.size();
        for (int i = 0; i < sourceSize; i++) {
            elements[startIndex + i] = source.get(i);
        }
        this.size += count;
    }

    /**
     * Returns false and changes nothing for an empty collection; otherwise it returns true.
     * Elements are written in iteration order starting at startIndex.
     */
    public final boolean insertCollection(int startIndex, Collection source) {
        boolean empty = source.isEmpty();
        int offset = 0;
        if (empty) {
            return false;
        }
        int count = source.size();
        int newSize = this.size + count;
        if (this.elements.length < newSize) {
            grow(newSize);
        }
        Object[] elements = this.elements;
        int size = this.size;
        if (startIndex != size) {
            System.arraycopy(elements, startIndex, elements, startIndex + count, size - startIndex);
        }
        for (Object element : source) {
            int next = offset + 1;
            // offset only turns negative if the int counter overflows, in which case
            // throwIndexOverflow is called before any slot is written.
            if (offset < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            elements[offset + startIndex] = element;
            offset = next;
        }
        this.size += count;
        return true;
    }

    public final List asList() {
        ListView listView = this.listView;
        if (listView == null) {
            listView = new ListView(this, (byte) 1);
            this.listView = listView;
        }
        return listView;
    }

    /**
     * Nulls every used slot but keeps the array, so capacity stays for reuse.
     */
    public final void clear() {
        Object[] elements = this.elements;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            elements[i] = null;
        }
        this.size = 0;
    }

    /**
     * Walks from index 0 and stops at the first element that areEqual matches. Reaching size minus
     * 1 without a match returns false, and an empty list returns false at once.
     */
    public final boolean contains(Object object) {
        int elementIndex = this.size - 1;
        if (elementIndex >= 0) {
            for (int i = 0; !StringUtils2.areEqual(this.elements[i], object); i++) {
                if (i == elementIndex) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the first matching position, or -1 when nothing matches.
     */
    public final int indexOf(Object object) {
        Object[] elements = this.elements;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (StringUtils2.areEqual(object, elements[i])) {
                return i;
            }
        }
        return -1;
    }

    public final boolean remove(Object object) {
        int index = indexOf(object);
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    /**
     * Moves the later elements down one slot, then nulls the old last slot. Removing index 1 from
     * [a, b, c] gives [a, c] with slot 2 nulled.
     */
    public final Object removeAt(int i) {
        Object[] elements = this.elements;
        Object objs = elements[i];
        int size = this.size;
        if (i != size - 1) {
            int index = i + 1;
            System.arraycopy(elements, index, elements, i, size - index);
        }
        elements[--this.size] = null;
        return objs;
    }

    /**
     * Removes fromIndex up to but not including toIndex. For size 5, from 1 and to 3, elements 3
     * and 4 move to slots 1 and 2, slots 3 and 4 are nulled, and size becomes 3. An empty or
     * reversed range does nothing.
     */
    public final void removeRange(int fromIndex, int toIndex) {
        if (toIndex > fromIndex) {
            int size = this.size;
            if (toIndex < size) {
                Object[] objs = this.elements;
                System.arraycopy(objs, toIndex, objs, fromIndex, size - toIndex);
            }
            int oldSize = this.size;
            int newSize = oldSize - (toIndex - fromIndex);
            int last = oldSize - 1;
            if (newSize <= last) {
                int index = newSize;
                while (true) {
                    this.elements[index] = null;
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
            this.size = newSize;
        }
    }

    /**
     * The new capacity is the larger of minCapacity and twice the old one. An empty array asked
     * for 1 slot becomes length 1, and a length 4 array asked for 5 becomes length 8.
     */
    public final void grow(int minCapacity) {
        Object[] objs = this.elements;
        int oldCapacity = objs.length;
        Object[] grown = new Object[Math.max(minCapacity, oldCapacity * 2)];
        System.arraycopy(objs, 0, grown, 0, oldCapacity);
        this.elements = grown;
    }
}
