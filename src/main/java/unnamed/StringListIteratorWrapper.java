/*
 * Forwards every navigation call to the wrapped delegate and casts each element it returns to
 * String, so a non-String element fails with ClassCastException. add, set and remove always throw
 * UnsupportedOperationException, which makes this a read-only view.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIteratorWrapper implements ListIterator {
   /**
    * No constructor assigns this, so it must be set before any navigation call; a null delegate
    * throws NullPointerException.
    */
   public ListIterator delegate;

   public void add(Object o) {
      String value = (String)o;
      throw new UnsupportedOperationException();
   }

   public boolean hasNext() {
      return StringListIteratorWrapper.this.delegate.hasNext();
   }

   public boolean hasPrevious() {
      return StringListIteratorWrapper.this.delegate.hasPrevious();
   }

   public Object next() {
      return (String)StringListIteratorWrapper.this.delegate.next();
   }

   public int nextIndex() {
      return StringListIteratorWrapper.this.delegate.nextIndex();
   }

   public Object previous() {
      return (String)StringListIteratorWrapper.this.delegate.previous();
   }

   public int previousIndex() {
      return StringListIteratorWrapper.this.delegate.previousIndex();
   }

   public void remove() {
      throw new UnsupportedOperationException();
   }

   public void set(Object o) {
      String value = (String)o;
      throw new UnsupportedOperationException();
   }
}
