/*
 * Abstract holder of a static init method whose body is empty, so calling it has no effect.
 */
package unnamed;

public abstract class Initializer2 {

    public static void init() {
    }
}
