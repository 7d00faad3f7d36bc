/*
 * Serves one object as four callback interfaces. Success, completion and error calls go straight
 * to the delegate on the caller's thread. dispatch instead wraps the event, together with this
 * dispatcher, in a ContinuationRunnable and runs it on callbackExecutor. The listener is only read
 * through getListener.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackDispatcher implements SuccessCallback, ErrorCallback, CompleteCallback, FailureCallback {
    public final Executor callbackExecutor;
    public final Listener2 listener;
    public final Delegate delegate;

    public CallbackDispatcher(Executor callbackExecutor, Listener2 listener, Delegate delegate) {
        this.callbackExecutor = callbackExecutor;
        this.listener = listener;
        this.delegate = delegate;
    }

    public static Listener2 getListener(CallbackDispatcher dispatcher) {
        return dispatcher.listener;
    }

    @Override
    public final void onSuccess(Object value) {
        this.delegate.onSuccess(value);
    }

    @Override
    public final void dispatch(Event event) {
        this.callbackExecutor.execute(new ContinuationRunnable(this, event));
    }

    @Override
    public final void onComplete() {
        this.delegate.onComplete();
    }

    @Override
    public final void onError(Exception e) {
        this.delegate.onError(e);
    }
}
