package unnamed;

import android.os.SystemClock;

/** Clock that advances at the current playback speed while it is running. */
public final class PlaybackClock implements PositionClock {

  public final TimeSource clock;

  public boolean running;
  public long accumulated;
  public long startTime;
  public PlaybackSpeed playbackParameters;

  public PlaybackClock(TimeSource clock) {
    this.clock = clock;
    playbackParameters = PlaybackSpeed.DEFAULT;
  }

  @Override
  public long getPosition() {
    // accumulated holds the position at the last reset; while running, time since startTime is
    // added on top.
    long timeMs = accumulated;
    if (running) {
      // SystemClock.elapsedRealtime is used here, which keeps counting through deep sleep.
      long elapsedSinceStartMs = SystemClock.elapsedRealtime() - startTime;
      // At speed 1 the elapsed milliseconds go through toMicros; any other speed uses scale.
      timeMs +=
          playbackParameters.speed == 1
              ? TimeUtil.toMicros(elapsedSinceStartMs)
              : playbackParameters.scale(elapsedSinceStartMs);
    }
    return timeMs;
  }

  @Override
  public PlaybackSpeed getPlaybackSpeed() {
    return playbackParameters;
  }

  @Override
  public void setPlaybackSpeed(PlaybackSpeed playbackParameters) {
    if (running) {
      // Update the accumulated time before changing the parameters.
      resetPosition(getPosition());
    }
    this.playbackParameters = playbackParameters;
  }

  /** Starts the clock. Does nothing if the clock is already started. */
  public void start() {
    if (!running) {
      startTime = SystemClock.elapsedRealtime();
      running = true;
    }
  }

  /** Stops the clock. Does nothing if the clock is already stopped. */
  public void stop() {
    if (running) {
      // Elapsed time is folded into accumulated before running turns false; otherwise it would be
      // lost.
      resetPosition(getPosition());
      running = false;
    }
  }

  /**
   * Resets the position to the specified value.
   *
   * @param timeMs The position to set.
   */
  public void resetPosition(long timeMs) {
    accumulated = timeMs;
    // When stopped, start() sets startTime instead.
    if (running) {
      startTime = SystemClock.elapsedRealtime();
    }
  }

}
