/*
 * Runs one of twelve bodies chosen by kind, using the two captured values first and second plus
 * the three invoke arguments. Most branches compose UI through the Composer: a plan card, a plan
 * carousel, a slot layout, a channel report, a title and subtitle block, a view binding, a
 * notification list and a header above content. Kind 7 instead works out which bound a pager fling
 * should snap to. Kind 9 applies a typeface span to a Spannable. Kinds 8 and 10 return a Modifier
 * built from remembered state. Most composable branches follow the same steps: test the change
 * bits, open a layout node, emit its children, close each node with end(true), or else skip to the
 * group end.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.cylano.app.notification_organizer.R;

import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared three-argument lambda; {@link #kind} selects which composable content or callback runs.
 */
public final class ComposeContentLambda implements SuspendFunction3 {
   /**
    * Set at construction and never changed. invoke switches on it, and any value outside 0 to 10
    * falls to the default branch, which draws a header above content.
    */
   public final int kind;
   /**
    * Its type depends on kind, for example a PlanCardData for 0, a Spannable for 9 or a Function1
    * modifier factory for 8. invoke casts it without checking, so a kind paired with the wrong
    * type throws ClassCastException.
    */
   public final Object first;
   /**
    * Cast per kind in the same way as first, for example the click callback for 0, the format
    * object for 3 or the target provider for 8.
    */
   public final Object second;

   /**
    * The caller must pass first and second in the types that the chosen kind's branch casts them
    * to.
    */
   public ComposeContentLambda(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Fixes kind to 8. The argument order is the reverse of the fields: targetProvider goes into
    * second and modifierFactory into first, which is how case 8 reads them back.
    */
   public ComposeContentLambda(Function0 targetProvider, Function1 modifierFactory) {
      this.kind = 8;
      this.second = targetProvider;
      this.first = modifierFactory;
   }

   /**
    * For the composable branches, p1 is the receiver (a scope, or the padding for kind 6), p2 is
    * the Composer and p3 the Integer change bits. Case 7 reads three Floats: the velocity and two
    * candidate bounds. Case 9 reads a SpanStyle and two Integer offsets. Composable branches
    * return unit, kinds 8 and 10 return a Modifier, and kind 7 returns the chosen bound.
    */
   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      int kind = this.kind;
      // Case 5 ORs this value into the change bits when its scope did not change.
      int unchangedFlag = 2;
      VerticalArrangement topArrangement = Arrangements.top;
      ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
      // rememberedValue returns this sentinel when nothing is stored yet. Every remember block
      // below compares against it so that its object is built only once.
      EmptyValue empty = ComposerConstants.EMPTY;
      UnitValue unit = UnitValue.INSTANCE;
      boolean trueValue = true;
      Object second = this.second;
      Object first = this.first;
      // Starts at 0 on every call. Case 7 sets it to 1 or 2 from the fling velocity, and case 9
      // uses it as the default font style value. In case 6 it is still 0, so the fallback test
      // there is false.
      int direction = 0;
      switch (kind) {
         case 0:
            {
               // Case 0 draws one plan card: a padded column holding a badge row, the title, the
               // description, an optional price row, the feature lines and a full-width button
               // bound to onClick.
               PlanCardData plan = (PlanCardData) first;
               Function0 onClick = (Function0) second;
               ColumnScope scope = (ColumnScope) p1;
               Composer composer = (Composer) p2;
               int changed = (Integer) p3;
               // Null check: getClass throws NullPointerException when the scope is null.
               scope.getClass();
               // The first argument is bit 0 of changed. The second is whether bits 0 and 4
               // together differ from bit 4 alone: changed = 16 passes false, while 17 or 0 pass
               // true. When shouldExecute returns false, the branch calls skipToGroupEnd instead
               // of emitting anything.
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  Modifier cardPadding = UiHelpersKt.paddingAll(baseModifier, 16.0F);
                  CoroutineErrors columnAlignment = new CoroutineErrors(7);
                  // Children of the column are spaced 12 apart and aligned to the start. The
                  // column itself gets 16 of padding from cardPadding.
                  ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0F, true, columnAlignment), AppContainer.start, composer, 6);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  SavedState locals = composer.currentLocals();
                  Modifier columnModifier = ModifierFactory.materialize(composer, cardPadding);
                  UiNode.Companion.getClass();
                  NodeFactory nodeFactory = ComposeKeys.constructor;
                  // Opens the column's node. While the composer is inserting, a new node is built
                  // from nodeFactory; otherwise the existing node is reused. The set calls that
                  // follow push the measure policy, locals, key hash and modifier onto it. The
                  // matching end(true) is the last call of the branch.
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                  ComposerHelper.set(setMeasurePolicy, composer, columnPolicy);
                  NodeSetter setLocals = ComposeKeys.setLocals;
                  ComposerHelper.set(setLocals, composer, locals);
                  Integer boxedKeyHash = keyHash;
                  NodeSetter setKeyHash = ComposeKeys.setKeyHash;
                  ComposerHelper.set(setKeyHash, composer, boxedKeyHash);
                  NodeUpdate keyHashUpdate = ComposeKeys.keyHashUpdate;
                  ComposerHelper.update(keyHashUpdate, composer);
                  NodeSetter setModifier = ComposeKeys.setModifier;
                  ComposerHelper.set(setModifier, composer, columnModifier);
                  CoroutineErrors labelAlignment = new CoroutineErrors(7);
                  // Badge row, spaced 8 apart and top-aligned. It holds zero, one or two badges
                  // and is closed by the end(true) after both badge checks.
                  RowMeasurePolicy labelRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, labelAlignment), AppContainer.top, composer, 6);
                  int labelRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                  SavedState labelRowLocals = composer.currentLocals();
                  Modifier labelRowModifier = ModifierFactory.materialize(composer, baseModifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposerHelper.set(setMeasurePolicy, composer, labelRowPolicy);
                  ComposerHelper.set(setLocals, composer, labelRowLocals);
                  NodeUpdates.updateKeyHash(labelRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                  ComposerHelper.set(setModifier, composer, labelRowModifier);
                  String tagLabel = plan.tagLabel;
                  // The two branches open replace groups with different keys, so the null and
                  // non-null cases stay apart. The empty branch still opens and closes its group
                  // so that the sequence of groups stays the same.
                  if (tagLabel == null) {
                     composer.startReplaceGroup(-308621117);
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(-308621116);
                     CompositionLocal colorLocal = LocalElevation.local;
                     // The tag badge uses the secondary and onSecondary colors. The highlight
                     // badge below uses primary and onPrimary.
                     ComposableHelper.badge(tagLabel, ((ElevationValue) composer.consume(colorLocal)).secondary, ((ElevationValue) composer.consume(colorLocal)).onSecondary, composer, 0);
                     composer.end(false);
                  }
                  String highlightLabel = plan.highlightLabel;
                  if (highlightLabel == null) {
                     composer.startReplaceGroup(-308320665);
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(-308320664);
                     CompositionLocal colorLocal = LocalElevation.local;
                     ComposableHelper.badge(highlightLabel, ((ElevationValue) composer.consume(colorLocal)).primary, ((ElevationValue) composer.consume(colorLocal)).onPrimary, composer, 0);
                     composer.end(false);
                  }
                  // Closes the badge row node. Later children go back into the card column.
                  composer.end(true);
                  String title = plan.title;
                  CompositionLocal typographyLocal = TypographyLocals.localTypography;
                  TextStyle titleStyle = ((TypographyScheme) composer.consume(typographyLocal)).headlineSmall;
                  FontWeight bold = FontWeight.BOLD;
                  // Title in bold with the headlineSmall style; the remaining text arguments keep
                  // their defaults.
                  ComposeSupport.text(title, null, 0L, 0L, null, bold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                        131006);
                  ComposeSupport.text(plan.description, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypographyScheme) composer.consume(typographyLocal)).bodyMedium,
                        composer, 0, 0, 131070);
                  String price = plan.price;
                  // With no price, the whole row is left out, including the struck-through
                  // original price.
                  if (price == null) {
                     composer.startReplaceGroup(1603775769);
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(1603775770);
                     CoroutineErrors priceAlignment = new CoroutineErrors(7);
                     // Price row, spaced 8 apart and aligned to the bottom. Its node opens inside
                     // the replace group for the non-null price.
                     RowMeasurePolicy priceRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, priceAlignment), AppContainer.bottom, composer, 54);
                     int priceRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                     SavedState priceRowLocals = composer.currentLocals();
                     Modifier priceRowModifier = ModifierFactory.materialize(composer, baseModifier);
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(nodeFactory);
                     } else {
                        composer.useNode();
                     }
                     ComposerHelper.set(setMeasurePolicy, composer, priceRowPolicy);
                     ComposerHelper.set(setLocals, composer, priceRowLocals);
                     NodeUpdates.updateKeyHash(priceRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                     ComposerHelper.set(setModifier, composer, priceRowModifier);
                     TextStyle priceStyle = ((TypographyScheme) composer.consume(typographyLocal)).headlineMedium;
                     CompositionLocal colorLocal = LocalElevation.local;
                     // Current price in bold with the headlineMedium style and the primary color.
                     ComposeSupport.text(price, null, ((ElevationValue) composer.consume(colorLocal)).primary, 0L, new Brush(1), bold, 0L, null, null, 0L, 0, false, 0, 0,
                           priceStyle, composer, 1572864, 0, 130970);
                     String originalPrice = plan.originalPrice;
                     // The original price shows only when it is set: half opacity, line-through
                     // decoration, the onSurfaceVariant color and the headlineSmall style.
                     if (originalPrice == null) {
                        composer.startReplaceGroup(1966920175);
                        composer.end(false);
                     } else {
                        composer.startReplaceGroup(1966920176);
                        TextStyle originalPriceStyle = ((TypographyScheme) composer.consume(typographyLocal)).headlineSmall;
                        long originalPriceColor = ((ElevationValue) composer.consume(colorLocal)).onSurfaceVariant;
                        ComposeSupport.text(originalPrice, DrawModifiers.alpha(baseModifier, 0.5F), originalPriceColor, 0L, new Brush(1), bold, 0L, TextDecoration.lineThrough, null, 0L, 0, false, 0, 0,
                              originalPriceStyle, composer, 806879280, 0, 130456);
                        composer.end(false);
                     }
                     // Closes the price row node first, then the replace group opened for the
                     // non-null price. This order mirrors the order in which they were opened.
                     composer.end(true);
                     composer.end(false);
                  }
                  composer.startReplaceGroup(1991433714);
                  // features is cast to a list of Number. Each entry is passed to featureLine as
                  // an int, one line per entry in list order. An empty list draws nothing, but the
                  // group is still opened and closed.
                  for (Number feature : (List<Number>) plan.features) {
                     ComposableHelper.featureLine(feature.intValue(), 0, composer);
                  }
                  composer.end(false);
                  boolean enabled = plan.enabled;
                  InsetValues contentPadding = ButtonStyles.contentPadding;
                  ButtonColors buttonColors = ButtonStyles.colors(((ElevationValue) composer.consume(LocalElevation.local)).primary, composer);
                  // Full-width button that calls onClick. plan.enabled controls whether it is
                  // enabled, and its content is a composable lambda that receives the plan.
                  ButtonKt.button(onClick, SizeModifiers.fillMaxWidth(baseModifier, 1.0F), enabled, null, buttonColors, null, null, LinearScale.composableLambda(1872727521, new PlanButtonContent(4, plan), composer), composer,
                        805306416, 488);
                  // Closes the outer card column node.
                  composer.end(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 1:
            {
               // Case 1 draws a padded column holding a bold title and a horizontally scrolling
               // grid of plans. The grid is driven by listState and uses a snapping fling
               // behavior.
               Card listState = (Card) first;
               List plans = (List) second;
               ColumnScope scope = (ColumnScope) p1;
               Composer composer = (Composer) p2;
               int changed = (Integer) p3;
               scope.getClass();
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  Modifier padded = UiHelpersKt.paddingAll(baseModifier, 16.0F);
                  CoroutineErrors columnAlignment = new CoroutineErrors(7);
                  // Children are spaced 16 apart inside 16 of padding.
                  ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(16.0F, true, columnAlignment), AppContainer.start, composer, 6);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  SavedState locals = composer.currentLocals();
                  Modifier columnModifier = ModifierFactory.materialize(composer, padded);
                  UiNode.Companion.getClass();
                  NodeFactory nodeFactory = ComposeKeys.constructor;
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposerHelper.set(ComposeKeys.setMeasurePolicy, composer, columnPolicy);
                  ComposerHelper.set(ComposeKeys.setLocals, composer, locals);
                  Integer boxedKeyHash = keyHash;
                  ComposerHelper.set(ComposeKeys.setKeyHash, composer, boxedKeyHash);
                  ComposerHelper.update(ComposeKeys.keyHashUpdate, composer);
                  ComposerHelper.set(ComposeKeys.setModifier, composer, columnModifier);
                  String title = ComponentInputKt.stringResource(R.string.billing_social_proof_title, composer);
                  TextStyle titleStyle = ((TypographyScheme) composer.consume(TypographyLocals.localTypography)).titleLarge;
                  ComposeSupport.text(title, null, 0L, 0L, null, FontWeight.BOLD, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                        131006);
                  BackupImporter snapPosition = BackupImporter.DEFAULT;
                  // The snap layout provider is rebuilt only when listState changes or on first
                  // composition; otherwise the stored provider is reused.
                  boolean stateChanged = composer.changed(listState);
                  Object rememberedProvider = composer.rememberedValue();
                  if (stateChanged || rememberedProvider == empty) {
                     rememberedProvider = new SnapLayoutProvider(listState, snapPosition);
                     composer.updateRememberedValue(rememberedProvider);
                  }
                  SnapLayoutProvider layoutProvider = (SnapLayoutProvider) rememberedProvider;
                  Density2 density = (Density2) composer.consume(UiLocals.localDensity);
                  DecaySpec decaySpec = DecaySpecs.remember(composer);
                  // Uses the | operator rather than || so that every changed call runs on each
                  // pass. The sequence of comparisons then stays the same whether or not an
                  // earlier one reports a change.
                  boolean providerChanged = composer.changed(layoutProvider) | composer.changed(decaySpec);
                  boolean flingInputsChanged = composer.changed(density) | providerChanged;
                  Object rememberedFling = composer.rememberedValue();
                  // The fling behavior is rebuilt when the provider, the decay spec or the density
                  // changes, and on first composition. It combines the provider, the decay spec
                  // and a spring spec built here.
                  if (flingInputsChanged || rememberedFling == empty) {
                     SpringSpec springSpec = LinearScale.spring(0.0F, 400.0F, null, 5);
                     rememberedFling = new SnapFlingBehavior(layoutProvider, decaySpec, springSpec);
                     composer.updateRememberedValue(rememberedFling);
                  }
                  SnapFlingBehavior flingBehavior = (SnapFlingBehavior) rememberedFling;
                  CoroutineErrors itemAlignment = new CoroutineErrors(7);
                  SpacedArrangement itemArrangement = new SpacedArrangement(12.0F, true, itemAlignment);
                  InsetValues insets = UiHelpersKt.insets(2);
                  boolean plansChanged = composer.changed(plans);
                  Object rememberedContent = composer.rememberedValue();
                  // Item content is rebuilt only when plans changes, so a new PlanListContent
                  // always holds the current list.
                  if (plansChanged || rememberedContent == empty) {
                     rememberedContent = new PlanListContent(0, plans);
                     composer.updateRememberedValue(rememberedContent);
                  }
                  // The grid gets listState, the insets from insets(2), 12 of spacing between
                  // items, the remembered fling behavior and the remembered content.
                  ComposableHelper.horizontalGrid(null, listState, insets, itemArrangement, null, flingBehavior, false, null, (Function1) rememberedContent, composer, 24960);
                  composer.end(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 2:
            {
               // Case 2 collects slot declarations from content and renders them with layoutSpec.
               // It opens no layout node of its own.
               Function1 content = (Function1) first;
               SlotLayoutSpec layoutSpec = (SlotLayoutSpec) second;
               ColumnScope scope = (ColumnScope) p1;
               Composer composer = (Composer) p2;
               int changed = (Integer) p3;
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  // The ComposableSlots holder is created once at this position and reused on
                  // later passes.
                  Object remembered = composer.rememberedValue();
                  if (remembered == empty) {
                     remembered = new ComposableSlots();
                     composer.updateRememberedValue(remembered);
                  }
                  ComposableSlots slots = (ComposableSlots) remembered;
                  // Slots are rebuilt on every recomposition.
                  slots.items.clear();
                  // Because the list was just emptied, content must add every slot each time it
                  // runs. render then lays out exactly what was added on this pass.
                  content.invoke(slots);
                  slots.render(layoutSpec, composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 3:
            {
               // Case 3 draws one channel report. An outer row holds the channel label and name
               // beside the count and percent stats. Below it comes a list of the channel's latest
               // notifications when there are any.
               ChannelReport report = (ChannelReport) first;
               // Cast to NumberFormat and used below only through format.
               Format numberFormat = (NumberFormat) second;
               ColumnScope scope = (ColumnScope) p1;
               Composer composer = (Composer) p2;
               int changed = (Integer) p3;
               scope.getClass();
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  VerticalAlignment centerVertically = AppContainer.centerVertically;
                  RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  SavedState locals = composer.currentLocals();
                  Modifier rowModifier = ModifierFactory.materialize(composer, baseModifier);
                  UiNode.Companion.getClass();
                  NodeFactory nodeFactory = ComposeKeys.constructor;
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                  ComposerHelper.set(setMeasurePolicy, composer, rowPolicy);
                  NodeSetter setLocals = ComposeKeys.setLocals;
                  ComposerHelper.set(setLocals, composer, locals);
                  Integer boxedKeyHash = keyHash;
                  NodeSetter setKeyHash = ComposeKeys.setKeyHash;
                  ComposerHelper.set(setKeyHash, composer, boxedKeyHash);
                  NodeUpdate keyHashUpdate = ComposeKeys.keyHashUpdate;
                  ComposerHelper.update(keyHashUpdate, composer);
                  NodeSetter setModifier = ComposeKeys.setModifier;
                  ComposerHelper.set(setModifier, composer, rowModifier);
                  // The column holding the label and name is given a weight of 1 inside the row,
                  // before the stat row is added.
                  WeightModifier weight = new WeightModifier(1.0F, true);
                  HorizontalAlignment start = AppContainer.start;
                  ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, start, composer, 0);
                  int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                  SavedState columnLocals = composer.currentLocals();
                  Modifier columnModifier = ModifierFactory.materialize(composer, weight);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposerHelper.set(setMeasurePolicy, composer, columnPolicy);
                  ComposerHelper.set(setLocals, composer, columnLocals);
                  NodeUpdates.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                  ComposerHelper.set(setModifier, composer, columnModifier);
                  String channelLabel = ComponentInputKt.stringResource(R.string.notification_report_channel_id, composer);
                  CompositionLocal typographyLocal = TypographyLocals.localTypography;
                  TextStyle labelStyle = ((TypographyScheme) composer.consume(typographyLocal)).labelMedium;
                  CompositionLocal colorLocal = LocalElevation.local;
                  ComposeSupport.text(channelLabel, null, ((ElevationValue) composer.consume(colorLocal)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                        0, 0, 131066);
                  String channelName = report.channelName;
                  ArrayList latest = report.latestNotifications;
                  // A null or blank channelName falls back to the unknown-channel string; for
                  // example, "  " counts as blank. The named branch opens and closes an empty
                  // group, while stringInGroup opens its own group under a different key, which
                  // keeps the two cases apart.
                  if (channelName != null && !StringChecks.isBlank(channelName)) {
                     composer.startReplaceGroup(-1742636096);
                     composer.end(false);
                  } else {
                     channelName = GroupedResources.stringInGroup(composer, -1742720664, R.string.notification_report_unknown_channel, composer, false);
                  }
                  TextStyle nameStyle = ((TypographyScheme) composer.consume(typographyLocal)).titleMedium;
                  FontWeight bold = FontWeight.BOLD;
                  // Channel name in bold with the titleMedium style and the onSurface color.
                  ComposeSupport.text(channelName, null, ((ElevationValue) composer.consume(colorLocal)).onSurface, 0L, null, bold, 0L, null, null, 0L, 2, false, 2, 0, nameStyle, composer,
                        1572864, 24960, 110522);
                  // Closes the name column. The stat row is then added to the outer row.
                  composer.end(true);
                  // The count is formatted with numberFormat before it goes into the string; with
                  // an English-locale NumberFormat, 1234 becomes "1,234". The getClass call throws
                  // if format returns null.
                  Object[] countArgs = new Object[1];
                  (countArgs[0] = numberFormat.format(Integer.valueOf(report.count))).getClass();
                  // statRow gets the formatted count string and the percent string built from
                  // report.percent.
                  ComposeHelpers.statRow(ComponentInputKt.stringResourceFormat(R.string.notification_report_channel_count_value, countArgs, composer),
                        ComponentInputKt.stringResourceFormat(R.string.notification_report_percent_value, new Object[]{report.percent}, composer), composer, 0);
                  // Closes the outer row before the optional section of latest notifications.
                  composer.end(true);
                  // The section title, both spacers and the list appear only when
                  // latestNotifications has entries. The empty case still opens and closes its own
                  // group.
                  if (!latest.isEmpty()) {
                     composer.startReplaceGroup(780771274);
                     NotificationSettingsKt.spacer(composer, SizeModifiers.height(baseModifier, 12.0F));
                     String latestTitle = ComponentInputKt.stringResource(R.string.notification_report_latest_notifications, composer);
                     TextStyle latestStyle = ((TypographyScheme) composer.consume(typographyLocal)).labelLarge;
                     ComposeSupport.text(latestTitle, null, ((ElevationValue) composer.consume(colorLocal)).onSurfaceVariant, 0L, null, bold, 0L, null, null, 0L, 0, false, 0, 0, latestStyle,
                           composer, 1572864, 0, 131002);
                     NotificationSettingsKt.spacer(composer, SizeModifiers.height(baseModifier, 6.0F));
                     CoroutineErrors listAlignment = new CoroutineErrors(7);
                     ColumnMeasurePolicy listPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F, true, listAlignment), start, composer, 6);
                     int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                     SavedState listLocals = composer.currentLocals();
                     Modifier listModifier = ModifierFactory.materialize(composer, baseModifier);
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(nodeFactory);
                     } else {
                        composer.useNode();
                     }
                     ComposerHelper.set(setMeasurePolicy, composer, listPolicy);
                     ComposerHelper.set(setLocals, composer, listLocals);
                     NodeUpdates.updateKeyHash(listKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                     ComposerHelper.set(setModifier, composer, listModifier);
                     composer.startReplaceGroup(-1667190524);
                     int size = latest.size();
                     int index = 0;
                     // Indexed loop over the ArrayList. Each NotificationRecord is drawn in order,
                     // and the column policy places them 6 apart.
                     while (index < size) {
                        Object item = latest.get(index);
                        index++;
                        ComposeHelpers.notificationItem((NotificationRecord) item, 0, composer, 0);
                     }
                     composer.end(false);
                     // Closes the list column node, then the replace group for the non-empty case.
                     composer.end(true);
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(781411300);
                     composer.end(false);
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 4:
            {
               // Case 4 draws a column with a bold title, then the subtitle using the topPadded
               // modifier, then a spacer 4 high.
               String title = (String) first;
               String subtitle = (String) second;
               ItemScope scope = (ItemScope) p1;
               Composer composer = (Composer) p2;
               int changed = (Integer) p3;
               scope.getClass();
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, AppContainer.start, composer, 0);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  SavedState locals = composer.currentLocals();
                  ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
                  Modifier columnModifier = ModifierFactory.materialize(composer, modifierBase);
                  UiNode.Companion.getClass();
                  NodeFactory nodeFactory = ComposeKeys.constructor;
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposerHelper.set(ComposeKeys.setMeasurePolicy, composer, columnPolicy);
                  ComposerHelper.set(ComposeKeys.setLocals, composer, locals);
                  Integer boxedKeyHash = keyHash;
                  ComposerHelper.set(ComposeKeys.setKeyHash, composer, boxedKeyHash);
                  ComposerHelper.update(ComposeKeys.keyHashUpdate, composer);
                  ComposerHelper.set(ComposeKeys.setModifier, composer, columnModifier);
                  CompositionLocal typographyLocal = TypographyLocals.localTypography;
                  TextStyle titleStyle = ((TypographyScheme) composer.consume(typographyLocal)).titleMedium;
                  FontWeight bold = FontWeight.BOLD;
                  CompositionLocal colorLocal = LocalElevation.local;
                  ComposeSupport.text(title, null, ((ElevationValue) composer.consume(colorLocal)).onSurface, 0L, null, bold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        1572864, 0, 131002);
                  Modifier topPadded = UiHelpersKt.paddingSides(modifierBase, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                  TextStyle bodyStyle = ((TypographyScheme) composer.consume(typographyLocal)).bodyMedium;
                  ComposeSupport.text(subtitle, topPadded, ((ElevationValue) composer.consume(colorLocal)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                        48, 0, 131064);
                  NotificationSettingsKt.spacer(composer, SizeModifiers.height(modifierBase, 4.0F));
                  composer.end(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 5:
            {
               // Case 5 hands view and tracker to scope through a ViewBinder that is remembered
               // across passes.
               View view = (View) first;
               AnalyticsTracker tracker = (AnalyticsTracker) second;
               ContentScope scope = (ContentScope) p1;
               Composer composer = (Composer) p2;
               int changed = (Integer) p3;
               scope.getClass();
               // When the caller left the scope bits (mask 6) unset, they are computed here: 4 if
               // scope changed, 2 if it did not.
               if ((changed & 6) == 0) {
                  changed |= composer.changed(scope) ? 4 : unchangedFlag;
               }
               // Bits 0, 1 and 4 are compared against 18. For example, changed = 16 with an
               // unchanged scope becomes 18 and gives false. With a changed scope it becomes 20,
               // which masks to 16 and gives true.
               if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                  boolean instancesChanged = composer.changedInstance(view) | composer.changedInstance(tracker);
                  int scopeFlags = changed & 0xe;
                  // scopeFlags is 4 only when the scope was reported as changed, for example 20 &
                  // 0xe = 4. That forces a new ViewBinder, just as a new view or tracker instance
                  // does.
                  boolean inputsChanged = instancesChanged | (scopeFlags != 4 ? false : trueValue);
                  Object remembered = composer.rememberedValue();
                  if (inputsChanged || remembered == empty) {
                     remembered = new ViewBinder(view, tracker, scope, 18);
                     composer.updateRememberedValue(remembered);
                  }
                  // bindView gets the remembered binder as a Function0, along with the scope bits.
                  NotificationComposeUtils.bindView(scope, (Function0) remembered, composer, scopeFlags);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 6:
            {
               // Case 6 wraps the notification list in a column that is padded by contentPadding
               // and centered horizontally. It logs the screen first.
               List notifications = (List) first;
               SuspendFunction3 itemContent = (SuspendFunction3) second;
               PaddingValues contentPadding = (PaddingValues) p1;
               Composer composer = (Composer) p2;
               int changed = (Integer) p3;
               contentPadding.getClass();
               // Same bit scheme as case 5: when the caller left the bits unset, 4 marks changed
               // padding and 2 unchanged padding.
               if ((changed & 6) == 0) {
                  changed |= composer.changed(contentPadding) ? 4 : 2;
               }
               // direction is still 0 here, so this test reduces to (changed & 0x13) != 18.
               if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18 ? true : direction != 0)) {
                  Modifier padded = UiHelpersKt.paddingValues(baseModifier, contentPadding);
                  ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, AppContainer.centerHorizontally, composer, 48);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  SavedState locals = composer.currentLocals();
                  Modifier columnModifier = ModifierFactory.materialize(composer, padded);
                  UiNode.Companion.getClass();
                  NodeFactory nodeFactory = ComposeKeys.constructor;
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposerHelper.set(ComposeKeys.setMeasurePolicy, composer, columnPolicy);
                  ComposerHelper.set(ComposeKeys.setLocals, composer, locals);
                  Integer boxedKeyHash = keyHash;
                  ComposerHelper.set(ComposeKeys.setKeyHash, composer, boxedKeyHash);
                  ComposerHelper.update(ComposeKeys.keyHashUpdate, composer);
                  ComposerHelper.set(ComposeKeys.setModifier, composer, columnModifier);
                  // logScreen is called each time this body runs, before the list is composed.
                  TraceUtil.logScreen(ScreenName.ONGOING_NOTIFICATION_LIST, composer, 6);
                  WidgetSettings2.instance.notificationList(notifications, itemContent, composer, 384);
                  composer.end(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 7:
            {
               // Picks the snapping bound for a pager fling.
               DerivedIntState pagerState = (DerivedIntState) first;
               LayoutDirection layoutDirection = (LayoutDirection) second;
               // The inputs are the fling velocity and the two candidate snap offsets. Every path
               // that sets direction ends by returning either lowerBound or upperBound.
               float velocity = (Float) p1;
               float lowerBound = (Float) p2;
               float upperBound = (Float) p3;
               // forward is derived from the pager state and the velocity. For a horizontal pager
               // in a layout that is not Ltr, it is inverted.
               boolean forward = ComposerHelper.isScrollingForward(pagerState, velocity);
               if (pagerState.layoutInfo().orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                  if (!forward) {
                     forward = true;
                  } else {
                     forward = false;
                  }
               }
               int pageSizeWithSpacing = pagerState.layoutInfo().pageSizeWithSpacing;
               float pageOffset;
               // A page size with spacing of zero gives an offset of 0 instead of dividing by
               // zero.
               if (pageSizeWithSpacing == 0) {
                  pageOffset = 0.0F;
               } else {
                  // pageOffset is the drag distance measured in pages: a drag delta of 700 with
                  // 1000 per page gives 0.7.
                  pageOffset = ComposerHelper.dragDelta(pagerState) / pageSizeWithSpacing;
               }
               // fraction keeps the signed part after the integer: 1.7 gives 0.7 and -1.7 gives
               // -0.7.
               float fraction = pageOffset - (int) pageOffset;
               Density2 density = pagerState.density;
               // A speed of at least 400 units, converted to pixels through the density, counts as
               // a fling. Positive velocity gives direction 1, anything else direction 2. Slower
               // moves keep direction 0 and are settled by position instead.
               if (!(Math.abs(velocity) < density.toPx(400.0F))) {
                  if (velocity > 0.0F) {
                     direction = 1;
                  } else {
                     direction = 2;
                  }
               }
               if (direction == 0) {
                  // Past half a page (|fraction| > 0.5), the pager takes upperBound when moving
                  // forward and otherwise keeps lowerBound. For example, a fraction of 0.7 while
                  // moving forward returns upperBound.
                  if (Math.abs(fraction) > 0.5F) {
                     if (forward) {
                        lowerBound = upperBound;
                     }
                  } else {
                     // The threshold is the smaller of 56 in pixels and half a page, taken as a
                     // share of pageSize(). At 2 pixels per unit and a page of 1000, that is
                     // min(112, 500) / 1000 = 0.112. An offset at or past the threshold picks by
                     // direction, taking upperBound when forward. A smaller offset takes
                     // upperBound only when it is not farther from zero than lowerBound. If
                     // pageSize() is 0 the threshold is NaN, the test is false, and the
                     // nearer-bound rule applies.
                     float absOffset = Math.abs(pageOffset);
                     Density2 thresholdDensity = pagerState.density;
                     PagerSnapConfig snapConfig = PagerDefaults.DEFAULT;
                     if (absOffset >= Math.abs(Math.min(thresholdDensity.toPx(56.0F), pagerState.pageSize() / 2.0F) / pagerState.pageSize()) ? forward
                           : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                        lowerBound = upperBound;
                     }
                  }
               } else if (direction != 1) {
                  if (direction != 2) {
                     lowerBound = 0.0F;
                  }
               } else {
                  // A fast fling with positive velocity takes upperBound. Direction 2 leaves
                  // lowerBound unchanged.
                  lowerBound = upperBound;
               }
               return lowerBound;
            }
         case 8:
            {
               // Case 8 returns a modifier that is fed an animated offset following
               // targetProvider. Its remember blocks run in a fixed order inside replace group
               // 759876635, and that order must stay the same on every call.
               Function0 targetProvider = (Function0) second;
               Function1 modifierFactory = (Function1) first;
               Modifier modifier = (Modifier) p1;
               Composer composer = (Composer) p2;
               ((Integer) p3).getClass();
               composer.startReplaceGroup(759876635);
               Object rememberedTarget = composer.rememberedValue();
               if (rememberedTarget == empty) {
                  // The target is derived state over targetProvider, created once. Reading it
                  // gives the latest target offset.
                  rememberedTarget = DerivedStates.of(targetProvider);
                  composer.updateRememberedValue(rememberedTarget);
               }
               StateHandle target = (StateHandle) rememberedTarget;
               Object rememberedAnimatable = composer.rememberedValue();
               // The Animatable is created once. It starts at the target's value at that moment
               // and uses the offset converter and a threshold offset built from offsetThreshold.
               if (rememberedAnimatable == empty) {
                  PackedOffset initial = (PackedOffset) target.getValue();
                  long initialPacked = initial.packedValue;
                  TwoWayConverter converter = ConverterDefaults.offsetConverter;
                  long threshold = ConverterDefaults.offsetThreshold;
                  PackedOffset thresholdOffset = new PackedOffset(threshold);
                  rememberedAnimatable = new Animatable(initial, converter, thresholdOffset, 8);
                  composer.updateRememberedValue(rememberedAnimatable);
               }
               Animatable animatable = (Animatable) rememberedAnimatable;
               boolean animatableChanged = composer.changedInstance(animatable);
               Object rememberedEffect = composer.rememberedValue();
               // The effect block holds the target and the Animatable, and it is rebuilt only when
               // the Animatable instance changes. launchedEffect gets the constant unit value as
               // its key.
               if (animatableChanged || rememberedEffect == empty) {
                  rememberedEffect = new AnimateToTargetBlock(target, animatable, null, 27);
                  composer.updateRememberedValue(rememberedEffect);
               }
               AnimationScopeProvider.launchedEffect((Function2) rememberedEffect, composer, unit);
               AnimationState animationState = animatable.internalState;
               boolean stateChanged = composer.changed(animationState);
               Object rememberedProvider = composer.rememberedValue();
               // The provider reads the Animatable's internal state and is rebuilt when that state
               // object changes. It is then passed to modifierFactory, which builds the modifier
               // that is returned.
               if (stateChanged || rememberedProvider == empty) {
                  rememberedProvider = new StateValueProvider(animationState, 1);
                  composer.updateRememberedValue(rememberedProvider);
               }
               Modifier result = (Modifier) modifierFactory.invoke((Function0) rememberedProvider);
               composer.end(false);
               return result;
            }
         case 9:
            {
               // Resolves the span's typeface and applies it as a span.
               Spannable spannable = (Spannable) first;
               // Unset style fields take defaults before resolving: weight becomes NORMAL, the
               // style value becomes 0 and the synthesis value becomes 65535. The owner's
               // FontFamilyResolver does the resolving.
               FontSpanApplier applier = (FontSpanApplier) second;
               SpanStyle style = (SpanStyle) p1;
               int start = (Integer) p2;
               int end = (Integer) p3;
               FontFamily fontFamily = style.fontFamily;
               FontWeight styleWeight = style.fontWeight;
               FontWeight weight = styleWeight == null ? FontWeight.NORMAL : styleWeight;
               Brush fontStyle = style.fontStyle;
               int styleValue = fontStyle != null ? fontStyle.value : direction;
               FontSynthesis synthesis = style.fontSynthesis;
               int synthesisValue = synthesis != null ? synthesis.value : 65535;
               ParagraphIntrinsics owner = (ParagraphIntrinsics) applier.owner;
               TypefaceResult result = ((FontFamilyResolver) owner.fontFamilyResolver).resolve(fontFamily, weight, styleValue, synthesisValue);
               Typeface typeface;
               if (!(result instanceof TypefaceResult)) {
                  TypefaceHolder previous = owner.resolvedTypefaces;
                  Object value = (owner.resolvedTypefaces = new TypefaceHolder(result, previous)).value;
                  value.getClass();
                  typeface = (Typeface) value;
               } else {
                  Object value = result.value;
                  value.getClass();
                  typeface = (Typeface) value;
               }
               // The span covers start to end. The getClass checks above throw
               // NullPointerException before this point if the resolved value is null, so a span
               // is set only with a typeface.
               spannable.setSpan(new TypefaceSpan(1, typeface), start, end, 33);
               return unit;
            }
         case 10:
            {
               // Case 10 returns a pointer-input modifier driven by a remembered
               // PressGestureHandler. Its remember blocks run in a fixed order inside replace
               // group -102778667.
               PressListener listener = (PressListener) first;
               InteractionSource interactionSource = (InteractionSource) second;
               Modifier modifier = (Modifier) p1;
               Composer composer = (Composer) p2;
               ((Integer) p3).getClass();
               composer.startReplaceGroup(-102778667);
               Object rememberedScope = composer.rememberedValue();
               if (rememberedScope == empty) {
                  rememberedScope = AnimationScopeProvider.rememberScope(composer);
                  composer.updateRememberedValue(rememberedScope);
               }
               ScopeProvider2 scope = (ScopeProvider2) rememberedScope;
               Object rememberedPress = composer.rememberedValue();
               if (rememberedPress == empty) {
                  // Press state starts as null, and the same state object goes to both the
                  // disposer and the handler.
                  rememberedPress = AnimationRunner.mutableStateOf(null);
                  composer.updateRememberedValue(rememberedPress);
               }
               ValueSetter2 pressState = (ValueSetter2) rememberedPress;
               // The listener is wrapped in updated state, and the handler reads it through
               // currentListener.
               ValueSetter2 currentListener = AnimationRunner.rememberUpdatedState(listener, composer);
               boolean sourceChanged = composer.changed(interactionSource);
               Object rememberedDisposer = composer.rememberedValue();
               // The disposer is rebuilt when interactionSource changes. It is registered as a
               // disposable effect keyed on that same source.
               if (sourceChanged || rememberedDisposer == empty) {
                  rememberedDisposer = new InteractionDisposer(11, pressState, interactionSource);
                  composer.updateRememberedValue(rememberedDisposer);
               }
               AnimationScopeProvider.disposableEffect(interactionSource, (Function1) rememberedDisposer, composer);
               // The handler is rebuilt when the scope instance, interactionSource or the listener
               // holder changes. The | operator keeps every changed call running on each pass.
               boolean inputsChanged = composer.changedInstance(scope) | composer.changed(interactionSource) | composer.changed(currentListener);
               Object rememberedHandler = composer.rememberedValue();
               if (inputsChanged || rememberedHandler == empty) {
                  rememberedHandler = new PressGestureHandler(scope, pressState, interactionSource, currentListener);
                  composer.updateRememberedValue(rememberedHandler);
               }
               // The pointer input is keyed on interactionSource and uses the remembered handler.
               Modifier result = PointerInputModifiers.pointerInput(baseModifier, interactionSource, (PointerInputEventHandler) rememberedHandler);
               composer.end(false);
               return result;
            }
         default:
            {
               // The default branch draws a column with the bottomPadded modifier. It holds a
               // full-width header box that centers title, and content is composed beneath it.
               Function2 content = (Function2) first;
               String title = (String) second;
               ColumnScope scope = (ColumnScope) p1;
               Composer composer = (Composer) p2;
               int changed = (Integer) p3;
               scope.getClass();
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
                  Modifier bottomPadded = UiHelpersKt.paddingSides(modifierBase, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                  ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, AppContainer.start, composer, 0);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  SavedState locals = composer.currentLocals();
                  Modifier columnModifier = ModifierFactory.materialize(composer, bottomPadded);
                  UiNode.Companion.getClass();
                  NodeFactory nodeFactory = ComposeKeys.constructor;
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                  ComposerHelper.set(setMeasurePolicy, composer, columnPolicy);
                  NodeSetter setLocals = ComposeKeys.setLocals;
                  ComposerHelper.set(setLocals, composer, locals);
                  Integer boxedKeyHash = keyHash;
                  NodeSetter setKeyHash = ComposeKeys.setKeyHash;
                  ComposerHelper.set(setKeyHash, composer, boxedKeyHash);
                  NodeUpdate keyHashUpdate = ComposeKeys.keyHashUpdate;
                  ComposerHelper.update(keyHashUpdate, composer);
                  NodeSetter setModifier = ComposeKeys.setModifier;
                  ComposerHelper.set(setModifier, composer, columnModifier);
                  // The header box fills the full width and centers its single child, the title
                  // text.
                  Modifier headerPadded = SizeModifiers.fillMaxWidth(UiHelpersKt.paddingSides(modifierBase, 16.0F, 16.0F, 0.0F, 0.0F, 12), 1.0F);
                  MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AppContainer.center, false);
                  int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                  SavedState boxLocals = composer.currentLocals();
                  Modifier boxModifier = ModifierFactory.materialize(composer, headerPadded);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposerHelper.set(setMeasurePolicy, composer, boxPolicy);
                  ComposerHelper.set(setLocals, composer, boxLocals);
                  NodeUpdates.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                  ComposerHelper.set(setModifier, composer, boxModifier);
                  long titleColor = ((ElevationValue) composer.consume(LocalElevation.local)).onBackground;
                  // The current text style's font size, as a packed value.
                  long fontSize = ((TextStyle) composer.consume(ComposeSupport.localTextStyle)).spanStyle.fontSize;
                  // Header text is 85% of the current text size.
                  TextUnits.checkArithmetic(fontSize);
                  // pack keeps the bits of fontSize selected by the mask and takes the value
                  // scaled by 0.85, so a value of 16 becomes 13.6. checkArithmetic runs on
                  // fontSize before this.
                  ComposeSupport.text(title, null, titleColor, TextUnits.pack(0xff00000000L & fontSize, TextUnitValues.value(fontSize) * 0.85F), null, FontWeight.BOLD, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                  composer.end(true);
                  // content is composed after the header box closes, so it follows the header
                  // inside the same column. The column closes after content returns.
                  content.invoke(composer, 0);
                  composer.end(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
   }
}
