/*
 * Calls E on the task every 250 ms through PermissionUtils.handler until paused; resume restarts
 * the cycle.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.internal.ads.zzcdk;

public final class RepeatingTask implements Runnable {
    public final zzcdk task;
    public boolean paused = false;

    public RepeatingTask(zzcdk task) {
        this.task = task;
    }

    public final void pause() {
        this.paused = true;
        // Pausing still invokes E one more time, immediately.
        task.E();
    }

    public final void resume() {
        this.paused = false;
        scheduleNext();
    }

    public final void scheduleNext() {
        Handler handler = PermissionUtils.handler;
        // Removing first keeps at most one pending post of this runnable, so calling resume twice
        // does not double the rate.
        handler.removeCallbacks(this);
        handler.postDelayed(this, 250L);
    }

    @Override
    public final void run() {
        if (this.paused) {
            return;
        }
        task.E();
        scheduleNext();
    }
}
