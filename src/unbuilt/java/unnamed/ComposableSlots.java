/*
 * Collects composable slot items in a list. When composed inside one restart group, it invokes
 * each stored item in insertion order with the same colors, and it hands the restart scope a
 * lambda that holds this object, the colors and n.
 */
package unnamed;

public final class ComposableSlots {
    public final MutableResultList slots;
    
    public ComposableSlots() {
        this.slots = new MutableResultList();
    }
    
    public static void addSlot(final ComposableSlots composableSlots, final TwoArgLambda content, final ComposableContent optionalContent, final ZeroArgLambda action, final int n) {
        ComposableContent composableContent = optionalContent;
        // Bit 0x8 of n marks optionalContent as omitted, so null is used in its place.
        if ((n & 0x8) != 0x0) {
            composableContent = null;
        }
        composableSlots.slots.add(new ComposableContent(new SlotItem(content, composableSlots, composableContent, action), true, -1789283891));
    }
    
    public final void renderSlots(final MenuColors colors, UiComposer composer, int n) {
        composer.startRestartGroup(-798501095);
        // Builds the change flags: 4 or 2 for whether colors changed, 32 or 16 for whether this
        // instance changed, merged with the caller's bits. Only the colors bits, masked with 0xE,
        // are passed on to each slot.
        final int changed = (composer.changed(colors) ? 4 : 2) | n | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute(changed & 0x1, (changed & 0x13) != 0x12)) {
            final MutableResultList slots = this.slots;
            for (int size = slots.size(), i = 0; i < size; ++i) {
                ((TriArgLambda)slots.get(i)).invoke(colors, composer, changed & 0xE);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartLambda(this, colors, n, 6);
        }
    }
}
