/*
 * Holds a mutable count and latest post time, and compares, hashes and prints them by value.
 */
package unnamed;

public final class MutableSummary {
    public int count;
    public long latestPostTime;

    @Override
    public final String toString() {
        return "MutableSummary(count=" + this.count + ", latestPostTime=" + this.latestPostTime + ")";
    }

    @Override
    public final int hashCode() {
        // 31 × count plus the time's hash. For example, count 2 and time 5 give 5 + 62 = 67.
        // Changing a field changes the hash, so an instance must not be mutated while it is a hash
        // key.
        return Long.hashCode(this.latestPostTime) + (Integer.hashCode(this.count) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableSummary)) {
            return false;
        }
        MutableSummary mutableSummary = (MutableSummary) obj;
        return this.count == mutableSummary.count && this.latestPostTime == mutableSummary.latestPostTime;
    }
}
