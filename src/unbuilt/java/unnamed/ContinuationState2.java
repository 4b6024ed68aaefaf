/*
 * A continuation frame that stores the value it is resumed with, sets the top bit of stateFlags,
 * and re-enters owner.resume with itself as the continuation.
 */
package unnamed;

public final class ContinuationState2 extends ContinuationBase {

   public int stateFlags;
   public final ObserverHolder owner;
   public PendingState pendingState;
   public String label;
   public Object lastResult;


   public ContinuationState2(ObserverHolder owner, Continuation2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastResult = result;
      this.stateFlags |= Integer.MIN_VALUE;
      ObserverHolder owner = this.owner;
      return owner.resume((Object)null, (Continuation2)this);
   }
}
