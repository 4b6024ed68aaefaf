/*
 * Supplies a new ArrayList with initial capacity 2 on each get call, and is serializable.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements ValueSupplier, Serializable {
   @Override
   public final Object get() {
      return new ArrayList<>(2);
   }
}
