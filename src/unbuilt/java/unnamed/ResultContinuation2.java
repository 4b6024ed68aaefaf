/*
 * Continuation that records the value it is resumed with, sets the sign bit of label, and
 * re-enters the owning KeyHandler's handle with itself.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationBase {
   public Object result;
   public Object resultValue;
   public int label;
   public final KeyHandler owner;

   public ResultContinuation2(KeyHandler owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.resultValue = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.handle(this);
   }
}
