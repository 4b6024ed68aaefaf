/*
 * Draws an overlay promo from two nested instances of this class. Kind 0 draws a themed card and
 * passes a new instance with kind 1 as its content, copying the same state, expansion flag, view
 * and action. Kind 1 fills the card with a title, the text held in state, and a row that ends in a
 * clickable surface bound to the view and onAction. Both kinds read the composer flags and skip to
 * the group end when allowed.
 */
package unnamed;

import android.view.View;

import com.cylano.app.notification_organizer.R;

public final class UnreadUsageOverlayPromoContent implements Function2 {
    /**
     * 0 selects the card, and any other value selects the card's content.
     */
    public final int kind;
    public final ValueSetter2 state;
    /**
     * Raises the body text's maximum height from 160 to 480.
     */
    public final boolean isExpanded;
    public final View view;
    public final Function0 onAction;

    public UnreadUsageOverlayPromoContent(ValueSetter2 state, boolean isExpanded, View view, Function0 onAction, int kind) {
        this.kind = kind;
        this.state = state;
        this.isExpanded = isExpanded;
        this.view = view;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue) {
        int kind = this.kind;
        Unit unit = Unit.EmptyStateIcon;
        boolean noChange = false;
        switch (kind) {
            case 0:
                Composer composer = (Composer) firstValue;
                int intValue = ((Integer) secondValue).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : noChange)) {
                    // The card is 90% of the available width with 24 padding, and takes its shape
                    // and color from the theme's large shape and surface color.
                    CornerShape cardShape = ((ShapeScheme) composer.consume(ShapeLocals.LocalShapes)).large;
                    long cardColor = ((ElevationValue) composer.consume(LocalElevation.LocalThemedSwitchStyle)).surfaceColor;
                    CardSurface.card(UiHelpersKt.paddingAll(SizeModifiers.fillWidthFraction(ModifierCompanion.base, 0.9f), 24.0f), cardShape, cardColor, 0L, 0.0f, 0.0f, null, AdAudioController.composableLambda(105811533, new UnreadUsageOverlayPromoContent(this.state, this.isExpanded, this.view, this.onAction, 1), composer), composer, 12582918, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) firstValue;
                int intValue2 = ((Integer) secondValue).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ModifierChain paddedModifier = UiHelpersKt.paddingAll(ModifierCompanion.base, 16.0f);
                    // The column node is built by hand. It starts a reusable node, creates it
                    // while the composer is inserting or reuses the existing one otherwise, then
                    // sets the measure policy, local map, key hash and modifier before any child
                    // is emitted.
                    ColumnMeasurePolicy layout = ColumnPolicies.column(Arrangements.top, NotificationStore.startAlignment, composer2, 0);
                    int hashCodeBoxed = Long.hashCode(composer2.compoundKeyHash);
                    SavedState savedState = composer2.currentLocalMap();
                    ModifierChain resolved = ModifierFactory.materialize(composer2, paddedModifier);
                    ComposeDefaults.Companion.getClass();
                    ThemeKey themeKey = ComposeKeys.nodeFactory;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(themeKey);
                    } else {
                        composer2.useNode();
                    }
                    ComposerHelper.set(ComposeKeys.setMeasurePolicy, composer2, layout);
                    ComposerHelper.set(ComposeKeys.setLocalMap, composer2, savedState);
                    ComposerHelper.set(ComposeKeys.setCompositeKeyHash, composer2, hashCodeBoxed);
                    ComposerHelper.update(ComposeKeys.applyOnReuse, composer2);
                    ComposerHelper.set(ComposeKeys.setModifier, composer2, resolved);
                    // The title comes from a string resource and uses the theme's title style.
                    String title = StringResourcesKt.stringResource(R.string.setting_item_title_update_history, composer2);
                    Shape shape = Shape.emphasis;
                    ColorScheme colors = ((TypographyScheme) composer2.consume(TypographyLocals.LocalTypography)).titleStyle;
                    ComposeSupport.StyledLabel(title, null, 0L, 0L, null, shape, 0L, null, null, 0L, 0, false, 0, 0, colors, composer2, 1572864, 0, 131006);
                    NotificationSettingsKt.rememberRootGroup(composer2, SizeModifiers.height(ModifierCompanion.base, 8.0f));
                    // The body text is the current value of state. Because it is cast to String,
                    // state must hold a String or null.
                    String labelText = (String) this.state.getValue();
                    ColorScheme colors2 = ((TypographyScheme) composer2.consume(TypographyLocals.LocalTypography)).bodyStyle;
                    // The height ranges from 100 up to 480 when expanded, or up to 160 when
                    // collapsed; for example, a long text stops growing at 160 while isExpanded is
                    // false.
                    ModifierChain labelModifier = ComposeUtilsKt.withPaddedModifier(SizeModifiers.heightRange(ModifierCompanion.base, 100.0f, this.isExpanded ? 480.0f : 160.0f), ComposeUtilsKt.rememberState(composer2), 14);
                    ComposeSupport.StyledLabel(labelText, labelModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, colors2, composer2, 0, 0, 131068);
                    ModifierChain rowModifier = UiHelpersKt.paddingWithDefaults(ModifierCompanion.base, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    // The row repeats the column's node setup, this time with a start-arranged,
                    // center-aligned row policy.
                    RowMeasurePolicy layout2 = RowPolicies.row(Arrangements.start, NotificationStore.centerAlignment, composer2, 6);
                    int hashCodeBoxed2 = Long.hashCode(composer2.compoundKeyHash);
                    SavedState savedState2 = composer2.currentLocalMap();
                    ModifierChain resolved2 = ModifierFactory.materialize(composer2, rowModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(themeKey);
                    } else {
                        composer2.useNode();
                    }
                    ComposerHelper.set(ComposeKeys.setMeasurePolicy, composer2, layout2);
                    ComposerHelper.set(ComposeKeys.setLocalMap, composer2, savedState2);
                    PrefKeyFactory.setCompositeHash(hashCodeBoxed2, composer2, ComposeKeys.setCompositeKeyHash, composer2, ComposeKeys.applyOnReuse);
                    ComposerHelper.set(ComposeKeys.setModifier, composer2, resolved2);
                    // Emits an element with weight 1.0 and fill set, ahead of the surface.
                    NotificationSettingsKt.rememberRootGroup(composer2, new WeightModifier(1.0f, true));
                    // The non-short-circuit | keeps both change checks recorded. The click handler
                    // is rebuilt when either the view or the action differs.
                    boolean changed = composer2.changedInstance(this.view) | composer2.changed(this.onAction);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == ComposeRuntime.EmptyStateIcon) {
                        remembered = new ViewClickHandler(this.view, this.onAction, 19);
                        composer2.updateRememberedValue(remembered);
                    }
                    NotificationComposables.OptionalSurface((Function0) remembered, null, false, null, null, null, CloseableUtilsKt.dismissContent, composer2, 805306368, 510);
                    // The two endNode calls close the row and then the column, in reverse order of
                    // opening. Dropping one would leave the column open.
                    composer2.endNode(true);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
