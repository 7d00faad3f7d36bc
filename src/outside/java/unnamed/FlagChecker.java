package unnamed;

/**
 * Checks whether the provided flag is set
 */
public abstract class FlagChecker implements Supplier {

    /**
     * Reads the flag directly. A null flag throws NullPointerException.
     */
    public static boolean checkFlag(Flag flag) {
        return flag.isSet();
    }

}
