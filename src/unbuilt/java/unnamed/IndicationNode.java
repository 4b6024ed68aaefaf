/*
 * Draws an overlay chosen from three interaction flags, and I0 launches an f00 job on the scope
 * from E0() with this node passed in.
 */
package unnamed;

public final class IndicationNode extends oe4 implements a42 {
    public final kh4 source;
    public boolean isHovered;
    public boolean isFocused;
    public boolean isPressed;

    public IndicationNode(kh4 interactionSource) {
        this.source = interactionSource;
    }

    @Override
    public final void I0() {
        zi1.z(this.E0(), null, null, new f00(this, null, 9), 3);
    }

    @Override
    public final void m0(wr3 drawScope) {
        drawScope.b();
        c42 drawContext = drawScope.a;

        // Pressed takes precedence, so the 0.3f overlay replaces the 0.1f one rather than adding
        // to it; with no flag set, only drawScope.b() draws.
        if (this.isPressed) {
            c42.c0(drawScope, f21.c(f21.b, 0.3f, 0.0f, 0.0f, 0.0f, 14), 0L, drawContext.e(), 0.0f, 122);
        } else if (this.isFocused || this.isHovered) {
            c42.c0(drawScope, f21.c(f21.b, 0.1f, 0.0f, 0.0f, 0.0f, 14), 0L, drawContext.e(), 0.0f, 122);
        }
    }
}
