/*
 * Holds a public, mutable hash map of untyped entries, created empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ObjectRegistry {

    public final Map entries = new HashMap<>();
}
