/*
 * Renders one of several composable bodies, chosen by caseIndex, from two untyped captured slots
 * and a flag, so one class can act as the content lambda for an app filter row, a restore card, an
 * action slot, a field container, a scroll modifier and a dropdown. Each call to invoke casts
 * first, second and its three arguments to the types that branch expects, so whoever constructs it
 * must pair caseIndex with matching objects or a ClassCastException follows. Cases 0 and 1 build
 * layout nodes straight on the composer, and case 4 returns a modifier instead of the unit value.
 */
package unnamed;

import com.cylano.app.notification_organizer.R;

public final class ComposableContentLambda implements Lambda3 {

    /**
     * Selects the branch in invoke: 0 through 4 are handled explicitly, and any other value falls
     * to the dropdown branch.
     */
    public final byte caseIndex;
    /**
     * Types vary by case: in case 0 the icon source, in case 1 a RestoreState, in case 2 an
     * ActionState and in case 4 a ScrollerPosition.
     */
    public final Object first;
    public final Object second;
    /**
     * Shows the channel count in case 0, gates the button in case 1, shows the action button in
     * case 2, turns scrolling off in case 4 and is passed through as is elsewhere.
     */
    public final boolean enabled;

    public ComposableContentLambda(Object obj, Object obj2, boolean z, byte b) {
	this.caseIndex = b;
	this.first = obj;
	this.second = obj2;
	this.enabled = z;
    }


    /**
     * Stores the same four fields as the constructor above; only the parameter order differs.
     */
    public ComposableContentLambda(Object obj, boolean z, Object obj2, byte b) {
	this.caseIndex = b;
	this.first = obj;
	this.enabled = z;
	this.second = obj2;
    }

    /**
     * Fixes caseIndex to 2, so ActionState and Lambda1 always reach the branch that casts to those
     * types.
     */
    public ComposableContentLambda(boolean z, ActionState state, Lambda1 callback) {
	this.caseIndex = 2;
	this.enabled = z;
	this.first = state;
	this.second = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
	// Passed to createNode whenever the composer is inserting a new layout node.
	NodeConstructor nodeConstructor = LayoutNodeFactory.constructor;
	boolean scrollEnabled = true;
	UnitValue unit = UnitValue.INSTANCE;

	// caseIndex selects which composable body this instance renders
	switch (this.caseIndex) {
	    case 0: {
		AppFilterItem item = (AppFilterItem) this.second;
		CardContentScope scope = (CardContentScope) obj;
		UiComposer composer = (UiComposer) obj2;
		int intValue = ((Integer) obj3).intValue();
		// When shouldExecute returns false, the else branch calls skipToGroupEnd instead of
		// emitting the row again.
		if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
		    VerticalAlign centerVertically = Alignments.centerVertically;
		    ModifierRoot root = ModifierRoot.INSTANCE;
		    UiModifier rowModifier = LayoutHelpers.paddingSymmetric(root, 8.0F, 6.0F);
		    HorizontalArrangement start = Arrangements.start;
		    RowPolicy rowPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
		    int keyHash = Long.hashCode(composer.compoundKeyHash);
		    LocalValueMap localMap = composer.currentLocalMap();
		    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
		    composer.startReusableNode();
		    // In insert mode a fresh node is created with the shared constructor; otherwise the
		    // node already at this position is reused, and the setters below only update it.
		    if (composer.inserting) {
			composer.createNode(nodeConstructor);
		    } else {
			composer.useNode();
		    }
		    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
		    // Every node gets its setters in the same order: measure policy, local map, key hash,
		    // then modifier. The column and title row below repeat this order.
		    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
		    NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
		    NodeUpdater.set(setLocalMap, composer, localMap);
		    Integer boxedKeyHash = keyHash;
		    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
		    NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
		    NodeUpdater.commitKeyHash(composer);
		    NodeSetter setModifier = UiNodeSetters.setModifier;
		    NodeUpdater.set(setModifier, composer, rowMaterialized);
		    String iconDescription = item.appName;
		    UiModifier iconModifier = SizeModifiers.size(root, 32.0F);
		    // The app name doubles as the icon's content description, and the icon is sized to 32.
		    LayoutHelpers.appIcon(this.first, iconDescription, iconModifier, composer, 384, 2040);
		    UiModifier columnModifier = LayoutHelpers.paddingEdges(AnimatedScope.fillWidth(1.0F), 8.0F, 0.0F, 8.0F, 0.0F, 10);
		    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
		    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
		    LocalValueMap columnLocalMap = composer.currentLocalMap();
		    UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
		    composer.startReusableNode();
		    if (composer.inserting) {
			composer.createNode(nodeConstructor);
		    } else {
			composer.useNode();
		    }
		    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
		    NodeUpdater.set(setLocalMap, composer, columnLocalMap);
		    // Does the key hash step for the nested node in one call, in place of the boxed set
		    // plus commitKeyHash used for the outer row.
		    KeyHashUpdater.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
		    NodeUpdater.set(setModifier, composer, columnMaterialized);
		    RowPolicy titleRowPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
		    int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
		    LocalValueMap titleLocalMap = composer.currentLocalMap();
		    UiModifier titleMaterialized = ModifierMaterializer.materialize(composer, root);
		    composer.startReusableNode();
		    if (composer.inserting) {
			composer.createNode(nodeConstructor);
		    } else {
			composer.useNode();
		    }
		    NodeUpdater.set(setMeasurePolicy, composer, titleRowPolicy);
		    NodeUpdater.set(setLocalMap, composer, titleLocalMap);
		    KeyHashUpdater.updateKeyHash(titleKeyHash, composer, setKeyHash, composer);
		    NodeUpdater.set(setModifier, composer, titleMaterialized);
		    String title = item.appName;
		    LocalKey themeKey = ThemeLocals.localTheme;
		    TextStyleSpec bodyMedium = ((ThemeValues) composer.consume(themeKey)).typography.bodyMedium;
		    FontWeightValue medium = FontWeightValue.medium;
		    float weight = 1.0F;
		    if (!(1.0F > 0.0)) {
			Checks.illegalArgument("invalid weight; must be greater than zero");
		    }
		    // The weight is clamped to Float.MAX_VALUE before the WeightModifier is built; a
		    // weight of 1.0 passes through unchanged.
		    TextComposables.text(title, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), 0L, 0L, null, medium, 0L,
			    null, null, 0L, 2, false, 1, 0, bodyMedium, composer, 1572864, 24960, 110524);
		    // Each branch opens a replace group with its own key, so toggling enabled swaps the
		    // whole group.
		    if (this.enabled) {
			composer.startReplaceGroup(1730477932);
			Object[] args = new Object[1];
			int channelCount = item.channelCount;
			args[0] = channelCount;
			// channelCount is both the plural quantity and the only format argument; for 3 it
			// picks the form for 3 and fills in 3.
			String countLabel = ResourceStrings.plural(R.plurals.setting_app_filter_label_channel_count, channelCount, args, composer);
			TextStyleSpec bodySmall = ((ThemeValues) composer.consume(themeKey)).typography.bodySmall;
			TextComposables.text(countLabel, null, ((ThemeValues) composer.consume(themeKey)).colors.onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, bodySmall,
				composer, 0, 24576, 114682);
			composer.endGroup(false);
		    } else {
			composer.startReplaceGroup(1730986022);
			composer.endGroup(false);
		    }
		    // Closes the title row, and the two endGroup(true) calls that follow close the column
		    // and then the outer row, matching the three startReusableNode calls in reverse.
		    composer.endGroup(true);
		    SpacedArrangement horizontalSpacing = new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 8));
		    SpacedArrangement verticalSpacing = new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 8));
		    // Lays out the item's extra content in a wrapping row, spaced 4 horizontally and 2
		    // vertically. The content lambda is remembered under a fixed key.
		    FlowLayouts.flowRow(LayoutHelpers.paddingEdges(root, 0.0F, 2.0F, 0.0F, 0.0F, 13), horizontalSpacing, verticalSpacing, null, 0, 0,
			    ComposableLambdas.rememberLambda(1535811357, new ItemContentLambda(item, (byte) 2), composer), composer, 1573302, 56);
		    composer.endGroup(true);
		    // Emitted after the column is closed, so the arrow icon is the last child of the outer
		    // row.
		    IconComposables.icon(PainterResources.painter(R.drawable.ic_arrow_right, composer, 0),
			    ResourceStrings.string(R.string.setting_app_filter_action_open_detail, composer), null, 0L, composer, 8, 12);
		    composer.endGroup(true);
		} else {
		    composer.skipToGroupEnd();
		}
		return unit;
	    }
	    case 1: {
		RestoreState state = (RestoreState) this.first;
		Lambda0 onClick = (Lambda0) this.second;
		CardContentScope scope = (CardContentScope) obj;
		UiComposer composer = (UiComposer) obj2;
		int intValue = ((Integer) obj3).intValue();
		if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
		    ModifierRoot root = ModifierRoot.INSTANCE;
		    UiModifier padded = LayoutHelpers.paddingAll(root, 16.0F);
		    // The column is padded 16 and puts 12 between its children: title, description,
		    // status, then a full-width button.
		    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 8)), Alignments.start, composer, 6);
		    int keyHash = Long.hashCode(composer.compoundKeyHash);
		    LocalValueMap localMap = composer.currentLocalMap();
		    UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
		    composer.startReusableNode();
		    if (composer.inserting) {
			composer.createNode(nodeConstructor);
		    } else {
			composer.useNode();
		    }
		    NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, columnPolicy);
		    NodeUpdater.set(UiNodeSetters.setLocalMap, composer, localMap);
		    Integer boxedKeyHash = keyHash;
		    NodeUpdater.set(UiNodeSetters.setKeyHash, composer, boxedKeyHash);
		    NodeUpdater.commitKeyHash(composer);
		    NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized);
		    String title = ResourceStrings.string(R.string.billing_restore_title, composer);
		    LocalKey themeKey = ThemeLocals.localTheme;
		    TextStyleSpec titleLarge = ((ThemeValues) composer.consume(themeKey)).typography.titleLarge;
		    TextComposables.text(title, null, 0L, 0L, null, FontWeightValue.medium, 0L, null, null, 0L, 0, false, 0, 0, titleLarge, composer, 1572864, 0,
			    131006);
		    TextComposables.text(ResourceStrings.string(R.string.billing_restore_description, composer), null, 0L, 0L, null, null, 0L, null, null,
			    0L, 0, false, 0, 0, ((ThemeValues) composer.consume(themeKey)).typography.bodyMedium, composer, 0, 0, 131070);
		    RestoreStatusView.show(state, composer, 0);
		    // The button turns off when the flag is false or the state is Restoring; enabled true
		    // with Restoring still gives false.
		    boolean buttonEnabled = this.enabled && state != RestoreState.Restoring;
		    ButtonDefaultsObject defaults = ButtonColorDefaults.INSTANCE;
		    ButtonColorSet colors = ButtonColorDefaults.buttonColors(((ThemeValues) composer.consume(themeKey)).colors.primary, composer, 14);
		    Buttons.button(onClick, SizeModifiers.fillMaxWidth(root, 1.0F), buttonEnabled, null, colors, null, null, null, LayoutHelpers.restoreButtonContent, composer, 805306416, 488);
		    // Closes the column node opened above.
		    composer.endGroup(true);
		} else {
		    composer.skipToGroupEnd();
		}
		return unit;
	    }
	    case 2: {
		ActionState state = (ActionState) this.first;
		Lambda1 callback = (Lambda1) this.second;
		AnimatedScope scope = (AnimatedScope) obj;
		UiComposer composer = (UiComposer) obj2;
		int intValue = ((Integer) obj3).intValue();
		if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
		    // Both branches open a replace group with distinct keys, and the disabled branch
		    // leaves its group empty.
		    if (this.enabled) {
			composer.startReplaceGroup(732788105);
			ActionButtons.actionButton(state, callback, LayoutHelpers.paddingEdges(ModifierRoot.INSTANCE, 0.0F, 0.0F, 8.0F, 0.0F, 11), composer, 384);
			composer.endGroup(false);
		    } else {
			composer.startReplaceGroup(733002408);
			composer.endGroup(false);
		    }
		} else {
		    composer.skipToGroupEnd();
		}
		return unit;
	    }
	    case 3: {
		InteractionTracker tracker = (InteractionTracker) this.first;
		FieldColors colors = (FieldColors) this.second;
		FieldDecorationScope scope = (FieldDecorationScope) obj;
		UiComposer composer = (UiComposer) obj2;
		((Integer) obj3).intValue();
		// The flag becomes the container's enabled state; the decoration scope and the changed
		// argument go unused.
		FieldDefaults.INSTANCE.container(tracker, null, colors, this.enabled, 0L, composer, 196608);
		return unit;
	    }
	    case 4: {
		ScrollerPosition position = (ScrollerPosition) this.first;
		MutableValue orientation = position.orientation;
		InteractionTracker tracker = (InteractionTracker) this.second;
		UiModifier modifier = (UiModifier) obj;
		UiComposer composer = (UiComposer) obj2;
		((Integer) obj3).intValue();
		// This replace group is closed just before the modifier is returned.
		composer.startReplaceGroup(-2137546592);
		boolean rtl = composer.consume(UiLocals.layoutDirection) == LayoutDir.Rtl;
		// True when the axis is vertical or the layout is not right-to-left; only a horizontal
		// axis in RTL gives false.
		boolean reverse = (Axis) orientation.getValue() == Axis.Vertical || !rtl;
		boolean positionChanged = composer.changed(position);
		Object remembered = composer.rememberedValue();
		EmptyMarker empty = Composers.empty;
		// Remember pattern: the value is rebuilt when position changed or the slot still holds the
		// empty marker, and otherwise it is reused.
		if (positionChanged || remembered == empty) {
		    remembered = new PositionLambda(position, (byte) 20);
		    composer.updateRememberedValue(remembered);
		}
		StateRef updatedState = StateHelpers.rememberUpdated((Lambda1) remembered, composer);
		Object rememberedState = composer.rememberedValue();
		// The scroll state is built only while the slot is empty, so it reaches the position
		// lambda through updatedState instead of holding the first lambda.
		if (rememberedState == empty) {
		    DeltaLambda deltaLambda = new DeltaLambda(updatedState, (byte) 17);
		    DeltaScrollState scrollState = new DeltaScrollState(deltaLambda);
		    composer.updateRememberedValue(scrollState);
		    rememberedState = scrollState;
		}
		ScrollHandle scrollHandle = (ScrollHandle) rememberedState;
		// The non-short-circuit | makes both changed calls run every time, keeping the sequence of
		// composer calls the same each pass.
		boolean handleChanged = composer.changed(scrollHandle) | composer.changed(position);
		Object rememberedHandle = composer.rememberedValue();
		if (handleChanged || rememberedHandle == empty) {
		    rememberedHandle = new PositionScrollHandle(scrollHandle, position);
		    composer.updateRememberedValue(rememberedHandle);
		}
		// Scrolling is off when disabled or when position.maximum is 0; for example maximum 0
		// gives false even if enabled is true.
		UiModifier result = ScrollModifiers.scrollable((PositionScrollHandle) rememberedHandle, (Axis) orientation.getValue(),
			!this.enabled || position.maximum.floatValue() == 0.0F ? false : scrollEnabled, reverse, tracker);
		composer.endGroup(false);
		return result;
	    }
	    default: {
		// Every caseIndex other than 0 to 4 ends here. It forwards only the low bits of the
		// changed value (intValue & 14) to the dropdown content.
		DropdownContent dropdown = (DropdownContent) this.first;
		Lambda0 onDismiss = (Lambda0) this.second;
		DropdownBoxScope boxScope = (DropdownBoxScope) obj;
		UiComposer composer = (UiComposer) obj2;
		int intValue = ((Integer) obj3).intValue();
		dropdown.content(boxScope, this.enabled, onDismiss, composer, intValue & 14);
		return unit;
	    }
	}
    }
}
