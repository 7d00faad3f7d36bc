package unnamed;

import android.view.Surface;

public abstract class VideoFrameRateHelper {
    /**
     * A rate of 0 clears the surface's frame-rate preference. Surface.setFrameRate is only
     * available from API 30.
     */
    public static void setSurfaceFrameRate(Surface surface, float frameRate) {
        try {
            // Compatibility 0 (default) when clearing the rate, otherwise 1 (fixed source)
            surface.setFrameRate(frameRate, frameRate == 0.0f ? 0 : 1);
        } catch (IllegalStateException e) {
            // An IllegalStateException is only logged and the previous rate stays in effect; other
            // exceptions still propagate.
            e99.d("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }
}
