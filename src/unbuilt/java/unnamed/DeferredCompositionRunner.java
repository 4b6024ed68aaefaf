/*
 * Captures a fixed set of rendering arguments so CursorUtil.renderDeferred can be rerun later as a
 * two-argument callback. invoke supplies the composer and returns Unit, and the stored values
 * never change after construction.
 */
package unnamed;

public final class DeferredCompositionRunner implements Function2 {
    public final ZeroArgAction onFinished;
    public final ModifierChain dataSource;
    public final boolean autoStart;
    public final TransitionSpec transition;
    public final long durationMillis;
    public final long delayMillis;
    public final float scale;
    public final InteractionSource spec;
    public final ComposableContent interpolator;
    public final int flags;

    public DeferredCompositionRunner(ZeroArgAction onFinished, ModifierChain dataSource, boolean autoStart, TransitionSpec transition, long durationMillis, long delayMillis, float scale, InteractionSource spec, ComposableContent interpolator, int flags) {
        this.onFinished = onFinished;
        this.dataSource = dataSource;
        this.autoStart = autoStart;
        this.transition = transition;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.scale = scale;
        this.spec = spec;
        this.interpolator = interpolator;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // interleaveBits receives the stored flags with bit 0 forced on, so stored flags 4 become
        // 5 before the call.
        CursorUtil.renderDeferred(this.onFinished, this.dataSource, this.autoStart, this.transition, this.durationMillis, this.delayMillis, this.scale, this.spec, this.interpolator, (Composer) composer, NotificationSettingsKt.interleaveBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}
