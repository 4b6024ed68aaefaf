/*
 * Immutable speed and pitch pair, both required to be positive, with a default of 1 for each and a
 * precomputed speed in thousandths.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters {

    public static final PlaybackParameters DEFAULT = new PlaybackParameters(/* speed= */ 1f, /* pitch= */ 1f);

    public final float speed;

    public final float pitch;

    public final int speedMilli;

    static {
        Build2.ensureField(0);
        Build2.ensureField(1);
    }

    public PlaybackParameters(float speed, float pitch) {
        Requirements.checkArgument(speed > 0f);
        Requirements.checkArgument(pitch > 0f);
        this.speed = speed;
        this.pitch = pitch;
        // Speed is scaled to thousandths and rounded; for example, 1.5f gives 1500 and 0.0004f
        // gives 0.
        this.speedMilli = Math.round(speed * 1000);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PlaybackParameters other = (PlaybackParameters) obj;
        // Uses exact float comparison, which matches hashCode's use of raw bits. The positivity
        // checks rule out NaN and negative zero, where == and raw bits could disagree.
        return this.speed == other.speed && this.pitch == other.pitch;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + Float.floatToRawIntBits(speed);
        result = 31 * result + Float.floatToRawIntBits(pitch);
        return result;
    }

    @Override
    public String toString() {
        Object[] args = {speed, pitch};
        int sdkInt = Build2.SDK_INT;
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", args);
    }
}
