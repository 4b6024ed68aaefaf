/*
 * Immutable pair of an int and a boolean with value-based equality, usable as a hash-map key.
 */
package unnamed;

public final class IntBoolKey {
    public final int code;
    public final boolean flag;

    public IntBoolKey(int code, boolean flag) {
        this.code = code;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IntBoolKey key = (IntBoolKey) o;
        if (code == key.code && flag == key.flag) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is code times 31 plus 1 when flag is set, so (2, true) hashes to 63 and (2,
        // false) to 62.
        int result = code;
        return (result * 31) + (flag ? 1 : 0);
    }
}
