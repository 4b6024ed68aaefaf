/*
 * Gathers static helpers with separate jobs: composable functions for the notification list
 * screen, its settings rows and a text field with its slot layout, plus utilities for URIs, text
 * bounds, paths, native ad objects and result values. The composable functions other than
 * showAppSettingsSection share one shape: open a restart group with a fixed key, fold each
 * parameter into three-bit dirty slots, run the body only when composer.shouldExecute allows,
 * cache objects with rememberedValue/updateRememberedValue, and register a restarter holding the
 * same arguments. parseUri sizes one byte buffer and passes it to percentDecode for every
 * component, and the resulting ParsedUri is what createFileUri builds and joinPath and splitPath
 * read. buildNativeAd and throwIfFailed throw through rethrowUnchecked.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cylano.app.notification_organizer.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holder for static functions only; it is abstract, declares no fields, and none of its members
 * keep state of their own, so every call works only from its arguments and the shared objects it
 * reads.
 */
public abstract class NotificationUiKt {

    /**
     * Shows an image for model through ComposeUtils.asyncImage, centered with a fit scale, passing
     * displayName and modifier straight through. The model, the equality delegate from the
     * composition and the shared ImageLoader are bundled into one AsyncImageRequest. The loader
     * comes from a process-wide AtomicReference, so every call site shares one instance. Unlike
     * the other composable functions here, it opens no restart group and registers no restarter.
     */
    public static final void showAppSettingsSection(Object model, String displayName, Modifier modifier, Composer composer, int changed, int defaults) {
        Alignment center = Alignments.center;
        // The context is only needed if no loader has been published yet; it is read from the
        // composition on every call.
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        // Obtain the shared image loader, creating and publishing it once if none is stored yet.
        AtomicReference loaderReference = ImageLoaderHolder.reference;
        Object current = loaderReference.get();
        boolean isLoader = current instanceof ImageLoader;
        ImageLoader created = null;
        ImageLoader loader;
        // Anything in the slot that is not an ImageLoader, null included, counts as absent and
        // sends the call into the publish loop below.
        if (isLoader) {
            loader = (ImageLoader) current;
        } else {
            loader = null;
        }
        if (loader == null) {
            // Compare-and-set loop: re-read the slot, take a loader another thread already stored,
            // or else build one and try to publish it. At most one loader is built per call,
            // because created survives across retries and is only built while it is still null.
            retry: while (true) {
                Object stored = loaderReference.get();
                ImageLoader previous;
                if (stored instanceof ImageLoader) {
                    ImageLoader existing = (ImageLoader) stored;
                    previous = created;
                    created = existing;
                } else {
                    if (created == null) {
                        // The application context is used so the loader kept in the static
                        // reference does not hold on to the context of one screen.
                        Context applicationContext = context.getApplicationContext();
                        ImageLoaderFactory factory = ImageLoaderSingleton.factory;
                        created = ImageLoaders.create(applicationContext);
                    }
                    previous = created;
                }
                // compareAndSet can fail while the slot still holds stored; the inner loop retries
                // only in that case. Once another thread has written something else, control falls
                // out to re-read the slot.
                do {
                    // When stored was already a loader, created equals stored here, so a
                    // successful swap just confirms the existing loader and nothing new is
                    // published.
                    if (loaderReference.compareAndSet(stored, created)) {
                        loader = created;
                        break retry;
                    }
                } while (loaderReference.get() == stored);
                // Restores this call's own loader, if it built one, after the slot-held branch had
                // replaced created with the stored loader. The next pass then reuses it instead of
                // building another.
                created = previous;
            }
        }
        // The caller's slots are moved one slot up (three bits) and later moved back down.
        // Example: a modifier bit 0x100 (slot 2) becomes 0x800 in imageFlags and 0x100 again after
        // the >> 3. Slot 0, which belongs to model, is dropped, because model travels inside the
        // request object.
        int shifted = changed << 3;
        int imageFlags = changed & 0x7e | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000
                | shifted & 0x1c00000 | shifted & 0xe000000 | shifted & 0x70000000;
        // Carries the caller's top slot (bits 28 to 30) across separately, because the shift by
        // three would push it past the int.
        int highBits = changed >> 27 & 0xe;
        int imageFlagsShifted = imageFlags >> 3;
        ComposeUtils.asyncImage(new AsyncImageRequest(model, (ModelEqualityDelegate) composer.consume(AsyncImageLocals.equalityDelegate), loader),
                displayName, modifier, AsyncImagePainters.defaultTransform, center, ContentScales.fit, composer,
                imageFlags & 0x70 | imageFlagsShifted & 0x380 | imageFlagsShifted & 0x1c00 | imageFlagsShifted & 0xe000
                | imageFlagsShifted & 0x70000 | imageFlagsShifted & 0x380000 | imageFlagsShifted & 0x1c00000
                | imageFlagsShifted & 0xe000000 | highBits << 27 & 0x70000000, 0);
    }

    /**
     * Text input that resolves its optional parameters, picks a text color when the style has
     * none, and renders TextFieldContent inside a provider of colors.selectionColors. Bits in
     * defaults mark omitted arguments: 0x40 for label, 0x8000 for keyboardOptions and 0x10000 for
     * keyboardActions. changed and changed1 carry the caller's per-parameter change slots for the
     * first and second group of parameters. The values resolved here, not the raw arguments, are
     * what the restarter stores for the next run.
     */
    public static final void TextInputField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1, int defaults) {
        // The restart group opened here is closed by endRestartGroup at the end. Both the execute
        // and skip branches reach that call, so the group is always balanced.
        composer.startRestartGroup(-154966360);
        int dirty;
        // Each parameter owns a three-bit slot. When the caller's slot is 0 the caller does not
        // know, so the composer is asked and 4 (changed) or 2 (same) is stored. Otherwise the
        // caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Slots for parameters that are not compared one by one here, such as enabled and
        // textStyle, are filled with constant bits instead of composer queries.
        int dirtyWithDefaults = dirty | 0x6c00;
        if ((changed & 0x30000) == 0) {
            dirtyWithDefaults = 0x16c00 | dirty;
        }
        int labelDefault = defaults & 0x40;
        int changedFlag = 1048576;
        Function2 currentLabel;
        // With label omitted, its slot is set to a constant and label is replaced by null later,
        // but only when defaults are actually recomputed.
        if (labelDefault != 0) {
            dirtyWithDefaults |= 0x180000;
            currentLabel = label;
        } else if ((changed & 0x180000) == 0) {
            currentLabel = label;
            // Lambdas are compared by instance, so a new lambda object counts as a change even if
            // it does the same thing.
            dirtyWithDefaults |= composer.changedInstance(label) ? 1048576 : 524288;
        } else {
            currentLabel = label;
        }
        int dirty0 = dirtyWithDefaults | 0xc00000;
        if ((changed & 0x6000000) == 0) {
            dirty0 |= composer.changedInstance(placeholder) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty0 |= composer.changedInstance(leadingIcon) ? 536870912 : 268435456;
        }
        int dirty1 = changed1 | 0x6db6;
        int keyboardOptionsDefault = defaults & 0x8000;
        KeyboardOptions currentKeyboardOptions;
        // An omitted keyboardOptions replaces dirty1 as a whole with a constant, so the caller's
        // changed1 bits for that group are not carried over in this case.
        if (keyboardOptionsDefault != 0) {
            dirty1 = 12807606;
            currentKeyboardOptions = keyboardOptions;
        } else {
            currentKeyboardOptions = keyboardOptions;
            if ((changed1 & 0x30000) == 0) {
                dirty1 |= composer.changed(keyboardOptions) ? 131072 : 65536;
            }
        }
        int keyboardActionsDefault = defaults & 0x10000;
        int dirty1WithActions;
        KeyboardActions currentKeyboardActions;
        if (keyboardActionsDefault != 0) {
            dirty1WithActions = dirty1 | 0x180000;
            currentKeyboardActions = keyboardActions;
        } else {
            currentKeyboardActions = keyboardActions;
            // changedFlag holds 1048576, the changed bit of this slot; keyboardActions is compared
            // with composer.changed rather than by instance.
            dirty1WithActions = dirty1 | (!composer.changed(keyboardActions) ? 524288 : changedFlag);
        }
        int dirty1Final = dirty1WithActions | 0x32000000;
        // colors is the only parameter tracked in dirty2; the constant 0x16 fills the slots beside
        // it.
        int dirty2 = 0x16 | (composer.changed(colors) ? 256 : 128);
        boolean currentEnabled;
        VisualTransformation currentTransformation;
        Shape currentShape;
        TextStyle currentStyle;
        // The body runs when bit 0 forces it or when any slot in the three dirty words differs
        // from the all-unchanged pattern; otherwise the previous output is kept by skipToGroupEnd.
        if (composer.shouldExecute(dirty0 & 1, (dirty0 & 0x12492493) != 306783378 || (dirty1Final & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            composer.startDefaults();
            // Bit 0 of changed with valid defaults means the caller resolved the defaults in an
            // earlier pass. The default block is skipped, and the given style, shape and
            // transformation are used unchanged.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentStyle = textStyle;
                currentShape = shape;
                currentTransformation = visualTransformation;
            } else {
                // Recomputing defaults: the style comes from the local text style, the
                // transformation is none, maxLines follows singleLine, minLines is 1, enabled is
                // true and the shape comes from the text-field shape token.
                currentStyle = (TextStyle) composer.consume(TextStyleLocals.localTextStyle);
                if (labelDefault != 0) {
                    currentLabel = null;
                }
                currentTransformation = VisualTransformations.none;
                if (keyboardOptionsDefault != 0) {
                    currentKeyboardOptions = KeyboardOptions.defaults;
                }
                if (keyboardActionsDefault != 0) {
                    currentKeyboardActions = KeyboardActions.defaults;
                }
                // Example: singleLine false gives maxLines of Integer.MAX_VALUE (2147483647),
                // which leaves line count unbounded; singleLine true gives 1.
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                currentShape = Shapes.fromToken(ShapeKeyTokens.textField, composer);
                minLines = 1;
                enabled = true;
            }
            composer.endDefaults();
            composer.startReplaceGroup(488210003);
            // The interaction source is remembered at this call site, so focus state survives
            // recomposition. ComposerDefaults.empty marks a slot that has never been written.
            Object rememberedSource = composer.rememberedValue();
            if (rememberedSource == ComposerDefaults.empty) {
                rememberedSource = new InteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            InteractionSource interactionSource = (InteractionSource) rememberedSource;
            composer.end(false);
            composer.startReplaceGroup(1401227490);
            long textColor = currentStyle.getColor();
            // 16 is the unspecified color: pick one from the field colors instead.
            if (textColor == 16L) {
                // Focus is collected only on this branch. A disabled field takes disabledTextColor
                // even while focused, and an enabled one picks focusedTextColor or
                // unfocusedTextColor.
                boolean focused = (Boolean) InteractionStates.collectIsFocused(interactionSource, composer, 0).getValue();
                if (!enabled) {
                    textColor = colors.disabledTextColor;
                } else {
                    textColor = focused ? colors.focusedTextColor : colors.unfocusedTextColor;
                }
            }
            composer.end(false);
            // The merged style is built around the chosen textColor and merged onto currentStyle.
            // The field content receives this merged style, not currentStyle.
            TextStyle mergedStyle = currentStyle.merge(new TextStyle(textColor, 0L, null, 0L, 0, 0L, 16777214));
            // colors.selectionColors is provided as a composition local around the content lambda,
            // so everything composed inside TextFieldContent reads these selection colors.
            SettingsComposables.provideLocal(SelectionColorLocals.localSelectionColors.provides(colors.selectionColors),
                    ComposeSupport.composableLambda(1459735400,
                    new TextFieldContent(modifier, colors, value, onValueChange, currentEnabled = enabled, mergedStyle,
                    currentKeyboardOptions, currentKeyboardActions, singleLine, maxLines, minLines, currentTransformation,
                    interactionSource, currentLabel, placeholder, leadingIcon, currentShape), composer), composer, 56);
        } else {
            // Skip path: nothing is recomputed, and the restarter below receives the arguments
            // exactly as passed.
            composer.skipToGroupEnd();
            currentEnabled = enabled;
            currentStyle = textStyle;
            currentTransformation = visualTransformation;
            currentShape = shape;
        }
        // endRestartGroup returns null when no scope needs restarting. Otherwise the restarter
        // captures the resolved values plus the original changed, changed1 and defaults masks, so
        // a later restart calls this function again with them.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TextFieldRestarter(value, onValueChange, modifier, currentEnabled, currentStyle, currentLabel,
                    placeholder, leadingIcon, currentTransformation, currentKeyboardOptions, currentKeyboardActions, singleLine,
                    maxLines, minLines, currentShape, colors, changed, changed1, defaults);
        }
    }

    /**
     * Lays out a text field's slots as children of one layout node measured by
     * TextFieldMeasurePolicy. The container is emitted first, then the optional leading, trailing,
     * prefix, suffix, label, placeholder, the text field and supporting text, each tagged with a
     * layout id ("Leading", "Hint", "TextField" and so on) that the policy can look up. Every
     * optional slot opens a replace group whether or not it is present, with separate keys for the
     * two cases. Each slot lambda gets its own change bits cut out of dirty0 or dirty1Final.
     */
    public static final void TextInputFieldLayout(Function2 textField, Function2 label, Function3 placeholder, Function2 leading,
            Function2 trailing, Function2 prefix, Function2 suffix, boolean singleLine, LabelPosition labelPosition,
            LabelProgress labelProgress, ComposableContent container, Function2 supporting, ContentPadding padding,
            Composer composer, int changed, int changed1) {
        Alignment center = Alignments.center;
        Alignment topStart = Alignments.topStart;
        composer.startRestartGroup(-1086465551);
        // modifier is fixed to the companion instance, not a parameter, yet it still takes slot 0
        // of dirty.
        Modifier modifier = ModifierCompanion.instance;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flag16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(textField) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(label) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(leading) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(trailing) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(prefix) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(suffix) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedBoolean(singleLine) ? 67108864 : 33554432;
        }
        int dirty0 = (changed & 0x30000000) == 0 ? dirty | (composer.changed(labelPosition) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            // Bit 8 of changed1 selects an instance comparison for labelProgress instead of
            // composer.changed.
            dirty1 = changed1 | (((changed1 & 8) == 0 ? composer.changed(labelProgress) : composer.changedInstance(labelProgress)) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(container) ? 32 : flag16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(supporting) ? 256 : flag128;
        }
        int dirty1Final = (changed1 & 0xc00) == 0 ? dirty1 | (composer.changed(padding) ? 2048 : flag1024) : dirty1;
        if (composer.shouldExecute(dirty0 & 1, (dirty0 & 0x12492493) != 306783378 || (dirty1Final & 0x493) != 1170)) {
            // The label height derives from the body-small font size of the current typography.
            long fontSize = ((Typography) composer.consume(TypographyLocals.localTypography)).bodySmall.spanStyle.fontSize;
            long fallbackSize = TextUnitDefaults.fallbackSize;
            // Uses the fallback size unless the high byte of the packed size matches the single
            // type this check accepts.
            long labelFontSize = (fontSize & 0xff00000000L) != 4294967296L ? fallbackSize : fontSize;
            // Half the label's pixel height, passed to the measure policy. Example: a size that
            // converts to 36 px at the current density gives 18.
            float labelHalfHeight = ((Density) composer.consume(UiLocals.localDensity)).textUnitToPx(labelFontSize) / 2.0F;
            int progressFlags = dirty1Final & 0xe;
            // The measure policy is rebuilt when the dirty slots for padding, labelPosition,
            // singleLine or labelProgress report a change, or when labelHalfHeight differs from
            // the last composition.
            boolean policyChanged = (dirty1Final & 0x1c00) == 2048 | ((dirty0 & 0x70000000) == 536870912 | (dirty0 & 0xe000000) == 67108864
                    | (progressFlags == 4 || (dirty1Final & 8) != 0 && composer.changed(labelProgress))) | composer.changedFloat(labelHalfHeight);
            Object rememberedPolicy = composer.rememberedValue();
            Marker empty = ComposerDefaults.empty;
            if (policyChanged || rememberedPolicy == empty) {
                rememberedPolicy = new TextFieldMeasurePolicy(singleLine, labelPosition, labelProgress, padding, labelHalfHeight);
                composer.updateRememberedValue(rememberedPolicy);
            }
            TextFieldMeasurePolicy measurePolicy = (TextFieldMeasurePolicy) rememberedPolicy;
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiLocals.localLayoutDirection);
            int keyHash = LayoutHelpers.compositeKeyHash(composer);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, modifier);
            NodeFactory nodeFactory = UiNodeSetters.constructor;
            // Reusable root node: it is created when the composer is inserting and reused
            // otherwise. The setters below then push the measure policy, locals, key hash and
            // modifier into it in this order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocals = UiNodeSetters.setResolvedLocals;
            NodeUpdater.set(setLocals, composer, localMap);
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is only pushed when inserting or when it differs from the remembered
            // value, so an unchanged node is not updated again.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeyUpdates.update(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // The container is emitted before any slot box. It gets padding's... no: it gets bits
            // 4 to 6 of dirty1Final (its own slot) moved down into the lambda's first slot.
            container.invoke(composer, Integer.valueOf(dirty1Final >> 3 & 0xe));
            // The icon size modifier is chained onto both the leading and trailing boxes, so both
            // icons get the same size treatment.
            IconSizeModifier iconSize = IconSizeModifier.instance;
            if (leading != null) {
                composer.startReplaceGroup(-1445181094);
                Modifier leadingId = LayoutHelpers.layoutId(modifier, "Leading");
                MinimumSizeModifier minimumModifier = InteractiveSizeLocals.minimumModifier;
                Modifier leadingModifier = leadingId.then(iconSize);
                // Centered box with false as the second argument; the same policy shape is used
                // for the trailing box.
                MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
                int boxKeyHash = LayoutHelpers.compositeKeyHash(composer);
                LocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxModifier = ComposeUtils.materializeModifier(composer, leadingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, boxLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    CompositeKeyUpdates.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                NodeUpdater.set(setModifier, composer, boxModifier);
                // dirty0 >> 12 & 0xe moves leading's slot (bits 13 to 15) into the first slot
                // (bits 1 to 3) of the lambda's own change mask.
                leading.invoke(composer, dirty0 >> 12 & 0xe);
                // end(true) closes the box node and end(false) closes its replace group; the two
                // must stay in this order.
                composer.end(true);
                composer.end(false);
            } else {
                // An empty replace group with its own key stands in for the missing leading icon,
                // so the groups after it keep their positions.
                composer.startReplaceGroup(-1444935078);
                composer.end(false);
            }
            if (trailing != null) {
                composer.startReplaceGroup(-1444892360);
                Modifier trailingId = LayoutHelpers.layoutId(modifier, "Trailing");
                MinimumSizeModifier minimumModifier = InteractiveSizeLocals.minimumModifier;
                Modifier trailingModifier = trailingId.then(iconSize);
                MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
                int boxKeyHash = LayoutHelpers.compositeKeyHash(composer);
                LocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxModifier = ComposeUtils.materializeModifier(composer, trailingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, boxLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    CompositeKeyUpdates.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                NodeUpdater.set(setModifier, composer, boxModifier);
                // Trailing's slot sits at bits 16 to 18, so a shift of 15 brings it down to bits 1
                // to 3.
                trailing.invoke(composer, dirty0 >> 15 & 0xe);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1444644422);
                composer.end(false);
            }
            float startPadding = ComposeExtensions.startPadding(padding, layoutDirection);
            float endPadding = ComposeExtensions.endPadding(padding, layoutDirection);
            float minimumSize = ((DpValue) composer.consume(InteractiveSizeLocals.localMinimumSize)).value;
            // Icons already bring their own touch-target inset, so it is taken off the side padding.
            float iconInset = ((Float.isNaN(minimumSize) ? 0.0F : minimumSize) - TextFieldSizes.iconDefaultSize) / 2.0F;
            // Example: a minimum size of 48 and an icon size of 24 give (48 - 24) / 2 = 12, so a
            // start padding of 16 becomes 4. A NaN minimum counts as 0, which makes the inset
            // negative; it is then clamped to 0 here.
            if (iconInset < 0.0F) {
                iconInset = 0.0F;
            }
            // Padding is trimmed only on the side that has an icon and never goes below 0. For
            // example, a padding of 8 with an inset of 12 becomes 0.
            if (leading != null) {
                startPadding -= iconInset;
                if (startPadding < 0.0F) {
                    startPadding = 0.0F;
                }
            }
            if (trailing != null) {
                endPadding -= iconInset;
                if (endPadding < 0.0F) {
                    endPadding = 0.0F;
                }
            }
            if (prefix != null) {
                composer.startReplaceGroup(-1443868027);
                // The prefix box has a minimum height of 24, wraps its content height, takes the
                // full start padding on its start side and 2 on its end side.
                Modifier prefixModifier = ComposeExtensions.paddingWithDefaults(SizeModifiers.wrapContentHeight(
                        SizeModifiers.heightIn(LayoutHelpers.layoutId(modifier, "Prefix"), 24.0F, 0.0F, 2), 3), startPadding, 0.0F, 2.0F, 0.0F, 10);
                MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
                int boxKeyHash = LayoutHelpers.compositeKeyHash(composer);
                LocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxModifier = ComposeUtils.materializeModifier(composer, prefixModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, boxLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    CompositeKeyUpdates.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                NodeUpdater.set(setModifier, composer, boxModifier);
                // Prefix's slot at bits 19 to 21 moves down to bits 1 to 3.
                prefix.invoke(composer, dirty0 >> 18 & 0xe);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1443540326);
                composer.end(false);
            }
            if (suffix != null) {
                composer.startReplaceGroup(-1443497081);
                // The suffix mirrors the prefix: 2 on its start side and the full end padding on
                // its end side.
                Modifier suffixModifier = ComposeExtensions.paddingWithDefaults(SizeModifiers.wrapContentHeight(
                        SizeModifiers.heightIn(LayoutHelpers.layoutId(modifier, "Suffix"), 24.0F, 0.0F, 2), 3), 2.0F, 0.0F, endPadding, 0.0F, 10);
                MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
                int boxKeyHash = LayoutHelpers.compositeKeyHash(composer);
                LocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxModifier = ComposeUtils.materializeModifier(composer, suffixModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, boxLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    CompositeKeyUpdates.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                NodeUpdater.set(setModifier, composer, boxModifier);
                suffix.invoke(composer, dirty0 >> 21 & 0xe);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1443171302);
                composer.end(false);
            }
            // Horizontal text padding shared by the label box, so the label lines up with the
            // text.
            Modifier textPadding = ComposeExtensions.paddingWithDefaults(modifier, startPadding, 0.0F, endPadding, 0.0F, 10);
            if (label != null) {
                composer.startReplaceGroup(-1442671489);
                Modifier labelId = LayoutHelpers.layoutId(modifier, "Label");
                // The reader is rebuilt only when labelProgress is reported changed: through its
                // slot value 4, or through an instance comparison when bit 8 of changed1 asks for
                // one.
                int progressChanged = progressFlags != 4 && ((dirty1Final & 8) == 0 || !composer.changedInstance(labelProgress)) ? 0 : 1;
                Object rememberedReader = composer.rememberedValue();
                if (progressChanged != 0 || rememberedReader == empty) {
                    rememberedReader = new LabelProgressReader(9, labelProgress);
                    composer.updateRememberedValue(rememberedReader);
                }
                Function0 progressReader = (Function0) rememberedReader;
                // The label box wraps its content height. It reads the progress through the
                // remembered reader inside the LayerLambda given to CommonUtils.applyLayer, not
                // directly during composition. The text padding is chained after it.
                Modifier labelModifier = SizeModifiers.wrapContentHeight(CommonUtils.applyLayer(labelId, new LayerLambda(5, progressReader)), 3).then(textPadding);
                MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
                int boxKeyHash = LayoutHelpers.compositeKeyHash(composer);
                LocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxModifier = ComposeUtils.materializeModifier(composer, labelModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, boxLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    CompositeKeyUpdates.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                NodeUpdater.set(setModifier, composer, boxModifier);
                // Label's slot at bits 7 to 9 moves down to bits 1 to 3.
                label.invoke(composer, dirty0 >> 6 & 0xe);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1442276518);
                composer.end(false);
            }
            // Side padding is left out on a side that has a prefix or suffix, because those boxes
            // already carry it. Example: with a prefix and no suffix, the start padding is 0 and
            // the end padding is endPadding.
            Modifier fieldPadding = ComposeExtensions.paddingWithDefaults(SizeModifiers.wrapContentHeight(SizeModifiers.heightIn(modifier, 24.0F, 0.0F, 2), 3),
                    prefix == null ? startPadding : 0.0F, 0.0F, suffix == null ? endPadding : 0.0F, 0.0F, 10);
            if (placeholder != null) {
                composer.startReplaceGroup(-1441906533);
                // The placeholder gets its modifier as an argument instead of a wrapping box. Its
                // slot at bits 10 to 12 moves to bits 4 to 6, the second slot, since the modifier
                // comes first in its parameters.
                placeholder.invoke(LayoutHelpers.layoutId(modifier, "Hint").then(fieldPadding), composer, dirty0 >> 6 & 0x70);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1441815238);
                composer.end(false);
            }
            Modifier textFieldModifier = LayoutHelpers.layoutId(modifier, "TextField").then(fieldPadding);
            // This is the only box built with true as the second argument to
            // BoxLayouts.measurePolicy; the slot boxes all pass false.
            MeasurePolicy textFieldPolicy = BoxLayouts.measurePolicy(topStart, true);
            int textFieldKeyHash = LayoutHelpers.compositeKeyHash(composer);
            LocalMap textFieldLocals = composer.currentCompositionLocalMap();
            Modifier textFieldMaterialized = ComposeUtils.materializeModifier(composer, textFieldModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, textFieldPolicy);
            NodeUpdater.set(setLocals, composer, textFieldLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), textFieldKeyHash)) {
                CompositeKeyUpdates.update(textFieldKeyHash, composer, textFieldKeyHash, setKeyHash);
            }
            NodeUpdater.set(setModifier, composer, textFieldMaterialized);
            textField.invoke(composer, dirty0 >> 3 & 0xe);
            // Closes the text field node; it has no replace group because this slot is always
            // present.
            composer.end(true);
            if (supporting != null) {
                composer.startReplaceGroup(-1441566587);
                // Supporting text has a minimum height of 16 and fixed padding of 16 on the start
                // and end and 4 on top. It does not use the side padding computed above.
                Modifier supportingModifier = ComposeExtensions.padding(SizeModifiers.wrapContentHeight(
                        SizeModifiers.heightIn(LayoutHelpers.layoutId(modifier, "Supporting"), 16.0F, 0.0F, 2), 3),
                        new FixedPadding(16.0F, 4.0F, 16.0F, 0.0F));
                MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
                int boxKeyHash = LayoutHelpers.compositeKeyHash(composer);
                LocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxModifier = ComposeUtils.materializeModifier(composer, supportingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, boxLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    CompositeKeyUpdates.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                NodeUpdater.set(setModifier, composer, boxModifier);
                // Supporting's slot lives in dirty1Final at bits 7 to 9 and moves down to bits 1
                // to 3.
                supporting.invoke(composer, dirty1Final >> 6 & 0xe);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1441177382);
                composer.end(false);
            }
            // Closes the root layout node opened before the container.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restarter keeps the caller's changed and changed1 masks, not the computed dirty
            // words.
            scopeUpdate.block = new TextFieldLayoutRestarter(textField, label, placeholder, leading, trailing, prefix, suffix, singleLine,
                    labelPosition, labelProgress, container, supporting, padding, changed, changed1);
        }
    }

    /**
     * Switch row for the all-read-button setting, with title and summary taken from string
     * resources. checked, onCheckedChange, onConfirmDialog and enabled are forwarded to
     * switchSettingItem, and their dirty slots are moved to the positions that function expects.
     */
    public static final void AllReadButtonItem(boolean checked, boolean enabled, Function2 onCheckedChange, Function1 onConfirmDialog, Composer composer, int changed) {
        composer.startRestartGroup(-1002785852);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onConfirmDialog) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ComposeSupport.switchSettingItem(SharedSpecs.stringResource(R.string.setting_item_title_all_read_button_in_notification, composer), checked, onCheckedChange, null,
                    SharedSpecs.stringResource(R.string.setting_item_summary_all_read_button_in_notification, composer), onConfirmDialog, 0L, enabled, composer,
                    dirty << 3 & 0x70 | dirty & 0x380 | 0x70000 & dirty << 6 | dirty << 18 & 0x1c00000, 328);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The trailing 0 is passed to the restarter next to changed; this function has no
            // defaults mask of its own.
            scopeUpdate.block = new AllReadButtonRestarter(checked, enabled, onCheckedChange, onConfirmDialog, changed, 0);
        }
    }

    /**
     * Settings rows for notification display: a list choice for display format, a folder count
     * from 1 to 10 shown only for FOLDER, a list for time format, a text-line count from 1 to 25,
     * and a list for text size. Each list maps enum names to labels from a string array zipped in
     * order, so the array's order must match the enum's declaration order. zip stops at the
     * shorter of the two, which drops extra entries silently. The count dialogs share
     * onDialogOpen.
     */
    public static final void NotificationDisplaySettings(DisplaySettings settings, Function2 onDisplayFormatChange, Function2 onFolderCountChange,
            Function2 onTimeFormatChange, Function2 onTextLinesChange, Function2 onTextSizeChange, Function0 onDialogOpen, Composer composer, int changed) {
        // displayFormat is read before the restart group opens, so it is taken from settings on
        // every call, including skipped ones.
        DisplayFormatValue displayFormat = settings.displayFormat;
        composer.startRestartGroup(1884663730);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(settings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDisplayFormatChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onFolderCountChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onTimeFormatChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onTextLinesChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onTextSizeChange) ? 131072 : 65536;
        }
        int dirtyFinal = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onDialogOpen) ? 1048576 : 524288) : dirty;
        if (composer.shouldExecute(dirtyFinal & 1, (dirtyFinal & 0x92493) != 599186)) {
            String[] formatLabels = SharedSpecs.stringArrayResource(R.array.display_format_app_notifications, composer);
            // Pairs DisplayFormatValue.entries with labels by position: entry 0 gets label 0, and
            // so on.
            ArrayList formatPairs = CollectionsKt.zip(DisplayFormatValue.entries, formatLabels);
            int formatCapacity = MapCapacityKt.mapCapacity(CollectionMapper.collectionSizeOrDefault(formatPairs, 10));
            // The map capacity is at least 16, so a few options never trigger a resize.
            int formatInitialCapacity = formatCapacity < 16 ? 16 : formatCapacity;
            Map formatOptions = new LinkedHashMap<>(formatInitialCapacity);
            int formatCount = formatPairs.size();
            int formatIndex = 0;
            while (formatIndex < formatCount) {
                Object element = formatPairs.get(formatIndex);
                formatIndex++;
                Pair pair = (Pair) element;
                DisplayFormatValue option = (DisplayFormatValue) pair.first;
                String optionLabel = (String) pair.second;
                // Keys are enum names, which are unique, and the LinkedHashMap keeps the options
                // in enum order for display.
                formatOptions.put(option.name(), optionLabel);
            }
            String formatTitle = SharedSpecs.stringResource(R.string.setting_item_title_display_format_app_notifications, composer);
            String selectedFormat = displayFormat.name();
            boolean formatCallbackChanged = composer.changedInstance(onDisplayFormatChange);
            Object rememberedFormatCallback = composer.rememberedValue();
            Marker empty = ComposerDefaults.empty;
            // The wrapped callback is rebuilt only when onDisplayFormatChange is a new instance,
            // so the list row does not receive a new lambda on each recomposition.
            if (formatCallbackChanged || rememberedFormatCallback == empty) {
                rememberedFormatCallback = new CoroutineBlock(onDisplayFormatChange, null, 12);
                composer.updateRememberedValue(rememberedFormatCallback);
            }
            // The selected value is the current enum's name, which matches one of the option keys
            // built above.
            SettingsComposables.listSettingItem(formatTitle, null, null, null, selectedFormat, (Function2) rememberedFormatCallback, true, 0L, 0L, 0L, 0L, 0L, false, formatOptions, composer, 100663302, 0, 32316);
            // The folder count row exists only while the format is FOLDER. The else branch opens
            // an empty replace group with another key, so the rows after it keep stable positions.
            if (displayFormat == DisplayFormatValue.FOLDER) {
                composer.startReplaceGroup(-2088987879);
                String countTitle = SharedSpecs.stringResource(R.string.setting_item_title_folder_notification_text_count, composer);
                StepRange countRange = new StepRange(1, 10, 1);
                Integer folderTextCount = settings.folderTextCount;
                // The onDialogOpen slot equals 1048576 only when the composer reported that lambda
                // as changed, and only then is the dialog wrapper rebuilt.
                int dialogChanged = (dirtyFinal & 0x380000) == 1048576 ? 1 : 0;
                Object rememberedCountDialog = composer.rememberedValue();
                if (dialogChanged != 0 || rememberedCountDialog == empty) {
                    rememberedCountDialog = new DialogLambda(20, onDialogOpen);
                    composer.updateRememberedValue(rememberedCountDialog);
                }
                // onFolderCountChange's slot moves from bits 7 to 9 up to bits 16 to 18 for
                // numberSettingItem.
                SettingDialogs.numberSettingItem(countTitle, null, folderTextCount, onFolderCountChange, (Function1) rememberedCountDialog, countRange, true, 0L, false, composer, dirtyFinal << 9 & 0x70000 | 0x6000006);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2088590800);
                composer.end(false);
            }
            ArrayList timePairs = CollectionsKt.zip((Iterable) TimeDisplayFormat.entries, SharedSpecs.stringArrayResource(R.array.time_display_format, composer));
            int timeCapacity = MapCapacityKt.mapCapacity(CollectionMapper.collectionSizeOrDefault(timePairs, 10));
            int timeInitialCapacity = timeCapacity < 16 ? 16 : timeCapacity;
            Map timeOptions = new LinkedHashMap<>(timeInitialCapacity);
            int timeCount = timePairs.size();
            int timeIndex = 0;
            while (timeIndex < timeCount) {
                Object element = timePairs.get(timeIndex);
                timeIndex++;
                Pair pair = (Pair) element;
                TimeDisplayFormat option = (TimeDisplayFormat) pair.first;
                String optionLabel = (String) pair.second;
                timeOptions.put(option.name(), optionLabel);
            }
            String timeTitle = SharedSpecs.stringResource(R.string.setting_item_title_today_time_display_format, composer);
            String selectedTime = settings.timeFormat.name();
            boolean timeCallbackChanged = composer.changedInstance(onTimeFormatChange);
            Object rememberedTimeCallback = composer.rememberedValue();
            if (timeCallbackChanged || rememberedTimeCallback == empty) {
                rememberedTimeCallback = new CoroutineBlock(onTimeFormatChange, null, 13);
                composer.updateRememberedValue(rememberedTimeCallback);
            }
            SettingsComposables.listSettingItem(timeTitle, null, null, null, selectedTime, (Function2) rememberedTimeCallback, true, 0L, 0L, 0L, 0L, 0L, false, timeOptions, composer, 100663302, 0, 32316);
            String linesTitle = SharedSpecs.stringResource(R.string.setting_item_title_notification_text_lines, composer);
            StepRange linesRange = new StepRange(1, 25, 1);
            Integer textLines = settings.textLines;
            // Same test as for the folder row. This row keeps its own remembered wrapper because
            // every rememberedValue call reads the next slot in order.
            int linesDialogChanged = (dirtyFinal & 0x380000) == 1048576 ? 1 : 0;
            Object rememberedLinesDialog = composer.rememberedValue();
            if (linesDialogChanged != 0 || rememberedLinesDialog == empty) {
                rememberedLinesDialog = new DialogLambda(21, onDialogOpen);
                composer.updateRememberedValue(rememberedLinesDialog);
            }
            // onTextLinesChange's slot moves from bits 13 to 15 up to bits 16 to 18.
            SettingDialogs.numberSettingItem(linesTitle, null, textLines, onTextLinesChange, (Function1) rememberedLinesDialog, linesRange, true, 0L, false, composer, dirtyFinal << 3 & 0x70000 | 0x6000006);
            String[] sizeLabels = SharedSpecs.stringArrayResource(R.array.notification_text_size, composer);
            ArrayList sizePairs = CollectionsKt.zip(TextSizeValue.entries, sizeLabels);
            int sizeCapacity = MapCapacityKt.mapCapacity(CollectionMapper.collectionSizeOrDefault(sizePairs, 10));
            int sizeInitialCapacity = sizeCapacity < 16 ? 16 : sizeCapacity;
            Map sizeOptions = new LinkedHashMap<>(sizeInitialCapacity);
            int sizeCount = sizePairs.size();
            int sizeIndex = 0;
            while (sizeIndex < sizeCount) {
                Object element = sizePairs.get(sizeIndex);
                sizeIndex++;
                Pair pair = (Pair) element;
                TextSizeValue option = (TextSizeValue) pair.first;
                String optionLabel = (String) pair.second;
                sizeOptions.put(option.name(), optionLabel);
            }
            String sizeTitle = SharedSpecs.stringResource(R.string.setting_item_title_notification_text_size, composer);
            String selectedSize = settings.textSize.name();
            boolean sizeCallbackChanged = composer.changedInstance(onTextSizeChange);
            Object rememberedSizeCallback = composer.rememberedValue();
            if (sizeCallbackChanged || rememberedSizeCallback == empty) {
                rememberedSizeCallback = new CoroutineBlock(onTextSizeChange, null, 14);
                composer.updateRememberedValue(rememberedSizeCallback);
            }
            SettingsComposables.listSettingItem(sizeTitle, null, null, null, selectedSize, (Function2) rememberedSizeCallback, true, 0L, 0L, 0L, 0L, 0L, false, sizeOptions, composer, 100663302, 0, 32316);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DisplaySettingsRestarter(settings, onDisplayFormatChange, onFolderCountChange, onTimeFormatChange, onTextLinesChange, onTextSizeChange, onDialogOpen, changed);
        }
    }

    /**
     * Main screen composition. It collects view-model, preference, premium and config state,
     * derives the visible list and several flags, starts effects for loading, list updates, review
     * prompts and app updates, and claims proactive snackbar slots in the order onboarding,
     * permission, search. Everything is then handed to ScreenScaffold.scaffold as seven composable
     * lambdas. The order of rememberedValue calls must stay fixed between compositions, because
     * each call reads the next slot.
     */
    public static final void NotificationOrganizerScreen(MainActivity activity, NavigationController navController, boolean permissionGranted,
            Function0 onRequestPermission, NotificationListViewModel viewModel, CategoryRepository categoryRepository, SettingsStore settingsStore,
            ActivityResultHelper resultHelper, BillingHelper billingHelper, PremiumRepository premiumRepository, FolderRepository folderRepository,
            ReviewRequester reviewRequester, DialogState dialogState, UpdateManager updateManager, SnackbarController snackbarController,
            ShareHelper shareHelper, Function0 onListChanged, Function1 onRouteChange, Function3 onOpenScreen, Function2 onSettingChange,
            Function1 onToggle, Function0 onOpenSettings, Function1 onSearch, ListActionHandler actionHandler, Composer composer, int changed) {
        composer.startRestartGroup(-582514496);
        int flag4 = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(activity) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flag16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(navController) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(permissionGranted) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRequestPermission) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(categoryRepository) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(settingsStore) ? 1048576 : 524288;
        }
        int flag4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(resultHelper) ? 8388608 : 4194304;
        }
        int flag33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(billingHelper) ? 67108864 : 33554432;
        }
        int dirty0 = (changed & 0x30000000) == 0 ? dirty | (composer.changedInstance(premiumRepository) ? 536870912 : 268435456) : dirty;
        // changed only covers the first ten parameters, so dirty1 and dirty2 ask the composer
        // about every remaining parameter directly.
        int dirty1 = (composer.changedInstance(folderRepository) ? 4 : 2) | (composer.changedInstance(reviewRequester) ? 32 : 16)
                | (composer.changedInstance(dialogState) ? 256 : 128) | (composer.changedInstance(updateManager) ? 2048 : 1024)
                | (composer.changedInstance(snackbarController) ? 16384 : flag8192) | (composer.changedInstance(shareHelper) ? 131072 : flag65536)
                | (composer.changedInstance(onListChanged) ? 1048576 : flag524288) | (composer.changedInstance(onRouteChange) ? 8388608 : flag4194304)
                | (composer.changedInstance(onOpenScreen) ? 67108864 : flag33554432) | (composer.changedInstance(onSettingChange) ? 536870912 : 268435456);
        int dirty2 = (!composer.changedInstance(onToggle) ? 2 : flag4) | (composer.changedInstance(onOpenSettings) ? 32 : flag16)
                | (composer.changedInstance(onSearch) ? 256 : flag128) | (composer.changedInstance(actionHandler) ? 2048 : flag1024);
        // The body runs if bit 0 forces it or if any slot in the three words is not in its
        // unchanged state.
        if (composer.shouldExecute(dirty0 & 1, (dirty0 & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            int shiftedDirty = dirty0 >> 12;
            PreferenceStore preferences = settingsStore.preferences;
            State entryState = NavigationStates.currentEntryAsState(navController, composer);
            Object rememberedSnackbar = composer.rememberedValue();
            Marker empty = ComposerDefaults.empty;
            // The snackbar state is remembered with no keys, so one instance lives for as long as
            // this call site stays in the composition.
            if (rememberedSnackbar == empty) {
                rememberedSnackbar = new SnackbarState();
                composer.updateRememberedValue(rememberedSnackbar);
            }
            SnackbarState snackbarState = (SnackbarState) rememberedSnackbar;
            State uiStateState = ComposeExtensions.collectAsState(viewModel.screenState, composer);
            State selectionModeState = ComposeExtensions.collectAsState(viewModel.selectionMode, composer);
            boolean storeChanged = composer.changed(settingsStore);
            Object rememberedFirstFlow = composer.rememberedValue();
            if (storeChanged || rememberedFirstFlow == empty) {
                // The preference flow is rebuilt when settingsStore changes. distinctUntilChanged
                // drops repeated values, so the collected state only updates on real changes.
                rememberedFirstFlow = FlowOps.distinctUntilChanged(new PreferenceFlow(preferences, 1));
                composer.updateRememberedValue(rememberedFirstFlow);
            }
            DataFlow firstFlow = (DataFlow) rememberedFirstFlow;
            Boolean falseValue = Boolean.FALSE;
            // FALSE is the value shown until the flow first emits.
            State firstPreferenceState = ComposeExtensions.collectAsStateWithInitial(firstFlow, falseValue, composer, 48);
            boolean storeChangedAgain = composer.changed(settingsStore);
            Object rememberedSecondFlow = composer.rememberedValue();
            if (storeChangedAgain || rememberedSecondFlow == empty) {
                rememberedSecondFlow = FlowOps.distinctUntilChanged(new PreferenceFlow(preferences, 2));
                composer.updateRememberedValue(rememberedSecondFlow);
            }
            State secondPreferenceState = ComposeExtensions.collectAsStateWithInitial((DataFlow) rememberedSecondFlow, falseValue, composer, 48);
            BackStackEntry entry = (BackStackEntry) entryState.getValue();
            Destination destination;
            String route;
            // route stays null when there is no back stack entry or the entry has no destination.
            // Later checks such as the "loading" comparison treat null as a different route.
            if (entry != null && (destination = entry.destination) != null) {
                route = (String) destination.info.route;
            } else {
                route = null;
            }
            ScreenUiState uiState = (ScreenUiState) uiStateState.getValue();
            Boolean selectionModeValue = (Boolean) selectionModeState.getValue();
            boolean selectionMode = selectionModeValue;
            boolean secondPreference = (Boolean) secondPreferenceState.getValue();
            boolean firstPreference = (Boolean) firstPreferenceState.getValue();
            String folderId = uiState.folderId;
            FilterMode filterMode = uiState.filterMode;
            String searchQuery = uiState.searchQuery;
            int activityFlags = dirty0 & 0xe;
            // Without a store owner the screen cannot obtain SnackbarViewModel; Errors.error is
            // called with the message and composition of this body stops.
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) composer.consume(ViewModelLocals.storeOwner);
            if (storeOwner == null) {
                Errors.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = ViewModelHelpers.defaultExtras(storeOwner);
            KotlinClassRef snackbarModelClass = Reflection.kotlinClass(SnackbarViewModel.class);
            // The coordinator belongs to a view model scoped to the store owner, so the three
            // snackbar claims below and the reserve function all share its counter.
            ProactiveSnackbarCoordinator coordinator = ((SnackbarViewModel) ViewModels.get(snackbarModelClass, storeOwner, null, extras, composer)).coordinator;
            boolean disposableChanged = composer.changed(coordinator) | composer.changedInstance(activity);
            Object rememberedDisposable = composer.rememberedValue();
            if (disposableChanged || rememberedDisposable == empty) {
                rememberedDisposable = new EffectLambda(29, activity, coordinator);
                composer.updateRememberedValue(rememberedDisposable);
            }
            // The disposable effect is keyed on activity and coordinator, and its lambda is
            // rebuilt when either changes.
            CommonUtils.disposableEffect(activity, coordinator, (Function1) rememberedDisposable, composer);
            boolean reserveChanged = composer.changed(coordinator);
            Object rememberedReserve = composer.rememberedValue();
            if (reserveChanged || rememberedReserve == empty) {
                rememberedReserve = new FunctionReference(0, coordinator, ProactiveSnackbarCoordinator.class, "reserveProactiveSnackbarSlot", "reserveProactiveSnackbarSlot()V", 0, 7);
                composer.updateRememberedValue(rememberedReserve);
            }
            Function0 reserveSlot = (Function0) (CallableMarker) rememberedReserve;
            boolean dismissChanged = composer.changed(coordinator) | composer.changed(snackbarState);
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new SnackbarLambda(1, coordinator, snackbarState);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 dismissSnackbar = (Function0) rememberedDismiss;
            State listStateState = ComposeExtensions.collectAsState(viewModel.listState, composer);
            List notifications = ((NotificationListState) listStateState.getValue()).notifications;
            String packageName = activity.getPackageName();
            boolean notificationsChanged = composer.changed(notifications);
            boolean otherAppsChanged = composer.changed(packageName) | notificationsChanged;
            Object rememberedHasOtherApps = composer.rememberedValue();
            // hasOtherApps is true as soon as one notification comes from a package other than
            // this app. An empty list or a list of only this app's items gives false. It is
            // recomputed only when the list or package name changes.
            if (otherAppsChanged || rememberedHasOtherApps == empty) {
                Iterable items = (Iterable) ((NotificationListState) listStateState.getValue()).notifications;
                boolean found;
                search: {
                    // Non-collection iterables are always iterated; an empty collection skips the
                    // loop straight to false.
                    if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                        for (Iterator iterator = items.iterator(); iterator.hasNext();) {
                            String itemPackage = ((NotificationItem) iterator.next()).packageName;
                            if (!Equality.areEqual(itemPackage, activity.getPackageName())) {
                                found = true;
                                break search;
                            }
                        }
                    }
                    found = false;
                }
                rememberedHasOtherApps = found;
                composer.updateRememberedValue(rememberedHasOtherApps);
            }
            boolean hasOtherApps = (Boolean) rememberedHasOtherApps;
            List currentNotifications = ((NotificationListState) listStateState.getValue()).notifications;
            String ownPackageName = activity.getPackageName();
            // hasMatches depends on the list, filter mode, search query and package name. A change
            // to any of these recomputes it.
            boolean filterChanged = composer.changed(currentNotifications) | composer.changedInt(filterMode.ordinal()) | composer.changed(searchQuery);
            boolean matchesChanged = composer.changed(ownPackageName) | filterChanged;
            Object rememberedHasMatches = composer.rememberedValue();
            if (matchesChanged || rememberedHasMatches == empty) {
                List candidates = ((NotificationListState) listStateState.getValue()).notifications;
                int ordinal = filterMode.ordinal();
                // Ordinal 0 keeps every item and ordinal 1 keeps only IMPORTANT items. Any other
                // ordinal ends in noBranchMatched.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        WhenErrors.noBranchMatched();
                        return;
                    }
                    ArrayList important = new ArrayList<>();
                    Iterator iterator = ((Iterable) candidates).iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        Importance importance = ((NotificationItem) candidate).importance;
                        if (importance == Importance.IMPORTANT) {
                            important.add(candidate);
                        }
                    }
                    candidates = important;
                }
                Iterable filtered = (Iterable) candidates;
                // True when another app's notification matches the search query (or the query is blank).
                boolean matches;
                check: {
                    if (!(filtered instanceof Collection) || !((Collection) filtered).isEmpty()) {
                        items: for (Iterator iterator = filtered.iterator(); iterator.hasNext();) {
                            NotificationItem item = (NotificationItem) iterator.next();
                            if (!Equality.areEqual(item.packageName, activity.getPackageName())) {
                                if (!StringQueries.isBlank(searchQuery)) {
                                    // title, text, subText and bigText are checked; null fields
                                    // are dropped. An item with all four null is skipped even
                                    // though it is from another app.
                                    ArrayList texts = CollectionsKt.filterNotNull((Iterable) ListFactory.listOf(new String[]{item.title, item.text, item.subText, item.bigText}));
                                    if (texts.isEmpty()) {
                                        continue;
                                    }
                                    int textCount = texts.size();
                                    int textIndex = 0;
                                    // The first text that contains the query breaks out to matches
                                    // = true. Running out of texts moves on to the next item.
                                    // Example: with query "bus", an item from another app whose
                                    // text holds "bus" ends the search with true.
                                    while (true) {
                                        if (textIndex >= textCount) {
                                            continue items;
                                        }
                                        Object text = texts.get(textIndex);
                                        textIndex++;
                                        if (StringQueries.contains((String) text, searchQuery, true)) {
                                            break;
                                        }
                                    }
                                }
                                matches = true;
                                break check;
                            }
                        }
                    }
                    matches = false;
                }
                rememberedHasMatches = matches;
                composer.updateRememberedValue(rememberedHasMatches);
            }
            boolean hasMatches = (Boolean) rememberedHasMatches;
            // Collects the activity, onOpenSettings and other slots into one word; only its 0xe000
            // part, onOpenSettings' slot moved up from dirty2, is read below.
            int dialogFlags = shiftedDirty & 0x1c00 | (activityFlags | dirty0 >> 21 & 0x380) | dirty2 << 9 & 0xe000;
            CompositionLocalKey contextLocal = AndroidLocals.localContext;
            Context context = (Context) composer.consume(contextLocal);
            StateFlowSource premiumFlow = premiumRepository.isPremiumFlow();
            boolean isPremium = (Boolean) ComposeExtensions.collectAsStateWithInitial(premiumFlow, falseValue, composer, 48).getValue();
            AppConfig appConfig = (AppConfig) ComposeExtensions.collectAsState(AppConfigs.configFlow, composer).getValue();
            // The banner shows only to non-premium users, when the config does not disable ads and
            // outside selection mode.
            boolean showBanner = !isPremium && !appConfig.adsDisabled && !selectionMode;
            boolean launcherChanged = composer.changedInstance(resultHelper) | composer.changedInstance(activity);
            // The click handler is rebuilt when resultHelper or activity change, or when
            // onOpenSettings is reported changed, either through its slot or through a composer
            // check when the slot leaves it open.
            boolean bannerClickChanged = launcherChanged | ((dialogFlags & 0xe000 ^ 0x6000) > 16384 && composer.changed(onOpenSettings) || (dialogFlags & 0x6000) == 16384);
            Object rememberedBannerClick = composer.rememberedValue();
            if (bannerClickChanged || rememberedBannerClick == empty) {
                rememberedBannerClick = new ClickLambda(resultHelper, activity, onOpenSettings, 23);
                composer.updateRememberedValue(rememberedBannerClick);
            }
            Function0 bannerClick = (Function0) rememberedBannerClick;
            AdBannerState bannerState = new AdBannerState(bannerClick, showBanner);
            int dirty1Shifted = dirty1 >> 3;
            Context filterContext = (Context) composer.consume(contextLocal);
            State filterItemsState = ComposeExtensions.collectAsState(viewModel.filterItems, composer);
            List categories = ((CategoryState) ComposeExtensions.collectAsState(categoryRepository.categories, composer).getValue()).items;
            List filterItems = (List) filterItemsState.getValue();
            String sortKey = uiState.sortKey;
            boolean groupByApp = uiState.groupByApp;
            // The visible list is recomputed when route, filter items, folder, sort key, grouping,
            // query or filter mode change. categories is not among these keys.
            boolean listChanged = composer.changed(route) | composer.changed(filterItems) | composer.changed(folderId) | composer.changed(sortKey)
                    | composer.changedBoolean(groupByApp) | composer.changed(searchQuery) | composer.changedInt(filterMode.ordinal());
            Object rememberedList = composer.rememberedValue();
            if (listChanged || rememberedList == empty) {
                List currentFilterItems = (List) filterItemsState.getValue();
                rememberedList = NotificationFilters.buildList(route, currentFilterItems, folderId, uiState.sortKey, uiState.groupByApp, searchQuery, uiState.filterMode);
                composer.updateRememberedValue(rememberedList);
            }
            List visibleItems = (List) rememberedList;
            Object rememberedGrouping = composer.rememberedValue();
            if (rememberedGrouping == empty) {
                // Grouping state starts as null and is remembered without keys. It is filled later
                // by the load effect, which receives it.
                rememberedGrouping = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedGrouping);
            }
            State groupingState = (MutableState) rememberedGrouping;
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
                rememberedPending = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState pendingState = (MutableState) rememberedPending;
            // rememberUpdated keeps the latest onListChanged in a state, so the list effect below
            // always calls the current callback without restarting.
            MutableState latestOnListChanged = StateFactory.rememberUpdated(onListChanged, composer);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedLoad = composer.rememberedValue();
            if (viewModelChanged || rememberedLoad == empty) {
                rememberedLoad = new LoadLambda(viewModel, groupingState, null, 1);
                composer.updateRememberedValue(rememberedLoad);
            }
            // The load effect is keyed on viewModel and restarts only for a new view model
            // instance.
            CommonUtils.launchedEffect((Function2) rememberedLoad, composer, viewModel);
            // The update effect restarts when route, the visible list, categories or the selection
            // mode change.
            Object[] effectKeys = {route, visibleItems, categories, selectionModeValue};
            boolean updateChanged = composer.changed(route) | composer.changedBoolean(selectionMode) | composer.changedInstance(visibleItems)
                    | composer.changedInstance(categories) | composer.changedInstance(filterContext) | composer.changed(latestOnListChanged);
            Object rememberedUpdate = composer.rememberedValue();
            if (updateChanged || rememberedUpdate == empty) {
                rememberedUpdate = new UpdateLambda(route, selectionMode, visibleItems, pendingState, categories, filterContext, latestOnListChanged, null);
                composer.updateRememberedValue(rememberedUpdate);
            }
            CommonUtils.launchedEffectKeys(effectKeys, (Function2) rememberedUpdate, composer);
            // Bundles the visible items, categories and current grouping value for the bottom bar
            // lambda.
            ListContent listContent = new ListContent(visibleItems, categories, (GroupingState) groupingState.getValue());
            Object rememberedMenuOpen = composer.rememberedValue();
            if (rememberedMenuOpen == empty) {
                rememberedMenuOpen = StateFactory.mutableStateOf(falseValue);
                composer.updateRememberedValue(rememberedMenuOpen);
            }
            MutableState menuOpenState = (MutableState) rememberedMenuOpen;
            // menuOpen feeds both the menu state and the review-prompt key, so opening the menu
            // also changes promptKey.
            boolean menuOpen = (Boolean) menuOpenState.getValue();
            Object rememberedOpenMenu = composer.rememberedValue();
            if (rememberedOpenMenu == empty) {
                rememberedOpenMenu = new ToggleLambda(menuOpenState, 1);
                composer.updateRememberedValue(rememberedOpenMenu);
            }
            Function0 openMenu = (Function0) rememberedOpenMenu;
            Object rememberedCloseMenu = composer.rememberedValue();
            if (rememberedCloseMenu == empty) {
                rememberedCloseMenu = new ToggleLambda(menuOpenState, 2);
                composer.updateRememberedValue(rememberedCloseMenu);
            }
            Function0 closeMenu = (Function0) rememberedCloseMenu;
            MenuState menuState = new MenuState(menuOpen, openMenu, closeMenu);
            Context screenContext = (Context) composer.consume(contextLocal);
            View view = (View) composer.consume(AndroidLocals.localView);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // The coroutine scope is remembered once and is shared by the review and update
                // lambdas below.
                rememberedScope = CommonUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CompositionScope scope = (CompositionScope) rememberedScope;
            boolean updateManagerChanged = composer.changed(updateManager);
            Object rememberedUpdateFlow = composer.rememberedValue();
            if (updateManagerChanged || rememberedUpdateFlow == empty) {
                // The update manager's source becomes a flow mapped to a boolean for the
                // update-available state. It is rebuilt when updateManager changes.
                FlowSource source = FlowAdapters.fromSource(updateManager.source);
                MappedFlow mappedFlow = new MappedFlow(source, 11);
                composer.updateRememberedValue(mappedFlow);
                rememberedUpdateFlow = mappedFlow;
            }
            State updateAvailableState = ComposeExtensions.collectAsStateWithInitial((DataFlow) rememberedUpdateFlow, falseValue, composer, 48);
            State reviewEligibleState = ComposeExtensions.collectAsState(ReviewStates.eligibleFlow, composer);
            Object rememberedReviewReady = composer.rememberedValue();
            if (rememberedReviewReady == empty) {
                rememberedReviewReady = StateFactory.mutableStateOf(falseValue);
                composer.updateRememberedValue(rememberedReviewReady);
            }
            MutableState reviewReadyState = (MutableState) rememberedReviewReady;
            Object rememberedReviewShown = composer.rememberedValue();
            if (rememberedReviewShown == empty) {
                // reviewShown starts TRUE, so showReviewPrompt stays false until that state is set
                // to false.
                rememberedReviewShown = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedReviewShown);
            }
            MutableState reviewShownState = (MutableState) rememberedReviewShown;
            Object rememberedPromptVisible = composer.rememberedValue();
            if (rememberedPromptVisible == empty) {
                rememberedPromptVisible = StateFactory.mutableStateOf(falseValue);
                composer.updateRememberedValue(rememberedPromptVisible);
            }
            MutableState promptVisibleState = (MutableState) rememberedPromptVisible;
            Object rememberedUpdateDialog = composer.rememberedValue();
            if (rememberedUpdateDialog == empty) {
                rememberedUpdateDialog = StateFactory.mutableStateOf(falseValue);
                composer.updateRememberedValue(rememberedUpdateDialog);
            }
            MutableState updateDialogState = (MutableState) rememberedUpdateDialog;
            boolean reviewEligible = (Boolean) reviewEligibleState.getValue();
            boolean updateAvailable = (Boolean) updateAvailableState.getValue();
            boolean reviewReady = (Boolean) reviewReadyState.getValue();
            boolean reviewShown = (Boolean) reviewShownState.getValue();
            boolean showReviewPrompt;
            // The prompt needs review eligibility, no pending update, readiness, not yet shown,
            // and a route other than "loading".
            if (reviewEligible && !updateAvailable && reviewReady && !reviewShown && !Equality.areEqual(route, "loading")) {
                showReviewPrompt = true;
            } else {
                showReviewPrompt = false;
            }
            // promptKey is the key of the effect below: it is true only when the prompt should
            // show and the menu is closed, so opening the menu restarts the effect.
            Boolean promptKey = showReviewPrompt && !menuOpen;
            boolean promptChanged = composer.changedBoolean(showReviewPrompt) | composer.changedBoolean(menuOpen) | composer.changedInstance(screenContext);
            Object rememberedPromptEffect = composer.rememberedValue();
            if (promptChanged || rememberedPromptEffect == empty) {
                rememberedPromptEffect = new ReviewEffect(showReviewPrompt, promptVisibleState, menuOpen, screenContext, null);
                composer.updateRememberedValue(rememberedPromptEffect);
            }
            CommonUtils.launchedEffect((Function2) rememberedPromptEffect, composer, promptKey);
            boolean reviewCheckChanged = composer.changedInstance(screenContext) | composer.changedInstance(reviewRequester);
            Object rememberedReviewCheck = composer.rememberedValue();
            if (reviewCheckChanged || rememberedReviewCheck == empty) {
                rememberedReviewCheck = new ReviewCheckEffect(screenContext, reviewRequester, reviewReadyState, reviewShownState, null, 0);
                composer.updateRememberedValue(rememberedReviewCheck);
            }
            // A constant key, so this check runs once when the screen enters the composition and
            // does not restart on recomposition.
            CommonUtils.launchedEffect((Function2) rememberedReviewCheck, composer, UnitValue.instance);
            boolean resumeChanged = composer.changedInstance(scope) | composer.changedInstance(screenContext) | composer.changedInstance(reviewRequester);
            Object rememberedResume = composer.rememberedValue();
            if (resumeChanged || rememberedResume == empty) {
                rememberedResume = new ReviewLifecycleLambda(scope, screenContext, reviewRequester, reviewReadyState, reviewShownState);
                composer.updateRememberedValue(rememberedResume);
            }
            // The resume lambda receives the same ready and shown states as the one-time check, so
            // both paths update the same prompt conditions.
            SettingDialogs.onResume((Function1) rememberedResume, composer, 0);
            boolean updateDialogVisible = (Boolean) updateDialogState.getValue();
            boolean viewChanged = composer.changedInstance(view);
            Object rememberedViewAction = composer.rememberedValue();
            if (viewChanged || rememberedViewAction == empty) {
                rememberedViewAction = new ViewLambda(22, view);
                composer.updateRememberedValue(rememberedViewAction);
            }
            Function0 viewAction = (Function0) rememberedViewAction;
            boolean contextChanged = composer.changedInstance(screenContext);
            Object rememberedDismissUpdate = composer.rememberedValue();
            if (contextChanged || rememberedDismissUpdate == empty) {
                rememberedDismissUpdate = new DismissLambda(updateDialogState, screenContext);
                composer.updateRememberedValue(rememberedDismissUpdate);
            }
            Function0 dismissUpdate = (Function0) rememberedDismissUpdate;
            boolean startUpdateChanged = composer.changedInstance(scope) | composer.changedInstance(updateManager) | composer.changedInstance(screenContext);
            Object rememberedStartUpdate = composer.rememberedValue();
            if (startUpdateChanged || rememberedStartUpdate == empty) {
                rememberedStartUpdate = new UpdateActionLambda(updateDialogState, scope, updateManager, screenContext);
                composer.updateRememberedValue(rememberedStartUpdate);
            }
            Function0 startUpdate = (Function0) rememberedStartUpdate;
            boolean completeUpdateChanged = composer.changedInstance(screenContext) | composer.changedInstance(scope) | composer.changedInstance(updateManager);
            Object rememberedCompleteUpdate = composer.rememberedValue();
            if (completeUpdateChanged || rememberedCompleteUpdate == empty) {
                // The second UpdateActionLambda takes its arguments in another order than the
                // first, so this is a separate action from startUpdate.
                rememberedCompleteUpdate = new UpdateActionLambda(updateDialogState, screenContext, scope, updateManager);
                composer.updateRememberedValue(rememberedCompleteUpdate);
            }
            Function0 completeUpdate = (Function0) rememberedCompleteUpdate;
            UpdatePromptState promptState = new UpdatePromptState(showReviewPrompt, updateDialogVisible, viewAction, dismissUpdate, startUpdate, completeUpdate);
            TopBarState topBarState = new TopBarState(menuState, promptState);
            boolean showOnboarding = ((NotificationListState) listStateState.getValue()).showOnboarding && !selectionMode;
            // Each snackbar reads the coordinator's counter just before it is shown, and each gets
            // its own claim function reference.
            int onboardingSlot = coordinator.counter.get();
            boolean onboardingClaimChanged = composer.changed(coordinator);
            Object rememberedOnboardingClaim = composer.rememberedValue();
            if (onboardingClaimChanged || rememberedOnboardingClaim == empty) {
                rememberedOnboardingClaim = new FunctionReference(0, coordinator, ProactiveSnackbarCoordinator.class, "tryClaimProactiveSnackbar", "tryClaimProactiveSnackbar()Z", 0, 3);
                composer.updateRememberedValue(rememberedOnboardingClaim);
            }
            Function0 claimOnboarding = (Function0) (CallableMarker) rememberedOnboardingClaim;
            // snackbarController's slot moves from bits 13 to 15 down to bits 10 to 12 for this
            // call.
            OnboardingSnackbars.show(showOnboarding, onboardingSlot, snackbarState, snackbarController, claimOnboarding, openMenu, composer, dirty1Shifted & 0x1c00);
            boolean onboardingShown = ((NotificationListState) listStateState.getValue()).showOnboarding;
            int permissionSlot = coordinator.counter.get();
            boolean permissionClaimChanged = composer.changed(coordinator);
            Object rememberedPermissionClaim = composer.rememberedValue();
            if (permissionClaimChanged || rememberedPermissionClaim == empty) {
                rememberedPermissionClaim = new FunctionReference(0, coordinator, ProactiveSnackbarCoordinator.class, "tryClaimProactiveSnackbar", "tryClaimProactiveSnackbar()Z", 0, 4);
                composer.updateRememberedValue(rememberedPermissionClaim);
            }
            Function0 claimPermission = (Function0) (CallableMarker) rememberedPermissionClaim;
            // permissionGranted's slot moves down to bits 1 to 3 and onRequestPermission's moves
            // up to bits 19 to 21.
            PermissionSnackbars.show(permissionGranted, onboardingShown, hasOtherApps, permissionSlot, snackbarState, claimPermission, onRequestPermission, composer, dirty0 >> 6 & 0xe | 0x380000 & dirty0 << 9);
            // True in selection mode or when the list state's showSearchTip flag is set.
            boolean searchTipHidden = selectionMode || ((NotificationListState) listStateState.getValue()).showSearchTip;
            int searchSlot = coordinator.counter.get();
            boolean searchClaimChanged = composer.changed(coordinator);
            Object rememberedSearchClaim = composer.rememberedValue();
            if (searchClaimChanged || rememberedSearchClaim == empty) {
                rememberedSearchClaim = new FunctionReference(0, coordinator, ProactiveSnackbarCoordinator.class, "tryClaimProactiveSnackbar", "tryClaimProactiveSnackbar()Z", 0, 5);
                composer.updateRememberedValue(rememberedSearchClaim);
            }
            Function0 claimSearch = (Function0) (CallableMarker) rememberedSearchClaim;
            // permissionGranted's slot moves from bits 7 to 9 up to bits 13 to 15.
            ViewModelHelpers.searchSnackbar(route, searchTipHidden, hasMatches, secondPreference, permissionGranted, searchSlot, snackbarState, claimSearch, composer, dirty0 << 6 & 0xe000);
            boolean refreshChanged = composer.changedInstance(viewModel);
            Object rememberedRefresh = composer.rememberedValue();
            if (refreshChanged || rememberedRefresh == empty) {
                FunctionReference refreshReference = new FunctionReference(0, viewModel, NotificationListViewModel.class, "refreshScreenshotDemoNotifications",
                        "refreshScreenshotDemoNotifications()V", 0, 6);
                composer.updateRememberedValue(refreshReference);
                rememberedRefresh = refreshReference;
            }
            Function0 refreshDemo = (Function0) (CallableMarker) rememberedRefresh;
            ScreenEffects.demoRefreshEffect(selectionMode, refreshDemo, composer, 0);
            // The onOpenScreen slot equals 67108864 only when it was reported changed; together
            // with navController this decides whether to rebuild the navigate lambda.
            boolean navigateChanged = (dirty1 & 0xe000000) == 67108864 | composer.changedInstance(navController);
            Object rememberedNavigate = composer.rememberedValue();
            if (navigateChanged || rememberedNavigate == empty) {
                rememberedNavigate = new NavLambda(7, onOpenScreen, navController);
                composer.updateRememberedValue(rememberedNavigate);
            }
            // onRouteChange's slot moves from bits 22 to 24 down to bits 4 to 6.
            ScreenEffects.backHandler(route, onRouteChange, (Function2) rememberedNavigate, composer, dirty1 >> 18 & 0x70);
            boolean selectionChanged = composer.changedBoolean(selectionMode);
            // The actionHandler slot at 2048 means it changed. The list callbacks also depend on
            // the visible list, categories, route, query, filter mode and both snackbar values.
            boolean callbacksChanged = selectionChanged | (dirty2 & 0x1c00) == 2048 | composer.changedInstance(visibleItems);
            boolean callbacksChangedWithRoute = callbacksChanged | composer.changedInstance(categories) | composer.changed(route);
            boolean callbacksChangedAll = callbacksChangedWithRoute | composer.changed(searchQuery) | composer.changedInt(filterMode.ordinal())
                    | composer.changed(snackbarState) | composer.changed(dismissSnackbar);
            Object rememberedCallbacks = composer.rememberedValue();
            if (callbacksChangedAll || rememberedCallbacks == empty) {
                rememberedCallbacks = new ListCallbacks(selectionMode, actionHandler, visibleItems, categories, route, searchQuery, filterMode, snackbarState, dismissSnackbar);
                composer.updateRememberedValue(rememberedCallbacks);
            }
            Function0 listCallbacks = (Function0) rememberedCallbacks;
            // Seven lambdas go in, each with a fixed key: top bar, list body, dialogs, menu,
            // bottom bar, drawer and banner. firstPreference is passed after them.
            ScreenScaffold.scaffold(snackbarState,
                    ComposeSupport.composableLambda(-312252914, new TopBarContent(activity, navController, viewModel, resultHelper, shareHelper, folderRepository,
                    onRouteChange, onOpenScreen, onSettingChange, onToggle, onOpenSettings, onSearch), composer),
                    ComposeSupport.composableLambda(-789539633, new ListBodyContent(activity, route, selectionMode, filterMode, searchQuery, visibleItems,
                    bannerState, billingHelper, viewModel, listCallbacks), composer),
                    ComposeSupport.composableLambda(-1266826352, new DialogContent(route, selectionMode, reviewRequester, dialogState), composer),
                    ComposeSupport.composableLambda(-1744113071, new MenuContent(topBarState, 0, (byte) 0), composer),
                    ComposeSupport.composableLambda(2073567506, new BottomBarContent(navController, listContent, reviewRequester, folderRepository, viewModel,
                    categoryRepository, settingsStore, reserveSlot, bannerState), composer),
                    ComposeSupport.composableLambda(1596280787, new DrawerContent(activity, topBarState, settingsStore, categoryRepository, dialogState), composer),
                    ComposeSupport.composableLambda(1118994068, new BannerContent(bannerState), composer), firstPreference,
                    composer, 14380464);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restarter keeps all twenty-four arguments and the original changed. dirty1 and
            // dirty2 are not stored, since they are recomputed from the composer.
            scopeUpdate.block = new ScreenRestarter(activity, navController, permissionGranted, onRequestPermission, viewModel, categoryRepository,
                    settingsStore, resultHelper, billingHelper, premiumRepository, folderRepository, reviewRequester, dialogState, updateManager,
                    snackbarController, shareHelper, onListChanged, onRouteChange, onOpenScreen, onSettingChange, onToggle, onOpenSettings,
                    onSearch, actionHandler, changed);
        }
    }

    /**
     * Builds "file:" followed by path, with nothing appended when path is null, and wraps it with
     * the platform separator, scheme "file", no authority and the raw path. Example: "/data/x.txt"
     * gives the string "file:/data/x.txt".
     */
    public static ParsedUri createFileUri(String path) {
        String separator = FileSeparators.separator;
        StringBuilder builder = new StringBuilder();
        builder.append("file");
        builder.append(':');
        if (path != null) {
            builder.append(path);
        }
        String uri = builder.toString();
        return new ParsedUri(uri, separator, "file", null, path);
    }

    /**
     * Builds a dramerex.at1 from five values that nativeAdBuilder reads off nativeAdView, with an
     * rc3 object around the work. That object comes from wt2.a when ed3.b().a is null and from
     * ed3.a otherwise; both branches then run the same steps. On failure, SdkFatalError is
     * rethrown after only trace.b. Other throwables also pass through trace.a and are then
     * wrapped: SdkException in ev0, CancellationException in dt0, au0 rethrown as is, anything
     * else in it0. Closeables.closeFinally always closes the object, with the error or with null.
     */
    public static dramerex.at1 buildNativeAd(dramerex.wt2 internalApi, dramerex.gd3 originAdLoader, dramerex.et1 nativeAdBuilder,
            FrameLayout nativeAdView, Map assetIdMap, ImageView.ScaleType mediaViewImageScaleType) {
        try {
            dramerex.pu0 signalName = dramerex.pu0.CUI_NAME_NATIVE_AD_SIGNAL;
            dramerex.rc3 currentTrace = dramerex.ed3.b().a;
            EmptyList noAttributes = EmptyList.instance;
            if (currentTrace == null) {
                dramerex.rc3 trace = dramerex.wt2.a(internalApi, signalName, noAttributes, originAdLoader);
                dramerex.at1 nativeAd;
                try {
                    nativeAd = new dramerex.at1(nativeAdBuilder.a(nativeAdView, mediaViewImageScaleType, assetIdMap), nativeAdBuilder.c(nativeAdView),
                            nativeAdBuilder.b(nativeAdView), nativeAdBuilder.a(nativeAdView), nativeAdBuilder.a());
                } catch (Throwable e) {
                    try {
                        trace.b(e);
                        // The check comes right after trace.b, so a fatal error skips trace.a and
                        // keeps its own type.
                        if (e instanceof SdkFatalError) {
                            throw e;
                        }
                        trace.a(e);
                        if (e instanceof SdkException) {
                            throw new dramerex.ev0((SdkException) e);
                        }
                        if (e instanceof CancellationException) {
                            throw new dramerex.dt0((CancellationException) e);
                        }
                        if (e instanceof dramerex.au0) {
                            throw e;
                        }
                        throw new dramerex.it0(e);
                    } catch (Throwable e1) {
                        try {
                            // Rethrowing inside try/finally makes closeFinally see the error being
                            // thrown, then lets it propagate.
                            throw e1;
                        } finally {
                            Closeables.closeFinally(trace, e1);
                        }
                    }
                }
                // Success path: the object is closed with null before the ad is returned.
                Closeables.closeFinally(trace, null);
                return nativeAd;
            }
            dramerex.rc3 trace = dramerex.ed3.a(signalName, noAttributes, true);
            dramerex.at1 nativeAd;
            try {
                nativeAd = new dramerex.at1(nativeAdBuilder.a(nativeAdView, mediaViewImageScaleType, assetIdMap), nativeAdBuilder.c(nativeAdView),
                        nativeAdBuilder.b(nativeAdView), nativeAdBuilder.a(nativeAdView), nativeAdBuilder.a());
            } catch (Throwable e) {
                try {
                    trace.b(e);
                    if (e instanceof SdkFatalError) {
                        throw e;
                    }
                    trace.a(e);
                    if (e instanceof SdkException) {
                        throw new dramerex.ev0((SdkException) e);
                    }
                    if (e instanceof CancellationException) {
                        throw new dramerex.dt0((CancellationException) e);
                    }
                    if (e instanceof dramerex.au0) {
                        throw e;
                    }
                    throw new dramerex.it0(e);
                } catch (Throwable e1) {
                    try {
                        throw e1;
                    } finally {
                        Closeables.closeFinally(trace, e1);
                    }
                }
            }
            Closeables.closeFinally(trace, null);
            return nativeAd;
        } catch (Throwable thrown) {
            // Throwables, checked ones included, leave the method unchanged in type through
            // rethrowUnchecked, which lets the method avoid declaring them.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Copies a mediated native ad into a new dramerex.oq1. Only the first image is used. A null
     * image Uri becomes Uri.EMPTY. Text assets are copied only when present. A fresh cb3 is stored
     * only when the ad has video content. The star rating, extras, the two override flags and
     * adParams are copied as they are.
     */
    public static dramerex.oq1 convertNativeAd(MediatedNativeAd nativeAd, AdRequestParams adParams) {
        dramerex.oq1 ad = new dramerex.oq1();
        ad.b = dramerex.mq1.NATIVE;
        ad.a = 6;
        ArrayList images = nativeAd.getImages();
        dramerex.cb3 noVideo = null;
        NativeAdImage firstImage;
        if (images != null) {
            // A null image list and an empty one both leave firstImage null.
            firstImage = (NativeAdImage) CollectionsKt.firstOrNull(images);
        } else {
            firstImage = null;
        }
        Uri imageUri;
        ad.f = firstImage != null
                ? new dramerex.bd1(firstImage.getDrawable(), (imageUri = firstImage.getUri()) == null ? Uri.EMPTY : imageUri,
                firstImage.getScale(), firstImage.getWidth(), firstImage.getHeight()) : null;
        NativeAdImage icon = nativeAd.getIcon();
        Uri iconUri;
        ad.g = icon != null
                ? new dramerex.bd1(icon.getDrawable(), (iconUri = icon.getUri()) == null ? Uri.EMPTY : iconUri, icon.getScale(),
                icon.getWidth(), icon.getHeight()) : null;
        Pair[] assets = new Pair[6];
        String headline = nativeAd.getHeadline();
        assets[0] = new Pair("headline", headline);
        String body = nativeAd.getBody();
        assets[1] = new Pair("body", body);
        String advertiser = nativeAd.getAdvertiser();
        assets[2] = new Pair("advertiser", advertiser);
        String callToAction = nativeAd.getCallToAction();
        assets[3] = new Pair("call_to_action", callToAction);
        String store = nativeAd.getStore();
        assets[4] = new Pair("store", store);
        String price = nativeAd.getPrice();
        assets[5] = new Pair("price", price);
        // mapOf keeps the pair order. A null value skips its key, so d gets only the assets the ad
        // has; for example, a null price adds no "price" key.
        for (Map.Entry entry : (Set<Map.Entry>) MapBuilders.mapOf(assets).entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (value != null) {
                ad.d.put(key, value);
            }
        }
        ad.k = nativeAd.getStarRating();
        ad.m = nativeAd.getHasVideoContent() ? new dramerex.cb3() : noVideo;
        ad.r = nativeAd.getExtras();
        ad.s = nativeAd.getOverrideImpressionRecording();
        ad.t = nativeAd.getOverrideClickHandling();
        ad.u = adParams;
        return ad;
    }

    /**
     * Adds value's number, written as a decimal string, under the property name HeaderNames.format
     * builds from field.a.
     */
    public static final void setVersionHeader(JsonObjectBuilder json, dramerex.vu0 value, dramerex.j43 field) {
        String number = String.valueOf(value.getNumber());
        json.addProperty(HeaderNames.format(field.a), number);
    }

    public static final ResultFailure failure(Throwable exception) {
        return new ResultFailure(exception);
    }

    /**
     * Wraps action in a CoroutineBlock and passes it to dataProvider.collect with the given
     * continuation, returning what collect returns.
     */
    public static final Object collectWith(DataProvider dataProvider, Function2 action, SuspendContinuation continuation) {
        return dataProvider.collect(new CoroutineBlock(action, null, 6), continuation);
    }

    /**
     * Scans forward to the next '\n' or the end and returns its index. Example: "ab\ncd" from 0
     * gives 2. An index already on '\n' is returned unchanged, and an index at or past the length
     * comes back as given.
     */
    public static final int findLineEnd(CharSequence text, int index) {
        int length = text.length();
        while (index < length && text.charAt(index) != '\n') {
            index++;
        }
        return index;
    }

    /**
     * Scans back until the previous character is '\n' or index 0. Example: "ab\ncd" from 4 gives
     * 3, and from 2 gives 0.
     */
    public static final int findLineStart(CharSequence text, int index) {
        while (index > 0 && text.charAt(index - 1) != '\n') {
            index--;
        }
        return index;
    }

    /**
     * Measures the bounds of text from start to end. Plain text, or a range where no
     * metric-affecting span starts or ends, is measured in one call. Otherwise each run between
     * span transitions is measured with the base paint plus that run's spans, and the widths are
     * added. On API 29 and above getTextBounds accepts the CharSequence itself; older versions get
     * a String copy.
     */
    public static final Rect measureTextBounds(TextPaint textPaint, CharSequence text, int start, int end) {
        Rect spanBounds;
        if (!(text instanceof Spanned)) {
            Rect bounds = new Rect();
            if (Build.VERSION.SDK_INT >= 29) {
                textPaint.getTextBounds(text, start, end, bounds);
            } else {
                textPaint.getTextBounds(text.toString(), start, end, bounds);
            }
            return bounds;
        }
        Spanned spanned = (Spanned) text;
        // Scanning from start - 1 also catches a span that begins exactly at start. A result of
        // end means the whole range has one set of spans.
        if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) == end) {
            Rect bounds = new Rect();
            if (Build.VERSION.SDK_INT >= 29) {
                textPaint.getTextBounds(text, start, end, bounds);
            } else {
                textPaint.getTextBounds(text.toString(), start, end, bounds);
            }
            return bounds;
        }
        // Measure each run of metric-affecting spans separately and combine the results.
        Rect totalBounds = new Rect();
        Rect runBounds = new Rect();
        TextPaint runPaint = new TextPaint();
        while (start < end) {
            int nextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
            MetricAffectingSpan[] spans = (MetricAffectingSpan[]) spanned.getSpans(start, nextSpanTransition, MetricAffectingSpan.class);
            // The paint is reset from the base paint for each run, so the spans of one run do not
            // affect the next.
            runPaint.set(textPaint);
            for (MetricAffectingSpan span : spans) {
                // Zero-length spans are skipped; they cover no characters of the run.
                if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                    span.updateMeasureState(runPaint);
                }
            }
            if (Build.VERSION.SDK_INT >= 29) {
                runPaint.getTextBounds(text, start, nextSpanTransition, runBounds);
                spanBounds = runBounds;
            } else {
                spanBounds = runBounds;
                runPaint.getTextBounds(text.toString(), start, nextSpanTransition, spanBounds);
            }
            // Runs are laid end to end. Example: widths 10 and 6 give right = 16 with left still
            // 0, while top and bottom take the extremes of both runs.
            totalBounds.right += spanBounds.width();
            totalBounds.top = Math.min(totalBounds.top, spanBounds.top);
            totalBounds.bottom = Math.max(totalBounds.bottom, spanBounds.bottom);
            start = nextSpanTransition;
        }
        return totalBounds;
    }

    /**
     * Rejoins the path's non-empty segments with uri.separator and keeps a leading separator if
     * the path had one. Returns null when there are no segments. Example: with "/" as separator,
     * "/a//b/" becomes "/a/b".
     */
    public static final String joinPath(ParsedUri uri) {
        List segments = splitPath(uri);
        String separator = uri.separator;
        if (segments.isEmpty()) {
            return null;
        }
        String path = uri.path;
        String prefix = !StringTransforms.startsWith(path, separator, false) ? "" : separator;
        String joinSeparator = uri.separator;
        return CollectionsKt.joinToString((Iterable) segments, joinSeparator, prefix, null, 0, null, 60);
    }

    /**
     * Splits on '/' only, not on uri.separator, and drops empty segments. A null path gives an
     * empty list. Example: "a//b" gives [a, b], and "" gives an empty list.
     */
    public static final List splitPath(ParsedUri uri) {
        String path = uri.path;
        if (path == null) {
            return EmptyList.instance;
        }
        ArrayList segments = new ArrayList<>();
        int start = -1;
        while (start < path.length()) {
            // Stepping start forward skips the '/' found in the last pass; it begins at -1 so the
            // first pass starts at index 0.
            start++;
            int end = StringQueries.indexOf(path, '/', start, 4);
            if (end == -1) {
                end = path.length();
            }
            String segment = path.substring(start, end);
            if (segment.length() > 0) {
                segments.add(segment);
            }
            start = end;
        }
        return segments;
    }

    /**
     * Returns value as a Segment unless it is the sentinel, in which case Errors.error is called
     * with "Does not contain segment".
     */
    public static final Segment requireSegment(Object value) {
        if (value != SegmentSentinel.instance) {
            return (Segment) value;
        }
        Errors.error("Does not contain segment");
        return null;
    }

    /**
     * Identity check against the sentinel instance.
     */
    public static final boolean isEmptySegment(Object value) {
        return value == SegmentSentinel.instance;
    }

    // Packs four 15-bit values into one long, with the sign bit set as a marker.
    public static long packInts(int first, int second, int third, int fourth) {
        // Each value is cut to its low 15 bits: 32768 becomes 0 and -1 becomes 32767. Example: (1,
        // 2, 3, 4) packs to 1 | 2 << 15 | 3 << 30 | 4 << 45 with the sign bit set.
        return (long) (second & 32767) << 15 | first & 32767 | (long) (third & 32767) << 30 | (long) (fourth & 32767) << 45
                | Long.MIN_VALUE;
    }

    /**
     * Maps 3 to SRC_OVER, 9 to SRC_ATOP, 14 to MULTIPLY, 15 to SCREEN and 16 to ADD. 5 and every
     * other value give SRC_IN.
     */
    public static PorterDuff.Mode toPorterDuffMode(int value) {
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        if (value != 3) {
            if (value != 5) {
                if (value == 9) {
                    return PorterDuff.Mode.SRC_ATOP;
                }
                switch (value) {
                    case 14:
                        return PorterDuff.Mode.MULTIPLY;
                    case 15:
                        return PorterDuff.Mode.SCREEN;
                    case 16:
                        return PorterDuff.Mode.ADD;
                    default:
                        break;
                }
            }
            return mode;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    // Decodes %XX escapes into the shared buffer; returns the input itself when nothing was decoded.
    public static final String percentDecode(String text, byte[] buffer) {
        int length = text.length();
        int readIndex = 0;
        int writeIndex = 0;
        while (true) {
            // Escapes are only looked for while at least three characters remain, so a '%' in the
            // last two positions is copied as a literal.
            int max = Math.max(0, length - 2);
            if (readIndex < max) {
                if (text.charAt(readIndex) == '%') {
                    try {
                        int next = readIndex + 3;
                        String hex = text.substring(readIndex + 1, next);
                        CommonUtils.checkRadix(16);
                        // A pair of characters that is not hex throws NumberFormatException, which
                        // is caught, and the '%' is then copied as a plain character.
                        buffer[writeIndex] = (byte) Integer.parseInt(hex, 16);
                        readIndex = next;
                        writeIndex++;
                        continue;
                    } catch (NumberFormatException ignored) {
                    }
                }
            } else {
                // No escape was decoded, so the input is returned as it is before the last two
                // characters are copied. Because of this, and because each escape shortens the
                // output by two, a buffer of length - 2 bytes is enough.
                if (readIndex == writeIndex) {
                    return text;
                }
                if (readIndex >= length) {
                    ArrayUtils.checkBounds(0, writeIndex, buffer.length);
                    // Example: "a%20b" stores 'a', 0x20 and 'b' and returns "a b". The same buffer
                    // is reused from index 0 on every call.
                    return new String(buffer, 0, writeIndex, TextCharsets.utf8);
                }
            }
            buffer[writeIndex] = (byte) text.charAt(readIndex);
            writeIndex++;
            readIndex++;
        }
    }

    /**
     * Returns normally for any value that is not a ResultFailure; a ResultFailure's stored
     * exception is thrown unchanged in type.
     */
    public static final void throwIfFailed(Object result) {
        try {
            if (result instanceof ResultFailure) {
                throw ((ResultFailure) result).exception;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static ParsedUri parseUri(String uriString) {
        String separator = FileSeparators.separator;
        String normalized;
        if (!Equality.areEqual(separator, "/")) {
            normalized = StringTransforms.replace(uriString, separator, "/");
        } else {
            normalized = uriString;
        }
        int schemeAllowed = 1;
        int fragmentStart = -1;
        int pathStart = -1;
        int queryStart = -1;
        int authorityStart = -1;
        int schemeEnd = -1;
        for (int index = 0; index < normalized.length(); index++) {
            char current = normalized.charAt(index);
            if (current != '#') {
                if (current != '/') {
                    if (current != ':') {
                        if (current == '?' && queryStart == -1 && fragmentStart == -1) {
                            queryStart = index + 1;
                        }
                    } else if (schemeAllowed != 0 && queryStart == -1 && fragmentStart == -1) {
                        int secondSlash = index + 2;
                        if (secondSlash < uriString.length() && uriString.charAt(index + 1) == '/' && uriString.charAt(secondSlash) == '/') {
                            authorityStart = index + 3;
                            schemeAllowed = 0;
                            schemeEnd = index;
                            // Jumps onto the second slash; the loop's increment then resumes at
                            // the first authority character.
                            index = secondSlash;
                        } else if (normalized.equals(uriString)) {
                            pathStart = index + 1;
                            schemeEnd = index;
                            index = pathStart;
                            authorityStart = index;
                        }
                    }
                } else if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                    // With no authority the path starts at index 0, so a relative string like
                    // "a/b" keeps its first segment.
                    if (authorityStart == -1) {
                        pathStart = 0;
                    } else {
                        pathStart = index;
                    }
                    schemeAllowed = 0;
                }
            } else if (fragmentStart == -1) {
                fragmentStart = index + 1;
            }
        }
        // Missing markers count as Integer.MAX_VALUE and are then clamped to the length, so with
        // no fragment or query both bounds equal the string length.
        int beforeFragment = Math.min(fragmentStart == -1 ? Integer.MAX_VALUE : fragmentStart - 1, normalized.length());
        int beforeQuery = Math.min(queryStart == -1 ? Integer.MAX_VALUE : queryStart - 1, beforeFragment);
        String scheme;
        String authority;
        if (authorityStart != -1) {
            scheme = normalized.substring(0, schemeEnd);
            // The authority ends where the path starts, or at the query or fragment, whichever
            // comes first.
            authority = normalized.substring(authorityStart, Math.min(pathStart != -1 ? pathStart : Integer.MAX_VALUE, beforeQuery));
        } else {
            authority = null;
            scheme = null;
        }
        String path;
        if (pathStart != -1) {
            path = normalized.substring(pathStart, beforeQuery);
        } else {
            path = null;
        }
        String query;
        if (queryStart != -1) {
            query = normalized.substring(queryStart, beforeFragment);
        } else {
            query = null;
        }
        String fragment;
        if (fragmentStart != -1) {
            fragment = normalized.substring(fragmentStart, normalized.length());
        } else {
            fragment = null;
        }
        // One buffer sized to the longest component minus 2, never below 0, serves every
        // percentDecode call below. It is enough because each call needs at most length - 2 bytes.
        byte[] buffer = new byte[Math.max(0,
                Math.max(scheme != null ? scheme.length() : 0,
                Math.max(authority != null ? authority.length() : 0,
                Math.max(path != null ? path.length() : 0,
                Math.max(query != null ? query.length() : 0, fragment != null ? fragment.length() : 0)))) - 2)];
        String decodedScheme = scheme != null ? percentDecode(scheme, buffer) : null;
        String decodedAuthority = authority != null ? percentDecode(authority, buffer) : null;
        String decodedPath = path != null ? percentDecode(path, buffer) : null;
        if (query != null) {
            percentDecode(query, buffer);
        }
        if (fragment != null) {
            percentDecode(fragment, buffer);
        }
        // The result keeps the normalized string and separator, plus the decoded scheme, authority
        // and path.
        return new ParsedUri(normalized, separator, decodedScheme, decodedAuthority, decodedPath);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
