/*
 * Failure record for a cancelled continuation, with an atomic flag so it is resumed at most once.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelWrapper extends CompletedFailure {
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelWrapper.class, "_resumed");
    /**
     * Holds 0 before tryResume succeeds and 1 after.
     */
    private volatile int _resumed = 0;

    public CancelWrapper(ContinuationRef continuation, Throwable th, boolean z) {
        // A null cause is replaced by a CancellationException naming the continuation.
        super(th != null ? th : new CancellationException("Continuation " + continuation + " was cancelled normally"), z);
    }

    // Succeeds only for the first caller.
    public final boolean tryResume() {
        return RESUMED_UPDATER.compareAndSet(this, 0, 1);
    }
}
