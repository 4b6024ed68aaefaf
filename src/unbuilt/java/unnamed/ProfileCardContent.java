/*
 * Composable card content that places an avatar with a count badge next to a column of text. It
 * emits six nested layout nodes by hand. An outer row holds a left column and a right column. The
 * left column stacks a box with the avatar image or icon and a box with the badge. The right
 * column holds a row with the subtitle and footer, followed by the title. The avatar state's
 * current value chooses between an image and an icon, and the elevation value sets the text sizes.
 */
package unnamed;

public final class ProfileCardContent implements SuspendFunction3 {
    /**
     * Read on every composition of the body. A null value shows the fallback icon instead of an
     * image.
     */
    public final StateValue avatar;
    public final Integer badge;
    public final String title;
    /**
     * Used as the size for the subtitle and the title. The title's line value is two larger: 14
     * gives 14 and 16.
     */
    public final float elevation;
    /**
     * A line limit passed only to the title label.
     */
    public final int maxLines;
    public final String subtitle;
    public final String footer;

    public ProfileCardContent(MutableStateValue avatar, Integer badge, String title, float elevation, int maxLines, String subtitle, String footer) {
        this.avatar = avatar;
        this.badge = badge;
        this.title = title;
        this.elevation = elevation;
        this.maxLines = maxLines;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        columnScope.getClass();
        // The body runs when bit 0 of the flags is set, or when bits 0 and 4 together are not
        // exactly 16. For example, flags of 16 skip and 17 runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Alignment alignment = NotificationStore.rowAlignment;
            ConfigOption configOption = DefaultOptions.rowArrangement;
            RowPolicy rowPolicy = RowKt.rememberRowPolicy(configOption, alignment, composer, 0);
            // The outer row captures the compound key hash, the current composition locals and a
            // materialized modifier before its node starts. Each of the five nodes below captures
            // the same three values the same way.
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.companion;
            ModifierChain modifier = ModifierFactory.materialize(composer, modifierCompanion);
            ComposeDefaults.defaults.getClass();
            StaticValueHolder staticValueHolder = ComposeKeys.applier;
            // Starts the outer row node. A new node is created while the composer is inserting;
            // otherwise the existing node is reused. The setters that follow apply to this node,
            // so they must come after the start.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(staticValueHolder);
            } else {
                composer.useNode();
            }
            ValueSetter valueSetter = ComposeKeys.setMeasurePolicy;
            ComposerHelper.set(valueSetter, composer, rowPolicy);
            ValueSetter valueSetter2 = ComposeKeys.setLocalMap;
            ComposerHelper.set(valueSetter2, composer, localMap);
            ValueSetter valueSetter3 = ComposeKeys.setCompositeHash;
            ComposerHelper.set(valueSetter3, composer, Integer.valueOf(hash));
            Dispatchers2 dispatchers2 = ComposeKeys.setDefaults;
            ComposerHelper.init(dispatchers2, composer);
            ValueSetter valueSetter4 = ComposeKeys.setModifier;
            ComposerHelper.set(valueSetter4, composer, modifier);
            // The left column: the avatar box on top, with the badge box below it.
            ColumnPolicy columnPolicy = ColumnKt.rememberColumnPolicy(DefaultOptions.columnArrangement, NotificationStore.columnAlignment, composer, 48);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            ModifierChain modifier2 = ModifierFactory.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(staticValueHolder);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(valueSetter, composer, columnPolicy);
            ComposerHelper.set(valueSetter2, composer, localMap2);
            // Takes the place of the separate compound-hash set and defaults init that the row
            // used, with the same two setters passed in.
            IllegalStateHelper.updateNode(hash2, composer, valueSetter3, composer, dispatchers2);
            ComposerHelper.set(valueSetter4, composer, modifier2);
            // The avatar box is 56 across with 4 of padding, which leaves 48 inside for the
            // 44-sized image or icon.
            ModifierChain avatarBoxModifier = UiHelpersKt.padding(SizeModifiers.size(modifierCompanion, 56.0f), 4.0f);
            ThemeKind themeKind = NotificationStore.boxAlignment;
            ThemeValues rememberTheme = ThemeProvider.rememberTheme(themeKind, false);
            int hash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            ModifierChain modifier3 = ModifierFactory.materialize(composer, avatarBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(staticValueHolder);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(valueSetter, composer, rememberTheme);
            ComposerHelper.set(valueSetter2, composer, localMap3);
            IllegalStateHelper.updateNode(hash3, composer, valueSetter3, composer, dispatchers2);
            ComposerHelper.set(valueSetter4, composer, modifier3);
            BitmapHolder bitmapHolder = (BitmapHolder) this.avatar.getValue();
            if (bitmapHolder != null) {
                // The two branches use different group keys, so their slot contents stay separate
                // when the bitmap appears or goes away.
                composer.startReplaceGroup(2063082124);
                // The image is clipped to a 44 square with rounded corners of 8.
                BlendModeKt.ImagePainter(bitmapHolder, null, ShapeKt.clip(SizeModifiers.size(modifierCompanion, 44.0f), CornerShapes.roundedCorner(8.0f)), SharedSpecs.fastSpec, composer, 24624, 232);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(2063458402);
                // The fallback icon sits on a 44 circle filled with the background color from the
                // elevation composition local.
                ThemeProvider.Icon(UiHelpersKt.backgroundWith(SizeModifiers.size(modifierCompanion, 44.0f), ((ElevationValue) composer.consume(LocalElevation.key)).backgroundColor, CornerShapes.circle), composer, 0);
                composer.endReplaceGroup(false);
            }
            // Closes the avatar box. Each of the six node starts is matched by one
            // endReplaceGroup(true).
            composer.endReplaceGroup(true);
            // The badge is offset by 32 and padded by 8, then given a rounded background of radius
            // 12 and symmetric padding of 8 by 2. The background color is the elevation background
            // passed through ArgbColor.copy with 0.3.
            ModifierChain badgeSizeModifier = SizeModifiers.offset(UiHelpersKt.paddingWithDefaults(modifierCompanion, 0.0f, 0.0f, 0.0f, 8.0f, 7), 32.0f, 0.0f, 2);
            StaticProvider staticProvider = LocalElevation.key;
            ModifierChain badgeModifier = UiHelpersKt.paddingSymmetric(UiHelpersKt.backgroundWith(badgeSizeModifier, ArgbColor.copy(((ElevationValue) composer.consume(staticProvider)).backgroundColor, 0.3f, 0.0f, 0.0f, 0.0f, 14), CornerShapes.roundedCorner(12.0f)), 8.0f, 2.0f);
            ThemeValues rememberTheme2 = ThemeProvider.rememberTheme(themeKind, false);
            int hash4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap4 = composer.currentCompositionLocalMap();
            ModifierChain modifier4 = ModifierFactory.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(staticValueHolder);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(valueSetter, composer, rememberTheme2);
            ComposerHelper.set(valueSetter2, composer, localMap4);
            IllegalStateHelper.updateNode(hash4, composer, valueSetter3, composer, dispatchers2);
            ComposerHelper.set(valueSetter4, composer, modifier4);
            // badge is a boxed Integer. A null badge shows as empty text.
            String badgeText = this.badge == null ? "" : this.badge.toString();
            StaticProvider staticProvider2 = TypographyLocal.key;
            ColorScheme colorScheme = ((TypographyScheme) composer.consume(staticProvider2)).textColors;
            Shape shape = Shape.RECTANGLE;
            ComposeSupport.StyledLabel(badgeText, null, ((ElevationValue) composer.consume(staticProvider)).textColor, 0L, null, shape, 0L, null, null, 0L, 0, false, 0, 0, colorScheme, composer, 1572864, 0, 131002);
            // Closes the badge box.
            composer.endReplaceGroup(true);
            // Closes the left column.
            composer.endReplaceGroup(true);
            // The right column: a row with the subtitle and footer, then the title beneath it.
            ColumnPolicy columnPolicy2 = ColumnKt.rememberColumnPolicy(DefaultOptions.columnArrangement, NotificationStore.textColumnAlignment, composer, 0);
            int hash5 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap5 = composer.currentCompositionLocalMap();
            ModifierChain modifier5 = ModifierFactory.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(staticValueHolder);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(valueSetter, composer, columnPolicy2);
            ComposerHelper.set(valueSetter2, composer, localMap5);
            IllegalStateHelper.updateNode(hash5, composer, valueSetter3, composer, dispatchers2);
            ComposerHelper.set(valueSetter4, composer, modifier5);
            // The row is padded by 8 on two sides.
            ModifierChain rowPadding = UiHelpersKt.paddingWithDefaults(modifierCompanion, 0.0f, 8.0f, 8.0f, 0.0f, 9);
            RowPolicy rowPolicy2 = RowKt.rememberRowPolicy(configOption, alignment, composer, 48);
            int hash6 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap6 = composer.currentCompositionLocalMap();
            ModifierChain modifier6 = ModifierFactory.materialize(composer, rowPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(staticValueHolder);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(valueSetter, composer, rowPolicy2);
            ComposerHelper.set(valueSetter2, composer, localMap6);
            IllegalStateHelper.updateNode(hash6, composer, valueSetter3, composer, dispatchers2);
            ComposerHelper.set(valueSetter4, composer, modifier6);
            float elevation = this.elevation;
            // The subtitle size comes from elevation; the title reuses the same calculation.
            long labelSize = ColorKt.withAlpha(4294967296L, elevation);
            ColorScheme colors = ((TypographyScheme) composer.consume(staticProvider2)).colors;
            TextIndentParams textIndentParams = new TextIndentParams(1.0f, true);
            ComposeSupport.StyledLabel(this.subtitle, textIndentParams, 0L, labelSize, null, shape, 0L, null, null, 0L, 2, false, 1, 0, colors, composer, 1572864, 24960, 110508);
            ColorScheme textColors = ((TypographyScheme) composer.consume(staticProvider2)).textColors;
            long textColor = ((ElevationValue) composer.consume(staticProvider)).textColor;
            ModifierChain footerPadding = UiHelpersKt.paddingWithDefaults(modifierCompanion, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            // The footer has no size of its own. It uses the elevation local's text color and 8 of
            // leading padding.
            ComposeSupport.StyledLabel(this.footer, footerPadding, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textColors, composer, 48, 0, 131064);
            // Closes the subtitle and footer row before the title is emitted in the column.
            composer.endReplaceGroup(true);
            // The title string is converted through ComposerHelper.asString before it is shown.
            String titleText = ComposerHelper.asString(this.title);
            long titleSize = ColorKt.withAlpha(4294967296L, elevation);
            // Elevation plus 2. For example, an elevation of 14 gives a line value of 16.
            long titleLineSize = ColorKt.withAlpha(4294967296L, elevation + 2.0f);
            ColorScheme titleColors = ((TypographyScheme) composer.consume(staticProvider2)).colors;
            ComposeSupport.StyledLabel(titleText, UiHelpersKt.paddingWithDefaults(modifierCompanion, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0L, titleSize, null, null, 0L, null, null, titleLineSize, 0, false, this.maxLines, 0, titleColors, composer, 48, 0, 112620);
            // Closes the right column.
            composer.endReplaceGroup(true);
            // Closes the outer row.
            composer.endReplaceGroup(true);
        } else {
            // A skipped composition emits nothing new and leaves the nodes from an earlier
            // composition in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
