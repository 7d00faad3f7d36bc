package unnamed;

/**
 * Seek map with a fixed answer: never seekable, and every seek query returns the same pair.
 */
public class TimeRange implements SeekMap {
    public final long start;
    public final SeekPointPair timeline;

    public TimeRange(long start, long duration) {
        this.start = start;
        // A zero duration uses SeekPoint.START for both ends of the pair.
        SeekPoint seekPoint = duration == 0 ? SeekPoint.START : new SeekPoint(0L, duration);
        this.timeline = new SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.start;
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }

    @Override
    public final SeekPointPair getSeekPoints(long j) {
        return this.timeline;
    }
}
