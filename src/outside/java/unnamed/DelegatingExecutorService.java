/*
 * Forwards execute and the shutdown and termination calls of an executor service to a wrapped
 * instance given at construction.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends ForwardingExecutorBase {
    public final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService executorService) {
        // Calling getClass on the argument throws NullPointerException for a null delegate, so the
        // failure happens at construction rather than at first use.
        executorService.getClass();
        this.delegate = executorService;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final String toString() {
        ExecutorService executorService = this.delegate;
        // Appends the delegate's own text in brackets, in the form base[delegate].
        return super.toString() + "[" + executorService + "]";
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }
}
