/*
 * Answers seek queries through iw4: i always reports true, a gives the stored duration, and j
 * turns a time into a byte position.
 */
package unnamed;

public final class TimestampSeekMap implements iw4 {

    public final ut4 timeMapper;
    public final long durationUs;
    public final long dataStart;
    public final long dataEnd;
    public final long approxBytesPerSecond;
    public final long dataSize;

    public TimestampSeekMap(ut4 timeMapper, long durationUs,
        long firstFramePosition, long dataStart, long dataEnd,
        long approxBytesPerSecond, long dataSize) {
        this.timeMapper = timeMapper;
        this.durationUs = durationUs;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.approxBytesPerSecond = approxBytesPerSecond;
        this.dataSize = dataSize;
    }

    public static long getDataSize(TimestampSeekMap seekMap) {
        return seekMap.dataSize;
    }

    public static long getApproxBytesPerSecond(TimestampSeekMap seekMap) {
        return seekMap.approxBytesPerSecond;
    }

    public static long getDataStart(TimestampSeekMap seekMap) {
        return seekMap.dataStart;
    }

    public static long getDataEnd(TimestampSeekMap seekMap) {
        return seekMap.dataEnd;
    }

    /**
     * Returns timeMapper's position as it is, without the bounds that j passes to tt4.f.
     */
    public final long timeUsToPosition(long timeUs) {
        return timeMapper.a(timeUs);
    }

    @Override
    public final boolean i() {
        return true;
    }

    @Override
    public final long a() {
        return durationUs;
    }

    @Override
    public final gw4 j(long timeUs) {
        // tt4.f receives the mapped position, 0, both data bounds, the byte rate and the size, so
        // every seek uses the same stored figures.
        long position = tt4.f(timeMapper.a(timeUs), 0L, dataStart,
            dataEnd, approxBytesPerSecond, dataSize);
        jw4 seekPoint = new jw4(timeUs, position);
        // The same jw4 fills both entries of the gw4, so a single point is returned for the
        // requested time.
        return new gw4(seekPoint, seekPoint);
    }

}
