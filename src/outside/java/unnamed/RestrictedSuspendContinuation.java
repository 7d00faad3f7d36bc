/*
 * Continuation base whose context is always the empty coroutine context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
public abstract class RestrictedSuspendContinuation extends ContinuationImpl {

    public RestrictedSuspendContinuation(Continuation completion) {
        super(completion);
        // A null completion is allowed; a completion with any other context is rejected at
        // construction.
        if (completion != null && completion.getContext() != Coroutines.EMPTY) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return Coroutines.EMPTY;
    }

}
