/*
 * Renders the list item at the given index in one of three layouts chosen by kind. Kinds 0 and 1
 * read an AnchorResult from items, load its icon asynchronously and show it beside its label. Kind
 * 0 draws a full-width row with a selection mark, and kind 1 draws a rounded tile whose background
 * and text colors follow selection. Any other kind, including the 2 set by the four-argument
 * constructor, draws a numbered ranking row from a RankingEntry. Each branch works out change
 * flags, lets the composer skip the body, and keeps its lambdas in remembered slots so they are
 * rebuilt only when their inputs change.
 */
package unnamed;

import com.cylano.app.notification_organizer.R;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * invoke receives, in order, the item scope or data, the index, the composer and the caller's
 * changed bits.
 */
public final class ItemRowContent implements ComposableFunction4 {
    public final byte kind;
    public final List items;
    public final SuspendFunction1 labelFormatter;
    /**
     * For kinds 0 and 1, selectedIds holds a Set of ids and onItemClick a Supplier. For the
     * ranking kind they hold a SuspendFunction2 and an ItemClickHandler, so the casts in invoke
     * depend on kind.
     */
    public final Object selectedIds;
    public final Object onItemClick;

    /**
     * Builds the ranking variant. kind is fixed at 2, which invoke handles in its default branch;
     * clickAction is stored in selectedIds and mode in onItemClick.
     */
    public ItemRowContent(List items, SuspendFunction1 labelFormatter, SuspendFunction2 clickAction, ItemClickHandler mode) {
        this.kind = 2;
        this.items = items;
        this.labelFormatter = labelFormatter;
        this.selectedIds = clickAction;
        this.onItemClick = mode;
    }

    /**
     * kind 0 or 1 matches the Set and Supplier stored here. Any other kind reaches the ranking
     * branch, which casts these fields to SuspendFunction2 and ItemClickHandler.
     */
    public ItemRowContent(List items, Set selectedIds, Supplier onItemClick, SuspendFunction1 labelFormatter, byte kind) {
        this.kind = kind;
        this.items = items;
        this.selectedIds = selectedIds;
        this.onItemClick = onItemClick;
        this.labelFormatter = labelFormatter;
    }

    @Override // unnamed.ComposableFunction4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        ComposerUpdater composerUpdater = TopAlignment.UPDATER;
        Unit unit = Unit.INSTANCE;
        MultiModeHolder multiModeHolder = ResourceLoaders.fontCache;
        SuspendFunction1 suspendFunction1 = this.labelFormatter;
        List list = this.items;
        Object selected = this.selectedIds;
        Object onItemClick = this.onItemClick;
        int i2 = 2;
        switch (b) {
            case 0: {
                ItemScope itemScope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedBits = ((Number) obj4).intValue();
                Supplier supplier = (Supplier) onItemClick;
                int flags;
                // When neither bit of mask 6 came from the caller, flags gains 4 if the composer
                // reports the scope changed and 2 if not. The index gets the same treatment with
                // 32 or 16 under mask 48. Example: changedBits 0, scope unchanged, index changed
                // gives 2 | 32 = 34.
                if ((changedBits & 6) == 0) {
                    flags = changedBits | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    flags = changedBits;
                }
                if ((changedBits & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // (flags & 147) equals 146 only when bits 2, 16 and 128 are set and bit 1 is
                // clear. With flags 34, 34 & 147 is 2, so the second argument is true.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    AnchorResult anchorResult = (AnchorResult) list.get(index);
                    composer.startReplaceableGroup(-235916114);
                    Object id = anchorResult.id;
                    Object[] keys = new Object[0];
                    boolean itemChanged = composer.changed(anchorResult);
                    Object rememberedValue = composer.rememberedValue();
                    // A new loader is built only when the item changed or the slot still holds the
                    // multiModeHolder value. It is stored back so later passes reuse the same
                    // instance.
                    if (itemChanged || rememberedValue == multiModeHolder) {
                        rememberedValue = new ItemContentLambda(anchorResult, null, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposableContent loader = (ComposableContent) rememberedValue;
                    ResourceCache resourceCache = AsyncResources.cache;
                    loader.getClass();
                    // The icon is requested by item id at size 48. Until a value arrives iconState
                    // yields null, and a placeholder of the same size is drawn below.
                    LazyValueState iconState = AsyncResources.rememberAsyncResource(id, 48.0f, Arrays.copyOf(keys, 0), loader, composer);
                    // An item counts as selected when its id is in the selected set; ids that are
                    // equal by equals match.
                    boolean isSelected = ((Set) selected).contains(anchorResult.id);
                    LocalAppTheme verticalAlignment = SettingsWidgetHelper.VERTICAL_CENTER;
                    MaterialSpacing modifier = MaterialSpacing.DEFAULT;
                    ModifierNode fillModifier = SizeModifier.fillWidth(modifier, 1.0f);
                    ToggleState toggleState = new ToggleState(1);
                    // The click lambda is rebuilt when the supplier, the formatter or the item
                    // changes, and otherwise reused from its slot.
                    boolean lambdaChanged = composer.changed(supplier) | composer.changed(suspendFunction1) | composer.changed(anchorResult);
                    Object clickValue = composer.rememberedValue();
                    if (lambdaChanged || clickValue == multiModeHolder) {
                        clickValue = new ItemClickLambda(supplier, suspendFunction1, anchorResult, (byte) 0);
                        composer.updateRememberedValue(clickValue);
                    }
                    ModifierNode rowModifier = PaddingUtils.padding(DelayKt.clickable$default(fillModifier, false, null, toggleState, (Supplier) clickValue, 11), 4.0f, 8.0f);
                    MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.Top, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compositionId);
                    WindowInfo currentWindowInfo = composer.getCurrentWindowInfo();
                    ModifierNode result = BillingUiHelpers.composeModifierGroup(composer, rowModifier);
                    ComposerAccess.ROOT.getClass();
                    // While the composer is inserting, a new node is created through the updater;
                    // otherwise the existing node is reused. The layout policy, window info and
                    // hash are then set, the node is finished, and the modifier is applied last.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composerUpdater);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlotWriter.set(ComposeSlotKeys.SET_LAYOUT, composer, measurePolicy);
                    ComposeSlotWriter.set(ComposeSlotKeys.SET_DENSITY, composer, currentWindowInfo);
                    Integer hash = hashCode;
                    ComposeSlotWriter.set(ComposeSlotKeys.SET_HASH, composer, hash);
                    ComposeSlotWriter.finishNode(composer);
                    ComposeSlotWriter.set(ComposeSlotKeys.SET_MODIFIER, composer, result);
                    ActionData actionData = (ActionData) iconState.getValue();
                    // The icon and the placeholder each sit in their own replaceable group with
                    // its own key, so switching between them replaces that group only.
                    if (actionData != null) {
                        composer.startReplaceableGroup(-401132821);
                        ActionButton.render(actionData, null, SizeModifier.size(modifier, 48.0f), ButtonColors.DEFAULT, composer, 25008, 232);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-400765471);
                        Placeholder.showPlaceholder(composer, SizeModifier.size(modifier, 48.0f));
                        composer.endGroup(false);
                    }
                    String label = (String) anchorResult.label;
                    LocalKey localKey = ThemeProvider.LOCAL_THEME;
                    TextStyle textStyle = ((ThemeValues) composer.consume(localKey)).typography.body;
                    long textColor = ((ThemeValues) composer.consume(localKey)).colors.defaultColor;
                    TextKt.text(label, PaddingUtils.paddingValues(new EdgeInsets(1.0f, true), 16.0f, 0.0f, 2), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 2, 0, textStyle, composer, 0, 24576, 114680);
                    SelectionMark.show(isSelected, null, null, false, null, composer, 48, 60);
                    // The first endGroup closes the node opened by startNode, and the second
                    // closes the item group opened above. They must mirror the starts in reverse
                    // order.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    // When the composer allows skipping, the whole item group is left as it was
                    // composed last time.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ItemData itemData = (ItemData) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedBits = ((Number) obj4).intValue();
                Supplier supplier = (Supplier) onItemClick;
                int flags;
                if ((changedBits & 6) == 0) {
                    flags = changedBits | (composer.changed(itemData) ? 4 : i2);
                } else {
                    flags = changedBits;
                }
                if ((changedBits & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    AnchorResult anchorResult = (AnchorResult) list.get(index);
                    composer.startReplaceableGroup(-1975842197);
                    Object id = anchorResult.id;
                    Object[] keys = new Object[0];
                    boolean itemChanged = composer.changed(anchorResult);
                    Object rememberedValue = composer.rememberedValue();
                    if (itemChanged || rememberedValue == multiModeHolder) {
                        rememberedValue = new ItemContentLambda(anchorResult, null, (byte) 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposableContent loader = (ComposableContent) rememberedValue;
                    ResourceCache resourceCache = AsyncResources.cache;
                    loader.getClass();
                    // The tile asks for its icon at size 64, and the placeholder below uses the
                    // same size.
                    LazyValueState iconState = AsyncResources.rememberAsyncResource(id, 64.0f, Arrays.copyOf(keys, 0), loader, composer);
                    String label = (String) anchorResult.label;
                    boolean isSelected = ((Set) selected).contains(anchorResult.id);
                    HorizontalAlignment horizontalAlignment = SettingsWidgetHelper.HORIZONTAL_CENTER;
                    LocalKey localKey;
                    long backgroundColor;
                    // Both branches assign localKey, which the text style and text color below
                    // need. Each color read sits in its own keyed group: selectedTextColor when
                    // selected, unselectedTextColor otherwise.
                    if (isSelected) {
                        composer.startReplaceableGroup(-1975275425);
                        localKey = ThemeProvider.LOCAL_THEME;
                        backgroundColor = ((ThemeValues) composer.consume(localKey)).colors.selectedTextColor;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1975134778);
                        localKey = ThemeProvider.LOCAL_THEME;
                        backgroundColor = ((ThemeValues) composer.consume(localKey)).colors.unselectedTextColor;
                        composer.endGroup(false);
                    }
                    RoundedShape shape = Shapes.rounded(8.0f);
                    MaterialSpacing modifier = MaterialSpacing.DEFAULT;
                    // The background is drawn with an 8-radius rounded shape in the color chosen
                    // above.
                    ModifierNode background = NotificationContent.background(modifier, backgroundColor, shape);
                    boolean lambdaChanged = composer.changed(supplier) | composer.changed(suspendFunction1) | composer.changed(anchorResult);
                    Object clickValue = composer.rememberedValue();
                    if (lambdaChanged || clickValue == multiModeHolder) {
                        clickValue = new ItemClickLambda(supplier, suspendFunction1, anchorResult, (byte) 1);
                        composer.updateRememberedValue(clickValue);
                    }
                    ModifierNode clickableModifier = DelayKt.clickable$default(background, false, null, null, (Supplier) clickValue, 15);
                    ComposableProvider measurePolicy = AlignmentProvider.columnMeasurePolicy(Arrangement.ColumnTop, horizontalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compositionId);
                    WindowInfo currentWindowInfo = composer.getCurrentWindowInfo();
                    ModifierNode result = BillingUiHelpers.composeModifierGroup(composer, clickableModifier);
                    ComposerAccess.ROOT.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composerUpdater);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlotWriter.set(ComposeSlotKeys.SET_LAYOUT, composer, measurePolicy);
                    ComposeSlotWriter.set(ComposeSlotKeys.SET_DENSITY, composer, currentWindowInfo);
                    Integer hash = hashCode;
                    ComposeSlotWriter.set(ComposeSlotKeys.SET_HASH, composer, hash);
                    ComposeSlotWriter.finishNode(composer);
                    ComposeSlotWriter.set(ComposeSlotKeys.SET_MODIFIER, composer, result);
                    ActionData actionData = (ActionData) iconState.getValue();
                    if (actionData != null) {
                        composer.startReplaceableGroup(1622971024);
                        ActionButton.render(actionData, null, SizeModifier.size(modifier, 64.0f), ButtonColors.DEFAULT, composer, 25008, 232);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1623338374);
                        Placeholder.showPlaceholder(composer, SizeModifier.size(modifier, 64.0f));
                        composer.endGroup(false);
                    }
                    TextStyle textStyle = ((ThemeValues) composer.consume(localKey)).typography.subtitle;
                    long textColor;
                    // Text color follows selection the same way: selectedTextAlt when selected and
                    // defaultColor otherwise, each in its own group.
                    if (isSelected) {
                        composer.startReplaceableGroup(1623826779);
                        textColor = ((ThemeValues) composer.consume(localKey)).colors.selectedTextAlt;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1623961474);
                        textColor = ((ThemeValues) composer.consume(localKey)).colors.defaultColor;
                        composer.endGroup(false);
                    }
                    TextKt.text(label, PaddingUtils.paddingEdges(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), textColor, 0L, null, null, 0L, null, new TextTransform(3), 0L, 0, false, 2, 0, textStyle, composer, 48, 24576, 113656);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ItemScope itemScope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedBits = ((Number) obj4).intValue();
                ItemClickHandler itemClickHandler = (ItemClickHandler) onItemClick;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) selected;
                int flags;
                if ((changedBits & 6) == 0) {
                    flags = changedBits | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    flags = changedBits;
                }
                if ((changedBits & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    Object[] formatArgs = new Object[1];
                    RankingEntry rankingEntry = (RankingEntry) list.get(index);
                    composer.startReplaceableGroup(-1120264552);
                    // Ranks start at 1, so index 0 shows as rank 1 and index 4 as rank 5.
                    int rank = index + 1;
                    // The formatter turns the entry into the single argument of the ranking count
                    // string resource.
                    formatArgs[0] = suspendFunction1.invoke(rankingEntry);
                    String countText = AnimationFactory.stringResource(R.string.notification_report_ranking_count_value, formatArgs, composer);
                    // The handler enters the change check through its ordinal, so switching it to
                    // a different constant rebuilds the click lambda.
                    boolean lambdaChanged = composer.changed(suspendFunction2) | composer.changedInstance(rankingEntry) | composer.changedInt(itemClickHandler.ordinal());
                    Object clickValue = composer.rememberedValue();
                    if (lambdaChanged || clickValue == multiModeHolder) {
                        clickValue = new ItemClickLambda(suspendFunction2, rankingEntry, itemClickHandler, (byte) 2);
                        composer.updateRememberedValue(clickValue);
                    }
                    CoroutineUtils.rankingRow(rank, rankingEntry, countText, (Supplier) clickValue, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
