/*
 * A Runnable that sends one bandwidth event with code 1006 through the owner's event queue when it
 * runs. The code and the start and end times come from the constructor. The event time comes from
 * a period key picked by bo1.y, or from null when the tracker has no periods.
 */
package unnamed;

public final class DelayedSender implements Runnable {
   public final BandwidthListener owner;
   public final int code;
   public final long endTime;
   public final long startTime;

   public DelayedSender(BandwidthListener owner, int code, long startTime, long endTime) {
      this.owner = owner;
      this.code = code;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   @Override
   public final void run() {
      EventQueue queue = this.owner.eventQueue;
      PeriodTracker tracker = queue.periodTracker;
      // Checks for emptiness first, so bo1.y is called only on a non-empty period set.
      QueueEntry entry = queue.eventTimeFor(((CueSet)tracker.periods).isEmpty() ? null : (QueueKey)bo1.y((CueSet)tracker.periods));
      queue.send(entry, 1006, new BandwidthEvent(entry, this.code, this.startTime, this.endTime));
   }
}
