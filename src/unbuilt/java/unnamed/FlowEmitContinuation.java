/*
 * Resumes a suspended emit on flow. invokeSuspend stores the resumed result, sets label's sign bit
 * to mark resumption, and re-enters emit with this continuation.
 */
package unnamed;

public final class FlowEmitContinuation extends ContinuationImpl {
  public Object result;
  public final SettingsMapper flow;
  public int label;

  public FlowEmitContinuation(SettingsMapper flowMapService, Continuation2 completion) {
    super(completion);
    this.flow = flowMapService;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.flow.emit(null, this);
  }
}
