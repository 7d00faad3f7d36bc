/*
 * Maps the platform's offload-support level for a format and attribute pair to an
 * OffloadCapabilities value. Level 0, AudioManager's PLAYBACK_OFFLOAD_NOT_SUPPORTED, yields
 * UNSUPPORTED; any other level yields a value marked format-supported, with spatialization passed
 * through unchanged.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class AudioOffloadSupport {
    public static OffloadCapabilities createOffloadPreferences(
            AudioFormat audioFormat, AudioAttributes audioAttributes, boolean spatializationSupported) {
        int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(
                audioFormat, audioAttributes);
        if (playbackOffloadSupport == 0) {
            return OffloadCapabilities.UNSUPPORTED;
        }
        OffloadAttributesBuilder builder = new OffloadAttributesBuilder();
        boolean gaplessSupported = true;

        // Gapless is kept only when sdkInt is above 32 and the level is exactly 2,
        // PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED. For example, level 1 on SDK 33 gives gapless false.
        if (DeviceInfo.sdkInt <= 32 || playbackOffloadSupport != 2) {
            gaplessSupported = false;
        }
        builder.setFormatSupported(true);
        builder.setGaplessSupported(gaplessSupported);
        builder.setSpatializationSupported(spatializationSupported);
        return builder.build();
    }
}
