/*
 * Wraps an ExecutorService and sends execute, shutdown, termination and status calls straight to
 * it; methods not overridden here come from DelegatingExecutorBase.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ForwardingExecutorService extends DelegatingExecutorBase {

   
   public final ExecutorService executor;

   
   public ForwardingExecutorService(ExecutorService forward) {
      // getClass throws NullPointerException for a null executor, so construction fails at once
      // rather than on the first forwarded call.
      forward.getClass();
      this.executor = forward;
   }

   
   @Override
   public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return this.executor.awaitTermination(timeout, unit);
   }

   
   @Override
   public final void execute(Runnable command) {
      this.executor.execute(command);
   }

   
   @Override
   public final boolean isShutdown() {
      return this.executor.isShutdown();
   }

   
   @Override
   public final boolean isTerminated() {
      return this.executor.isTerminated();
   }

   
   @Override
   public final void shutdown() {
      this.executor.shutdown();
   }

   
   @Override
   public final List<Runnable> shutdownNow() {
      return this.executor.shutdownNow();
   }

   
   @Override
   public final String toString() {
      // Appends the wrapped executor's string, in square brackets, to the inherited form.
      return super.toString() + "[" + this.executor + "]";
   }
}
