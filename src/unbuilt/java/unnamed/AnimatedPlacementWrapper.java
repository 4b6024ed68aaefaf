/*
 * Composable callback that captures every argument of a host draw call in its constructor and
 * replays that call each time it is invoked with a composer.
 */
package unnamed;

public final class AnimatedPlacementWrapper implements Function2 {
    public final PlacementDefaults host;
    public final PlacementState state;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final PlacementColors colors;
    public final Function2 label;
    public final SuspendFunction3 content;
    public final float size;
    public final float spacing;
    /**
     * Recomposition flag bits supplied at construction and forwarded on every replay.
     */
    public final int changed;
    public final int defaultFlags;

    public AnimatedPlacementWrapper(PlacementDefaults host,
                                    PlacementState state,
                                    ModifierChain modifier,
                                    boolean enabled,
                                    PlacementColors colors,
                                    Function2 label,
                                    SuspendFunction3 content,
                                    float size,
                                    float spacing,
                                    int changed,
                                    int defaultFlags) {
        this.host = host;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.label = label;
        this.content = content;
        this.size = size;
        this.spacing = spacing;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
    @Override
    public final Object invoke(Object composer, Object rawFlags) {
        Composer composer2 = (Composer)composer;
        int flags = ((Integer)rawFlags).intValue();
        // Forwards the stored state, modifier, enabled flag, colors, label, content, size and
        // spacing to host.draw, together with this composer. The changed value is ORed with 1
        // before updateChangedFlags, so its lowest bit is always set; for example, 6 becomes 7.
        // defaultFlags passes through the same helper without that OR.
        host.draw(state, this.modifier, enabled, colors, label, content, size, spacing, composer2, RecomposeScope.updateChangedFlags(changed | 1), RecomposeScope.updateChangedFlags(defaultFlags));
        return Unit.INSTANCE;
    }
}
