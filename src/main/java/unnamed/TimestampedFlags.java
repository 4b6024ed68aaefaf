/*
 * Immutable holder pairing a long timestamp with an int count and a boolean flag.
 */
package unnamed;

public final class TimestampedFlags {
    public final long timestamp;
    public final boolean flag;
    public final int count;

    public TimestampedFlags(long timestamp, int count, boolean flag) {
        this.timestamp = timestamp;
        this.flag = flag;
        this.count = count;
    }
}
