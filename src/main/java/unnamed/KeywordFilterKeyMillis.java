/*
 * Wraps one long as an immutable value whose equality, hash and text all come from that long
 * alone.
 */
package unnamed;

public final class KeywordFilterKeyMillis {
    public final long value;

    public KeywordFilterKeyMillis(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        // Null or any argument of another type falls through to false.
        if (o instanceof KeywordFilterKeyMillis) {
            long value = ((KeywordFilterKeyMillis) o).value;
            if (this.value == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "KeywordFilterKeyMillis(value=" + value + ")";
    }
}
