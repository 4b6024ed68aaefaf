/*
 * Replays a stored set of list-item arguments into a composable renderer each time it is invoked
 * with a composer: kind 0 renders a NotificationModel through AnimationScopeProvider.renderItem,
 * any other kind a ListItemModel through NotificationComposables.NotificationItem. The second
 * argument is only checked to be a non-null Integer, and the flags passed on are always
 * interleaveBits(49).
 */
package unnamed;

public final class ComposableInvoker implements Function2 {
    public final int kind;
    /**
     * Cast per kind inside invoke, so its runtime type must match the renderer that kind selects.
     */
    public final Object model;
    public final ModifierChain modifier;
    public final int index;
    public final float offset;
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 onClick;
    public final Function1 onValueChange;

    @Override
    public final Object invoke(Object obj, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object model = this.model;
        switch (kind) {
            case 0:
                NotificationModel notificationModel = (NotificationModel) model;
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                int interleaveBits = NotificationSettingsKt.interleaveBits(49);
                AnimationScopeProvider.renderItem(notificationModel, this.modifier, this.index, this.offset, this.enabled, this.expanded, this.onClick, this.onValueChange, composer, interleaveBits);
                return unit;
            default:
                ListItemModel listItemModel = (ListItemModel) model;
                Composer composer2 = (Composer) obj;
                ((Integer) changed).getClass();
                int interleaveBits2 = NotificationSettingsKt.interleaveBits(49);
                NotificationComposables.NotificationItem(listItemModel, this.modifier, this.index, this.offset, this.enabled, this.expanded, this.onClick, this.onValueChange, composer2, interleaveBits2);
                return unit;
        }
    }

    /**
     * changed is accepted but not stored; invoke derives its own flags.
     */
    public ComposableInvoker(Object model, ModifierChain modifierChain, int index, float offset, boolean enabled, boolean expanded, Function0 function0, Function1 function1, int changed, int kind) {
        this.kind = kind;
        this.model = model;
        this.modifier = modifierChain;
        this.index = index;
        this.offset = offset;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onClick = function0;
        this.onValueChange = function1;
    }
}
