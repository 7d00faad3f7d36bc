/*
 * Bridges two tasks. run applies the target's continuation to the source Event's result and
 * settles the target with the outcome. A failure settles it directly; otherwise the target listens
 * to the Event that the continuation returns.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

// Runs the continuation on the source task's result and forwards the outcome to the target task.
public final class ContinuationRunnable implements Runnable {

    public final ChainedTask target;
    public final Event source;

    public ContinuationRunnable(ChainedTask task, Event event) {
        this.target = task;
        this.source = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Event then;
        try {
            then = ChainedTask.continuationOf(this.target).then(this.source.getResult());
        } catch (ContinuationException e) {
            if (e.getCause() instanceof Exception) {
                this.target.setException((Exception) e.getCause());
            } else {
                this.target.setException(e);
            }
            return;
        } catch (CancellationException unused) {
            this.target.setCanceled();
            return;
        } catch (Exception e2) {
            this.target.setException(e2);
            return;
        }
        // A null result is turned into a failure, so the target is still settled.
        if (then == null) {
            this.target.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = tu3.b;
        // The target is registered for success, failure and cancellation on the same executor, so
        // the returned Event's outcome is passed on whichever way it finishes.
        then.addOnSuccessListener(executor, this.target);
        then.addOnFailureListener(executor, this.target);
        then.addOnCanceledListener(executor, this.target);
    }
}
