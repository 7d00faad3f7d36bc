/*
 * A Map that is also an ExtendedCollection, adding lookupValue, which maps a value to an Object.
 */
package unnamed;

import java.util.Map;

public interface LookupMap extends Map, ExtendedCollection {
    Object lookupValue(Object value);
}
