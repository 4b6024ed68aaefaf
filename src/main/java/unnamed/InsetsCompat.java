/*
 * Static helpers that wrap Android platform calls. One creates a RenderNode with a fixed name, and
 * one places a node at the origin with a given size. Two create a WindowInsets.Builder, either
 * empty or seeded from existing insets. Each of the rest passes one Insets value to a single
 * builder setter: system window, stable, system gesture, mandatory system gesture or tappable
 * element insets.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public abstract class InsetsCompat {

    public static RenderNode createRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }
    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder builderFrom(WindowInsets initial) {
        return new WindowInsets.Builder(initial);
    }

    public static void setNodeBounds(RenderNode node, int width, int height) {
        // The node spans left 0, top 0, right width and bottom height, so its size is exactly
        // width by height.
        node.setPosition(0, 0, width, height);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
