/*
 * Measures elapsed boot-clock time: elapsedMillisSince subtracts a start nanosecond reading from
 * the current one and scales by 1e-6 to milliseconds.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ElapsedRealtime {
    public static final double nanosToMillis = 1.0d / Math.pow(10.0d, 6.0d);

    public static double elapsedMillisSince(long startNanos) {
        return (elapsedRealtimeNanos() - startNanos) * nanosToMillis;
    }

    public static long elapsedRealtimeNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
