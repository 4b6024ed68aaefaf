/*
 * Deferred render call for a selection handle: the constructor captures every argument, and each
 * invoke forwards them with the composer it receives to manager.render, returning ab7.a.
 */
package unnamed;

public final class SelectionHandleLayer implements vw2 {
    public final SelectionHandleManager manager;
    public final SelectionHandleColors colors;
    public final ModifierChain modifier;
    public final boolean isEnd;
    public final SelectionHandleStyle style;
    public final vw2 listener;
    public final ww2 scope;
    public final float width;
    public final float height;
    public final int flags;

    public SelectionHandleLayer(SelectionHandleManager manager, SelectionHandleColors colors, ModifierChain modifier,
            boolean isEnd, SelectionHandleStyle style, vw2 listener, ww2 scope, float width, float height, int flags) {
        this.manager = manager;
        this.colors = colors;
        this.modifier = modifier;
        this.isEnd = isEnd;
        this.style = style;
        this.listener = listener;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object input, Object int1) {
        // The first argument must be a vx2 and the second an Integer; a null second argument
        // throws NullPointerException.
        vx2 composer = (vx2) input;
        ((Integer) int1).getClass();
        // The low bit of flags is forced on before interleaveBits, e.g. 6 becomes 7 and 7 stays 7.
        this.manager.render(this.colors, this.modifier, this.isEnd, this.style,
                this.listener, this.scope, this.width, this.height, composer,
                NotificationSettingsKt.interleaveBits(this.flags | 1));
        return ab7.a;
    }


}
