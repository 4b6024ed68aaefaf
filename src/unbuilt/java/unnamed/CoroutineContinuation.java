package unnamed;

public final class CoroutineContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final SuspendingTask owner;

   public CoroutineContinuation(SuspendingTask owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Setting the sign bit of label marks the execute call as a resumption.
      this.label |= Integer.MIN_VALUE;
      // Whatever execute returns, a result or the suspension marker, is passed back.
      return this.owner.execute(null, this);
   }
}
