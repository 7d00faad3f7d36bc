/*
 * Event-loop base that delegates delayed tasks to DefaultExecutor and wakes its own loop thread by
 * unparking it.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public abstract class ParkingDispatcher extends EventLoopBase {
    public abstract Thread getThread();

    public void scheduleAt(long timeMillis, EventLoopImpl.DelayedTask block) {
        DefaultExecutor.INSTANCE.schedule(timeMillis, block);
    }

    public final void wakeUpThread() {
        Thread thread = getThread();
        // Unparking is skipped when called from the loop thread itself, since that thread is
        // already running.
        if (Thread.currentThread() != thread) {
            TimeSourceKt.getTimeSource();
            LockSupport.unpark(thread);
        }
    }
}
