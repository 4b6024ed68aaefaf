/*
 * Two-argument Compose callback that calls ArgumentCheck.verify again with the values it captured
 * and the composer it receives. The captured values are the screen state, view model, modifier,
 * alignment and four action callbacks. The three variants run identical code, so variant only
 * tells instances apart, and every call returns Unit.
 */
package unnamed;

public final class NotificationScreenLambda implements Function2 {
    /**
     * Selects a branch in invoke; every branch does the same work.
     */
    public final int variant;
    public final ScreenState2 state;
    public final ScreenViewModel viewModel;
    public final Modifier modifier;
    public final Alignment2 alignment;
    /**
     * These four callbacks are forwarded to ArgumentCheck.verify unchanged, in declaration order.
     */
    public final Function1 firstAction;
    public final Function1 secondAction;
    public final Function1 thirdAction;
    public final Function1 fourthAction;
    /**
     * Bit flags passed back as the changed argument; invoke forces the lowest bit on before
     * interleaveBits, so 6 becomes 7.
     */
    public final int changed;

    public NotificationScreenLambda(ScreenState2 screenState, ScreenViewModel screenViewModel, Modifier modifier, Alignment2 alignment, Function1 firstAction, Function1 secondAction, Function1 thirdAction, Function1 fourthAction, int changed, int variant) {
        this.variant = variant;
        this.state = screenState;
        this.viewModel = screenViewModel;
        this.modifier = modifier;
        this.alignment = alignment;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int interleaveBits = NotificationSettingsKt.interleaveBits(changed | 1);
                // The composer is the only value taken from the call; every other argument comes
                // from construction, in constructor order.
                ArgumentCheck.verify(this.state, this.viewModel, this.modifier, this.alignment, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, interleaveBits);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int interleaveBits2 = NotificationSettingsKt.interleaveBits(changed | 1);
                ArgumentCheck.verify(this.state, this.viewModel, this.modifier, this.alignment, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer2, interleaveBits2);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int interleaveBits3 = NotificationSettingsKt.interleaveBits(changed | 1);
                ArgumentCheck.verify(this.state, this.viewModel, this.modifier, this.alignment, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer3, interleaveBits3);
                return unit;
        }
    }
}
