/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. execute wraps
 * each command so that when it finishes, even by throwing, it calls scheduleNext. scheduleNext
 * polls the next wrapped task and hands it to the delegate. active holds the task most recently
 * handed over and becomes null once the queue drains. All updates to the queue and to active
 * happen under lock, and a new submission starts the chain only when active is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor
implements Executor {
    public final Executor delegate;
    public final ArrayDeque tasks;
    public final Object lock;
    public Runnable active;

    public SerialExecutor(Executor executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.delegate = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public static final void runAndScheduleNext(Runnable command, SerialExecutor this$0) {
        Intrinsics.checkNotNullParameter(command, "$command");
        Intrinsics.checkNotNullParameter(this$0, "");
        try {
            command.run();
            return;
        }
        finally {
            // This call sits in finally so that a command that throws still passes control to the
            // next task; otherwise the queue would stall with active still set.
            this$0.scheduleNext();
        }
    }

    public final void scheduleNext() {
        Object object = this.lock;
        synchronized (object) {
            Runnable runnable;
            this.active = runnable = (Runnable)this.tasks.poll();
            if (runnable != null) {
                Executor executor = this.delegate;
                executor.execute(runnable);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command, "command");
        Object object = this.lock;
        synchronized (object) {
            ArrayDeque arrayDeque = this.tasks;
            SerialExecutor self = this;
            // Each task schedules the next one once it has finished.
            arrayDeque.offer((Runnable) () -> runAndScheduleNext(command, self));
            if (this.active == null) {
                this.scheduleNext();
            }
            Unit unit = Unit.INSTANCE;
            return;
        }
    }
}
