/*
 * Two-argument callback that calls one of two composable functions with the stored holder, content
 * and flags, and returns the unit value. classId fixes which function runs, the first argument is
 * used as the composer, and the second is only checked to be an Integer.
 */
package unnamed;

public final class ComposeFunctionInvoker implements vw2 {
    public final int classId;
    public final ComposableContent content;
    public final PageScopeHolder holder;
    public final int changed;

    public ComposeFunctionInvoker(PageScopeHolder pageScopeHolder, ComposableContent composableContent, int i, int i2) {
        this.classId = i2;
        this.holder = pageScopeHolder;
        this.content = composableContent;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        ab7 unit = ab7.a;
        int changedFlags = this.changed;
        ComposableContent composableContent = this.content;
        PageScopeHolder pageScopeHolder = this.holder;
        vx2 composer = (vx2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // OR-ing 1 sets the lowest bit before interleaveBits runs; for example, changed 4
                // becomes 5.
                PageComposables.composeBackport(pageScopeHolder, composableContent, composer, NotificationSettingsKt.interleaveBits(changedFlags | 1));
                break;
            // Every classId other than 0 goes to composeContent.
            default:
                BlendModeKt.composeContent(pageScopeHolder, composableContent, composer, NotificationSettingsKt.interleaveBits(changedFlags | 1));
                break;
        }
        return unit;
    }
}
