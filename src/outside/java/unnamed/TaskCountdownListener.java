/*
 * Counts the outcomes of a fixed number of tasks and settles the Delegate once every task has
 * reported. Each callback updates its counter under one lock and then checks whether successes,
 * failures and cancels add up to totalTasks. At that point any failure wins with an
 * ExecutionException, otherwise any cancel cancels the source, and otherwise it completes with a
 * null result.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutionException;

public final class TaskCountdownListener
        implements TaskListener {
    /**
     * Reports expected before the source is settled; the check needs an exact match, so with fewer
     * reports it never settles and reports past the total do not settle it again.
     */
    public final int totalTasks;
    public final Object lock = new Object();
    public final Delegate taskCompletionSource;
    public int successCount;
    public int failureCount;
    public int cancelCount;
    /**
     * Holds the most recent failure; each new failure replaces the earlier one.
     */
    public Exception exception;
    public boolean anyCanceled;

    public TaskCountdownListener(int totalTasks,
                                 Delegate taskCompletionSource) {
        this.totalTasks = totalTasks;
        this.taskCompletionSource = taskCompletionSource;
    }

    private final void checkCompletion() {
        // Example: with 3 tasks, one failure and two successes produce the message 1 out of 3
        // underlying tasks failed, with the last failure as cause.
        if (this.successCount + this.failureCount + this.cancelCount == this.totalTasks) {
            if (this.exception != null) {
                Delegate source = this.taskCompletionSource;
                int failures = this.failureCount;
                int total = this.totalTasks;
                StringBuilder message = (new StringBuilder()).append(failures).append(" out of ").append(total).append(" underlying tasks failed");
                ExecutionException failure = new ExecutionException(message.toString(), exception);
                source.setException(failure);
            } else if (this.anyCanceled) {
                this.taskCompletionSource.setCanceled();
            } else {
                this.taskCompletionSource.setResult((Object) null);
            }
        }
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        // Counting and the check share one lock, so only the callback that brings the sum to
        // totalTasks settles the source.
        synchronized (this.lock) {
            ++successCount;
            checkCompletion();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            ++cancelCount;
            // The flag is set along with the count so a cancel takes precedence over success when
            // no task failed.
            anyCanceled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(@NonNull Exception result) {
        synchronized (this.lock) {
            ++failureCount;
            exception = (Exception) result;
            checkCompletion();
        }
    }
}
