/*
 * Adapts a two-argument function into one ContentTarget.render call. That call receives the stored
 * interaction source, modifier chain, config, enabled flag and duration, the composer given as the
 * first argument, and a value from interleaveBits.
 */
package unnamed;

public final class ForwardingSuspendFunction implements Function2 {
    public final long durationMillis;
    public final boolean enabled;
    public final ContentTarget target;
    public final InteractionSource scope;
    public final ModifierChain source;
    public final RenderConfig config;

    public ForwardingSuspendFunction(ContentTarget contentTarget, InteractionSource interactionSource, ModifierChain modifierChain, RenderConfig renderConfig, boolean enabled, long durationMillis, int flags) {
        this.target = contentTarget;
        this.scope = interactionSource;
        this.source = modifierChain;
        this.config = renderConfig;
        this.enabled = enabled;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Computed from a constant on every call, so the Integer in the second argument does not
        // change what render receives.
        int interleaveBits = NotificationSettingsKt.interleaveBits(196609);
        this.target.render(this.scope, this.source, this.config, this.enabled, this.durationMillis, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
