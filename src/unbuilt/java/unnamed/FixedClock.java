/*
 * Timeline in which any seek resolves to one point, at the requested time with position 0, and
 * which always reports itself seekable.
 */
package unnamed;

public final class FixedClock implements Timeline {
    @Override
    public final SeekPoints seekPoints(long timeUs) {
        SeekPoint window = new SeekPoint(timeUs, 0L);
        return new SeekPoints(window, window);
    }

    @Override
    public final long durationUs() {
        return -9223372036854775807L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
