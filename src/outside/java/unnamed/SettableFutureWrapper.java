/*
 * Wraps a SettableBase future as an fv1, forwarding listener registration, cancellation and both
 * get calls to it. set and setException also forward, but they pass the delegate's boolean result
 * through checkSingleValue. That method logs an IllegalStateException through ServiceLocator's
 * file manager when the result is false, then returns it unchanged.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettableFutureWrapper implements fv1 {
    public final SettableBase delegate = SettableBase.create();

    /**
     * A false result is only logged, never thrown, so callers see it only through the returned
     * boolean.
     */
    public static final boolean checkSingleValue(boolean succeeded) {
        if (!succeeded) {
            ServiceLocator.getFileManager().logException(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
        }
        return succeeded;
    }

    /**
     * g is the fv1 listener hook; the runnable and executor go straight to the delegate's
     * addListener.
     */
    @Override
    public final void g(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public final boolean set(Object value) {
        return checkSingleValue(this.delegate.set(value));
    }

    public final boolean setException(Throwable throwable) {
        return checkSingleValue(this.delegate.setException(throwable));
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }
}
