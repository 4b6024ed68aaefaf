/*
 * Holds the state of a suspended waitMillis call on its owner. invokeSuspend stores the resume
 * value, sets the sign bit of label (label 1 becomes Integer.MIN_VALUE + 1), and calls waitMillis
 * again with 0 and this continuation.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImpl {
   public int label;
   public final ReviewManager owner;
   public Object result;

   public ResumableContinuation(ReviewManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.waitMillis(0L, this);
   }
}
