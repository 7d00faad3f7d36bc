/*
 * An immutable pair of non-negative millisecond values with value equality, plus shared constants
 * for zero and maximum combinations.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class TimeRange2 {
    public static final TimeRange2 ZERO = new TimeRange2(0, 0);
    public static final TimeRange2 MAX_BOTH = new TimeRange2(Long.MAX_VALUE, Long.MAX_VALUE);
    /**
     * The constructor takes load time first, so MAX_START has loadTimeMs at Long.MAX_VALUE and
     * abandonTimeMs at 0.
     */
    public static final TimeRange2 MAX_START = new TimeRange2(Long.MAX_VALUE, 0);
    public static final TimeRange2 MAX_END = new TimeRange2(0, Long.MAX_VALUE);
    /**
     * DEFAULT is the same object as ZERO.
     */
    public static final TimeRange2 DEFAULT = ZERO;

    public final long abandonTimeMs;
    public final long loadTimeMs;

    public TimeRange2(long loadTimeMs, long abandonTimeMs) {
        ArgumentChecks.checkArgument(loadTimeMs >= 0);
        ArgumentChecks.checkArgument(abandonTimeMs >= 0);
        this.loadTimeMs = loadTimeMs;
        this.abandonTimeMs = abandonTimeMs;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TimeRange2 that = (TimeRange2) other;
        return loadTimeMs == that.loadTimeMs && abandonTimeMs == that.abandonTimeMs;
    }

    @Override
    public int hashCode() {
        // Each long is cut to its low 32 bits, so MAX_BOTH hashes to 31 * -1 + -1 = -32.
        int result = (int) loadTimeMs;
        result = 31 * result + (int) abandonTimeMs;
        return result;
    }
}
