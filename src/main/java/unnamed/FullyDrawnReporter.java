/*
 * Coordinates a fully-drawn report under one shared lock. runPending invokes the report callback
 * only when pendingCount is zero and nothing has been reported yet, then calls reportFullyDrawn.
 * That method sets isReported, invokes each Function0 held in callbacks and empties the list. In
 * the methods shown, the flags and the list are read and written only inside synchronized blocks
 * on lock.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class FullyDrawnReporter {
    public final Executor executor;
    public final Function0 callback;
    public final Object lock;
    public int pendingCount;
    public boolean isReported;
    public boolean isScheduled;
    public final List callbacks;
    public final Runnable checkRunnable;

    public FullyDrawnReporter(Executor executor, Function0 reportFullyDrawn) {
        this.executor = executor;
        this.callback = reportFullyDrawn;
        this.lock = new Object();
        this.callbacks = (List)(new ArrayList());
        this.checkRunnable = () -> {
            runPending(this);
        };
    }

    public static final void runPending(FullyDrawnReporter this$0) {
        synchronized(this$0.lock) {
            this$0.isScheduled = false;
            if (this$0.pendingCount == 0 && !this$0.isReported) {
                this$0.callback.invoke();
                // Java monitors are reentrant, so entering lock again inside reportFullyDrawn
                // while runPending already holds it does not block.
                this$0.reportFullyDrawn();
            }
        }
    }

    public final void reportFullyDrawn() {
        synchronized(this.lock) {
            this.isReported = true;
            Iterable callbackList = (Iterable)this.callbacks;
            Iterator iterator = callbackList.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                Function0 it = (Function0)element;
                it.invoke();
            }

            // Emptied after the loop so a repeated reportFullyDrawn call does not run the same
            // callbacks a second time.
            this.callbacks.clear();
        }
    }

    public final boolean isReported() {
        synchronized (lock) {
            return isReported;
        }
    }
}
