/*
 * Tracks one timed span registered with a ResolveRegistry and splits its elapsed time among the
 * labels it carries. Time spent under the current label is added to labelDurations on each
 * switchLabel and on stop. Both methods lock the tracker, so spans sharing one registry update it
 * one at a time. Once stop sets endTime, both methods return at once, so a span stops only once
 * and its durations are fixed from then on.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class TraceSpan {

    public int flags;

    public final ResolveRegistry tracker;

    public final ResolveKind kind;

    public final long id;

    public final long startTime;

    public final long parentId;

    public final int depth;

    public String label;

    public final String initialLabel;

    /**
     * Null while the span is open; only stop sets it, and that one value also serves as the closed
     * flag.
     */
    public Long endTime;

    /**
     * Starts equal to startTime and is reset to the switch time on every switchLabel, so each
     * interval is measured from the last label change.
     */
    public long labelStartTime;

    /**
     * The LinkedHashMap keeps labels in the order they were first recorded. A label used more than
     * once keeps one summed total.
     */
    public final LinkedHashMap labelDurations;

    public TraceSpan(ResolveRegistry tracker, ResolveKind kind, long id, long startTime, long parentId, int depth, String label) {

        this.tracker = tracker;
        this.kind = kind;
        this.id = id;
        this.startTime = startTime;
        this.parentId = parentId;
        this.depth = depth;
        this.label = label;
        this.initialLabel = label;
        this.labelStartTime = startTime;
        this.labelDurations = new LinkedHashMap();
    }

    public final void stop() {
        ResolveRegistry tracker = this.tracker;
        synchronized (tracker) {
            // A second stop would otherwise add time twice and touch the registry again.
            if (this.endTime != null) {
                return;
            }
            long now = ((Number) TraceClock.currentTime.invoke()).longValue();
            // Reads the total the current label already has, so returning to an earlier label adds
            // to its sum instead of replacing it.
            Long previous = (Long) this.labelDurations.get(this.label);
            LinkedHashMap durations = this.labelDurations;
            String label = this.label;
            long total = 0;
            if (previous != null) {
                total = previous.longValue();
            }
            // Example: "load" already holds 200, labelStartTime is 1000 and now is 1500, so "load"
            // becomes 200 + 1500 - 1000 = 700.
            durations.put(label, Long.valueOf((total + now) - this.labelStartTime));
            this.endTime = Long.valueOf(now);
            // The span is removed by its id, so openSpans no longer lists it once it has ended.
            tracker.openSpans.remove(Long.valueOf(this.id));
            // Only spans lasting at least a second are kept
            if (now - this.startTime >= 1000) {
                tracker.longSpans.put(this.kind, this);
            }

        }

    }

    public final void switchLabel(String label) {
        synchronized (this.tracker) {
            // Switching after stop is ignored, so labels and durations stay fixed.
            if (this.endTime != null) {
                return;
            }
            long now = ((Number) TraceClock.currentTime.invoke()).longValue();
            Long previous = (Long) this.labelDurations.get(this.label);
            LinkedHashMap durations = this.labelDurations;
            String currentLabel = this.label;
            long total = 0;
            if (previous != null) {
                total = previous.longValue();
            }
            // Closes the interval for the outgoing label with the same sum as stop before the new
            // label starts counting.
            durations.put(currentLabel, Long.valueOf((total + now) - this.labelStartTime));
            this.label = label;
            // The new label's interval starts at this same now, so no time is lost or counted
            // twice between the two labels.
            this.labelStartTime = now;
        }
    }
}
