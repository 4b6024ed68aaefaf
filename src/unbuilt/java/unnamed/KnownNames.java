/*
 * Copies NameSource.INSTANCE.values() into a static HashSet once at class load, dropping
 * duplicates.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class KnownNames {

    public static final HashSet names;

    static {
        names = new HashSet<>(Arrays.asList(NameSource.INSTANCE.values()));
    }
}
