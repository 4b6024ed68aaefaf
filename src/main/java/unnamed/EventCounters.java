/*
 * Process-wide counters that a single recording switch gates. startCollecting zeroes all eleven
 * counters and sets isCollecting. While recording is on, recordEvent adds a positive count to one
 * of two counters, picked by the event's ordinal. snapshotCounters reads and zeroes each counter
 * and returns the values as one CounterSnapshot. Every counter is an AtomicInteger, so a single
 * update needs no lock, but recordEvent still takes the shared lock around its isCollecting check.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * These are process-wide counters. recordEvent only adds to autoRead and duplicate; AnalyticsEvents
 * adds to the others under the lock.
 */
public abstract class EventCounters {
   /**
    * Monitor that recordEvent holds while it checks isCollecting and adds; it is public, so other
    * classes can synchronize on the same object.
    */
   public static final Object lock = new Object();
   /**
    * False until startCollecting sets it; while it is false recordEvent counts nothing and
    * returns.
    */
   public static boolean isCollecting;
   public static final AtomicInteger postedClearable = new AtomicInteger();
   public static final AtomicInteger postedOngoing = new AtomicInteger();
   public static final AtomicInteger postedOther = new AtomicInteger();
   public static final AtomicInteger removedByUser = new AtomicInteger();
   public static final AtomicInteger removedBySystem = new AtomicInteger();
   public static final AtomicInteger removedByNorg = new AtomicInteger();
   public static final AtomicInteger removedUnknown = new AtomicInteger();
   public static final AtomicInteger inserted = new AtomicInteger();
   public static final AtomicInteger duplicate = new AtomicInteger();
   public static final AtomicInteger autoRead = new AtomicInteger();
   public static final AtomicInteger sensitive = new AtomicInteger();

   /**
    * Worked example with recording on: an event of ordinal 3 and count 5 adds 5 to duplicate, and
    * ordinal 0 with count 2 adds 2 to autoRead. Ordinal 1 is accepted and ignored, and a count of
    * zero or less changes nothing for any ordinal up to 6.
    */
   public static void recordEvent(CountedEvent event, int count) {
      synchronized(lock) {
         if (isCollecting) {
            switch(event.ordinal()) {
               case 0:
                  if (count > 0) {
                     autoRead.addAndGet(count);
                  }
                  break;
               case 1:
                  break;
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
                  if (count > 0) {
                     duplicate.addAndGet(count);
                  }
                  break;
               default:
                  // Any ordinal above 6 throws, but only while recording is on.
                  throw new kotlin.NoWhenBranchMatchedException();
            }
            return;
         }
      }
   }

   // Clears the counters and turns recording on
   public static void startCollecting() {
      // The reset comes before the flag is set, so events recorded once recording starts land on
      // zeroed counters.
      resetCounters();
      isCollecting = true;
   }

   /**
    * Zeroes all eleven counters without touching isCollecting, so recording carries on if it was
    * already on.
    */
   public static void resetCounters() {
      postedClearable.set(0);
      postedOngoing.set(0);
      postedOther.set(0);
      removedByUser.set(0);
      removedBySystem.set(0);
      removedByNorg.set(0);
      removedUnknown.set(0);
      inserted.set(0);
      duplicate.set(0);
      autoRead.set(0);
      sensitive.set(0);
   }

   // Takes and clears all counters; null when nothing was counted
   public static CounterSnapshot snapshotCounters() {
      // Each getAndSet reads and zeroes one counter atomically, but the eleven calls are separate
      // steps. An add that arrives between two of them is kept for the next snapshot rather than
      // lost.
      int pending = postedClearable.getAndSet(0);
      int connect = postedOngoing.getAndSet(0);
      int read = postedOther.getAndSet(0);
      int write = removedByUser.getAndSet(0);
      int close = removedBySystem.getAndSet(0);
      int errors = removedByNorg.getAndSet(0);
      int retries = removedUnknown.getAndSet(0);
      int timeouts = inserted.getAndSet(0);
      int network = duplicate.getAndSet(0);
      int cache = autoRead.getAndSet(0);
      int other = sensitive.getAndSet(0);
      CounterSnapshot snapshot = new CounterSnapshot(pending, connect, read, write, close, errors, retries, timeouts, network, cache, other);
      // The snapshot is built before the all-zero test; for example, autoRead alone at 3 gives a
      // snapshot whose tenth value is 3 and whose others are 0.
      return pending == 0 && connect == 0 && read == 0 && write == 0 && close == 0 && errors == 0
            && retries == 0 && timeouts == 0 && network == 0 && cache == 0 && other == 0 ? null : snapshot;
   }
}
