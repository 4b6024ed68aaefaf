/*
 * Wraps a child media source and exposes its first window clipped to durationUs from the window's
 * position, in microseconds; Long.MIN_VALUE stands for no end. Each child timeline refresh goes
 * through refreshPeriod, which builds a ClippedTimeline and publishes it. Periods it creates wrap
 * child periods with the current absolute bounds and are tracked in activeChildren. While any
 * period is active, refreshes keep the old absolute bounds; once the last one is released, the
 * bounds are recomputed. A clipping failure is stored, pushed to every period and rethrown by
 * maybeThrowSourceInfoRefreshError.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Exposes the wrapped source clipped to a fixed duration from its window position.
 */
public final class ClippingMediaSource extends MediaSourceBase {

    public ClippedTimeline currentPeriod;
    public ClippingException loadError;
    /**
     * Absolute start in the child's timeline; it is updated only while no period is active.
     */
    public long windowStartUs;
    public long windowEndUs;
    public final long durationUs;
    public final boolean isLive;
    public final ArrayList activeChildren;
    public final Window timelineWindow;

    public ClippingMediaSource(SourceConfig sourceConfig, long durationUs, boolean isLive) {
        super(sourceConfig);
        this.durationUs = durationUs;
        this.isLive = isLive;
        this.activeChildren = new ArrayList<>();
        this.timelineWindow = new Window();
    }

    public final void refreshPeriod(Timeline timeline) {
        Window window = this.timelineWindow;
        timeline.getWindow(0, window);
        long positionUs = window.positionUs;
        ClippedTimeline clippedTimeline = this.currentPeriod;
        long endUs = this.durationUs;
        ArrayList arrayList = this.activeChildren;
        long startUs;
        // Example: a stored start of 5_000_000 and a new position of 2_000_000 give a relative
        // startUs of 3_000_000.
        if (clippedTimeline != null && !arrayList.isEmpty()) {
            // Periods are still in use: keep their bounds, relative to the new window position.
            startUs = this.windowStartUs - positionUs;
            if (endUs == Long.MIN_VALUE) {
                endUs = Long.MIN_VALUE;
            } else {
                endUs = this.windowEndUs - positionUs;
            }
        } else {
            this.windowStartUs = positionUs;
            // Example: position 1_000_000 and duration 10_000_000 give the range 1_000_000 to
            // 11_000_000. The loop below touches periods only when currentPeriod was null while
            // periods existed.
            this.windowEndUs = endUs != Long.MIN_VALUE ? positionUs + endUs : Long.MIN_VALUE;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ClippingMediaPeriod clippingMediaPeriod = (ClippingMediaPeriod) arrayList.get(i);
                long windowStartUs = this.windowStartUs;
                long windowEndUs = this.windowEndUs;
                clippingMediaPeriod.startUs = windowStartUs;
                clippingMediaPeriod.endUs = windowEndUs;
            }
            startUs = 0L;
        }
        ClippedTimeline newTimeline;
        try {
            newTimeline = this.currentPeriod = new ClippedTimeline(timeline, startUs, endUs);
        } catch (ClippingException e) {
            this.loadError = e;
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                ((ClippingMediaPeriod) arrayList.get(i2)).error = this.loadError;
            }
            return;
        }
        refreshSourceInfo(newTimeline);
    }

    @Override
    public final MediaPeriod createPeriod(QueueKey id, SegmentPool allocator, long startPositionUs) {
        MediaPeriod createPeriod = this.childSource.createPeriod(id, allocator, startPositionUs);
        ClippingMediaPeriod clippingMediaPeriod =
                new ClippingMediaPeriod(createPeriod, this.isLive, this.windowStartUs, this.windowEndUs);
        // Tracked so that refreshPeriod can update the bounds and releasePeriod can tell when the
        // last period is gone.
        this.activeChildren.add(clippingMediaPeriod);
        return clippingMediaPeriod;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
        try {
            Throwable th = this.loadError;
            if (th != null) {
                throw th;
            }
            super.maybeThrowSourceInfoRefreshError();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        ArrayList arrayList = this.activeChildren;
        // checkState fails for a period that this source did not create or has already released.
        CoreUtils.checkState(arrayList.remove(mediaPeriod));
        this.childSource.releasePeriod(((ClippingMediaPeriod) mediaPeriod).period);
        // Releasing the last period recomputes the bounds from the stored timeline; this needs
        // currentPeriod to be non-null.
        if (arrayList.isEmpty()) {
            ClippedTimeline clippedTimeline = this.currentPeriod;
            ClippedTimeline clippedTimeline2 = clippedTimeline;
            Objects.requireNonNull(clippedTimeline);
            refreshPeriod(clippedTimeline2.timeline);
        }
    }

    @Override
    public final void releaseSourceInternal() {
        super.releaseSourceInternal();
        // Clearing the error lets later child refreshes through again after a re-prepare.
        this.loadError = null;
        this.currentPeriod = null;
    }

    @Override
    public final void onChildSourceInfoRefreshed(Timeline timeline) {
        // After a clipping error, child timeline updates are ignored until the source is released.
        if (this.loadError != null) {
            return;
        }
        refreshPeriod(timeline);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
