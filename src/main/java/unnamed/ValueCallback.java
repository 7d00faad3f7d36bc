package unnamed;

/**
 * A callback that receives one value (a key state, a filled-in form).
 */
public interface ValueCallback {
    void invoke(Object value);
}
