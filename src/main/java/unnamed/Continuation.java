/*
 * Coroutine continuation that carries a context and is resumed with an outcome object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
