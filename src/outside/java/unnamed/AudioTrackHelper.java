/*
 * Routes an audio track to a chosen device.
 */
package unnamed;

import android.media.AudioTrack;

public abstract class AudioTrackHelper {

  /** Calls {@link AudioTrack#setPreferredDevice} */
  public static void setPreferredDevice(AudioTrack track, AudioDevice deviceInfo) {
    // A null deviceInfo is passed as null instead of being dereferenced.
    track.setPreferredDevice((deviceInfo == null) ? null : deviceInfo.audioDeviceInfo);
  }
}
