/*
 * Holds a name, numeric code, optional detail and source, compared by value across all four
 * fields. Only detail can change after construction, and the three-argument constructor leaves it
 * null.
 */
package unnamed;

import java.util.Objects;

public final class KeyRecord {
    public final String name;
    public final int code;
    public String detail;
    public final String source;

    public KeyRecord(String name, int code, String source) {
        this.name = name;
        this.code = code;
        this.detail = null;
        this.source = source;
    }

    public KeyRecord(String name, int code, String detail, String source) {
        this.name = name;
        this.code = code;
        this.detail = detail;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof KeyRecord)) {
            return false;
        }
        // Code is compared first as a primitive; the strings use Objects.equals, so two nulls
        // count as equal.
        return this.code == ((KeyRecord)other).code ? (Objects.equals(this.name, ((KeyRecord)other).name) ? (Objects.equals(this.detail, ((KeyRecord)other).detail) ? (Objects.equals(this.source, ((KeyRecord)other).source) ? true : false) : false) : false) : false;
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[4];
        values[0] = this.name;
        values[1] = (int)(this.code);
        // Because detail is hashed, reassigning it while the record is a key in a hash set or map
        // changes its hash code.
        values[2] = this.detail;
        values[3] = this.source;
        return Objects.hash(values);
    }
}
