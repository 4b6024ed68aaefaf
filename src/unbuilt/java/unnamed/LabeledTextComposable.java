/*
 * Composable lambda that draws a small label row: the text in the theme's label style and color
 * when it is non-empty, then a divider when showBadge is set, and a spacer when showDivider is
 * set. Each optional piece sits in its own composer group, so the group structure has the same
 * shape whichever branches run.
 */
package unnamed;

public final class LabeledTextComposable implements TernaryFunction {
    public final boolean showBadge;
    public final boolean showDivider;
    public final String text;

    public LabeledTextComposable(String text, boolean showBadge, boolean showDivider) {
        this.text = text;
        this.showBadge = showBadge;
        this.showDivider = showDivider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // When the caller passed no change info for scope in bits 2 and 4, it is computed here: 4
        // if the composer reports scope changed, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // With flags 18 (16 plus 2, scope unchanged) the second argument is false, so
        // shouldExecute may skip the body, and skipCurrentGroup then runs instead.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            String str = this.text;
            if (str.length() > 0) {
                composer.startGroup(14116322);
                LocalValueKey themeKey = AppTheme.LOCAL_THEME;
                // The theme's label style with two sizes overridden, 10 dp and 14 dp.
                TextStyleSpec style = TextStyleSpec.copy(((ThemeValues) composer.consume(themeKey)).typography.labelStyle, 0L, TextUnits.dp(10), null, null, 0L, TextUnits.dp(14), null, 0, 16646141);
                long color = ((ThemeValues) composer.consume(themeKey)).colors.labelColor;
                AlignmentValue alignment = TextAlignments.DEFAULT_ALIGNMENT;
                TextComposables.text(str, new TextAlignment(alignment), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                composer.endGroup(false);
            } else {
                // An empty group keeps the group sequence aligned when no text is drawn.
                composer.startGroup(14506333);
                composer.endGroup(false);
            }
            if (this.showBadge) {
                composer.startGroup(14558754);
                WidgetComposables.divider(null, true, composer, 390, 2);
                composer.endGroup(false);
            } else {
                composer.startGroup(14676957);
                composer.endGroup(false);
            }
            if (this.showDivider) {
                composer.startGroup(-1246451260);
                WidgetComposables.spacer(0, composer);
            } else {
                // Both branches share the endGroup that follows.
                composer.startGroup(14746397);
            }
            composer.endGroup(false);
        } else {
            composer.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }
}
