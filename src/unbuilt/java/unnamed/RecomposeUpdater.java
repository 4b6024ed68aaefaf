/*
 * Captures every argument of one pv7.l call and, when invoked with a composer, calls pv7.l again
 * with the same values and adjusted flags, returning ab7.a.
 */
package unnamed;

// Re-invokes pv7.l with the captured arguments when recomposed.
public final class RecomposeUpdater implements vw2 {
    public final b61 content;
    public final fw2 onClick;
    public final pe4 modifier;
    public final boolean enabled;
    public final ec6 shape;
    public final long containerColor;
    public final long contentColor;
    public final wp2 border;
    public final int changed;

    public RecomposeUpdater(
            b61 content, fw2 onClick, pe4 modifier, boolean enabled, ec6 shape, long containerColor, long contentColor, wp2 border, int changed) {
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.border = border;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        vx2 composer = (vx2) arg1;
        ((Integer) arg2).getClass();
        // Bit 0 of changed is forced on before n35.t; for example, changed 6 becomes 7.
        int updatedFlags = n35.t(this.changed | 1);
        pv7.l(this.content, this.onClick, this.modifier, this.enabled, this.shape, this.containerColor, this.contentColor, this.border, composer, updatedFlags);
        return ab7.a;
    }
}
