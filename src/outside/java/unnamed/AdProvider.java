package unnamed;

/**
 * Exposes a value and a CompletableResult through two getters.
 */
public interface AdProvider {
    Object getValue();

    CompletableResult getCompletable();
}
