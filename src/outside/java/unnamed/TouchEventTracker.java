/*
 * Keeps copies of the newest touch-up and touch-down events and offers a future bounded by the
 * TIMEOUT_MILLIS flag on executor. Both fields start as placeholders with event time 0, so the
 * first real event of each kind replaces them.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TouchEventTracker {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final TouchConfiguration configuration;
    public final EventClock clock;

    public MotionEvent lastUpEvent = MotionEvent.obtain(0L, 0L, 1, 0.0f, 0.0f, 0);
    public MotionEvent lastDownEvent = MotionEvent.obtain(0L, 0L, 0, 0.0f, 0.0f, 0);

    public TouchEventTracker(Context context, ScheduledExecutorService executor, TouchConfiguration configuration,
            EventClock clock) {
        this.context = context;
        this.executor = executor;
        this.configuration = configuration;
        this.clock = clock;
    }

    public final fv1 getWithTimeout() {
        return (FutureWrapper) f8a.o(
            FutureWrapper.from(f8a.h(null)),
            (Long) TimeoutFlags.TIMEOUT_MILLIS.getValue(),
            TimeUnit.MILLISECONDS,
            executor
        );
    }

    public final void recordEvent(MotionEvent event) {
        // Action 1 is up and 0 is down; only a strictly newer event time replaces the stored one,
        // and obtain(event) keeps a separate copy of the caller's event.
        if (event.getAction() == 1 && event.getEventTime() > lastUpEvent.getEventTime()) {
            lastUpEvent = MotionEvent.obtain(event);
        } else if (event.getAction() == 0 && event.getEventTime() > lastDownEvent.getEventTime()) {
            lastDownEvent = MotionEvent.obtain(event);
        }
    }
}
