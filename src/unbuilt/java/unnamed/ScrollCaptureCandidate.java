/*
 * Immutable value holding one scroll-capture candidate: its node, nesting depth, viewport bounds
 * in window coordinates and layout coordinates.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final ScrollCaptureNode node;
    public final int depth;
    public final WindowBounds viewportBoundsInWindow;
    public final LayoutCoordinates coordinates;

    public ScrollCaptureCandidate(
            ScrollCaptureNode node,
            int depth,
            WindowBounds viewportBoundsInWindow,
            LayoutCoordinates coordinates) {

        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        // Prints every field through its own toString, so a null field appears as the text null.
        return "ScrollCaptureCandidate(" +
                "node=" + node +
                ", depth=" + depth +
                ", viewportBoundsInWindow=" + viewportBoundsInWindow +
                ", coordinates=" + coordinates +
                ")";
    }
}
