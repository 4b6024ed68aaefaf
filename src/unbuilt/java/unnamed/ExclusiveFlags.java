/*
 * Holds two boolean flags and rejects construction when both are true; the constructor stores
 * both, then fails the pair (true, true). DEFAULT is a BasicExclusiveFlags with both flags false.
 */
package unnamed;

public class ExclusiveFlags {
    public final boolean primary;
    public final boolean secondary;
    public static final BasicExclusiveFlags DEFAULT = new BasicExclusiveFlags(-1, false, false);

    static {
        new ExclusiveFlags(-1, true, false);
        new ExclusiveFlags(76, false, true);
        new ExclusiveFlags(64, false, true);
    }

    public ExclusiveFlags(int code, boolean primary, boolean secondary) {
        this.primary = primary;
        this.secondary = secondary;
        // Both flags may not be set at once.
        if(primary && secondary) {
            CoroutineErrors.fail("Failed requirement.");
            throw null;
        }
    }
}
