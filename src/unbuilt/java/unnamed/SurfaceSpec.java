/*
 * Layout result with fixed width, height, attributes and render function, whose place step hands
 * the current event from a shared SurfaceState to onClick.
 */
package unnamed;

import java.util.Map;

public final class SurfaceSpec implements LayoutResult {

    public final int width;

    public final int height;

    public final Map attributes;

    public final Function1 render;

    public final Function1 onClick;

    public final SurfaceState state;

    public SurfaceSpec(int width, int height, Map attributes, Function1 render,
                       Function1 onClick, SurfaceState state) {
        this.width = width;
        this.height = height;
        this.attributes = attributes;
        this.render = render;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final void place() {
        // The event is read at place time, so onClick gets whatever the state holds then, not the
        // value at construction.
        SurfaceEvent event = this.state.currentEvent;
        this.onClick.invoke(event);
    }

    @Override
    public final Map getAttributes() {
        return this.attributes;
    }

    @Override
    public final Function1 getRender() {
        return this.render;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
