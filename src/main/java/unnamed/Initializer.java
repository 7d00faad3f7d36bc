/*
 * Abstract holder whose static init method does nothing when called.
 */
package unnamed;

public abstract class Initializer {
    public static void init() {
    }
}
