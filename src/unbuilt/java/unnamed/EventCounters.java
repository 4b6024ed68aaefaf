package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * These are process-wide counters. recordEvent only adds to cacheCount and networkCount; the other
 * counters are only ever cleared.
 */
public abstract class EventCounters {
   public static final Object lock = new Object();
   public static boolean enabled;
   public static final AtomicInteger pendingCount = new AtomicInteger();
   public static final AtomicInteger connectCount = new AtomicInteger();
   public static final AtomicInteger readCount = new AtomicInteger();
   public static final AtomicInteger writeCount = new AtomicInteger();
   public static final AtomicInteger closeCount = new AtomicInteger();
   public static final AtomicInteger errorCount = new AtomicInteger();
   public static final AtomicInteger retryCount = new AtomicInteger();
   public static final AtomicInteger timeoutCount = new AtomicInteger();
   public static final AtomicInteger networkCount = new AtomicInteger();
   public static final AtomicInteger cacheCount = new AtomicInteger();
   public static final AtomicInteger otherCount = new AtomicInteger();

   public static void recordEvent(AnalyticsEvent event, int count) {
      synchronized(lock) {
         // While recording is disabled, every event is dropped silently, including ordinals that
         // would otherwise throw.
         if (enabled) {
            switch(event.ordinal()) {
               case 0:
                  // Zero and negative counts are ignored, so recording never lowers a counter.
                  if (count > 0) {
                     cacheCount.addAndGet(count);
                  }
                  break;
               case 1:
                  // Ordinal 1 is accepted but never counted.
                  break;
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
                  if (count > 0) {
                     networkCount.addAndGet(count);
                  }
                  break;
               default:
                  // Any ordinal above 6 throws, but only while recording is enabled.
                  throw new IllegalStateFailure((byte) 3);
            }
            return;
         }
      }
   }

   /**
    * Each counter is cleared on its own and without the lock, so an increment made during a reset
    * may remain afterwards.
    */
   public static void resetCounters() {
      pendingCount.set(0);
      connectCount.set(0);
      readCount.set(0);
      writeCount.set(0);
      closeCount.set(0);
      errorCount.set(0);
      retryCount.set(0);
      timeoutCount.set(0);
      networkCount.set(0);
      cacheCount.set(0);
      otherCount.set(0);
   }

   // Takes and clears all counters; null when nothing was counted
   public static CounterSnapshot snapshotCounters() {
      // getAndSet reads and clears in one step. An increment that lands between two of these calls
      // goes into the next snapshot and is never lost.
      int pending = pendingCount.getAndSet(0);
      int connect = connectCount.getAndSet(0);
      int read = readCount.getAndSet(0);
      int write = writeCount.getAndSet(0);
      int close = closeCount.getAndSet(0);
      int errors = errorCount.getAndSet(0);
      int retries = retryCount.getAndSet(0);
      int timeouts = timeoutCount.getAndSet(0);
      int network = networkCount.getAndSet(0);
      int cache = cacheCount.getAndSet(0);
      int other = otherCount.getAndSet(0);
      CounterSnapshot snapshot = new CounterSnapshot(pending, connect, read, write, close, errors, retries, timeouts, network, cache, other);
      return pending == 0 && connect == 0 && read == 0 && write == 0 && close == 0 && errors == 0
            && retries == 0 && timeouts == 0 && network == 0 && cache == 0 && other == 0 ? null : snapshot;
   }
}
