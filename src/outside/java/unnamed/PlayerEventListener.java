/*
 * Callback interface for player changes. Each method reports one kind of change, such as
 * availability of commands, cues, loading, media item transitions, metadata, playback parameters,
 * errors, play state, position discontinuities, repeat and shuffle modes, surface size, timeline,
 * tracks or volume. Several take extra int arguments alongside the new value.
 */
package unnamed;

public interface PlayerEventListener {
    void onAvailableCommandsChanged(PlayerCommands commands);

    void onCuesChanged(SubtitleCues cues);

    void onIsLoadingChanged(boolean z);

    void onMediaItemTransition(MediaEntry mediaEntry, int i);

    void onMediaMetadataChanged(MediaInfo mediaInfo);

    void onPlaybackParametersChanged(PlaybackSettings playbackSettings);

    void onPlayerError(PlayerFailure playerFailure);

    void onPlayerErrorChanged(PlayerFailure playerFailure);

    void onPlayerStateChanged(boolean z, int i);

    void onPlayWhenReadyChanged(boolean z, int i);

    /**
     * Receives the positions both before and after the discontinuity, plus an int code.
     */
    void onPositionDiscontinuity(PlaybackPosition oldPosition, PlaybackPosition newPosition, int i);

    void onRepeatModeChanged(int i);

    void onShuffleModeChanged(int i);

    void onShuffleModeEnabledChanged(boolean z);

    void onSkipSilenceEnabledChanged(boolean z);

    void onSurfaceSizeChanged(int i, int i2);

    void onTimelineChanged(MediaTimeline timeline, int i);

    void onTracksChanged(TrackList tracks);

    void onVolumeChanged(float f);
}
