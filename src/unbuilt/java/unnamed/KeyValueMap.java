/*
 * Holds the HashMap passed to its constructor as entries, plus a shared EMPTY ContextInfo built
 * from a zero-length byte array.
 */
package unnamed;

import java.util.HashMap;

public final class KeyValueMap {
    public static final ContextInfo EMPTY;
    public final HashMap entries;

    static {
        EMPTY = ContextInfo.of(new byte[0]);
    }

    public KeyValueMap(HashMap hashMap) {
        this.entries = hashMap;
    }
}
