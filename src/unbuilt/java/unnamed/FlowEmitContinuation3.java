/*
 * Suspension frame for SettingsFlowMapper.emit. When resumed, it records the result, sets the top
 * bit of label and calls emit again with a null value and itself.
 */
package unnamed;

public final class FlowEmitContinuation3 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SettingsFlowMapper flow;

   public FlowEmitContinuation3(SettingsFlowMapper flow, Continuation2 continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
