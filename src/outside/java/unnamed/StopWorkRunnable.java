/*
 * Stops one work id inside a try/finally on the work database. It first asks the processor about
 * the id, then takes one of two paths. With stopInForeground set it makes the foreground call on
 * the processor. Otherwise it moves a RUNNING spec back to ENQUEUED when that first check is
 * false, then makes the other call. The returned result is logged with the id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

/**
 * Stops the work with the given id through the processor.
 */
public class StopWorkRunnable implements Runnable {
    public static final String TAG = vx1.f("StopWorkRunnable");

    public final vj4 workManagerImpl;
    @NonNull
    public final String workSpecId;
    public final boolean stopInForeground;

    public StopWorkRunnable(vj4 workManagerImpl, @NonNull String workSpecId,
            boolean stopInForeground) {
        this.workManagerImpl = workManagerImpl;
        this.workSpecId = workSpecId;
        this.stopInForeground = stopInForeground;
    }

    @Override
    public void run() {
        final WorkDatabase workDatabase = workManagerImpl.o();
        final vp2 processor = workManagerImpl.m();
        ik4 workSpecDao = workDatabase.N();
        workDatabase.e();
        try {
            boolean isEnqueued = processor.h(workSpecId);
            boolean status;
            if (stopInForeground) {
                status = workManagerImpl.m().n(workSpecId);
            } else {
                // Running work that the processor has not enqueued is put back in the queue.
                if (!isEnqueued && workSpecDao.k(workSpecId) == oj4.RUNNING) {
                    workSpecDao.s(oj4.ENQUEUED, workSpecId);
                }
                status = workManagerImpl.m().o(workSpecId);
            }
            vx1.c().a(TAG, String.format("StopWorkRunnable for %s; Processor.stopWork = %s",
                    workSpecId, status));
            // Reached only when every step above succeeded.
            workDatabase.C();
        } finally {
            // Runs both on success and when a step throws.
            workDatabase.i();
        }
    }
}
