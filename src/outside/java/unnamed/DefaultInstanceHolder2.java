/*
 * Holds one SharedInstance, created at class load, and returns it from getInstance.
 */
package unnamed;

public abstract class DefaultInstanceHolder2 {
    public static final SharedInstance INSTANCE = new SharedInstance();

    public static SharedInstance getInstance() {
        return INSTANCE;
    }
}
