/*
 * Contract for one media period. It selects tracks, prepares through a callback, seeks, discards
 * buffered data and is finally released.
 */
package unnamed;

public interface MediaPeriod extends BufferedLoader {

    long selectTracks(TextLayout[] selections, boolean[] retainFlags, SampleSource[] streams, boolean[] resetFlags, long positionUs);

    void discardBuffer(long positionUs);

    long readDiscontinuity();

    void prepare(PrepareCallback callback, long positionUs);

    TrackGroupList getTrackGroups();

    long seekToUs(long positionUs, SeekSettings settings);

    void release();

    long getAdjustedSeekPositionUs(long positionUs);
}
