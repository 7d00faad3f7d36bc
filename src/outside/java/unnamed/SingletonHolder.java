package unnamed;

/**
 * Holds the shared {@link SingletonImpl} instance.
 */
public abstract class SingletonHolder {

    /**
     * Created eagerly when the class initialises, so getInstance always returns this same object.
     */
    public static final SingletonImpl instance = new SingletonImpl();

    public static SingletonImpl getInstance() {
        return instance;
    }
}
