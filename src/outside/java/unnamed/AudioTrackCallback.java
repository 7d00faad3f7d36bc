/*
 * AudioTrack stream callback that relays data-request and tear-down events to the callback held by
 * the outer host's AudioPlayer.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackCallback extends AudioTrack.StreamEventCallback {
    public final AudioHost outer;
    public final AudioPlayer player;

    public AudioTrackCallback(AudioHost outer, AudioPlayer audioPlayer) {
        this.outer = outer;
        player = audioPlayer;
    }

    @Override
    public final void onDataRequest(AudioTrack track, int size) {
        if (track.equals(AudioPlayer.getAudioTrack(outer.player))) {
            AudioPlayer audioPlayer = outer.player;
            if (AudioPlayer.getCallback(audioPlayer) == null) {
                return;
            }
            if (AudioPlayer.isRunning(audioPlayer)) {
                AudioPlayer.getCallback(audioPlayer).onStreamEvent();
            }
        }
    }

    @Override
    public final void onTearDown(AudioTrack track) {
        if (track.equals(AudioPlayer.getAudioTrack(outer.player))) {
            AudioPlayer audioPlayer = outer.player;
            if (AudioPlayer.getCallback(audioPlayer) == null) {
                return;
            }
            if (AudioPlayer.isRunning(audioPlayer)) {
                AudioPlayer.getCallback(audioPlayer).onStreamEvent();
            }
        }
    }
}
