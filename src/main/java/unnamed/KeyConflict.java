/*
 * Records a key seen twice along with both of its values, and can turn that record into an
 * IllegalArgumentException that names the key with each value.
 */
package unnamed;

/**
 * A key that occurred twice, together with both of its values.
 */
public final class KeyConflict {
    public final Object key;

    public final Object firstValue;

    public final Object secondValue;

    public KeyConflict(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Builds the exception but does not throw it. Key a with values 1 and 2 gives "Multiple
     * entries with same key: a=1 and a=2".
     */
    public final IllegalArgumentException createConflictException() {
        return new IllegalArgumentException(
                "Multiple entries with same key: "
                        + key
                        + "="
                        + firstValue
                        + " and "
                        + key
                        + "="
                        + secondValue);
    }
}
