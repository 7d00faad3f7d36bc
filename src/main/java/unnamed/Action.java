package unnamed;

/**
 * A callback without a value (a view was closed).
 */
public interface Action {
    void invoke();
}
