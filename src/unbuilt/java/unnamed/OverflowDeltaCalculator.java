/*
 * Gives a correction for a span at offset delta and length viewSize inside a range progressSize
 * long.
 */
package unnamed;

public interface OverflowDeltaCalculator {
    public static final ClampHelper helper = ClampHelper.INSTANCE;

    default float clampToBounds(float delta, float viewSize, float progressSize) {
        helper.getClass();
        float end = delta + viewSize;
        // Fully inside, or overhanging on both sides: nothing to move.
        if (delta >= 0.0f && end <= progressSize || delta < 0.0f && end > progressSize) {
            return 0.0f;
        }
        float abs = Math.abs(delta);
        float overflow = end - progressSize;
        // Otherwise returns whichever of delta and the end overflow has the smaller magnitude:
        // delta 70, viewSize 50 and progressSize 100 give 20.
        if (abs < Math.abs(overflow)) {
            return delta;
        }
        return overflow;
    }
}
