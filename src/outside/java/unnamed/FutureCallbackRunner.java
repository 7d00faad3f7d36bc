/*
 * Delivers a Future's outcome to an x7a callback: each run ends by calling either a with a failure
 * or c with the value.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCallbackRunner implements Runnable {
    public final x7a callback;
    public final Future future;

    public FutureCallbackRunner(Future future, x7a callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Future future = this.future;
        // For k9a futures, a non-null result from l9a.a counts as the failure and is sent without
        // reading the future.
        if (future instanceof k9a) {
            Throwable failure = l9a.a((k9a) future);
            if (failure != null) {
                this.callback.a(failure);
                return;
            }
        }
        Object result;
        try {
            result = f8a.p(this.future);
        } catch (ExecutionException e) {
            this.callback.a(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            this.callback.a(e);
            return;
        }
        // c runs outside the try, so an exception it throws is not passed to a.
        this.callback.c(result);
    }

    @Override
    public final String toString() {
        ny9 helper = oy9.a(this);
        helper.a(this.callback);
        return helper.toString();
    }
}
