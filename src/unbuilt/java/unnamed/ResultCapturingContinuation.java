/*
 * Continuation for BundleHandlers.handle: on resume it saves the result, sets the sign bit of
 * label, then re-enters handle.
 */
package unnamed;

public final class ResultCapturingContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return BundleHandlers.handle(null, null, this);
   }

   public ResultCapturingContinuation(Continuation continuation) {
      super(continuation);
   }
}
