/*
 * Applies an alignment to a modifier by chaining on an sp0 built from that alignment and false.
 */
package unnamed;

public final class ModifierApplier implements zp0 {
    public static final ModifierApplier INSTANCE = new ModifierApplier();

    @Override
    public final pe4 a(pe4 modifier, uj0 alignment) {
        return modifier.d(new sp0(alignment, false));
    }
}
