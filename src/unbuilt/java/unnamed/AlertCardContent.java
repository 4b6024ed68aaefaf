/*
 * Renders card content as layout nodes for a theme icon, a count badge and a text column with
 * subtitle, body and title. invoke takes the column scope, the composer and the change flags, and
 * either emits the nodes or skips the group. Every node is emitted the same way: remember a
 * measure policy, read the composite key hash and saved state, and materialize the modifier. It
 * then opens the node, creates or reuses it, and writes its measure policy, saved state, key hash
 * and modifier.
 */
package unnamed;

/**
 * Holds the values the card shows; invoke only reads them.
 */
public final class AlertCardContent implements TriArgLambda {
    /**
     * Composable content drawn inside the 56-size icon box through renderContent.
     */
    public final ComposableContent theme;
    /**
     * Shown as its decimal text in the badge, e.g. 12 becomes "12".
     */
    public final int count;
    public final String title;
    /**
     * Base text size for subtitle and title; the title's line height adds 2 to it.
     */
    public final float textSize;
    /**
     * Line cap for the title only; the subtitle passes 1 in the same argument slot.
     */
    public final int maxLines;
    public final String subtitle;
    public final String body;

    public AlertCardContent(ComposableContent theme,
                            int count,
                            String title,
                            float textSize,
                            int maxLines,
                            String subtitle,
                            String body) {
        this.theme = theme;
        this.count = count;
        this.title = title;
        this.textSize = textSize;
        this.maxLines = maxLines;
        this.subtitle = subtitle;
        this.body = body;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass throws NullPointerException when the scope is null; the scope is not used
        // otherwise.
        columnScope.getClass();
        // Passes bit 0 of changed and whether bits 0 and 4 together differ from 16: changed 16
        // gives 0 and false, 17 gives 1 and true, and 0 gives 0 and true. On false the else branch
        // skips the group.
        if (composer.shouldExecute(1 & changed, ((changed & 17) != 16))) {
            // Outer row
            final MeasurePolicy measurePolicy = BoxPolicies.rememberPolicy(Options.option, AppContainer.top, composer, 0);
            // Long.hashCode folds the 64-bit key into an int by XOR of its high and low halves,
            // e.g. 0x100000001 gives 1 XOR 1 = 0.
            int compositeKeyHash = Long.hashCode(composer.compositionKey);
            SavedState rememberedSavedState = composer.rememberedSavedState();
            Modifier modifier = ModifierFactory.materialize(composer, ModifierCompanion.INSTANCE);
            // Only a null check; getClass throws if the stub is null.
            ComposerStub.some.getClass();
            // One constructor serves every node created in this method.
            ThemeKey constructor = ComposeKeys.nodeConstructor;
            composer.startNode();
            // When the composer is inserting, a new node is created; otherwise the node already at
            // this position is reused, so the same call sequence serves the first run and later
            // ones.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The outer row writes its key hash with set and then runs the update step separately;
            // later nodes do both through toHandshake.
            ComposerHelper.set(ComposeKeys.measurePolicyKey, composer, measurePolicy);
            ComposerHelper.set(ComposeKeys.savedStateKey, composer, rememberedSavedState);
            ComposerHelper.set(ComposeKeys.keyHashKey, composer, Integer.valueOf(compositeKeyHash));
            ComposerHelper.runUpdate(ComposeKeys.updateKey, composer);
            ComposerHelper.set(ComposeKeys.modifierKey, composer, modifier);
            // Icon column
            final ColumnMeasurePolicy measurePolicy2 = LayoutPolicies.rememberPolicy(Options.vertical, AppContainer.horizontal, composer, 48);
            int compositeKeyHash2 = Long.hashCode(composer.compositionKey);
            SavedState rememberedSavedState2 = composer.rememberedSavedState();
            Modifier modifier2 = ModifierFactory.materialize(composer, ModifierCompanion.INSTANCE);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(ComposeKeys.measurePolicyKey, composer, measurePolicy2);
            ComposerHelper.set(ComposeKeys.savedStateKey, composer, rememberedSavedState2);
            PrefKeyFactory.toHandshake(compositeKeyHash2, composer, ComposeKeys.keyHashKey, composer, ComposeKeys.updateKey);
            ComposerHelper.set(ComposeKeys.modifierKey, composer, modifier2);
            // The icon box is 56 in size and padded by 4 on every side.
            final Modifier size = SizeModifiers.size(ModifierCompanion.INSTANCE, 56.0f);
            final Modifier padding = UiHelpersKt.paddingAll(size, 4.0f);
            LayoutDir boxAlignment = AppContainer.themeSource;
            // The icon box and the badge box both use this alignment, with false as the second
            // argument.
            ThemeValues rememberThemeProvider = ThemeProvider.rememberThemeProvider(boxAlignment, false);
            int compositeKeyHash3 = Long.hashCode(composer.compositionKey);
            SavedState rememberedSavedState3 = composer.rememberedSavedState();
            Modifier modifier3 = ModifierFactory.materialize(composer, padding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(ComposeKeys.measurePolicyKey, composer, rememberThemeProvider);
            ComposerHelper.set(ComposeKeys.savedStateKey, composer, rememberedSavedState3);
            PrefKeyFactory.toHandshake(compositeKeyHash3, composer, ComposeKeys.keyHashKey, composer, ComposeKeys.updateKey);
            ComposerHelper.set(ComposeKeys.modifierKey, composer, modifier3);
            // Emits the theme content inside the padded icon box.
            PrefKeyFactory.renderContent(0, this.theme, composer, true);
            // Badge
            final Modifier padding2 = UiHelpersKt.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            // Offsets by 32 on the first axis and 0 on the second, starting from a modifier padded
            // by 8 in its fourth slot.
            Modifier offset = SizeModifiers.offset(padding2, 32.0f, 0.0f, 2);
            Color elevationValue = (Color) composer.consume(LocalElevation.key);
            // The badge background is the elevation's dp color with 0.3 passed as alpha. It fills
            // a shape with corner size 12, and the text gets 8 by 2 symmetric padding.
            long shadowColor = ColorScheme.withAlpha(elevationValue.dp, 0.3f, 0.0f, 0.0f, 0.0f, 14);
            Modifier backgroundWith2 = UiHelpersKt.backgroundWith(offset, shadowColor, CornerSizes.of(12.0f));
            Modifier padding3 = UiHelpersKt.paddingSymmetric(backgroundWith2, 8.0f, 2.0f);
            ThemeValues rememberThemeProvider2 = ThemeProvider.rememberThemeProvider(boxAlignment, false);
            int compositeKeyHash4 = Long.hashCode(composer.compositionKey);
            SavedState rememberedSavedState4 = composer.rememberedSavedState();
            Modifier modifier4 = ModifierFactory.materialize(composer, padding3);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(ComposeKeys.measurePolicyKey, composer, rememberThemeProvider2);
            ComposerHelper.set(ComposeKeys.savedStateKey, composer, rememberedSavedState4);
            PrefKeyFactory.toHandshake(compositeKeyHash4, composer, ComposeKeys.keyHashKey, composer, ComposeKeys.updateKey);
            ComposerHelper.set(ComposeKeys.modifierKey, composer, modifier4);
            // count is a primitive int, so this is never null; 0 shows as "0".
            String badgeText = String.valueOf(this.count);
            // Badge text uses the scheme's textColors style, the emphasized weight and the
            // elevation's shadow color.
            LabelStyle badgeTextStyle = ((TypographyScheme) composer.consume(SchemeLocals.schemeKey)).textColors;
            FontWeights fontWeight = FontWeights.emphasized;
            long badgeColor = ((Color) composer.consume(LocalElevation.key)).shadow;
            TextLabels.StyledLabel(badgeText, null, badgeColor, 0L, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, badgeTextStyle, composer, 1572864, 0, 131002);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            // Text column
            ColumnMeasurePolicy measurePolicy3 = LayoutPolicies.rememberPolicy(Options.vertical, AppContainer.vertical, composer, 0);
            int compositeKeyHash5 = Long.hashCode(composer.compositionKey);
            SavedState rememberedSavedState5 = composer.rememberedSavedState();
            Modifier modifier5 = ModifierFactory.materialize(composer, ModifierCompanion.INSTANCE);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(ComposeKeys.measurePolicyKey, composer, measurePolicy3);
            ComposerHelper.set(ComposeKeys.savedStateKey, composer, rememberedSavedState5);
            PrefKeyFactory.toHandshake(compositeKeyHash5, composer, ComposeKeys.keyHashKey, composer, ComposeKeys.updateKey);
            ComposerHelper.set(ComposeKeys.modifierKey, composer, modifier5);
            final Modifier padding4 = UiHelpersKt.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 8.0f, 0.0f, 9);
            MeasurePolicy measurePolicy4 = BoxPolicies.rememberPolicy(Options.option, AppContainer.top, composer, 48);
            int compositeKeyHash6 = Long.hashCode(composer.compositionKey);
            SavedState rememberedSavedState6 = composer.rememberedSavedState();
            Modifier modifier6 = ModifierFactory.materialize(composer, padding4);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(ComposeKeys.measurePolicyKey, composer, measurePolicy4);
            ComposerHelper.set(ComposeKeys.savedStateKey, composer, rememberedSavedState6);
            PrefKeyFactory.toHandshake(compositeKeyHash6, composer, ComposeKeys.keyHashKey, composer, ComposeKeys.updateKey);
            ComposerHelper.set(ComposeKeys.modifierKey, composer, modifier6);
            // textSize is read once and reused for the subtitle size, the title size and the title
            // line height.
            float f = this.textSize;
            long textStyle = ColorScale.withAlpha(4294967296L, f);
            LabelStyle mediumTextStyle = ((TypographyScheme) composer.consume(SchemeLocals.schemeKey)).labelColors;
            // The subtitle is fitted with 1.0 and true, and passes 1 where the title passes
            // maxLines.
            TextFitOption singleLineFit = new TextFitOption(1.0f, true);
            TextLabels.StyledLabel(this.subtitle, singleLineFit, 0L, textStyle, null, fontWeight, 0L, null, null, 0L, 2, false, 1, 0, mediumTextStyle, composer, 1572864, 24960, 110508);
            LabelStyle smallTextStyle = ((TypographyScheme) composer.consume(SchemeLocals.schemeKey)).textColors;
            long bodyColor = ((Color) composer.consume(LocalElevation.key)).shadow;
            Modifier startPadded = UiHelpersKt.paddingWithDefaults(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            // Body text uses the elevation shadow color, the textColors style and 8 in the first
            // padding slot.
            TextLabels.StyledLabel(this.body, startPadded, bodyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, smallTextStyle, composer, 48, 0, 131064);
            composer.endReplaceableGroup(true);
            // The title goes through formatValue before it is shown.
            String formattedTitle = ComposerHelper.formatValue(this.title);
            long bodyMediumTextStyle = ColorScale.withAlpha(4294967296L, f);
            // Line height is textSize plus 2, e.g. textSize 14 gives 16.
            long lineHeight = ColorScale.withAlpha(4294967296L, f + 2.0f);
            LabelStyle labelLargeTextStyle = ((TypographyScheme) composer.consume(SchemeLocals.schemeKey)).labelColors;
            Modifier padding5 = UiHelpersKt.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            TextLabels.StyledLabel(formattedTitle, padding5, 0L, bodyMediumTextStyle, null, null, 0L, null, null, lineHeight, 0, false, this.maxLines, 0, labelLargeTextStyle, composer, 48, 0, 112620);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            // skipCurrentGroup is called instead, so no nodes are written on this pass.
            composer.skipCurrentGroup();
        }
        // Unit is returned on both paths and carries no data.
        return Unit.INSTANCE;
    }
}
