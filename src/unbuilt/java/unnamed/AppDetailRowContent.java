/*
 * Composable content that draws one detail row: an outer row holding an icon column and a text
 * column. The icon column stacks a 56-sized box with the app icon, or a round placeholder while
 * $appIconState holds null, above a badge showing $iconResId; the text column stacks a title row
 * of $label and $description above the formatted $countText. Every layout node follows one
 * sequence: startNode, create or reuse the node, set measure policy, locals, key hash and
 * modifier, emit children, then endGroup(true). Groups close in reverse order of opening, so
 * adding or removing a node means moving its endGroup with it.
 */
package unnamed;

public final class AppDetailRowContent implements ComposableContent {
    public final LazyValueState $appIconState;
    public final Integer $iconResId;
    public final String $countText;
    public final float $iconDp;
    public final int $count;
    public final String $label;
    public final String $description;

    /**
     * Fields are only stored here; $appIconState is read again on each invoke, so a changed icon
     * value is picked up the next time this content runs.
     */
    public AppDetailRowContent(MutableStateValue mutableStateValue, Integer num, String str, float f, int i, String str2, String str3) {
        this.$appIconState = mutableStateValue;
        this.$iconResId = num;
        this.$countText = str;
        this.$iconDp = f;
        this.$count = i;
        this.$label = str2;
        this.$description = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScopeReceiver columnScope = (ColumnScopeReceiver) obj;
        UiComposer composableScope = (UiComposer) obj2;
        // Only the bits 1 and 16 of this mask are inspected below.
        int bitMask = (Integer) obj3;
        // Null-checks the scope, which is otherwise unused in the body.
        columnScope.getClass();
        // For mask 17 the arguments are 1 and true; for mask 16 they are 0 and false. When
        // shouldExecute returns false the whole body is skipped.
        if (composableScope.shouldExecute(bitMask & 1, (bitMask & 17) != 16)) {
            // Outer row: icon column followed by the text column
            VerticalAlignment rowAlignment = Alignments.rowVertical;
            HorizontalArrangement rowArrangement = Arrangements.rowHorizontal;
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composableScope, 0);
            // Each node's key hash comes from the composer's current compositeKey and is stored on
            // the node by the setters.
            int rowKeyHash = Long.hashCode(composableScope.compositeKey);
            LocalValueMap rowLocals = composableScope.currentLocals();
            // EmptyModifier is the base of every modifier chain built below.
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier rowModifier = ModifierMaterializer.materialize(composableScope, modifier);
            UiNodeHolder.companion.getClass();
            composableScope.startNode();
            // While inserting, a fresh layout node is created from the factory; otherwise the node
            // already at this position is reused and the setters update it.
            boolean inserting = composableScope.inserting;
            NodeFactory nodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                composableScope.createNode(nodeFactory);
            } else {
                composableScope.useNode();
            }
            // The four setters are fetched once and reused for every nested node in this method.
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(setMeasurePolicy, composableScope, rowPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, composableScope, rowLocals);
            Integer keyHash = rowKeyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(setKeyHash, composableScope, keyHash);
            // The outer node applies its key hash with set plus commitKeyHash; nested nodes use
            // PreferenceKeys.applyKeyHash instead.
            NodeUpdates.commitKeyHash(composableScope);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composableScope, rowModifier);

            // Icon column
            HorizontalAlignment iconAlignment = Alignments.iconColumnHorizontal;
            // Column arrangement reused by the text column as well.
            VerticalArrangement columnArrangement = Arrangements.columnVertical;
            ColumnMeasurePolicy iconColumnPolicy = ColumnPolicies.columnPolicy(columnArrangement, iconAlignment, composableScope, 48);
            int iconColumnKeyHash = Long.hashCode(composableScope.compositeKey);
            LocalValueMap iconColumnLocals = composableScope.currentLocals();
            UiModifier iconColumnModifier = ModifierMaterializer.materialize(composableScope, modifier);
            composableScope.startNode();
            if (composableScope.inserting) {
                composableScope.createNode(nodeFactory);
            } else {
                composableScope.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composableScope, iconColumnPolicy);
            NodeUpdates.set(setLocals, composableScope, iconColumnLocals);
            PreferenceKeys.applyKeyHash(iconColumnKeyHash, composableScope, setKeyHash, composableScope);
            NodeUpdates.set(setModifier, composableScope, iconColumnModifier);

            // Icon box: app icon, or a placeholder while it is not loaded
            UiModifier iconBoxModifier = PaddingModifiers.paddingAll(SizeModifiers.size(modifier, 56.0F), 4.0F);
            // The box is 56 in size with 4 of padding on all sides, leaving room for the 44-sized
            // icon or placeholder; boxAlignment is reused for the badge.
            BoxAlignment boxAlignment = Alignments.boxContent;
            BoxMeasurePolicy iconBoxPolicy = BoxLayouts.boxPolicy(boxAlignment, false);
            int iconBoxKeyHash = Long.hashCode(composableScope.compositeKey);
            LocalValueMap iconBoxLocals = composableScope.currentLocals();
            UiModifier iconBoxMaterialized = ModifierMaterializer.materialize(composableScope, iconBoxModifier);
            composableScope.startNode();
            if (composableScope.inserting) {
                composableScope.createNode(nodeFactory);
            } else {
                composableScope.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composableScope, iconBoxPolicy);
            NodeUpdates.set(setLocals, composableScope, iconBoxLocals);
            PreferenceKeys.applyKeyHash(iconBoxKeyHash, composableScope, setKeyHash, composableScope);
            NodeUpdates.set(setModifier, composableScope, iconBoxMaterialized);
            // A null value sends rendering to the placeholder branch.
            ImageData icon = (ImageData) this.$appIconState.getValue();
            if (icon != null) {
                // Each branch opens its own replace group with a distinct key and closes it with
                // endGroup(false), so the image and the placeholder never share a group.
                composableScope.startReplaceGroup(2063082124);
                // The image is sized 44 and clipped to corners of radius 8.
                ImageViews.image(icon, null, ClipModifiers.clip(SizeModifiers.size(modifier, 44.0F), RoundedShapes.rounded(8.0F)), ContentScaleModes.iconScale, composableScope, 24624, 232);
                composableScope.endGroup(false);
            } else {
                composableScope.startReplaceGroup(2063458402);
                // The placeholder is an empty 44-sized box filled with the theme's accent color in
                // a fully rounded shape.
                BoxLayouts.emptyBox(BackgroundModifiers.background(SizeModifiers.size(modifier, 44.0F), ((ThemeValues) composableScope.consume(ThemeLocals.values)).palette.accentColor, RoundedShapes.FULL), composableScope, 0);
                composableScope.endGroup(false);
            }
            // Closes the icon box; the badge below is its sibling inside the icon column.
            composableScope.endGroup(true);

            // Badge below the icon
            UiModifier badgeModifier = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(SizeModifiers.sizeAtLeast(PaddingModifiers.paddingSides(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), 32.0F, 0.0F, 2), ColorUtils.withAlpha(ThemeAccess.colors(composableScope).accentColor, 0.3F),
                    RoundedShapes.rounded(12.0F)), 8.0F, 2.0F);
            // The badge modifier above layers side padding, a minimum size, a 30%-alpha accent
            // background of radius 12 and symmetric padding of 8 and 2.
            BoxMeasurePolicy badgePolicy = BoxLayouts.boxPolicy(boxAlignment, false);
            int badgeKeyHash = Long.hashCode(composableScope.compositeKey);
            LocalValueMap badgeLocals = composableScope.currentLocals();
            UiModifier badgeMaterialized = ModifierMaterializer.materialize(composableScope, badgeModifier);
            composableScope.startNode();
            if (composableScope.inserting) {
                composableScope.createNode(nodeFactory);
            } else {
                composableScope.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composableScope, badgePolicy);
            NodeUpdates.set(setLocals, composableScope, badgeLocals);
            PreferenceKeys.applyKeyHash(badgeKeyHash, composableScope, setKeyHash, composableScope);
            NodeUpdates.set(setModifier, composableScope, badgeMaterialized);
            // Badge text is $iconResId as a string; a null $iconResId throws NullPointerException
            // here.
            String badgeText = this.$iconResId.toString();
            TextStyleSpec badgeStyle = ThemeAccess.typography(composableScope).smallStyle;
            // The strong weight is shared by the badge text and the label.
            FontWeightValue strong = FontWeightValue.STRONG;
            TextViews.text(badgeText, null, ThemeAccess.colors(composableScope).mutedTextColor, 0L, null, strong, 0L, null, null, 0L, 0, false, 0, 0, badgeStyle, composableScope, 1572864, 0, 131002);
            // These two calls close the badge and then the icon column, so the text column that
            // follows becomes the outer row's second child.
            composableScope.endGroup(true);
            composableScope.endGroup(true);

            // Text column
            ColumnMeasurePolicy textColumnPolicy = ColumnPolicies.columnPolicy(columnArrangement, Alignments.textColumnHorizontal, composableScope, 0);
            int textColumnKeyHash = Long.hashCode(composableScope.compositeKey);
            LocalValueMap textColumnLocals = composableScope.currentLocals();
            UiModifier textColumnModifier = ModifierMaterializer.materialize(composableScope, modifier);
            composableScope.startNode();
            if (composableScope.inserting) {
                composableScope.createNode(nodeFactory);
            } else {
                composableScope.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composableScope, textColumnPolicy);
            NodeUpdates.set(setLocals, composableScope, textColumnLocals);
            PreferenceKeys.applyKeyHash(textColumnKeyHash, composableScope, setKeyHash, composableScope);
            NodeUpdates.set(setModifier, composableScope, textColumnModifier);

            // Title row: label and description
            UiModifier titleRowModifier = PaddingModifiers.paddingSides(modifier, 0.0F, 8.0F, 8.0F, 0.0F, 9);
            RowMeasurePolicy titleRowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composableScope, 48);
            int titleRowKeyHash = Long.hashCode(composableScope.compositeKey);
            LocalValueMap titleRowLocals = composableScope.currentLocals();
            UiModifier titleRowMaterialized = ModifierMaterializer.materialize(composableScope, titleRowModifier);
            composableScope.startNode();
            if (composableScope.inserting) {
                composableScope.createNode(nodeFactory);
            } else {
                composableScope.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composableScope, titleRowPolicy);
            NodeUpdates.set(setLocals, composableScope, titleRowLocals);
            PreferenceKeys.applyKeyHash(titleRowKeyHash, composableScope, setKeyHash, composableScope);
            NodeUpdates.set(setModifier, composableScope, titleRowMaterialized);
            // $iconDp serves as the font size for both the label and the count text.
            float fontSize = this.$iconDp;
            long labelSize = TextUnits.pack(4294967296L, fontSize);
            TextStyleSpec labelStyle = ThemeAccess.typography(composableScope).bodyStyle;
            // Weight 1 lets the label take the width left over in the title row after the
            // description.
            WeightModifier weight = new WeightModifier(1.0F, true);
            TextViews.text(this.$label, weight, 0L, labelSize, null, strong, 0L, null, null, 0L, 2, false, 1, 0, labelStyle, composableScope, 1572864, 24960, 110508);
            TextStyleSpec descriptionStyle = ThemeAccess.typography(composableScope).smallStyle;
            long descriptionColor = ThemeAccess.colors(composableScope).mutedTextColor;
            // The description gets 8 of padding on one side and the muted text color.
            UiModifier descriptionModifier = PaddingModifiers.paddingSides(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            TextViews.text(this.$description, descriptionModifier, descriptionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composableScope, 48, 0, 131064);
            // Closes the title row; the count text becomes the next child of the text column.
            composableScope.endGroup(true);

            // $countText passes through TextFormats.format before display.
            String countText = TextFormats.format(this.$countText);
            long countSize = TextUnits.pack(4294967296L, fontSize);
            // Line height is the font size plus 2: for $iconDp of 14 the count is size 14 with
            // line height 16.
            long countLineHeight = TextUnits.pack(4294967296L, fontSize + 2.0F);
            TextStyleSpec countStyle = ThemeAccess.typography(composableScope).bodyStyle;
            // $count goes in as a parameter of this text call, not as displayed text.
            TextViews.text(countText, PaddingModifiers.paddingSides(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, countSize, null, null, 0L, null, null, countLineHeight, 0, false, this.$count, 0, countStyle,
                    composableScope, 48, 0, 112620);
            // These two calls close the text column and then the outer row, matching the first two
            // startNode calls.
            composableScope.endGroup(true);
            composableScope.endGroup(true);
        } else {
            // When shouldExecute returns false, the composer skips over this group's recorded
            // contents.
            composableScope.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
