/*
 * Composable content that takes a Composer and an Integer change mask and renders a title with a
 * detail string; kind picks how. Kind 0 delegates to TitleWithDetail, and any kind other than 0 or
 * 1 delegates to DetailLabel. Kind 1 lays out its own row, where the title takes the remaining
 * space and the detail follows in parentheses, both aligned on a shared baseline. Every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

public final /* synthetic */ class NotificationContentLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ String title;
    public final /* synthetic */ String detail;

    public /* synthetic */ NotificationContentLambda(int i, int i2, String str, String str2) {
        // Only the second int selects the branch; the first int is not stored.
        this.kind = i2;
        this.title = str;
        this.detail = str2;
    }

    public /* synthetic */ NotificationContentLambda(String str, String str2) {
        // Fixes kind 1, the self-laid-out row.
        this.kind = 1;
        this.title = str;
        this.detail = str2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        String str = this.title;
        Unit unit = Unit.INSTANCE;
        String str2 = this.detail;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The caller's mask is only null-checked here; the helper receives
                // interleaveBits(1) instead.
                ComposableHelper.TitleWithDetail(str, str2, composer, NotificationSettingsKt.interleaveBits(1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skip test: passes the mask's low bit and whether its low two bits differ from 2.
                // For example, mask 2 passes 0 and false, and mask 3 passes 1 and true. When
                // shouldExecute returns false, the group is skipped and nothing is emitted.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier padded = UiHelpersKt.defaultPadding(SizeModifiers.sizeIn(modifierCompanion, 0.0f, 144.0f, 1), 10.0f, 6.0f);
                    VerticalAlignment alignment = AppContainer.defaultShape;
                    RowMeasurePolicy colors = RowPolicies.createColors(Arrangements.start, alignment, composer2, 48);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    SavedState locals = composer2.currentLocalMap();
                    Modifier d = ComposedModifiers.materialize(composer2, padded);
                    NodeFactory nodeFactory = ComposeKeys.nodeFactory;
                    // A new layout node is created only while the composer is inserting; on
                    // recomposition the existing node is reused instead.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Writes the measure policy, local map, compound key hash and materialized
                    // modifier onto the node before any child label is composed.
                    ComposerHelper.setValue(ComposeKeys.colors, composer2, colors);
                    ComposerHelper.setValue(ComposeKeys.savedState, composer2, locals);
                    ComposerHelper.setValue(ComposeKeys.hash, composer2, Integer.valueOf(hashCode));
                    ComposerHelper.setDefault(ComposeKeys.flagKey, composer2);
                    ComposerHelper.setValue(ComposeKeys.modifierKey, composer2, d);
                    AlignmentLine baseline = LineDefaults.primaryColor;
                    // Weight 1 without fill lets the title take the leftover width. Baseline
                    // alignment lines the title up with the detail label.
                    Modifier then = new LayoutWeight(1.0f, false).then(new AlignByLineElement(baseline));
                    CompositionLocal typography = TypographyLocals.localTypography;
                    ColorScheme colorScheme = ((TypographyScheme) composer2.consume(typography)).titleScheme;
                    Shape shape = Shape.standard;
                    ComposeSupport.StyledLabel(this.title, then, 0L, 0L, null, shape, 0L, null, null, 0L, 2, false, 1, 0, colorScheme, composer2, 1572864, 24960, 110524);
                    NotificationSettingsKt.rememberRootGroup(composer2, SizeModifiers.offsetBy(modifierCompanion, 4.0f));
                    // Wraps the detail in parentheses, so detail 12 renders as (12). It uses the
                    // typography's detail style instead of the title style.
                    ComposeSupport.StyledLabel("(" + str2 + ")", new AlignByLineElement(baseline), 0L, 0L, null, shape, 0L, null, null, 0L, 2, false, 1, 0, ((TypographyScheme) composer2.consume(typography)).detailScheme, composer2, 1572864, 24960, 110524);
                    // Closes the node opened by startReusableNode; the two calls must pair to keep
                    // the composer's group structure balanced.
                    composer2.endNodeGroup(true);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Fallback for every kind other than 0 and 1.
                NotificationDetailKt.DetailLabel(str, str2, composer3, NotificationSettingsKt.interleaveBits(1));
                return unit;
        }
    }
}
