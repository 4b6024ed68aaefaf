/*
 * Composable body for one notification row, run with a content scope, a Composer and change flags.
 * It builds a row with two parts. The first is an icon area: a clickable image or placeholder, an
 * optional badge and an optional pin. The second is a text column: a header with title and time,
 * status indicators, and a footer with the body text beside an expand button. Each layout node
 * follows one sequence: start the node, create or reuse it, then set measure policy, locals,
 * compound key hash and modifier. Click and expand handlers are cached in the composer and rebuilt
 * only when their inputs change.
 */
package unnamed;

import com.cylano.app.notification_organizer.R;

public final class NotificationGroupContent implements ComposableContent {

    /**
     * Chooses whether the pin icon, tinted with pinColor, is drawn in the icon area.
     */
    public final boolean isPinned;

    public final long pinColor;

    /**
     * Passed to GroupClickHandler; a change in it rebuilds the cached click handler.
     */
    public final boolean isExpandable;

    public final NotificationContentState contentState;

    public final CoroutineScope2 coroutineScope;

    public final ComposableContent actionsContent;

    /**
     * tag and postTime are both passed into the click handler and are both part of its rebuild
     * check.
     */
    public final String tag;

    public final long postTime;

    /**
     * The badge is drawn only when this key is not blank and smallIcon currently has a value.
     */
    public final String subIconKey;

    /**
     * First choice for the main image. fallbackIcon is read only when this one yields null.
     */
    public final LazyValueState largeIcon;

    public final LazyValueState fallbackIcon;

    public final LazyValueState smallIcon;

    public final boolean isSilent;

    public final boolean isOngoing;

    public final boolean isNew;

    /**
     * Drives the size of both the title and the body text.
     */
    public final float textSize;

    public final String title;

    public final String timeText;

    public final String bodyText;

    /**
     * Line limit applied to the body text in the footer row.
     */
    public final int maxLines;

    /**
     * Together with contentState, this is an input of the cached expand handler.
     */
    public final ExpandState expandState;

    /**
     * Passed into the expand button's content lambda.
     */
    public final boolean expanded;

    public NotificationGroupContent(boolean isPinned, long pinColor, boolean isExpandable, NotificationContentState contentState, CoroutineScope2 coroutineScope, ComposableContent actionsContent, String tag, long postTime, String subIconKey, MutableValueState largeIcon, MutableValueState fallbackIcon, MutableValueState smallIcon, boolean isSilent, boolean isOngoing, boolean isNew, float textSize, String title, String timeText, String bodyText, int maxLines, ExpandState expandState, boolean expanded) {
        this.isPinned = isPinned;
        this.pinColor = pinColor;
        this.isExpandable = isExpandable;
        this.contentState = contentState;
        this.coroutineScope = coroutineScope;
        this.actionsContent = actionsContent;
        this.tag = tag;
        this.postTime = postTime;
        this.subIconKey = subIconKey;
        this.largeIcon = largeIcon;
        this.fallbackIcon = fallbackIcon;
        this.smallIcon = smallIcon;
        this.isSilent = isSilent;
        this.isOngoing = isOngoing;
        this.isNew = isNew;
        this.textSize = textSize;
        this.title = title;
        this.timeText = timeText;
        this.bodyText = bodyText;
        this.maxLines = maxLines;
        this.expandState = expandState;
        this.expanded = expanded;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;

        // Null check on the scope: a null scope fails here before anything is emitted.
        scope.getClass();
        // When the flags show no change and the composer may skip, the whole body is replaced by
        // skipToGroupEnd below.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {

            LocalAppTheme verticalTop = SettingsWidgetHelper.VERTICAL_TOP;
            HorizontalArrangement start = CompositionLocals.START;
            // Measure policy of the outer row, which arranges its children from the start and
            // aligns them by VERTICAL_TOP.
            ProvidedValue rowPolicy = ProvidedValues.measurePolicy(start, verticalTop, composer, 0);
            // The key hash is read before startNode, so it belongs to the enclosing group.
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            WindowInfo rowLocals = composer.currentLocals();
            MaterialSpacing base = MaterialSpacing.EMPTY;
            ModifierChain rowModifier = BillingUiHelpers.composeModifier(composer, base);
            ComposerAccess.INSTANCE.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.CONSTRUCTOR;
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeUpdater.set(setLocals, composer, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            ComposeUpdater.set(setCompositeKeyHash, composer, rowKeyHashValue);
            // The outer row uses ComposeUpdater.reuse here, while the nested nodes apply the hash
            // through PreferenceKeys.applyCompositeHash.
            ComposeUpdater.reuse(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeUpdater.set(setModifier, composer, rowModifier);

            // Icon area
            ModifierChain iconAreaModifier = PaddingModifiers.paddingAll(SizeModifier.size(base, 56.0f), 4.0f);
            BoxAlignment center = SettingsWidgetHelper.CENTER;
            BoxPolicy iconAreaPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int iconAreaKeyHash = Long.hashCode(composer.compoundKeyHash);
            WindowInfo iconAreaLocals = composer.currentLocals();
            ModifierChain iconAreaMaterialized = BillingUiHelpers.composeModifier(composer, iconAreaModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setMeasurePolicy, composer, iconAreaPolicy);
            ComposeUpdater.set(setLocals, composer, iconAreaLocals);
            PreferenceKeys.applyCompositeHash(iconAreaKeyHash, composer, setCompositeKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, iconAreaMaterialized);

            // Kept so the badge can be aligned to BOTTOM_END inside the inner box.
            SettingsWidgetHelper boxScope = SettingsWidgetHelper.TYPE_4;
            ModifierChain iconBoxModifier = PaddingModifiers.paddingAll(base, 4.0f);
            BoxPolicy iconBoxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int iconBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            WindowInfo iconBoxLocals = composer.currentLocals();
            ModifierChain iconBoxMaterialized = BillingUiHelpers.composeModifier(composer, iconBoxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setMeasurePolicy, composer, iconBoxPolicy);
            ComposeUpdater.set(setLocals, composer, iconBoxLocals);
            PreferenceKeys.applyCompositeHash(iconBoxKeyHash, composer, setCompositeKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, iconBoxMaterialized);

            // Falls back to fallbackIcon when largeIcon has no value; if both are null, the
            // placeholder branch runs.
            ActionData image = (ActionData) this.largeIcon.getValue();
            if (image == null) {
                image = (ActionData) this.fallbackIcon.getValue();
            }
            // Size 44, padding on two sides, then clipped to a rounding of 8. The same modifier is
            // used for the image and the placeholder.
            ModifierChain imageModifier = AnimateHelper.clip(PaddingModifiers.paddingDefault(SizeModifier.size(base, 44.0f), 0.0f, 4.0f, 4.0f, 0.0f, 9), PaddingValues.rounded(8.0f));

            boolean isExpandable = this.isExpandable;
            // The checks are joined with | rather than ||, so every changed call runs on every
            // pass instead of stopping at the first true.
            boolean changedExpandable = composer.changedBoolean(isExpandable);
            NotificationContentState contentState = this.contentState;
            boolean changedState = changedExpandable | composer.changedInstance(contentState);
            CoroutineScope2 coroutineScope = this.coroutineScope;
            boolean changedScope = changedState | composer.changedInstance(coroutineScope);
            ComposableContent actionsContent = this.actionsContent;
            boolean changedActions = changedScope | composer.changedInstance(actionsContent);
            String tag = this.tag;
            boolean changedTag = changedActions | composer.changed(tag);
            long postTime = this.postTime;
            boolean changedAny = changedTag | composer.changedLong(postTime);
            Object clickHandler = composer.rememberedValue();
            ArrangementKind emptyValue = DefaultValues.EMPTY;
            NotificationContentState state;
            // Reuses the stored handler only when none of the six inputs changed and a value was
            // already stored. The EMPTY sentinel marks a slot that has never been filled.
            if (!changedAny && clickHandler != emptyValue) {
                state = contentState;
            } else {
                // state is set in both branches, because the expand handler below also needs it.
                clickHandler = new GroupClickHandler(isExpandable, state = contentState, coroutineScope, actionsContent, tag, postTime);
                composer.updateRememberedValue(clickHandler);
            }
            // The clickable wraps the image modifier, so the real image and the placeholder
            // respond to the same handler.
            ModifierChain clickableModifier = DelayKt.clickable(imageModifier, null, (Action0) clickHandler, 255);

            if (image != null) {
                // Each branch opens its own replace group with a distinct key, so the composer can
                // tell image and placeholder apart between passes.
                composer.startReplaceGroup(-625606100);
                ActionButton.image(image, null, clickableModifier, ButtonColors.CROP, composer, 24624, 232);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-625315506);
                // Shown when no image is available: a circle filled with the theme's
                // placeholderColor.
                BoxLayouts.box(NotificationContent.background(clickableModifier, ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.placeholderColor, PaddingValues.CIRCLE), composer, 0);
                composer.endGroup(false);
            }

            ActionData badge = (ActionData) this.smallIcon.getValue();
            // Both conditions must hold: a blank key hides the badge even when smallIcon has a
            // value.
            if (!StringUtils.isBlank(this.subIconKey) && badge != null) {
                composer.startReplaceGroup(-624731249);
                ActionButton.image(badge, null, boxScope.align(PaddingModifiers.paddingAll(NotificationContent.background(SizeModifier.size(base, 18.0f), ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.badgeBackground, PaddingValues.CIRCLE), 2.0f), SettingsWidgetHelper.BOTTOM_END),
                        ButtonColors.FIT, composer, 24624, 232);
                composer.endGroup(false);
            } else {
                // The empty group keeps the group layout the same shape whether or not the badge
                // is drawn.
                composer.startReplaceGroup(-624153006);
                composer.endGroup(false);
            }
            // Closes the inner icon box opened above.
            composer.endGroup(true);

            if (this.isPinned) {
                composer.startReplaceGroup(-229123012);
                // The pin sits inside the icon area, after the inner box, with size 18 and rotated
                // by -45.
                IconComposables.icon(PainterResources.loadPainter(R.drawable.ic_pin, composer, 0), null, RotateModifiers.rotate(SizeModifier.size(base, 18.0f), -45.0f), this.pinColor, composer, 56, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-228801480);
                composer.endGroup(false);
            }
            // Closes the icon area box; the outer row stays open for the text column.
            composer.endGroup(true);

            // Text column
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(CompositionLocals.TOP, SettingsWidgetHelper.HORIZONTAL_START, composer, 0);
            // Same node sequence as above, now for the column that holds header, indicators and
            // footer.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            WindowInfo columnLocals = composer.currentLocals();
            ModifierChain columnModifier = BillingUiHelpers.composeModifier(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUpdater.set(setLocals, composer, columnLocals);
            PreferenceKeys.applyCompositeHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, columnModifier);

            ModifierChain headerModifier = PaddingModifiers.paddingDefault(base, 0.0f, 8.0f, 8.0f, 0.0f, 9);
            // The header row passes 48 where the outer row passed 0.
            ProvidedValue headerPolicy = ProvidedValues.measurePolicy(start, verticalTop, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            WindowInfo headerLocals = composer.currentLocals();
            ModifierChain headerMaterialized = BillingUiHelpers.composeModifier(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            ComposeUpdater.set(setLocals, composer, headerLocals);
            PreferenceKeys.applyCompositeHash(headerKeyHash, composer, setCompositeKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, headerMaterialized);

            float textSize = this.textSize;
            // Title and body both derive their size from textSize in the same way.
            long titleSize = ActionRow.textUnit(4294967296L, textSize);
            FontWeightValue titleWeight = FontWeightValue.EMPHASIS;
            CompositionLocalKey themeKey = ThemeLocals.LOCAL_THEME;
            TextStyleSpec titleStyle = ((AppTheme) composer.consume(themeKey)).typography.titleStyle;
            ModifierChain titleModifier = WeightModifiers.weight(1.0f);
            // Weight 1 lets the title take the width left over after the time text.
            TextComposables.text(title, titleModifier, 0L, titleSize, null, titleWeight, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110508);
            TextStyleSpec captionStyle = ((AppTheme) composer.consume(themeKey)).typography.captionStyle;
            long captionColor = ((AppTheme) composer.consume(themeKey)).colors.secondaryText;
            // Start padding of 8 separates the time text from the title; it is drawn in the
            // theme's secondaryText color.
            ModifierChain timeModifier = PaddingModifiers.paddingDefault(base, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            TextComposables.text(timeText, timeModifier, captionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
            // Closes the header row.
            composer.endGroup(true);

            ModifierChain indicatorModifier = PaddingModifiers.paddingDefault(base, 0.0f, 2.0f, 8.0f, 0.0f, 9);
            // Silent, ongoing and new flags go to one indicator call below the header.
            AnimationFactory.statusIndicators(this.isSilent, this.isOngoing, this.isNew, indicatorModifier, composer, 3072);

            ProvidedValue footerPolicy = ProvidedValues.measurePolicy(start, verticalTop, composer, 48);
            int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
            WindowInfo footerLocals = composer.currentLocals();
            ModifierChain footerModifier = BillingUiHelpers.composeModifier(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setMeasurePolicy, composer, footerPolicy);
            ComposeUpdater.set(setLocals, composer, footerLocals);
            PreferenceKeys.applyCompositeHash(footerKeyHash, composer, setCompositeKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, footerModifier);

            // The body is passed through SequenceHelper.normalize before display.
            String footerText = SequenceHelper.normalize(this.bodyText);
            long bodySize = ActionRow.textUnit(4294967296L, textSize);
            TextStyleSpec bodyStyle = ((AppTheme) composer.consume(themeKey)).typography.titleStyle;
            // Weighted to fill the footer width beside the button and capped at maxLines.
            TextComposables.text(footerText, PaddingModifiers.paddingDefault(WeightModifiers.weight(1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), 0L, bodySize, null, null, 0L, null, null, 0L, 0, false,
                    maxLines, 0, bodyStyle, composer, 0, 0, 114668);
            ModifierChain buttonSize = SizeModifier.size(base, 48.0f);
            LocalAppTheme verticalBottom = SettingsWidgetHelper.VERTICAL_BOTTOM;
            // Size 48, aligned to the bottom of the footer row so it stays at the bottom when the
            // body wraps.
            ModifierChain buttonModifier = buttonSize.then(new AlignElement(verticalBottom));

            boolean changedButtonState = composer.changedInstance(state);
            ExpandState expandState = this.expandState;
            boolean changedExpand = changedButtonState | composer.changed(expandState);
            Object expandHandler = composer.rememberedValue();
            // Rebuilt when state or expandState changes, or when no handler has been stored yet.
            if (changedExpand || expandHandler == emptyValue) {
                expandHandler = new MultiTaskInvoker(state, expandState, (byte) 10);
                composer.updateRememberedValue(expandHandler);
            }

            IconButtons.iconButton((Action0) expandHandler, buttonModifier, false, null, null, RectConverter.composableLambda(647321235, new ComposeLambdas((byte) 7, expanded), composer), composer, 1572864, 60);
            // Closes the footer row, then the column, then the outer row, in the reverse order
            // they were opened.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);

        } else {
            // Skips the whole body, keeping what the last pass emitted.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
