/*
 * Composable callback that captures the arguments of a ListContent.render call and replays them
 * each time it is invoked with a composer. The constructor stores the children, measure policy,
 * item count, spacing, ordering flag, placeables, arrangement and three Function1 slots. invoke
 * forwards all of these unchanged.
 */
package unnamed;

import java.util.List;

public final class ListMeasureContent implements Function2 {
    public final List children;
    public final Card measurePolicy;
    public final int itemCount;
    public final float spacingDp;
    public final boolean reverseOrder;
    public final List placeables;
    public final ModifierChain arrangement;
    public final Function1 header;
    public final Function1 footer;
    public final Function1 overlay;

    public ListMeasureContent(List children,
                       Card measurePolicy,
                       int itemCount,
                       float spacingDp,
                       boolean reverseOrder,
                       List placeables,
                       ModifierChain arrangement,
                       Function1 header,
                       Function1 footer,
                       Function1 overlay,
                       int changed) {
        this.children = children;
        this.measurePolicy = measurePolicy;
        this.itemCount = itemCount;
        this.spacingDp = spacingDp;
        this.reverseOrder = reverseOrder;
        this.placeables = placeables;
        this.arrangement = arrangement;
        this.header = header;
        this.footer = footer;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer composer2 = (Composer)composer;
        Integer flags = (Integer)unused;
        // intValue() unboxes the flags, so a null flags argument throws NullPointerException
        // before render runs.
        flags.intValue();
        // The render flags come from the constant 7 passed through updateChangedFlags, not from
        // the incoming flags.
        int updatedFlags = RecomposeScope.updateChangedFlags(7);
        // Arguments follow the field declaration order, then the composer and the computed flags.
        ListContent.render(this.children,
                this.measurePolicy,
                this.itemCount,
                this.spacingDp,
                this.reverseOrder,
                this.placeables,
                this.arrangement,
                this.header,
                this.footer,
                this.overlay,
                composer2,
                updatedFlags);
        return Unit.INSTANCE;
    }
}
