/*
 * Draws a slider through four nested composables. Slider resolves default colors and an
 * interaction source and builds the thumb and track content. SliderContent keeps a remembered
 * SliderStateHolder fed with the latest value and callbacks, and SliderThumbs resolves default
 * colors. SliderTrackAndThumb builds the gesture, semantics and focus modifiers and emits one
 * layout node holding a thumb box and a track box. Each level packs its parameters' change states
 * into int flags and hands them down, so a level whose inputs are all unchanged can skip its body.
 * snapToNearest is a standalone helper that moves a value onto the closest of a set of steps.
 */
package unnamed;

public abstract class SliderComposables {
    public static final float edgePadding;
    public static final float gap;
    public static final long packedRange;
    public static final float thumbSize;
    public static final float trackHeight;
    public static final SliderState defaultState;

    static {
        edgePadding = UiHelpersKt.paddingMedium;
        gap = UiHelpersKt.gapSmall;
        // packedRange pairs gap with the minimum touch size through BrushFactory.pack.
        packedRange = BrushFactory.pack(gap, UiHelpersKt.minTouchSize);
        BrushFactory.pack(UiHelpersKt.minTouchSize, gap);
        thumbSize = 6.0f;
        trackHeight = 2.0f;
        defaultState = new SliderState(MinIntFunction.MIN);
    }

    public static final void Slider(float value, Function1 onValueChange, ModifierChain modifier, boolean enabled, Dimensions valueRange, Function0 onValueChangeFinished, SliderColors colors, InteractionSource interactionSource, Composer composer, int changedFlags) {
        SliderColors sliderColors;
        InteractionSource interactionSource2;
        // The restart group opened here is closed by endRestartGroup in both branches below. The
        // block stored there is what lets Slider be re-run on its own.
        composer.startRestartGroup(-202044027);
        int dirty;
        // Each parameter owns a 3-bit slot in changedFlags, starting at bit 1; bit 0 is the force
        // flag. When the caller left a slot's low two bits clear, the state is unknown and the
        // composer is asked. For the first slot, 4 means changed and 2 means unchanged, and each
        // later slot shifts both values left by 3 (32/16, 256/128 and so on).
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composer.changed(valueRange) ? 16384 : 8192;
        }
        // Slot 5 tracks the constant 0 rather than a parameter; the same slot is handed on to
        // SliderContent's slot 7, which tracks 0 the same way.
        if ((196608 & changedFlags) == 0) {
            dirty |= composer.changed(0) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onValueChangeFinished) ? 1048576 : 524288;
        }
        // If its state is unknown, colors (slot 7, bits 22–24) is marked unchanged (4194304)
        // without asking the composer. interactionSource (slot 8) always gets value 3 (100663296,
        // bits 25 and 26).
        int dirty2 = ((12582912 & changedFlags) == 0 ? dirty | 4194304 : dirty) | 100663296;
        // 38347923 selects bit 0 plus the low bit of each of the nine slots. The masked value
        // equals 38347922 only when the force bit is clear and every slot has that low bit set. A
        // changed slot leaves its low bit clear, and so does a set force bit, so either makes the
        // second argument true and the body runs.
        if (composer.shouldExecute(dirty2 & 1, (38347923 & dirty2) != 38347922)) {
            composer.startDefaults();
            int dirty3;
            // With the force bit set and defaults still valid, the defaults group is skipped and
            // the caller's colors and interactionSource are kept. Otherwise colors come from
            // SliderDefaults and a remembered InteractionSource is used instead of the ones passed
            // in.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -29360129 is ~29360128, which clears slot 7 (colors, bits 22–24). Both branches
                // clear it before the flags are repacked.
                dirty3 = dirty2 & -29360129;
                sliderColors = colors;
                interactionSource2 = interactionSource;
            } else {
                SliderDefaults sliderDefaults = SliderDefaults.instance;
                sliderColors = SliderDefaults.colors(composer);
                dirty3 = dirty2 & -29360129;
                // EMPTY marks a slot with nothing remembered yet. The new InteractionSource is
                // stored so that later recompositions reuse the same instance.
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == ComposeRuntime.EMPTY) {
                    objRememberedValue = new InteractionSource();
                    composer.updateRememberedValue(objRememberedValue);
                }
                interactionSource2 = (InteractionSource) objRememberedValue;
            }
            composer.endDefaults();
            // Thumb and track content become composable lambdas under fixed keys, capturing the
            // resolved interactionSource, colors and enabled flag.
            ComposableContent thumbContent = ComposeLambdas.composableLambda(308249025, new ThumbLambda(interactionSource2, sliderColors, enabled), composer);
            ComposableContent trackContent = ComposeLambdas.composableLambda(-1843234110, new TrackLambda(enabled, sliderColors), composer);
            int shifted = dirty3 >> 6;
            // Slots 0–3 keep their positions. Shifting right by 6 moves slot 6
            // (onValueChangeFinished) and slot 8 (interactionSource) to SliderContent's slots 4
            // and 6; for example, a changed onValueChangeFinished at 1048576 (bit 20) becomes
            // 16384 (bit 14). Slot 5 shifts left by 6 into slot 7, and 905969664 marks thumb and
            // track (slots 8 and 9) with value 3. The second word carries valueRange from slot 4
            // (bits 13–15) into bits 1–3.
            SliderContent(value, onValueChange, modifier, enabled, onValueChangeFinished, sliderColors, interactionSource2, thumbContent, trackContent, valueRange, composer,
                    (dirty3 & 14) | 905969664 | (dirty3 & 112) | (dirty3 & 896) | (dirty3 & 7168) | (57344 & shifted) | (shifted & 3670016) | (29360128 & (dirty3 << 6)),
                    (dirty3 >> 12) & 14);
        } else {
            // Skipped: the passed colors and interactionSource go unchanged into the restart block
            // below.
            composer.skipToGroupEnd();
            sliderColors = colors;
            interactionSource2 = interactionSource;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The block keeps the resolved colors and interactionSource but the original
            // changedFlags.
            scopeUpdateEndRestartGroup.block = new SliderUpdate(value, onValueChange, modifier, enabled, valueRange, onValueChangeFinished, sliderColors, interactionSource2, changedFlags);
        }
    }

    /**
     * Uses the same slot scheme as Slider across ten slots, plus a second flag word whose slot 0
     * tracks valueRange.
     */
    public static final void SliderContent(float value, Function1 onValueChange, ModifierChain modifier, boolean enabled, Function0 onValueChangeFinished, SliderColors colors, InteractionSource interactionSource, ComposableContent thumb, ComposableContent track, Dimensions valueRange, Composer composer, int changedFlags, int changedFlags1) {
        composer.startRestartGroup(985901935);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((24576 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onValueChangeFinished) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= composer.changed(colors) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= composer.changed(interactionSource) ? 1048576 : 524288;
        }
        // Slot 7 tracks the constant 0 carried over from Slider's slot 5.
        if ((12582912 & changedFlags) == 0) {
            dirty |= composer.changed(0) ? 8388608 : 4194304;
        }
        if ((100663296 & changedFlags) == 0) {
            dirty |= composer.changedInstance(thumb) ? 67108864 : 33554432;
        }
        if ((changedFlags & 805306368) == 0) {
            dirty |= composer.changedInstance(track) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | (composer.changed(valueRange) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        // 306783379 extends the mask to the tenth slot (bit 28). The body also runs when the
        // second word's valueRange slot lacks its unchanged bit, that is, when (dirty1 & 3) != 2.
        if (composer.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378 || (dirty1 & 3) != 2)) {
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // invalid is 1 when slot 7 records a change (8388608). It is also 1 when the
            // valueRange slot records a change (4), or, for slot states that don't settle the
            // question, when composer.changed(valueRange) reports one.
            int invalid = ((29360128 & dirty) == 8388608 ? 1 : 0)
                    | ((((dirty1 & 14) ^ 6) <= 4 || !composer.changed(valueRange)) && (dirty1 & 6) != 4 ? 0 : 1);
            Object objRememberedValue = composer.rememberedValue();
            // A new holder is built only when invalid is set or nothing is remembered yet. It is
            // seeded with the current value, onValueChangeFinished and valueRange.
            if (invalid != 0 || objRememberedValue == ComposeRuntime.EMPTY) {
                objRememberedValue = new SliderStateHolder(value, onValueChangeFinished, valueRange);
                composer.updateRememberedValue(objRememberedValue);
            }
            SliderStateHolder sliderStateHolder = (SliderStateHolder) objRememberedValue;
            // Callbacks and value are pushed into the holder on every run; a reused holder would
            // otherwise keep the ones it was built with.
            sliderStateHolder.onValueChangeFinished = onValueChangeFinished;
            sliderStateHolder.onValueChange = onValueChange;
            sliderStateHolder.setValue(value);
            int shifted = dirty >> 9;
            // Shifting right by 3 moves modifier and enabled (slots 2 and 3) to SliderThumbs'
            // slots 1 and 2. Shifting by 6 moves interactionSource (slot 6) to slot 4, and by 9
            // moves thumb and track (slots 8 and 9) to slots 5 and 6. The holder's slot 0 is left
            // zero so that SliderThumbs checks it, and colors is passed as null.
            SliderThumbs(sliderStateHolder, modifier, enabled, null, interactionSource, thumb, track, composer, ((dirty >> 3) & 1008) | ((dirty >> 6) & 57344) | (458752 & shifted) | (shifted & 3670016));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new SliderBodyUpdate(value, onValueChange, modifier, enabled, onValueChangeFinished, colors, interactionSource, thumb, track, valueRange, changedFlags, changedFlags1);
        }
    }

    public static final void SliderThumbs(SliderStateHolder sliderStateHolder, ModifierChain modifier, boolean enabled, SliderColors colors, InteractionSource interactionSource, ComposableContent thumb, ComposableContent track, Composer composer, int changedFlags) {
        SliderColors sliderColors;
        composer.startRestartGroup(409861960);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(sliderStateHolder) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        // Slot 3 (colors) is marked unchanged without asking the composer.
        if ((changedFlags & 3072) == 0) {
            dirty |= 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composer.changed(interactionSource) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= composer.changedInstance(thumb) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= composer.changedInstance(track) ? 1048576 : 524288;
        }
        // 599187 selects bit 0 and the low bits of seven slots, following the same rule as
        // Slider's mask.
        if (composer.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            composer.startDefaults();
            int dirty2;
            // As in Slider, the caller's colors are kept only when the force bit is set and
            // defaults are valid. Since SliderContent passes null, the defaults branch is where
            // real colors come from. -7169 (~7168) clears the colors slot either way.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & -7169;
                sliderColors = colors;
            } else {
                SliderDefaults sliderDefaults = SliderDefaults.instance;
                sliderColors = SliderDefaults.colors(composer);
                dirty2 = dirty & -7169;
            }
            composer.endDefaults();
            int shifted = dirty2 >> 3;
            // The callee takes modifier first and the holder second, so slot 1 shifts right by 3
            // into slot 0 and slot 0 shifts left by 3 into slot 1. enabled stays in slot 2, and
            // interactionSource, thumb and track (slots 4–6) each drop 3 bits into slots 3–5.
            SliderTrackAndThumb(modifier, sliderStateHolder, enabled, interactionSource, thumb, track, composer,
                    (dirty2 & 896) | ((shifted & 14) | ((dirty2 << 3) & 112)) | (shifted & 7168) | (57344 & shifted) | (shifted & 458752));
        } else {
            composer.skipToGroupEnd();
            sliderColors = colors;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ThumbUpdate(sliderStateHolder, modifier, enabled, sliderColors, interactionSource, thumb, track, changedFlags);
        }
    }

    public static final void SliderTrackAndThumb(ModifierChain modifier, SliderStateHolder sliderStateHolder, boolean enabled, InteractionSource interactionSource, ComposableContent thumb, ComposableContent track, Composer composer, int changedFlags) {
        // The value range is read from the holder before any flag checks and is used both for the
        // semantics range and for ThumbDrawLambda.
        Dimensions dimensions = sliderStateHolder.valueRange;
        composer.startRestartGroup(898172835);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changedInstance(sliderStateHolder) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.changed(interactionSource) ? 2048 : 1024;
        }
        if ((24576 & changedFlags) == 0) {
            dirty |= composer.changedInstance(thumb) ? 16384 : 8192;
        }
        int dirty2 = (196608 & changedFlags) == 0 ? dirty | (composer.changedInstance(track) ? 131072 : 65536) : dirty;
        // 74899 covers bit 0 and the low bits of six slots.
        if (composer.shouldExecute(dirty2 & 1, (74899 & dirty2) != 74898)) {
            // The layout direction is written into the holder on every run. reverseDirection is
            // true only for a horizontal slider in a right-to-left layout.
            boolean isRtl = composer.consume(CompositionLocals.layoutDirection) == LayoutDirection.Rtl;
            sliderStateHolder.isRtl = isRtl;
            AnimationProgress animationProgress = sliderStateHolder.progress;
            Orientation orientation = sliderStateHolder.orientation;
            boolean reverseDirection = orientation == Orientation.Horizontal && isRtl;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ModifierChain pressModifier;
            // A disabled slider gets ModifierCompanion.INSTANCE in place of SliderDragModifier, so
            // no SliderPointerHandler is attached.
            if (enabled) {
                SliderPointerHandler pointerHandler = new SliderPointerHandler(4, sliderStateHolder);
                AnimationSpec animation = SliderAnimation.defaultSpec;
                pressModifier = new SliderDragModifier(sliderStateHolder, interactionSource, null, pointerHandler, 4);
            } else {
                pressModifier = modifierCompanion;
            }
            Orientation dragOrientation = sliderStateHolder.orientation;
            boolean dragging = (Boolean) sliderStateHolder.dragging.getValue();
            boolean changed = composer.changedInstance(sliderStateHolder);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = ComposeRuntime.EMPTY;
            // The drag callback is rebuilt only when a different holder instance arrives or
            // nothing is remembered yet.
            if (changed || rememberedValue == empty) {
                rememberedValue = new SliderDragCallback(sliderStateHolder, null, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            ModifierChain dragModifier = SliderDragHelper.draggable(modifierCompanion, sliderStateHolder, dragOrientation, enabled, interactionSource, dragging, (SuspendCallback) rememberedValue, reverseDirection, 32);
            boolean vertical = orientation == Orientation.Vertical;
            ModifierChain thumbModifier;
            // The thumb is tagged with layoutId THUMB and wrapped along the slider's own axis.
            if (vertical) {
                thumbModifier = LayoutModifiers.wrapVertical(BrushFactory.layoutId(modifierCompanion, SliderPart.THUMB), 3);
            } else {
                thumbModifier = LayoutModifiers.wrapHorizontal(BrushFactory.layoutId(modifierCompanion, SliderPart.THUMB), null, 3);
            }
            SliderSpec sliderSpec = SliderConstants.instance;
            ModifierChain sizedModifier = modifier.then(ModifierDefaults.instance);
            float gapSize = gap;
            float edgeSize = edgePadding;
            // The two minimum sizes swap by orientation: gap then edgePadding when horizontal,
            // edgePadding then gap when vertical.
            ModifierChain semanticsModifier = Gestures.semantics(LayoutModifiers.requiredSizeIn(sizedModifier, vertical ? edgeSize : gapSize, vertical ? gapSize : edgeSize, 0.0f, 0.0f, 12), false, new SliderSemantics(enabled, sliderStateHolder, 2))
                    .then(vertical ? EdgeEffectSpecs.vertical : EdgeEffectSpecs.horizontal);
            float fraction = animationProgress.fraction();
            float start = dimensions.start;
            float end = dimensions.end;
            Dimensions range = new Dimensions(start, end);
            // Semantics report the animation fraction over a new Dimensions copy of the range.
            // focusable uses the same interactionSource as the drag modifier.
            ModifierChain focusModifier = ComposeUtilsKt.focusable(Gestures.semantics(semanticsModifier, true, new DragTrack(fraction, range, 0)), enabled, interactionSource);
            float fraction2 = animationProgress.fraction();
            Function1 onValueChange = sliderStateHolder.onValueChange;
            Function0 onValueChangeFinished = sliderStateHolder.onValueChangeFinished;
            // The chain runs semantics and focus, then the ThumbDrawLambda composed modifier, then
            // press handling, then dragging. ThumbDrawLambda captures the callbacks the holder
            // holds on this run.
            ModifierChain layoutModifier = ComposedModifiers.composed(focusModifier, new ThumbDrawLambda(enabled, onValueChange, dimensions, reverseDirection, fraction2, onValueChangeFinished)).then(pressModifier).then(dragModifier);
            boolean changed2 = composer.changedInstance(sliderStateHolder);
            Object rememberedValue2 = composer.rememberedValue();
            // The measure policy is remembered per holder instance, like the drag callback.
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ThemeValues(2, sliderStateHolder);
                composer.updateRememberedValue(rememberedValue2);
            }
            LayoutPolicy measurePolicy = (LayoutPolicy) rememberedValue2;
            int currentHash = BrushFactory.currentHash(composer);
            SavedState compositionLocalScope = composer.getCompositionLocalScope();
            ModifierChain materialized = ModifierFactory.materialize(composer, layoutModifier);
            ComposeDefaults composeDefaults = ComposeDefaults.instance;
            ThemeKey themeKey = ComposeKeys.nodeFactory;
            // Opens the outer layout node: it is created while the composer is inserting and
            // reused otherwise. Measure policy, local scope, key hash and modifier are then set on
            // it. The key hash is written only on insert or when the remembered hash differs.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(themeKey);
            } else {
                composer.useNode();
            }
            NodeKey setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposerHelper.set(setMeasurePolicy, composer, measurePolicy);
            NodeKey setLocalMap = ComposeKeys.setLocalMap;
            ComposerHelper.set(setLocalMap, composer, compositionLocalScope);
            NodeKey setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            if (composer.inserting || !ComposeUtilsKt.safeEquals(composer.rememberedValue(), currentHash)) {
                PrefKeyFactory.applyKeyHash(currentHash, composer, currentHash, setCompositeKeyHash);
            }
            NodeKey setModifier = ComposeKeys.setModifier;
            ComposerHelper.set(setModifier, composer, materialized);
            boolean changed3 = composer.changedInstance(sliderStateHolder);
            Object rememberedValue3 = composer.rememberedValue();
            // The SliderThumbKey passed to thumbLayout is remembered per holder instance.
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new SliderThumbKey(sliderStateHolder, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            ModifierChain thumbBoxModifier = SliderThumbElement.thumbLayout(thumbModifier, (Function1) rememberedValue3);
            BoxAlignment topStart = Alignments.topStart;
            LayoutPolicy thumbPolicy = BoxLayouts.measurePolicy(topStart, false);
            int currentHash2 = BrushFactory.currentHash(composer);
            SavedState compositionLocalScope2 = composer.getCompositionLocalScope();
            ModifierChain materialized2 = ModifierFactory.materialize(composer, thumbBoxModifier);
            // The thumb box node nests inside the outer node and follows the same create-or-reuse
            // and setter sequence, with a top-start box policy.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(themeKey);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(setMeasurePolicy, composer, thumbPolicy);
            ComposerHelper.set(setLocalMap, composer, compositionLocalScope2);
            if (composer.inserting || !ComposeUtilsKt.safeEquals(composer.rememberedValue(), currentHash2)) {
                PrefKeyFactory.applyKeyHash(currentHash2, composer, currentHash2, setCompositeKeyHash);
            }
            ComposerHelper.set(setModifier, composer, materialized2);
            int stateFlags = (dirty2 >> 3) & 14;
            // stateFlags moves the holder's slot 1 down to slot 0. thumb also gets its own slot 4
            // moved to slot 1 (bits 13–15 to bits 4–6), and track below gets slot 5 (bits 16–18)
            // the same way.
            thumb.invoke(sliderStateHolder, composer, Integer.valueOf(((dirty2 >> 9) & 112) | stateFlags));
            // Closes the thumb box; the track box follows as its sibling inside the outer node.
            composer.endGroup(true);
            ModifierChain trackModifier = BrushFactory.layoutId(modifierCompanion, SliderPart.TRACK);
            LayoutPolicy trackPolicy = BoxLayouts.measurePolicy(topStart, false);
            int currentHash3 = BrushFactory.currentHash(composer);
            SavedState compositionLocalScope3 = composer.getCompositionLocalScope();
            ModifierChain materialized3 = ModifierFactory.materialize(composer, trackModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(themeKey);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(setMeasurePolicy, composer, trackPolicy);
            ComposerHelper.set(setLocalMap, composer, compositionLocalScope3);
            if (composer.inserting || !ComposeUtilsKt.safeEquals(composer.rememberedValue(), currentHash3)) {
                PrefKeyFactory.applyKeyHash(currentHash3, composer, currentHash3, setCompositeKeyHash);
            }
            ComposerHelper.set(setModifier, composer, materialized3);
            track.invoke(sliderStateHolder, composer, Integer.valueOf(stateFlags | ((dirty2 >> 12) & 112)));
            composer.endGroup(true);
            // The third endGroup closes the outer node, matching the three startNode calls.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ThumbsUpdate(modifier, sliderStateHolder, enabled, interactionSource, thumb, track, changedFlags);
        }
    }

    /**
     * Returns the position, via ListUtils.interpolate(start, end, step), of the step whose
     * position lies closest to value. With no steps, value is returned unchanged.
     */
    public static final float snapToNearest(float value, float[] steps, float start, float end) {
        Number nearest;
        if (steps.length == 0) {
            nearest = null;
        } else {
            float best = steps[0];
            int length = steps.length;
            int index = 1;
            int lastIndex = length - 1;
            // With exactly one step, its position is returned without measuring any distance.
            if (lastIndex == 0) {
                nearest = best;
            } else {
                float bestDistance = Math.abs(ListUtils.interpolate(start, end, best) - value);
                if (1 <= lastIndex) {
                    while (true) {
                        float candidate = steps[index];
                        float distance = Math.abs(ListUtils.interpolate(start, end, candidate) - value);
                        // The strict comparison keeps the earlier step on a tie. For example, with
                        // positions 0, 5 and 10, value 6 gives distances 6, 1 and 4, so the second
                        // step wins and 5 is returned.
                        if (Float.compare(bestDistance, distance) > 0) {
                            best = candidate;
                            bestDistance = distance;
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                nearest = best;
            }
        }
        return nearest != null ? ListUtils.interpolate(start, end, nearest.floatValue()) : value;
    }
}
