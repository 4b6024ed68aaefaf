/*
 * Continuation frame for a constraint-tracking worker; it saves the resumed result and calls back
 * into the worker's e method with itself.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerContinuation extends ContinuationFrame {
   public ResultHolder holder;
   public Object result;
   public int label;
   public final ConstraintTrackingWorker worker;

   public WorkerContinuation(ConstraintTrackingWorker worker, ContinuationFrame completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering, keeping the lower bits intact.
      this.label |= Integer.MIN_VALUE;
      return this.worker.e(this);
   }
}
