/*
 * Holds a Logger named after the class and an sy9 instance, both set once in the static
 * initializer, plus a null-or-empty string test.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class StringUtils {

    public static final Logger LOGGER;
    public static final sy9 helper;

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    static {
        String name = StringUtils.class.getName();
        LOGGER = Logger.getLogger(name);
        helper = new sy9(null);
    }
}
