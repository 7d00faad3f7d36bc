/*
 * Exposes a zero default constant; its static initializer also loads DefaultsConfig.
 */
package unnamed;

public abstract class Defaults {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Triggers initialization of DefaultsConfig.
        DefaultsConfig config = DefaultsConfig.INSTANCE;
    }
}
