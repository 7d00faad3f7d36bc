/*
 * Passes a provider's log session id to an AudioTrack, skipping the platform's NONE placeholder.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public abstract class AudioTrackLogSessions {
    public static void applyLogSessionId(AudioTrack audioTrack, LogSessionProvider logSessionProvider) {
        LogSessionId logSessionId = logSessionProvider.getLogSessionId();
        // When the provider returns LOG_SESSION_ID_NONE, the track is left unchanged.
        if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            audioTrack.setLogSessionId(logSessionId);
        }
    }
}
