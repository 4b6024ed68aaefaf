/*
 * Iterator over a delegate that passes each element from next through the subclass's transform;
 * hasNext and remove go straight to the delegate.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {

    public final Iterator delegate;

    public TransformingIterator(Iterator iterator) {
        // Fails fast with NullPointerException on a null iterator.
        iterator.getClass();
        this.delegate = iterator;
    }

    public abstract Object transform(Object element);

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
