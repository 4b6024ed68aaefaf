/*
 * Renders a notification card as nested layout nodes: an outer row holding an image column and a
 * text column. The image column holds a padded box with the loaded image or a placeholder icon,
 * then a count badge; the text column holds subtitle, body and title. invoke takes the column
 * scope, composer and change flags, and either emits the whole tree or skips the group. Each node
 * remembers a measure policy, reads the key hash and saved state, materializes the modifier, opens
 * and creates or reuses the node, then writes those values. Six nodes are opened and six closed.
 */
package unnamed;

/**
 * Holds the values for one card; invoke reads the two image holders each time it runs.
 */
public final class NotificationCard implements TriArgLambda {
    /**
     * When it holds a non-null image, that image is drawn and fallbackImage is not read.
     */
    public final ValueFlow primaryImage;
    public final ValueFlow fallbackImage;
    public final Integer badgeCount;
    public final String title;
    public final float textSize;
    /**
     * Passed as the title's line limit; the subtitle passes 1 in the same argument slot.
     */
    public final int lineLimit;
    public final String subtitle;
    public final String body;

    public NotificationCard(MutableState primaryImage,
                            MutableState fallbackImage,
                            Integer badgeCount,
                            String title,
                            float textSize,
                            int lineLimit,
                            String subtitle,
                            String body) {
        this.primaryImage = primaryImage;
        this.fallbackImage = fallbackImage;
        this.badgeCount = badgeCount;
        this.title = title;
        this.textSize = textSize;
        this.lineLimit = lineLimit;
        this.subtitle = subtitle;
        this.body = body;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass throws NullPointerException for a null scope; the scope is otherwise unused.
        columnScope.getClass();
        // Bit 0 of changed and whether bits 0 and 4 together differ from 16 decide this: changed
        // 16 gives 0 and false, and 17 gives 1 and true. On false the else branch skips the group.
        if (composer.shouldExecute(1 & changed, ((changed & 17) != 16))) {
            // Outer row
            final MeasurePolicy measurePolicy = BoxPolicies.rememberPolicy(Options.option, AppContainer.top, composer, 0);
            // Long.hashCode XORs the high and low halves of the key, e.g. 0x200000003 gives 2 XOR
            // 3 = 1.
            int compositeKeyHash = Long.hashCode(composer.compositionKey);
            SavedState rememberedSavedState = composer.rememberedSavedState();
            Modifier modifier = ModifierFactory.materialize(composer, ModifierCompanion.INSTANCE);
            // Null check only; getClass throws if the stub is null.
            ComposerStub.some.getClass();
            // The same constructor is used for all six nodes.
            ThemeKey constructor = ComposeKeys.nodeConstructor;
            composer.startNode();
            // An inserting composer builds a new node; otherwise the node already at this position
            // is reused, letting one call sequence serve both the first run and later runs.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(ComposeKeys.measurePolicyKey, composer, measurePolicy);
            ComposerHelper.set(ComposeKeys.savedStateKey, composer, rememberedSavedState);
            // The outer row sets the key hash and then runs the update step as two calls; the five
            // later nodes do both through toHandshake.
            ComposerHelper.set(ComposeKeys.keyHashKey, composer, Integer.valueOf(compositeKeyHash));
            ComposerHelper.runUpdate(ComposeKeys.updateKey, composer);
            ComposerHelper.set(ComposeKeys.modifierKey, composer, modifier);
            // Image column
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
            // Image box: 56 in size, padded by 4 on every side.
            final Modifier size = SizeModifiers.size(ModifierCompanion.INSTANCE, 56.0f);
            final Modifier padding = UiHelpersKt.paddingAll(size, 4.0f);
            LayoutDir boxAlignment = AppContainer.themeSource;
            // The image box and the badge box share this alignment, with false as the second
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
            // Falls back to the second image when the first one is not loaded
            LoadedImage image = (LoadedImage) this.primaryImage.getValue();
            // With an empty primary and a loaded fallback, the fallback is drawn; when both are
            // empty, the placeholder icon is drawn.
            if (image == null) {
                image = (LoadedImage) this.fallbackImage.getValue();
            }
            if (image != null) {
                // Each branch uses its own fixed group key, which keeps the image and placeholder
                // branches distinct.
                composer.startReplaceableGroup(-1675026189);
                final Modifier size2 = SizeModifiers.size(ModifierCompanion.INSTANCE, 44.0f);
                // Draws the image at size 44 with corner size 8 and fastSpec.
                BlendModeKt.drawImage(image, null, NotificationServiceProvider.withPadding(size2, CornerSizes.of(8.0f)), SharedSpecs.fastSpec, composer, 24624, 232);
                // Closes the branch group with false, whereas the calls that close nodes pass
                // true.
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1674643184);
                final Modifier size3 = SizeModifiers.size(ModifierCompanion.INSTANCE, 44.0f);
                Color localColor = (Color) composer.consume(LocalElevation.key);
                // Placeholder: a 44-size square filled with the elevation's dp color using default
                // corners, with the icon drawn over it.
                Modifier backgroundWith = UiHelpersKt.backgroundWith(size3, localColor.dp, CornerSizes.DEFAULT);
                ThemeProvider.drawIcon(backgroundWith, composer, 0);
                composer.endReplaceableGroup(false);
            }
            // Closes the image box before the badge node opens, so the badge becomes its sibling
            // in the image column.
            composer.endReplaceableGroup(true);
            // Badge
            final Modifier offset = SizeModifiers.offset(UiHelpersKt.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7), 32.0f, 0.0f, 2);
            Color elevationValue = (Color) composer.consume(LocalElevation.key);
            // 0.3 is passed as alpha on the elevation's dp color. This fills a shape with corner
            // size 12, and the badge text gets 8 by 2 symmetric padding.
            long shadowColor = ColorScheme.withAlpha(elevationValue.dp, 0.3f, 0.0f, 0.0f, 0.0f, 14);
            Modifier backgroundWith2 = UiHelpersKt.backgroundWith(offset, shadowColor, CornerSizes.of(12.0f));
            Modifier padding2 = UiHelpersKt.paddingSymmetric(backgroundWith2, 8.0f, 2.0f);
            ThemeValues rememberThemeProvider2 = ThemeProvider.rememberThemeProvider(boxAlignment, false);
            int compositeKeyHash4 = Long.hashCode(composer.compositionKey);
            SavedState rememberedSavedState4 = composer.rememberedSavedState();
            Modifier modifier4 = ModifierFactory.materialize(composer, padding2);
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
            // badgeCount is a boxed Integer. A null count shows as empty text.
            String badgeText = this.badgeCount == null ? "" : this.badgeCount.toString();
            LabelStyle badgeTextStyle = ((TypographyScheme) composer.consume(SchemeLocals.schemeKey)).textColors;
            // The emphasized weight is reused below for the subtitle.
            FontWeights fontWeight = FontWeights.emphasized;
            // Badge text uses the elevation's shadow color and the textColors style.
            long badgeColor = ((Color) composer.consume(LocalElevation.key)).shadow;
            TextLabels.StyledLabel(badgeText, null, badgeColor, 0L, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, badgeTextStyle, composer, 1572864, 0, 131002);
            // Closes the badge node and then the image column, so the text column opens as the
            // next child of the outer row.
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
            final Modifier padding3 = UiHelpersKt.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 8.0f, 0.0f, 9);
            MeasurePolicy measurePolicy4 = BoxPolicies.rememberPolicy(Options.option, AppContainer.top, composer, 48);
            int compositeKeyHash6 = Long.hashCode(composer.compositionKey);
            SavedState rememberedSavedState6 = composer.rememberedSavedState();
            Modifier modifier6 = ModifierFactory.materialize(composer, padding3);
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
            // textSize is read once for the subtitle size, the title size and the title line
            // height.
            float f = this.textSize;
            long textStyle = ColorScale.withAlpha(4294967296L, f);
            LabelStyle mediumTextStyle = ((TypographyScheme) composer.consume(SchemeLocals.schemeKey)).labelColors;
            // The subtitle is fitted with 1.0 and true, and limited to 1 line.
            TextFitOption singleLineFit = new TextFitOption(1.0f, true);
            TextLabels.StyledLabel(this.subtitle, singleLineFit, 0L, textStyle, null, fontWeight, 0L, null, null, 0L, 2, false, 1, 0, mediumTextStyle, composer, 1572864, 24960, 110508);
            LabelStyle smallTextStyle = ((TypographyScheme) composer.consume(SchemeLocals.schemeKey)).textColors;
            long bodyColor = ((Color) composer.consume(LocalElevation.key)).shadow;
            Modifier startPadded = UiHelpersKt.paddingWithDefaults(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            // The body uses the elevation shadow color, the textColors style and 8 in the first
            // padding slot.
            TextLabels.StyledLabel(this.body, startPadded, bodyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, smallTextStyle, composer, 48, 0, 131064);
            // Ends the padded box holding subtitle and body; the title is then added to the text
            // column after it.
            composer.endReplaceableGroup(true);
            // The title passes through formatValue before display.
            String formattedTitle = ComposerHelper.formatValue(this.title);
            long bodyMediumTextStyle = ColorScale.withAlpha(4294967296L, f);
            // Line height is textSize plus 2, e.g. 15 gives 17.
            long lineHeight = ColorScale.withAlpha(4294967296L, f + 2.0f);
            LabelStyle labelSmallTextStyle = ((TypographyScheme) composer.consume(SchemeLocals.schemeKey)).labelColors;
            Modifier padding4 = UiHelpersKt.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            TextLabels.StyledLabel(formattedTitle, padding4, 0L, bodyMediumTextStyle, null, null, 0L, null, null, lineHeight, 0, false, this.lineLimit, 0, labelSmallTextStyle, composer, 48, 0, 112620);
            // Closes the text column and then the outer row, balancing the six nodes opened.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            // skipCurrentGroup runs instead, so no nodes are written on this pass.
            composer.skipCurrentGroup();
        }
        // Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
