/*
 * Captures the arguments of one AnimatedContent call so that the composable can be run again with
 * a given Composer, as a two-argument function that returns Unit.
 */
package unnamed;

public final class AnimatedContentLambda implements Function2 {
    public final AnimationSpecLambda animationSpec;
    public final Function2 onChange;
    public final long from;
    public final long to;
    public final ComposableContent content;
    public final ModifierChain modifier;
    public final int changed;
    public final int changedSecond;
    public final int index;

    /**
     * The parameter names are crossed: the value named content is stored in animationSpec, and the
     * one named animationSpec is stored in content.
     */
    public AnimatedContentLambda(int index, ModifierChain modifier, long from, long to, AnimationSpecLambda content, Function2 onChange, ComposableContent animationSpec, int changed, int changedSecond) {
        this.index = index;
        this.modifier = modifier;
        this.from = from;
        this.to = to;
        this.animationSpec = content;
        this.onChange = onChange;
        this.content = animationSpec;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 0 of changed is forced on before interleaveBits runs, while changedSecond is passed
        // through untouched.
        int updatedChanged2 = NotificationSettingsKt.interleaveBits(changed | 1);
        AnimatedContentComposables.AnimatedContent(index, modifier, from, to, animationSpec, onChange, content, composer, updatedChanged2, changedSecond);
        return Unit.INSTANCE;
    }
}
