/*
 * Holds four captured values and, on invoke, runs one of eight composable bodies chosen by
 * caseIndex: a prefetching subcomposed item layout, a scrolling column with an optional preview,
 * an animated-content child, a labeled item, a navigation host, an animated selectable option, a
 * blinking-cursor modifier, and navigation destination registration. Each body casts the four
 * fields to its own types and takes its argument, the composer and a change bitmask from the three
 * invoke arguments. Every body returns Unit except the cursor body, which returns a modifier.
 * Remembered values all follow one pattern: rememberedValue returns the EMPTY sentinel on first
 * composition, and a new value is then built and stored with updateRememberedValue. Slots are
 * matched by position, so these calls must keep the same order on every recomposition.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.cylano.app.notification_organizer.R;

import java.util.Set;

// Several composable lambdas share this class; caseIndex selects which body runs.
public final class ComposeSwitchLambda implements ComposableContent {
  /**
   * Values 0 to 6 pick the matching case, and any other value runs the default destination body.
   */
  public final byte caseIndex;
  /**
   * The types of the four captured values depend on caseIndex and are cast only inside invoke, so
   * a wrong pairing fails with ClassCastException only when the lambda is invoked.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  public ComposeSwitchLambda(
      Object first,
      Object second,
      Object third,
      Object fourth,
      byte caseIndex) {
    this.caseIndex = caseIndex;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Shortcut for the labeled-item body: it fixes caseIndex at 3 and stores the values in the order
   * that case 3 casts them.
   */
  public ComposeSwitchLambda(
      SuspendFunction2 labelText,
      LabelDefaults defaults,
      ComposableContent content,
      Supplier onClick) {
    this.caseIndex = 3;
    this.first = labelText;
    this.second = defaults;
    this.third = content;
    this.fourth = onClick;
  }

  @Override
  public Object invoke(Object o1, Object o2, Object o3) {
    byte caseIndex = this.caseIndex;
    NodeConstructor nodeConstructor = TopAlignment.nodeConstructor;
    PrefetchScheduler foundScheduler = null;
    EmptyValue empty = ComposerConstants.EMPTY;
    // ORed into a parameter's change bits when the composer reports the parameter as changed; 2 is
    // used when it is unchanged.
    int changedFlag = 4;
    Unit unit = Unit.INSTANCE;
    Object fourth = this.fourth;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    // Stays false, so the skip tests in case 4 and the default reduce to whether changed & 0x11
    // differs from 16.
    boolean noSkip = false;
    // Starting alpha in case 5 for an option that begins selected.
    float hiddenAlpha = 0.0F;
    // The value of hasBrush in case 6 when the cursor brush has a color.
    int brushSet = 1;
    switch (caseIndex) {
      case 0: {
        PrefetchState prefetchState = (PrefetchState) first;
        ModifierNode modifier = (ModifierNode) second;
        ItemMeasurePolicy measurePolicy = (ItemMeasurePolicy) third;
        ValueState itemProvider = (ValueState) fourth;
        SaveableHolder holder = (SaveableHolder) o1;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        // If the caller left the holder's change bits at zero, the holder is compared here. Bit 8
        // chooses an instance check over an equality check, and the result adds 4 if the holder
        // changed or 2 if it did not. Example: changed 0 with an unchanged holder becomes 2.
        if ((changed & 6) == 0) {
          changed |= !((changed & 8) == 0 ? composer.changed(holder) : composer.changedInstance(holder)) ? 2 : changedFlag;
        }
        // The second argument is false only when changed & 0x13 equals 18, for example when
        // changed is 18. Changed 2 gives 2, so the argument is true.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          // The factory is built once, from the holder and a state lambda over itemProvider. No
          // key is compared, so later recompositions keep it even if itemProvider changes.
          Object remembered = composer.rememberedValue();
          if (remembered == empty) {
            remembered = new ItemContentFactory(holder, new StateLambda(itemProvider, (byte) 21));
            composer.updateRememberedValue(remembered);
          }
          ItemContentFactory factory = (ItemContentFactory) remembered;
          // Depends on the factory remembered just above, through its reuse policy, and is
          // likewise created only on first composition.
          Object rememberedState = composer.rememberedValue();
          if (rememberedState == empty) {
            rememberedState = new SubcomposeState(new ItemReusePolicy(factory));
            composer.updateRememberedValue(rememberedState);
          }
          SubcomposeState subcomposeState = (SubcomposeState) rememberedState;
          // With a prefetch state, this opens a group, picks a scheduler and remembers the
          // prefetch effect. Without one, an empty group with a different key takes its place, so
          // the slot layout changes when prefetchState switches between null and set.
          if (prefetchState != null) {
            composer.startReplaceGroup(1743490539);
            composer.startReplaceGroup(887527095);
            String fingerprint = Build.FINGERPRINT;
            PrefetchScheduler scheduler;
            // Under Robolectric there is no real view to schedule prefetch work on.
            if (fingerprint != null && fingerprint.equals("robolectric")) {
              composer.startReplaceGroup(1345548711);
              Object rememberedScheduler = composer.rememberedValue();
              if (rememberedScheduler == empty) {
                rememberedScheduler = new DefaultPrefetchScheduler();
                composer.updateRememberedValue(rememberedScheduler);
              }
              scheduler = (DefaultPrefetchScheduler) rememberedScheduler;
              composer.endGroup(false);
            } else {
              composer.startReplaceGroup(1345729441);
              // Reads the host view from the composition; a changed view forces a fresh scheduler
              // lookup even when a scheduler is already remembered.
              View view = (View) composer.consume(AndroidLocals.localView);
              boolean viewChanged = composer.changed(view);
              Object rememberedScheduler = composer.rememberedValue();
              if (viewChanged || rememberedScheduler == empty) {
                // One scheduler per view, cached in the view's tag.
                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                // A tag of any other type is ignored and replaced with a new
                // ViewPrefetchScheduler.
                if (tag instanceof PrefetchScheduler) {
                  foundScheduler = (PrefetchScheduler) tag;
                }
                if (foundScheduler == null) {
                  foundScheduler = new ViewPrefetchScheduler(view);
                  view.setTag(R.id.compose_prefetch_scheduler, foundScheduler);
                }
                rememberedScheduler = foundScheduler;
                composer.updateRememberedValue(rememberedScheduler);
              }
              scheduler = (PrefetchScheduler) rememberedScheduler;
              composer.endGroup(false);
            }
            composer.endGroup(false);
            // Uses non-short-circuit | so that every changed call runs and takes its slot, which
            // keeps slot positions stable. A change in any of the four values rebuilds the effect
            // lambda.
            boolean effectChanged = composer.changed(prefetchState) | composer.changedInstance(factory) | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
              rememberedEffect = new EffectLambda(prefetchState, factory, subcomposeState, scheduler, (byte) 6);
              composer.updateRememberedValue(rememberedEffect);
            }
            UnaryFunction effect = (UnaryFunction) rememberedEffect;
            // The disposable holder is keyed on the same four values, compared here with changed
            // rather than changedInstance.
            boolean keysChanged = composer.changed(prefetchState) | composer.changed(factory) | composer.changed(subcomposeState);
            boolean anyChanged = composer.changed(scheduler) | keysChanged;
            Object rememberedHolder = composer.rememberedValue();
            if (anyChanged || rememberedHolder == empty) {
              rememberedHolder = new DisposableEffectHolder(effect);
              composer.updateRememberedValue(rememberedHolder);
            }
            DisposableEffectHolder effectHolder = (DisposableEffectHolder) rememberedHolder;
            composer.endGroup(false);
          } else {
            composer.startReplaceGroup(1744076749);
            composer.endGroup(false);
          }
          if (prefetchState != null) {
            // The prefetch element is appended only when prefetchState is set; a null result keeps
            // the original modifier.
            ModifierNode combined = modifier.then(new PrefetchModifierElement(prefetchState));
            if (combined != null) {
              modifier = combined;
            }
          }
          // The measure lambda is rebuilt when the factory or measurePolicy changes, then handed
          // with the subcompose state and modifier to subcomposeLayout.
          boolean measureChanged = composer.changed(factory) | composer.changed(measurePolicy);
          Object rememberedMeasure = composer.rememberedValue();
          if (measureChanged || rememberedMeasure == empty) {
            rememberedMeasure = new MeasureLambda(factory, measurePolicy, (byte) 27);
            composer.updateRememberedValue(rememberedMeasure);
          }
          SubcomposeLayouts.subcomposeLayout(subcomposeState, modifier, (SuspendFunction2) rememberedMeasure, composer, 8);
        } else {
          // No relevant change and skipping is allowed, so the composer moves past this group's
          // content.
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 1: {
        ComposableLambda2 header = (ComposableLambda2) first;
        ComposableLambda2 body = (ComposableLambda2) second;
        ComposableLambda2 preview = (ComposableLambda2) third;
        ValueState showPreview = (ValueState) fourth;
        ConstraintsScope scope = (ConstraintsScope) o1;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        // Throws NullPointerException when scope is null.
        scope.getClass();
        // Change mask passed to both header and body.
        Integer six = 6;
        if ((changed & 6) == 0) {
          changed |= !composer.changed(scope) ? 2 : changedFlag;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          // The preview size is the available width minus 128, clamped to 64..140. Example: 300
          // gives 172, clamped to 140; 200 gives 72; 150 gives 22, raised to 64.
          float width = scope.availableWidth() - 128.0F + 0.0F;
          DpValue previewSize = (DpValue) StringUtils2.coerceIn(new DpValue(width), new DpValue(64.0F), new DpValue(140.0F));
          // Fills the space, scrolls with a remembered scroll state, and carries the test tag used
          // to find the pane.
          ModifierNode columnModifier = TagModifiers.testTag(ScrollModifiers.scroll(SizeModifier.fillModifier, ScrollModifiers.rememberScrollState(composer), true, true), "widget_color_preview_pane");
          // Places the column's children 8 apart.
          ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F, true, new CoroutineErrors((byte) 8)), SettingsWidgetHelper.columnAlignment, composer, 6);
          // The key hash and current locals are captured before the node starts so they can be
          // written into it below.
          int keyHash = Long.hashCode(composer.compoundKeyHash);
          WindowInfo locals = composer.currentLocals();
          ModifierNode materialized = BillingUiHelpers.composeModifierGroup(composer, columnModifier);
          ComposerAccess.instance.getClass();
          // Creates a layout node on first insertion and reuses the existing one on recomposition.
          // The setters below write the policy, locals, key hash and modifier into it.
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(nodeConstructor);
          } else {
            composer.useNode();
          }
          Updater.set(ComposeSlotKeys.measurePolicy, composer, columnPolicy);
          Updater.set(ComposeSlotKeys.localMap, composer, locals);
          Integer hash = keyHash;
          Updater.set(ComposeSlotKeys.compositeKeyHash, composer, hash);
          Updater.updateNode(composer);
          Updater.set(ComposeSlotKeys.modifier, composer, materialized);
          header.invoke(composer, six);
          body.invoke(composer, six);
          // The preview is composed only while showPreview is true, and each branch has its own
          // group key.
          if (StateValues.booleanValue(showPreview)) {
            composer.startReplaceGroup(-964508812);
            preview.invoke(previewSize, composer, Integer.valueOf(48));
          } else {
            composer.startReplaceGroup(165015200);
          }
          composer.endGroup(false);
          // Closes the column node opened by startNode.
          composer.endGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 2: {
        TransitionState transitionState = (TransitionState) second;
        AnimatedContentHolder contentHolder = (AnimatedContentHolder) third;
        ComposableLambda2 content = (ComposableLambda2) fourth;
        ChildScope childScope = (ChildScope) o1;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        if ((changed & 6) == 0) {
          changed |= !((changed & 8) == 0 ? composer.changed(childScope) : composer.changedInstance(childScope)) ? 2 : changedFlag;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          // The child effect lambda is rebuilt when the transition state, the key object first or
          // the content holder changes.
          boolean effectChanged = composer.changed(transitionState) | composer.changedInstance(first) | composer.changedInstance(contentHolder);
          Object remembered = composer.rememberedValue();
          if (effectChanged || remembered == empty) {
            remembered = new ChildLambda(transitionState, first, contentHolder, (byte) 1);
            composer.updateRememberedValue(remembered);
          }
          // Runs the effect keyed on both the child scope and first.
          Updater.keyedEffect(childScope, first, (UnaryFunction) remembered, composer);
          ScopeMap scopes = contentHolder.contentMap;
          childScope.getClass();
          // Stores this child's scope value in the holder's content map under the key first, so
          // each key maps to the scope from its latest composition.
          scopes.set(first, ((ChildScopeImpl) childScope).value);
          // One ChildContentScope is remembered per child and passed to content together with the
          // key.
          Object rememberedScope = composer.rememberedValue();
          if (rememberedScope == empty) {
            rememberedScope = new ChildContentScope();
            composer.updateRememberedValue(rememberedScope);
          }
          content.invoke((ChildContentScope) rememberedScope, first, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 3: {
        SuspendFunction2 labelText = (SuspendFunction2) first;
        LabelDefaults defaults = (LabelDefaults) second;
        ComposableContent content = (ComposableContent) third;
        Supplier onClick = (Supplier) fourth;
        LabelScope labelScope = (LabelScope) o1;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        if ((changed & 6) == 0) {
          changed |= !composer.changed(labelScope) ? 2 : changedFlag;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          // The label is produced by composition, and a blank label is rejected before anything is
          // laid out.
          String label = (String) labelText.invoke(composer, 0);
          if (Strings.isBlank(label)) {
            Errors.illegalArgument("Label must not be blank");
          }
          defaults.getClass();
          ComposableLambda2 labeled = SharedComposables.labeledContent;
          Boolean enabled = Boolean.TRUE;
          // Moves the scope's change bits from bits 1-3 to bits 10-12, the position of labelScope
          // as the fourth argument of labeled.invoke. Example: changed 4 gives 4 << 9 = 2048,
          // which passes the 0x1c00 mask.
          Integer flags = changed << 9 & 0x1c00;
          // The labeled content is always enabled here.
          labeled.invoke(MaterialSpacing.instance, label, enabled, labelScope, content, onClick, composer, flags);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 4: {
        NavigationController controller = (NavigationController) first;
        NavigationGraph graph = (NavigationGraph) second;
        TransitionSpec transitions = (TransitionSpec) third;
        NavigationOptions options = (NavigationOptions) fourth;
        AnimatedScope scope = (AnimatedScope) o1;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        scope.getClass();
        // The scope is never compared, so only bits 0x11 decide. Changed 16 lets the composer
        // skip, and any other value of changed & 0x11 runs navHost.
        if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16 ? true : noSkip)) {
          NavigationHosts.navHost(controller, graph, transitions, null, options, null, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 5: {
        OptionValue selected = (OptionValue) first;
        OptionValue option = (OptionValue) second;
        SelectionHandler handler = (SelectionHandler) third;
        String description = (String) fourth;
        SuspendFunction2 content = (SuspendFunction2) o1;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        if ((changed & 6) == 0) {
          // Only the identity of content is compared.
          changed |= composer.changedInstance(content) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          // isSelected drives both animations and the semantics below.
          boolean isSelected = StringUtils2.areEqual(selected, option);
          MotionSpec fadeSpec = Animations.rememberSpec(4, composer);
          // The click handler is rebuilt when selected or handler changes.
          boolean clickChanged = composer.changed(selected) | composer.changedInstance(handler);
          Object rememberedClick = composer.rememberedValue();
          if (clickChanged || rememberedClick == empty) {
            rememberedClick = new SelectLambda(selected, handler, (byte) 2);
            composer.updateRememberedValue(rememberedClick);
          }
          Supplier onClick = (Supplier) rememberedClick;
          // Alpha starts at 1 for an unselected option and at 0 for a selected one. The start
          // value is read only on first composition; later changes of isSelected reach the
          // animatable through the fade effect, not through this value.
          Object rememberedAlpha = composer.rememberedValue();
          if (rememberedAlpha == empty) {
            rememberedAlpha = StringUtils2.animatable(!isSelected ? 1.0F : hiddenAlpha);
            composer.updateRememberedValue(rememberedAlpha);
          }
          FloatAnimatable alpha = (FloatAnimatable) rememberedAlpha;
          Boolean alphaKey = isSelected;
          // The fade effect is rebuilt when the animatable, the selection, the spec or the click
          // handler changes, and launchedEffect restarts it when isSelected flips.
          boolean alphaChanged = composer.changedInstance(alpha) | composer.changedBoolean(isSelected) | composer.changedInstance(fadeSpec) | composer.changed(onClick);
          Object rememberedFade = composer.rememberedValue();
          if (alphaChanged || rememberedFade == empty) {
            rememberedFade = new FadeLambda(alpha, isSelected, fadeSpec, onClick, null);
            composer.updateRememberedValue(rememberedFade);
          }
          Updater.launchedEffect((SuspendFunction2) rememberedFade, composer, alphaKey);
          AnimationState alphaState = alpha.state;
          MotionSpec scaleSpec = Animations.rememberSpec(1, composer);
          Object rememberedScale = composer.rememberedValue();
          if (rememberedScale == empty) {
            // Scale starts at 1 for an unselected option and at 0.8 for a selected one.
            rememberedScale = StringUtils2.animatable(!isSelected ? 1.0F : 0.8F);
            composer.updateRememberedValue(rememberedScale);
          }
          FloatAnimatable scale = (FloatAnimatable) rememberedScale;
          Boolean scaleKey = isSelected;
          boolean scaleChanged = composer.changedInstance(scale) | composer.changedBoolean(isSelected) | composer.changedInstance(scaleSpec);
          Object rememberedScaleEffect = composer.rememberedValue();
          if (scaleChanged || rememberedScaleEffect == empty) {
            rememberedScaleEffect = new AnimationLambda(scale, isSelected, scaleSpec, null, (byte) 4);
            composer.updateRememberedValue(rememberedScaleEffect);
          }
          Updater.launchedEffect((SuspendFunction2) rememberedScaleEffect, composer, scaleKey);
          AnimationState scaleState = scale.state;
          // Both axes use the same scale value. Reading the animation states here makes this
          // composition follow their progress.
          float scaleX = ((Number) scaleState.value.getValue()).floatValue();
          float scaleY = ((Number) scaleState.value.getValue()).floatValue();
          float alphaValue = ((Number) alphaState.value.getValue()).floatValue();
          ModifierNode layer = GraphicsModifiers.graphicsLayer(MaterialSpacing.instance, scaleX, scaleY, alphaValue, 0.0F, 0.0F, 0.0F, null, false,
              1048568);
          boolean semanticsChanged = composer.changedBoolean(isSelected) | composer.changed(selected) | composer.changed(description);
          Object rememberedSemantics = composer.rememberedValue();
          if (semanticsChanged || rememberedSemantics == empty) {
            // Semantics are rebuilt when isSelected, selected or description changes.
            rememberedSemantics = new SemanticsLambda(isSelected, description, selected, (byte) 3);
            composer.updateRememberedValue(rememberedSemantics);
          }
          ModifierNode boxModifier = SemanticsModifiers.semantics(layer, false, (UnaryFunction) rememberedSemantics);
          LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(SettingsWidgetHelper.boxAlignment, false);
          int keyHash = Long.hashCode(composer.compoundKeyHash);
          WindowInfo locals = composer.currentLocals();
          ModifierNode materialized = BillingUiHelpers.composeModifierGroup(composer, boxModifier);
          ComposerAccess.instance.getClass();
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(nodeConstructor);
          } else {
            composer.useNode();
          }
          Updater.set(ComposeSlotKeys.measurePolicy, composer, boxPolicy);
          Updater.set(ComposeSlotKeys.localMap, composer, locals);
          Integer hash = keyHash;
          Updater.set(ComposeSlotKeys.compositeKeyHash, composer, hash);
          Updater.updateNode(composer);
          Updater.set(ComposeSlotKeys.modifier, composer, materialized);
          // Passes on only the content's own change bits, bits 1-3.
          content.invoke(composer, changed & 0xe);
          composer.endGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 6: {
        ColorBrush cursorBrush = (ColorBrush) first;
        FieldState fieldState = (FieldState) second;
        TextValue value = (TextValue) third;
        long selection = value.selection;
        OffsetMapper offsetMapper = (OffsetMapper) fourth;
        ModifierNode modifier = (ModifierNode) o1;
        Composer composer = (Composer) o2;
        ((Integer) o3).getClass();
        composer.startReplaceGroup(-84507373);
        // The blink setting comes from the composition, and a change recreates the animator.
        boolean blinkEnabled = (Boolean) composer.consume(UiLocals.cursorBlinkEnabled);
        boolean blinkChanged = composer.changedBoolean(blinkEnabled);
        Object remembered = composer.rememberedValue();
        if (blinkChanged || remembered == empty) {
          remembered = new BlinkAnimator(blinkEnabled);
          composer.updateRememberedValue(remembered);
        }
        BlinkAnimator animator = (BlinkAnimator) remembered;
        // 16 marks an unspecified brush color.
        int hasBrush = cursorBrush.color == 16L ? 0 : brushSet;
        ModifierNode result;
        // The cursor is drawn only when the window is focused, the field has focus, the selection
        // is collapsed and the brush has a color. Otherwise MaterialSpacing.instance is returned
        // in place of the given modifier.
        if (((FocusInfoImpl) (FocusInfo) composer.consume(UiLocals.windowInfo)).isFocused() && fieldState.hasFocus() && SelectionRange.isCollapsed(selection) && hasBrush != 0) {
          composer.startReplaceGroup(-707487962);
          RichText text = value.text;
          SelectionRange range = new SelectionRange(selection);
          boolean animatorChanged = composer.changedInstance(animator);
          Object rememberedEffect = composer.rememberedValue();
          if (animatorChanged || rememberedEffect == empty) {
            rememberedEffect = new SelectionLambda((byte) 0, null, animator);
            composer.updateRememberedValue(rememberedEffect);
          }
          // Text and selection range are the effect's keys, so blinking restarts whenever either
          // one changes.
          Updater.launchedEffectWithKeys(text, range, (SuspendFunction2) rememberedEffect, composer);
          // The draw lambda is rebuilt on any change to the animator, the mapper, the value, the
          // field state or the brush.
          boolean drawChanged = composer.changedInstance(animator) | composer.changedInstance(offsetMapper) | composer.changed(value) | composer.changedInstance(fieldState) | composer.changed(cursorBrush);
          Object rememberedDraw = composer.rememberedValue();
          if (drawChanged || rememberedDraw == empty) {
            rememberedDraw = new CursorLambda(animator, offsetMapper, value, fieldState, cursorBrush, (byte) 6);
            composer.updateRememberedValue(rememberedDraw);
          }
          result = DrawModifiers.draw(modifier, (UnaryFunction) rememberedDraw);
          composer.endGroup(false);
        } else {
          composer.startReplaceGroup(-705473241);
          composer.endGroup(false);
          result = MaterialSpacing.instance;
        }
        // Closes the group opened at the top of this case.
        composer.endGroup(false);
        return result;
      }
      default: {
        NavigationController controller = (NavigationController) first;
        DestinationContent fallback = (DestinationContent) second;
        NavigationHost host = (NavigationHost) third;
        TransitionSpec transitions = (TransitionSpec) fourth;
        DestinationScope scope = (DestinationScope) o1;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        scope.getClass();
        // As in case 4, the scope is never compared, and only changed 16 in bits 0x11 permits
        // skipping.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : noSkip)) {
          // Each entry's destination is looked up by contentKey first, then by route, and finally
          // falls back to the captured default. Example: an entry whose contentKey is null and
          // whose route is unknown uses fallback.
          for (NavigationEntry entry : (Set<NavigationEntry>) controller.entries) {
            String contentKey = entry.contentKey;
            DestinationContent destination;
            if (contentKey == null || (destination = host.contentRegistry.find(contentKey)) == null) {
              String route = entry.route;
              destination = host.contentRegistry.find(route);
              if (destination == null) {
                destination = fallback;
              }
            }
            // Registers the destination under the entry's route with the captured enter and exit
            // transitions.
            NavigationViews.destination(entry.route, destination, host, transitions.enterTransition, transitions.exitTransition, composer, 0);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
