/*
 * Wraps one millisecond timestamp as a value type: equal when the longs match, hashed with
 * Long.hashCode, printed as ReviewShownAtMillis(value=...).
 */
package unnamed;

public final class ReviewShownAtMillis {
    public final long value;

    public ReviewShownAtMillis(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ReviewShownAtMillis ? this.value == ((ReviewShownAtMillis)other).value : false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long v = this.value;
        return "ReviewShownAtMillis(value=" + v + ")";
    }
}
