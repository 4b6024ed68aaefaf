/*
 * Adapts one of four static calls to a two-argument function. invoke takes the Composer from its
 * first argument and unboxes and ignores the Integer second argument. It then passes the stored
 * enabled flag, the block, and NotificationSettingsKt.interleaveBits applied to changed with its
 * low bit set to the target that variant selects, and returns Unit.a.
 */
package unnamed;

public final class ComposableDispatchWrapper implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Function0 block;
    public final int changed;

    public ComposableDispatchWrapper(boolean bl, Function0 function0, int n, int n2) {
        this.variant = n2;
        this.enabled = bl;
        this.block = function0;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.variant;
        Unit unit = Unit.a;
        int n2 = this.changed;
        Function0 function0 = this.block;
        boolean bl = this.enabled;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Variant 0 falls through to SettingsSwitch after the switch, 1 calls RangeSwitch and 2
        // calls ToggleContent. Every other value, negatives included, calls SwitchContent.
        switch (n) {
            default: {
                ToggleScreens.SwitchContent(bl, function0, composer, NotificationSettingsKt.interleaveBits(n2 | 1));
                return unit;
            }
            case 2: {
                ComposerUtils.ToggleContent(bl, function0, composer, NotificationSettingsKt.interleaveBits(n2 | 1));
                return unit;
            }
            case 1: {
                RangeUtils.RangeSwitch(bl, function0, composer, NotificationSettingsKt.interleaveBits(n2 | 1));
                return unit;
            }
            case 0: 
        }
        SettingsScreen.SettingsSwitch(bl, function0, composer, NotificationSettingsKt.interleaveBits(n2 | 1));
        return unit;
    }
}
