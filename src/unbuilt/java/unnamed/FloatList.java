/*
 * A random-access float list base that exposes its backing array and leaves appending and capacity
 * growth to subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class FloatList extends AbstractFloatCollection implements RandomAccess {
   public float[] elements;

   public abstract void addFloat(float value);

   public abstract void ensureCapacity(int capacity);
}
