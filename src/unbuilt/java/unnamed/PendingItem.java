/*
 * A mutable holder that pairs a fixed ScopeUpdate source with a changeable position and payload.
 */
package unnamed;

public final class PendingItem {
   public final ScopeUpdate source;
   public int position;
   public Object payload;

   public PendingItem(ScopeUpdate source, int position, Object payload) {
      this.source = source;
      this.position = position;
      this.payload = payload;
   }
}
