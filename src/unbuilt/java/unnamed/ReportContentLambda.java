/*
 * Composes a report summary from a captured state. A full-width row holds a weighted box with
 * either an empty-report message or a count header, followed by an action icon button or a spacer
 * of the same size. When the report has entries, an explanation, count details and a flow row of
 * report items follow below. The formatter is used only by the item lambda.
 */
package unnamed;

import com.cylano.app.notification_organizer.R;

import java.text.NumberFormat;

public final class ReportContentLambda implements ComposableContent {
  public final ReportState state;
  public final boolean hasAction;
  public final Supplier action;
  public final NumberFormat formatter;

  public ReportContentLambda(
      ReportState state,
      boolean hasAction,
      Supplier action,
      NumberFormat formatter) {
    this.state = state;
    this.hasAction = hasAction;
    this.action = action;
    this.formatter = formatter;
  }

  @Override
  public Object invoke(Object o1, Object o2, Object o3) {
    ReportState state = this.state;
    // The total is read once; zero selects the empty message and ends the output after the row.
    int total = state.totalCount;
    AnimatedScope scope = (AnimatedScope) o1;
    Composer composer = (Composer) o2;
    int num = (Integer) o3;
    scope.getClass();
    // The scope is never compared, so only changed 16 in bits 0x11 lets the composer skip to the
    // group end.
    boolean shouldCompose = composer.shouldExecute(num & 1, (num & 0x11) != 16);
    Unit unit = Unit.INSTANCE;
    if (shouldCompose) {
      MaterialSpacing spacing = MaterialSpacing.instance;
      ModifierNode rowModifier = SizeModifier.fillWidth(spacing, 1.0F);
      VerticalAlign verticalAlignment = SettingsWidgetHelper.rowAlignment;
      RowPolicy rowPolicy = ProvidedValues.rowPolicy(CompositionLocals.horizontalArrangement, verticalAlignment, composer, 48);
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      WindowInfo softwareKeyboardController = composer.currentLocals();
      ModifierNode aw = BillingUiHelpers.composeModifierGroup(composer, rowModifier);
      ComposerAccess.instance.getClass();
      // Opens the row node, created on insertion and reused otherwise, then writes its policy,
      // locals, key hash and modifier.
      composer.startNode();
      boolean inserting = composer.inserting;
      NodeConstructor nodeConstructor = TopAlignment.nodeConstructor;
      if (inserting) {
        composer.createNode(nodeConstructor);
      } else {
        composer.useNode();
      }
      SlotSetter setMeasurePolicy = ComposeSlotKeys.measurePolicy;
      Updater.set(setMeasurePolicy, composer, rowPolicy);
      SlotSetter setLocals = ComposeSlotKeys.localMap;
      Updater.set(setLocals, composer, softwareKeyboardController);
      Integer hash = keyHash;
      SlotSetter setKeyHash = ComposeSlotKeys.compositeKeyHash;
      Updater.set(setKeyHash, composer, hash);
      Updater.updateNode(composer);
      SlotSetter setModifier = ComposeSlotKeys.modifier;
      Updater.set(setModifier, composer, aw);

      // Weight 1 gives the box the row width that the trailing button or spacer leaves free.
      WeightModifier weight = new WeightModifier(1.0F, true);
      LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(SettingsWidgetHelper.boxAlignment, false);
      int i3 = Long.hashCode(composer.compoundKeyHash);
      WindowInfo boxLocals = composer.currentLocals();
      ModifierNode aw2 = BillingUiHelpers.composeModifierGroup(composer, weight);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(nodeConstructor);
      } else {
        composer.useNode();
      }
      Updater.set(setMeasurePolicy, composer, boxPolicy);
      Updater.set(setLocals, composer, boxLocals);
      NodeHelpers.setKeyHash(i3, composer, setKeyHash, composer);
      Updater.set(setModifier, composer, aw2);
      int numReductions = state.reductions;
      // Shows a message for an empty report and otherwise a header with the reductions count. The
      // two branches use distinct group keys so their slots stay apart.
      if (total == 0) {
        composer.startReplaceGroup(-1290557599);
        String s = AnimationFactory.getString(R.string.notification_report_empty, composer);
        LocalKey theme = ThemeLocals.localTheme;
        TextStyle style = ((ThemeValues) composer.consume(theme)).typography.primaryTextStyle;
        TextComposables.text(s, null, ((ThemeValues) composer.consume(theme)).colors.textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
            131066);
        composer.endGroup(false);
      } else {
        composer.startReplaceGroup(-1290282846);
        SharedComposables.countHeader(numReductions, composer, 0);
        composer.endGroup(false);
      }
      // Closes the box node.
      composer.endGroup(true);

      if (hasAction) {
        composer.startReplaceGroup(1820388472);
        ComposableLambda2 iconContent = RoomFactory.icon;
        IconButtons.iconButton(action, null, false, null, null, iconContent, composer, 1572864, 62);
        composer.endGroup(false);
      } else {
        // Without an action, a spacer of size 48 stands in for the button, so the row's layout
        // stays the same.
        composer.startReplaceGroup(1820678198);
        Spacers.spacer(composer, SizeModifier.size(spacing, 48.0F));
        composer.endGroup(false);
      }
      // Closes the row node.
      composer.endGroup(true);

      // An empty report ends here, with no explanation, details or items.
      if (total == 0) {
        return unit;
      }
      String s = AnimationFactory.getString(R.string.notification_report_reduction_explanation, composer);
      ModifierNode modifier = PaddingModifiers.padding(spacing, 0.0F, 6.0F, 0.0F, 0.0F, 13);
      LocalKey theme = ThemeLocals.localTheme;
      TextStyle style = ((ThemeValues) composer.consume(theme)).typography.secondaryTextStyle;
      TextComposables.text(s, modifier, ((ThemeValues) composer.consume(theme)).colors.textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0,
          131064);
      Spacers.spacer(composer, SizeModifier.height(spacing, 12.0F));
      SharedComposables.countDetails(numReductions, composer, 0);
      Spacers.spacer(composer, SizeModifier.height(spacing, 14.0F));
      // Report items flow across lines with spacings of 24 and 12, and ReportItemsLambda receives
      // the formatter and the state.
      AnimateHelper.flowRow(SizeModifier.fillWidth(spacing, 1.0F), new SpacedArrangement(24.0F, true, new CoroutineErrors((byte) 8)), new SpacedArrangement(12.0F, true, new CoroutineErrors((byte) 8)), null,
          0, 0, RectConverter.composableLambda(-2141987420, new ReportItemsLambda(formatter, state, (byte) 10), composer), composer, 1573302, 56);
      return unit;
    }
    composer.skipToGroupEnd();
    return unit;
  }
}
