/*
 * Captures render arguments and, when invoked with a Composer, forwards them to
 * UiHelpers.renderContent along with flags recomputed from mode.
 */
package unnamed;

public final class RenderLambda implements SuspendFunction2 {
    public final RenderScope scope;
    public final boolean flag;
    public final Supplier first;
    public final Supplier second;
    public final ModifierNode third;
    public final int mode;
    public final byte flags;

    public RenderLambda(RenderScope scope, boolean flag, Supplier first, Supplier second, ModifierNode third, int mode, int flags) {
        this.scope = scope;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.mode = mode;
        // Narrowed to a byte, so only the low 8 bits survive; 0x1FF becomes -1 and 256 becomes 0.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The second argument only has to be non-null; its value is not used.
        changed.getClass();
        // Sets bit 0 of mode before adjustment, and the adjusted value is what renderContent
        // receives.
        int resolved = ComposeInt.adjustChangedFlags(mode | 1);
        UiHelpers.renderContent(scope, flag, first, second, third, c, resolved, flags);
        return UnitResult.INSTANCE;
    }
}
