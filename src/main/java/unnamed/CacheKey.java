/*
 * Immutable key pairing a string with a map of extras. Equality and hashing both cover the string
 * and the map's contents, so two keys built from equal strings and equal maps compare equal and
 * hash alike.
 */
package unnamed;

import java.util.Map;

public final class CacheKey {
    public final String key;

    public final Map extras;

    public CacheKey(String key, Map extras) {
        this.key = key;
        // Copies into a LinkedHashMap before wrapping, so later changes to the caller's map leave
        // this key and its hash unchanged; passing a null map throws NullPointerException.
        this.extras = java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap(extras));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CacheKey)) return false;

        CacheKey that = (CacheKey) other;

        if (!java.util.Objects.equals(key, that.key)) return false;
        if (!java.util.Objects.equals(extras, that.extras)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds in both field hashes with the multiplier 31, over the same two fields that equals
        // compares.
        int result = key.hashCode();
        result = 31 * result + extras.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Key(key=" + key + ", extras=" + extras + ')';
    }
}
