package unnamed;

/**
 * Exposes a CoroutineContext, with the same accessor as Continuation.
 */
public interface ContextHolder {
   CoroutineContext getContext();
}
