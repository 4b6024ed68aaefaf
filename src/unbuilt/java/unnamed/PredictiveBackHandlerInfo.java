/*
 * Immutable key pairing an owner object with a long composite key, with value equality over both.
 * Owners are compared by equals and keys numerically, and the hash combines the two with a 31
 * multiplier, so equal instances hash alike.
 */
package unnamed;

public final class PredictiveBackHandlerInfo extends PredictiveBackInfo {
    public final Object owner;
    public final long compositeKey;

    public PredictiveBackHandlerInfo(Object owner, long compositeKey) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references are equal without reading fields; a null owner makes comparison
        // with any distinct instance throw NullPointerException.
        if (this != other) {
            if (!(other instanceof PredictiveBackHandlerInfo)) {
                return false;
            }
            PredictiveBackHandlerInfo info = (PredictiveBackHandlerInfo) other;
            if (!this.owner.equals(info.owner) || this.compositeKey != info.compositeKey) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // e.g. owner hash 2 and key 5 give 2 * 31 + 5 = 67.
        return (this.owner.hashCode() * 31) + Long.hashCode(this.compositeKey);
    }

    @Override
    public final String toString() {
        return StringConcat.appendLongAndChar(new StringBuilder("PredictiveBackHandlerInfo(owner=").append(this.owner)
                .append(", compositeKey="), this.compositeKey, ')');
    }
}
