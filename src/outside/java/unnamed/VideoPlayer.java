/*
 * Contract for a video player. It covers queries for video size, audio session, buffering,
 * positions, duration, repeat mode and states, and controls for start, stop, release, volume, mute
 * and the output Surface.
 */
package unnamed;

import android.view.Surface;

public interface VideoPlayer {

    boolean isReady();

    int getVideoWidth();

    int getVideoHeight();

    int getAudioSessionId();

    int getBufferedPercentage();

    int getCurrentState();

    long getCurrentPosition();

    int getRepeatMode();

    int getPlaybackState();

    long getDuration();

    long getBufferedPosition();

    long getTotalBytes();

    void stop();

    TrackInfo getTrackInfo();

    Subtitles getSubtitles();

    long getContentPosition();

    void start();

    boolean isPaused();

    void setVolume(float volume);

    void setSurface(Surface surface);

    void setMuted(boolean isMuted);

    boolean isLoading();

    void release();
}
