/*
 * A contract for renderer nodes. By default, both the change and the settings callbacks call
 * cancel, the renderer reports not ready, and the duration is DurationDefaults.DEFAULT.
 * Implementors must supply cancel and onSample.
 */
package unnamed;

public interface TrackRenderer extends ModifierNode {
    void cancel();

    default void onReset() {}

    @Override
    default void onChanged() {
        cancel();
    }

    default long getDurationUs() {
        int bits = DurationDefaults.BITS;
        return DurationDefaults.DEFAULT;
    }

    default boolean isReady() {
        return false;
    }

    void onSample(SampleBuffer sampleBuffer, TransitionPhase transitionPhase, long timestamp);

    default void onSettingsChanged() {
        cancel();
    }
}
