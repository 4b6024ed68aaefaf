/*
 * A timestamped node carrying a payload and a version. copyFrom copies both from another node of
 * this type while holding the shared SerialDescriptors lock. copyWithTimestamp makes a node with
 * the given timestamp and the same payload, but with its version left at 0.
 */
package unnamed;

public final class TimestampedState extends LinkedNode {
    public PersistentValue payload;
    public int version;

    public TimestampedState(long timestamp, PersistentValue payload) {
        super(timestamp);
        this.payload = payload;
    }

    @Override
    public final void copyFrom(LinkedNode node) {
        node.getClass();
        TimestampedState timestampedState = (TimestampedState) node;
        synchronized (SerialDescriptors.LOCK) {
            this.payload = timestampedState.payload;
            this.version = timestampedState.version;
        }
    }

    @Override
    public final LinkedNode copyWithTimestamp(long timestamp) {
        return new TimestampedState(timestamp, payload);
    }
}
