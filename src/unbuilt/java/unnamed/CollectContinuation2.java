/*
 * Resumption state for a suspended collect on SourceFlow: invokeSuspend saves the result, flags
 * the resume, and re-enters collect with a null collector and itself.
 */
package unnamed;

public final class CollectContinuation2 extends ContinuationBase {
   public Object result;
   public int state;
   public final SourceFlow flow;

   public CollectContinuation2(SourceFlow flow, ContinuationRef completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumed call
      state |= Integer.MIN_VALUE;
      return flow.collect(null, this);
   }
}
