/*
 * Non-seekable SeekMap with a fixed duration that answers every seek request with the same
 * precomputed pair of seek points.
 */
package unnamed;

public class TimeRange implements SeekMap {
    public final long durationUs;
    public final SeekPointPair timeline;

    public TimeRange(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        // A zero start position uses SeekPoint.START for both ends of the pair.
        SeekPoint seekPoint = startPosition == 0 ? SeekPoint.START : new SeekPoint(0L, startPosition);
        // Both ends of the pair are the same SeekPoint object.
        this.timeline = new SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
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
