/*
 * Keeps one DefaultInstance, created when the class loads, and getInstance returns it.
 */
package unnamed;

public abstract class DefaultInstanceHolder {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    public static DefaultInstance getInstance() {
        return INSTANCE;
    }
}
