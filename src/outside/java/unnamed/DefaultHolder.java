/*
 * Holds one shared NullProvider, created when the class loads and returned by every getInstance()
 * call.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final NullProvider instance = new NullProvider();

    public static NullProvider getInstance() {
        return instance;
    }
}
