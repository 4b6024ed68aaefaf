/*
 * A one-element collection around d: size, contains, hashCode, iterator and toString all answer
 * from that single element. a writes the element into slot 0 of the caller's array and returns 1.
 * d() builds a one-element array, checks that slot for null, and hands the array to pd8.o.
 */
package unnamed;

import java.util.Iterator;

public final class ef8 extends be8 {
    public final transient Object d;

    public ef8(Object element) {
        this.d = element;
    }

    @Override
    public final int a(Object[] target) {
        target[0] = this.d;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.d.equals(obj);
    }

    @Override
    public final pd8 d() {
        Object[] elements = {this.d};
        for (int i = 0; i < 1; i++) {
            sc8 emptyIterator = pd8.b;
            if (elements[i] == null) {
                mn5.q(yg7.i(i, "at index "));
                return null;
            }
        }
        return pd8.o(1, elements);
    }

    @Override
    public final int hashCode() {
        return this.d.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new ge8(this.d);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return qd7.m("[", this.d.toString(), "]");
    }
}
