/*
 * A composable body that builds a modifier chain and emits one layout node carrying it, then runs
 * the stored content inside that node. The chain is a background from a resolved color and a
 * spacing converted to pixels, then a conditional step, then pointer input. The node is given
 * theme values, the current locals, the composite hash and that modifier before the content runs.
 * All work is skipped when the composer reports the group need not execute. Two remembered slots
 * hold a lambda and a pointer handler that are created on first composition and reused afterwards.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ModifierContentLambda implements Function2 {
    public final ModifierChain modifier;
    public final LayoutScope scope;
    public final long colorValue;
    public final float cornerRadius;
    public final Alignment alignment;
    public final float spacing;
    public final ComposableContent content;

    public ModifierContentLambda(ModifierChain modifierChain, LayoutScope layoutScope, long j, float f, Alignment alignment, float f2, ComposableContent composableContent) {
        this.modifier = modifierChain;
        this.scope = layoutScope;
        this.colorValue = j;
        this.cornerRadius = f;
        this.alignment = alignment;
        this.spacing = f2;
        this.content = composableContent;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The change flags arrive packed in an int. Bit 0 is passed as it is, and the second
        // argument is false only when the low two bits equal 2, so 2 gives (0, false) and 3 gives
        // (1, true).
        if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long resolveColor = ModifierUtils.resolveColor(this.colorValue, this.cornerRadius, composer);
        float f = this.spacing;
        // Spacing is converted with toPx of the current LocalDensity before it reaches
        // buildBackground.
        ModifierChain buildBackground = ModifierUtils.buildBackground(this.modifier, this.scope, resolveColor, this.alignment, ((Density2) composer.consume(CompositionLocals.LocalDensity)).toPx(f));
        Object rememberedValue = composer.rememberedValue();
        ComposeKey composeKey = ComposeRuntime.EMPTY;
        // The EMPTY sentinel marks a slot not yet filled, so the lambda is created once and the
        // same instance is read back on recomposition.
        if (rememberedValue == composeKey) {
            rememberedValue = new SwitchFunction3(4);
            composer.updateRemembered(rememberedValue);
        }
        ModifierChain applyConditional = ModifierBuilders.applyConditional(buildBackground, false, (Function1) rememberedValue);
        Object rememberedValue2 = composer.rememberedValue();
        // The second remembered slot follows the same rule, so pointerInput keeps receiving one
        // handler instance together with the constant Unit key.
        if (rememberedValue2 == composeKey) {
            rememberedValue2 = PointerHandlers.DEFAULT_HANDLER;
            composer.updateRemembered(rememberedValue2);
        }
        ModifierChain pointerInput = PointerModifiers.pointerInput(applyConditional, Unit.INSTANCE, (PointerInputEventHandler) rememberedValue2);
        ThemeValues provide = ThemeProvider.provide(NotificationStore.DEFAULT_STORE, true);
        int currentHash = BrushFactory.currentHash(composer);
        SavedState currentLocals = composer.currentLocals();
        ModifierChain buildModifier = ModifierFactory.buildModifier(composer, pointerInput);
        ComposeDefaults.Applier.getClass();
        ThemeKey themeKey = ComposeKeys.CONSTRUCTOR;
        composer.startNode();
        // A new node is created only while inserting. On recomposition the existing node is reused
        // and the setters below update it in place.
        if (composer.inserting) {
            composer.createNode(themeKey);
        } else {
            composer.useNode();
        }
        ComposerHelper.set(ComposeKeys.SET_THEME, composer, provide);
        ComposerHelper.set(ComposeKeys.SET_LOCALS, composer, currentLocals);
        ReplaceKey replaceKey = ComposeKeys.REPLACE;
        // The hash is written when inserting or when the stored value differs from the current
        // hash, so an unchanged hash causes no update.
        if (composer.inserting || !ComposeUtilsKt.safeEquals(composer.rememberedValue(), Integer.valueOf(currentHash))) {
            PrefKeyFactory.updateIfChanged(currentHash, composer, currentHash, replaceKey);
        }
        ComposerHelper.set(ComposeKeys.SET_MODIFIER, composer, buildModifier);
        // The content is invoked only after every node property has been set, inside the node
        // started above.
        PrefKeyFactory.invokeContent(0, this.content, composer, true);
        return Unit.INSTANCE;
    }
}
