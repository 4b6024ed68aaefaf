/*
 * Value holding one scroll delta with its timestamp and an apply-immediately flag; mergeWith folds
 * two deltas into one, and equality covers all three fields.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long delta;
    public final boolean shouldApplyImmediately;
    public final long timeMillis;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.delta = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    public final MouseWheelScrollDelta mergeWith(MouseWheelScrollDelta other) {
        // Adds the deltas through DelayDuration.add, keeps the later timestamp and keeps this
        // object's flag, dropping the other's; merging times 100 and 140 gives 140.
        return new MouseWheelScrollDelta(DelayDuration.add(this.delta, other.delta), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MouseWheelScrollDelta) {
                MouseWheelScrollDelta that = (MouseWheelScrollDelta) obj;
                // delta is compared through DelayDuration.areEqual, the timestamp and flag
                // directly.
                if (DelayDuration.areEqual(this.delta, that.delta) && this.timeMillis == that.timeMillis && this.shouldApplyImmediately == that.shouldApplyImmediately) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes delta and timestamp hashes, then adds the flag's hash, matching the fields equals
        // checks.
        int hash = HashMixer.mix(Long.hashCode(this.delta) * 31, 31, this.timeMillis);
        return Boolean.hashCode(this.shouldApplyImmediately) + hash;
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + DelayDuration.toDisplayString(this.delta) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ")";
    }
}
