package unnamed;

/** Holds one shared {@link k47}. */
public abstract class SharedInstanceHolder {

    /**
     * Created once at class initialisation; getInstance always returns this same object.
     */
    public static final k47 instance = new k47();

    public static k47 getInstance() {
        return instance;
    }
}
