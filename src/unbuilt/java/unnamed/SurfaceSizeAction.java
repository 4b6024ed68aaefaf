/*
 * Action that forwards a stored width and height to the surface listener passed to invoke.
 */
package unnamed;

public final class SurfaceSizeAction implements Action {
    public final int width;
    public final int height;

    public SurfaceSizeAction(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void invoke(Object o) {
        // The argument must be a SurfaceListener, or the cast throws.
        SurfaceListener surfaceListener = (SurfaceListener) o;
        int flags = SessionPlayer.DEFAULT_FLAGS;
        surfaceListener.onSurfaceSizeChanged(width, height);
    }
}
