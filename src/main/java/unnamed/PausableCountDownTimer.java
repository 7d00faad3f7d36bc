/*
 * Wraps a platform CountDownTimer, replacing it with a fresh one on each start or resume, because
 * a CountDownTimer cannot be paused. millisLeft carries the time between timers; running and
 * paused mark the state, and at most one of them is true.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * A count-down that can be paused and resumed: pause keeps the time left, resume counts it down
 * from there. Subclasses get onTick and onFinishTimer.
 */
public abstract class PausableCountDownTimer {
    private final long millisInFuture;
    private final long countDownInterval;
    private long millisLeft;
    private CountDownTimer timer;
    private boolean running;
    private boolean paused;

    public PausableCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.millisLeft = millisInFuture;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinishTimer();

    /**
     * Cancelling first stops an old timer from ticking beside the new one; start always begins
     * from the full time, even when paused.
     */
    public final void start() {
        cancel();
        this.millisLeft = this.millisInFuture;
        startFrom(this.millisLeft);
    }

    public final void pause() {
        if (!this.running) {
            return;
        }
        this.timer.cancel();
        this.running = false;
        this.paused = true;
    }

    public final void resume() {
        if (!this.paused) {
            return;
        }
        startFrom(this.millisLeft);
    }

    public final void cancel() {
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.running = false;
        this.paused = false;
    }

    public final boolean isRunning() {
        return this.running;
    }

    public final boolean isPaused() {
        return this.paused;
    }

    private void startFrom(long millis) {
        this.running = true;
        this.paused = false;
        this.timer = new CountDownTimer(millis, this.countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Only ticks update millisLeft, so a pause between ticks resumes from the last
                // tick: with a 1000 ms interval, a tick at 5000 and a pause 600 ms later, resume
                // counts from 5000.
                millisLeft = millisUntilFinished;
                PausableCountDownTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                millisLeft = 0;
                running = false;
                onFinishTimer();
            }
        }.start();
    }
}
