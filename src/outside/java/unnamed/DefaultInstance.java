package unnamed;

/**
 * Singleton BaseInstance, created eagerly at class load and returned by getInstance.
 */
public final class DefaultInstance extends BaseInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    public static DefaultInstance getInstance() {
        return INSTANCE;
    }
}
