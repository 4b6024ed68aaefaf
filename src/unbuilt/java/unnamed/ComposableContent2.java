/*
 * A composable lambda that renders one screen through CursorUtil.renderContent with a fixed set of
 * host, state, view model, pinned store and check objects. The kind field chooses how the
 * composer's change flags are handled.
 */
package unnamed;

public final class ComposableContent2 implements Function2 {
    /**
     * Set to 0 by the five-argument constructor and to 1 by the six-argument one. The variant
     * argument's value is never read.
     */
    public final int kind;
    public final ActivityHost host;
    public final ScreenState screenState;
    public final NotificationViewModel viewModel;
    public final PinnedStore pinnedStore;
    public final SuspendableCheck check;

    public ComposableContent2(ActivityHost host, ScreenState screenState, NotificationViewModel viewModel, PinnedStore pinnedStore, SuspendableCheck check) {
        this.kind = 0;
        this.host = host;
        this.screenState = screenState;
        this.viewModel = viewModel;
        this.pinnedStore = pinnedStore;
        this.check = check;
    }

    public ComposableContent2(ActivityHost host, ScreenState screenState, NotificationViewModel viewModel, PinnedStore pinnedStore, SuspendableCheck check, int variant) {
        this.kind = 1;
        this.host = host;
        this.screenState = screenState;
        this.viewModel = viewModel;
        this.pinnedStore = pinnedStore;
        this.check = check;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs when bit 0 of changed is set, or when the two low bits are
                // anything but exactly 2. For example, changed=2 skips and changed=3 runs.
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    CursorUtil.renderContent(this.host, this.screenState, this.viewModel, this.pinnedStore, this.check, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Always renders, and passes flags derived from the constant 1 instead of the
                // caller's value.
                int flags = NotificationSettingsKt.interleaveBits(1);
                CursorUtil.renderContent(this.host, this.screenState, this.viewModel, this.pinnedStore, this.check, composer2, flags);
                return unit;
        }
    }
}
