/*
 * Exposes a coroutine context for any object that implements it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
public interface ContextHolder {
   CoroutineContext getContext();
}
