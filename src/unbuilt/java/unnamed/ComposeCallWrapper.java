/*
 * Captures thirteen values at construction and replays them when invoked. invoke takes the
 * Composer from its first argument and unboxes and ignores the Integer second. It calls
 * BillingComposeKt.ShowFilterScreen with the stored values in constructor order, then the
 * composer, then NotificationSettingsKt.interleaveBits(1) as the last argument, and returns
 * Unit.a.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ComposeCallWrapper implements Function2 {
    public final String label;
    public final String description;
    public final Function1 onSelect;
    public final Function0 modifier;
    public final List items;
    public final Set keys;
    public final Function1 onDismiss;
    public final boolean enabled;
    public final Function0 shape;
    public final Function0 colors;
    public final ModifierChain contentPadding;
    public final Function0 border;
    public final boolean visible;

    /**
     * Each parameter is stored in the field of the same position, and the fields are passed to
     * ShowFilterScreen in that same order, so reordering one side means reordering the call as
     * well.
     */
    public ComposeCallWrapper(String string, String string2, Function1 function1, Function0 function0, List list, Set set, Function1 function12, boolean bl, Function0 function02, Function0 function03, ModifierChain modifierChain, Function0 function04, boolean bl2, int changed) {
        this.label = string;
        this.description = string2;
        this.onSelect = function1;
        this.modifier = function0;
        this.items = list;
        this.keys = set;
        this.onDismiss = function12;
        this.enabled = bl;
        this.shape = function02;
        this.colors = function03;
        this.contentPadding = modifierChain;
        this.border = function04;
        this.visible = bl2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A second argument that isn't an Integer fails the cast before ShowFilterScreen is
        // reached.
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        BillingComposeKt.ShowFilterScreen((String)this.label, (String)this.description, (Function1)this.onSelect, (Function0)this.modifier, (List)this.items, (Set)this.keys, (Function1)this.onDismiss, this.enabled, (Function0)this.shape, (Function0)this.colors, (ModifierChain)this.contentPadding, (Function0)this.border, this.visible, composer, NotificationSettingsKt.interleaveBits(1));
        return Unit.a;
    }
}
