package unnamed;

/**
 * Exposes an animation's progress, its duration in milliseconds and its easing curve.
 */
public interface MotionSpec {
    float getProgress();

    long getDurationMillis();

    EasingCurve getEasing();
}
