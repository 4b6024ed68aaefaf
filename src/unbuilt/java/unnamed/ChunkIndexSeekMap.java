package unnamed;

public final class ChunkIndexSeekMap implements SeekMap {
    public final boolean isSeekable;
    public final long[] positions;
    public final long[] timesUs;
    public final long durationUs;

    @Override
    public final boolean isSeekable() {
        return this.isSeekable;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        if (!this.isSeekable) {
            return new SeekPointPair(SeekPoint.START, SeekPoint.START);
        }
        long[] searchValues = this.timesUs;
        // Searches timesUs for the requested value; each timesUs entry pairs with the positions
        // entry at the same index.
        int index = ArraySearch.binarySearchFloor(searchValues, timeUs, true);
        long found = searchValues[index];
        long[] pairedValues = this.positions;
        SeekPoint seekPoint = new SeekPoint(found, pairedValues[index]);
        // A later second point is given only when there was no exact hit and a later entry exists;
        // otherwise both halves are the same point.
        if (found != timeUs && index != searchValues.length - 1) {
            return new SeekPointPair(seekPoint, new SeekPoint(searchValues[index + 1], pairedValues[index + 1]));
        }
        return new SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    public ChunkIndexSeekMap(long durationUs, long[] positions, long[] timesUs) {
        // The two arrays must have equal length; empty arrays make the map unseekable.
        Checks.checkArgument(positions.length == timesUs.length);
        int length = timesUs.length;
        boolean z = length > 0;
        this.isSeekable = z;
        // A leading zero entry is added when the first time is past zero: timesUs {100, 200}
        // become {0, 100, 200}, and positions get a leading 0 too.
        if (z && timesUs[0] > 0L) {
            int i = length + 1;
            long[] newPositions = this.positions = new long[i];
            long[] newTimes = this.timesUs = new long[i];
            System.arraycopy(positions, 0, newPositions, 1, length);
            System.arraycopy(timesUs, 0, newTimes, 1, length);
        } else {
            // The caller's arrays are kept as they are, not copied.
            this.positions = positions;
            this.timesUs = timesUs;
        }
        this.durationUs = durationUs;
    }
}
