/*
 * Holds one zc8, created at class load and returned by getInstance.
 */
package unnamed;

public abstract class SingletonHolder2 {
    public static final zc8 instance = new zc8();

    public static zc8 getInstance() {
        return instance;
    }
}
