/*
 * Seek map over a PageSeeker that estimates byte positions by linear interpolation of granules
 * between the start and end positions.
 */
package unnamed;

import java.math.BigInteger;

public final class SeekableTimeline
implements SeekMap {
    public final PageSeeker seeker;

    public SeekableTimeline(PageSeeker seeker, SeekerAccess access) {
        this.seeker = seeker;
    }

    @Override
    public final long getDurationUs() {
        return PageSeeker.getStreamInfo(this.seeker).toTimeUs(PageSeeker.getTotalGranules(this.seeker));
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(long l) {
        SeekPoint seekPoint;
        long granule = PageSeeker.getStreamInfo(this.seeker).toGranule(l);
        long start = PageSeeker.getStartPosition(this.seeker);
        // BigInteger keeps the product of granule and byte span from overflowing a long before it
        // is divided by the total granules.
        long estimate = start + BigInteger.valueOf(granule)
                .multiply(BigInteger.valueOf(PageSeeker.getEndPosition(this.seeker) - PageSeeker.getStartPosition(this.seeker)))
                .divide(BigInteger.valueOf(PageSeeker.getTotalGranules(this.seeker))).longValue();
        // Moves the estimate back by 30000 bytes, then clamps it to no less than the start
        // position and no more than one byte before the end.
        long position = Math.max(PageSeeker.getStartPosition(this.seeker), Math.min(estimate + -30000L, PageSeeker.getEndPosition(this.seeker) + -1L));
        return new SeekPointPair(seekPoint = new SeekPoint(l, position), seekPoint);
    }
}
