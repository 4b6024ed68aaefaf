/*
 * Holds a copied set of cues with a start time and a duration in microseconds, and derives the end
 * time once, at construction.
 */
package unnamed;

import java.util.List;

public final class TimeSpan {
    public final CueSet cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public TimeSpan(List cues, long startTimeUs, long durationUs) {
        this.cues = CueSet.copyOf(cues);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // Either input equal to -9223372036854775807 makes the end that same value instead of a
        // sum; otherwise start 1000000 plus duration 500000 gives 1500000.
        if (startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L) {
            this.endTimeUs = -9223372036854775807L;
        } else {
            this.endTimeUs = startTimeUs + durationUs;
        }
    }
}
