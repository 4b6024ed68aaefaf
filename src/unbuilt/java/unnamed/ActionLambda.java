/*
 * Runs one of three actions on its owner node, chosen by the kind byte fixed at construction: 0
 * refreshes the position and returns the unit value, 1 boxes the cached position, and any other
 * kind converts the current coordinates to a root position.
 */
package unnamed;

public final class ActionLambda implements Supplier {
   public final byte kind;
   public final PositionedNode owner;


   public ActionLambda(PositionedNode owner, byte type) {
      this.kind = type;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      Object it;
      switch (ActionLambda.this.kind) {
         case 0:
            ActionLambda.this.owner.updatePosition();
            it = UnitValue.INSTANCE;
            break;
         case 1:
            it = new LongHolder(ActionLambda.this.owner.cachedPosition);
            break;
         default:
            NodeCoordinates coordinates = (NodeCoordinates)(ActionLambda.this.owner.coordinates.getValue());
            // When no coordinates are present, the fixed constant is boxed in place of a converted
            // position.
            long position = coordinates != null ? coordinates.toRootPosition(0L) : 9205357640488583168L;
            it = new LongHolder(position);
            break;
      }

      return it;
   }
}
