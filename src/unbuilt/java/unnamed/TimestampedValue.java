/*
 * Immutable pair of a long timestamp and a ValueSnapshot, with no behaviour of its own.
 */
package unnamed;

public final class TimestampedValue {
    public final long timestamp;
    public final ValueSnapshot value;

    public TimestampedValue(long j, ValueSnapshot valueSnapshot) {
        this.timestamp = j;
        this.value = valueSnapshot;
    }
}
