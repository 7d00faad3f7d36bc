package unnamed;

public abstract class Defaults3 {
	public static final int NONE;

	static {
		NONE = 0;
		// Loads Registry during class initialization
		Registry registry = Registry.INSTANCE;
	}

}
