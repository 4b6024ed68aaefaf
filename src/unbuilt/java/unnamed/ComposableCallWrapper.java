/*
 * Captures every argument of a list-rendering call so the call can be replayed later as a
 * two-argument function that takes a composer and a changed value. The mode fixed at construction
 * picks the render function: mode 0 calls ColorMatrices.renderItems, and any other mode calls
 * CloseableUtilsKt.renderItems. Both branches pass the same captured fields through unchanged and
 * derive the changed bits the same way from the stored flags.
 */
package unnamed;

import java.util.List;

public final class ComposableCallWrapper implements Func2 {

    /**
     * Only 0 has its own branch; every other value takes the default branch.
     */
    public final int mode;
    public final List items;
    public final Card state;
    public final int selectedIndex;
    public final float fraction;
    public final boolean enabled;
    public final List options;
    public final ModifierChain tokens;
    public final Func1 leadingContent;
    public final Func1 trailingContent;
    /**
     * Holds the changedBits constructor argument, which invoke combines with 1 before passing it
     * on.
     */
    public final int flagsValue;

    public ComposableCallWrapper(List items, Card state, int selectedIndex, float fraction, boolean enabled, List options, ModifierChain tokens, Func1 leadingContent, Func1 trailingContent, int changedBits, int mode) {
        this.mode = mode;
        this.items = items;
        this.state = state;
        this.selectedIndex = selectedIndex;
        this.fraction = fraction;
        this.enabled = enabled;
        this.options = options;
        this.tokens = tokens;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.flagsValue = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        int flagsValue = this.flagsValue;
        switch(mode) {
            case 0: {
                // The composer cast and the Integer unboxing of changedValue throw on a wrong type
                // or a null value. The unboxed value is discarded, and the stored flags are used
                // instead.
                final UiComposer composerLeft = (UiComposer)composerValue;
                ((Integer)changedValue).intValue();

                List items = this.items;
                Card state = this.state;
                int selectedIndex = this.selectedIndex;
                float fraction = this.fraction;
                boolean enabled = this.enabled;
                List options = this.options;
                ModifierChain tokens = this.tokens;
                Func1 leadingContent = this.leadingContent;
                Func1 trailingContent = this.trailingContent;
                // Setting bit 0 before interleaving forces the lowest flag on whatever flagsValue
                // held. For example, flagsValue 0 becomes 1 before it reaches interleaveBits.
                int changed = NotificationSettingsKt.interleaveBits(flagsValue | 1);

                ColorMatrices.renderItems(items, state, selectedIndex, fraction, enabled, options, tokens, leadingContent, trailingContent, composerLeft, changed);
                // Returns the shared UnitValue instance, because the render call is made only for
                // its effect.
                return unit;
            }
            default: {
                final UiComposer composerRight = (UiComposer)composerValue;
                ((Integer)changedValue).intValue();

                List items = this.items;
                Card state = this.state;
                int selectedIndex = this.selectedIndex;
                float fraction = this.fraction;
                boolean enabled = this.enabled;
                List options = this.options;
                ModifierChain tokens = this.tokens;
                Func1 leadingContent = this.leadingContent;
                Func1 trailingContent = this.trailingContent;
                int changed = NotificationSettingsKt.interleaveBits(flagsValue | 1);

                CloseableUtilsKt.renderItems(items, state, selectedIndex, fraction, enabled, options, tokens, leadingContent, trailingContent, composerRight, changed);
                return unit;
            }
        }

    }
}
