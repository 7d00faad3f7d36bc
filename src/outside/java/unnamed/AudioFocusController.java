/*
 * Tracks whether playback should hold audio focus, and requests or abandons it as play, pause,
 * mute and volume change. Each setter records its value and then calls updateFocus, which
 * reconciles the held focus with the wish to play. System focus callbacks also overwrite the held
 * flag. The listener is told after each request or release attempt and after each system callback.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager audioManager;
    public boolean hasAudioFocus;
    public final AudioStateListener listener;
    public boolean muted;
    public float volume = 1.0f;
    public boolean wantsFocus;

    public AudioFocusController(Context context, AudioStateListener audioStateListener) {
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.listener = audioStateListener;
    }

    public final float getEffectiveVolume() {
        // Example: with focus held, not muted and volume 0.6 the result is 0.6; losing focus or
        // muting gives 0.
        return this.hasAudioFocus ? this.muted ? 0.0f : this.volume : 0.0f;
    }

    public final void play() {
        this.wantsFocus = true;
        updateFocus();
    }

    public final void pause() {
        this.wantsFocus = false;
        updateFocus();
    }

    public final void setMuted(boolean z) {
        this.muted = z;
        updateFocus();
    }

    public final void setVolume(float f) {
        this.volume = f;
        updateFocus();
    }

    public final void updateFocus() {
        if (this.wantsFocus && !this.muted && this.volume > 0.0f) {
            if (this.hasAudioFocus) {
                return;
            }
            AudioManager audioManager = this.audioManager;
            // A missing AudioManager leaves focus unheld, and only a result of 1 counts as
            // granted.
            this.hasAudioFocus = audioManager != null && audioManager.requestAudioFocus(this, 3, 2) == 1;
            this.listener.notifyChanged();
            return;
        }
        if (this.hasAudioFocus) {
            AudioManager audioManager2 = this.audioManager;
            if (audioManager2 != null) {
                // Focus is kept only when abandoning it failed.
                this.hasAudioFocus = audioManager2.abandonAudioFocus(this) == 0;
            }
            this.listener.notifyChanged();
        }
    }

    @Override
    public final void onAudioFocusChange(int i) {
        // Positive change codes mean focus was gained; zero or negative codes mean it was lost.
        this.hasAudioFocus = i > 0;
        this.listener.notifyChanged();
    }
}
