/*
 * Builds two ModifierChain constants once, when the class loads. The start and end versions use
 * the same steps but differ in lambda variant and keyframe arguments.
 */
package unnamed;

public abstract class EdgeEffectSpecs {
    public static final ModifierChain startEdgeSpec;
    public static final ModifierChain endEdgeSpec;

    static {
        EdgeModifierLambda startModifier = new EdgeModifierLambda(1);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // The start spec passes 10.0f, 0.0f and 2 to fromKeyframes, and the end spec mirrors this
        // with 0.0f, 10.0f and 1.
        startEdgeSpec = UiHelpersKt.fromKeyframes(SemanticsModifiers.apply(AnimationScopeProvider.combine(modifierCompanion, startModifier), true, new EdgeSemanticsLambda(0)), 10.0f, 0.0f, 2);
        endEdgeSpec = UiHelpersKt.fromKeyframes(SemanticsModifiers.apply(AnimationScopeProvider.combine(modifierCompanion, new EdgeModifierLambda(2)), true, new EdgeSemanticsLambda(1)), 0.0f, 10.0f, 1);
    }
}
