/*
 * Wraps another future and forwards every call to it unchanged: listener registration, cancel,
 * both get forms, state checks and toString. It adds no state or behaviour of its own, so blocking
 * and exceptions from get come straight from the delegate.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureDelegate extends be2 {

   public final im3 delegate;

   public ListenableFutureDelegate(im3 delegate) {
      // getClass makes a null delegate fail here with NullPointerException instead of on the first
      // forwarded call.
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final void a(Runnable listener, Executor executor) {
      this.delegate.a(listener, executor);
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      return this.delegate.cancel(mayInterruptIfRunning);
   }

   @Override
   public final Object get() throws InterruptedException, ExecutionException {
      return this.delegate.get();
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.delegate.get(timeout, unit);
   }

   @Override
   public final boolean isCancelled() {
      return this.delegate.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.delegate.isDone();
   }

   @Override
   public final String toString() {
      return this.delegate.toString();
   }
}
