/*
 * Abstract modifiable list base that is marked RandomAccess; its constructor passes false to the
 * superclass.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends dramerex.j implements RandomAccess, ModifiableList {
   protected AbstractRandomList() {
      super(false);
   }
}
