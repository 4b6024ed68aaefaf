/*
 * EdgeEffect that records the display density from RectConverter and keeps a pullDistance, which
 * each of its four overridden callbacks resets to zero before running the platform behavior.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class PullTrackingEdgeEffect extends EdgeEffect {
    public final float density;
    public float pullDistance;

    public PullTrackingEdgeEffect(Context context) {
        super(context);
        // Multiplying by 1.0f leaves the density unchanged.
        this.density = RectConverter.forContext(context).density * 1.0f;
    }

    @Override
    // android.widget.EdgeEffect
    public final void onAbsorb(int velocity) {
        this.pullDistance = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override
    // android.widget.EdgeEffect
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }

    @Override
    // android.widget.EdgeEffect
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override
    // android.widget.EdgeEffect
    public final void onPull(float deltaDistance, float displacement) {
        // Both onPull overloads reset the same field, so a pull through either signature starts
        // from zero.
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }
}
