/*
 * Null-tolerant helpers for Map lookup and equality.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class MapUtils {
    /**
     * Returns null when the key is absent or when get throws ClassCastException or
     * NullPointerException; map.getClass() runs first, so a null map still throws.
     */
    public static Object getOrNull(Map map, Object obj) {
        map.getClass();
        try {
            return map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Equal when the entry sets are equal; a null or non-Map other gives false.
     */
    public static boolean equalsImpl(Map left, Object other) {
        if (left == other) {
            return true;
        }
        if (other instanceof Map) {
            Map map = (Map) other;
            Set entrySet = left.entrySet();
            Set entrySet2 = map.entrySet();
            return entrySet.equals(entrySet2);
        }
        return false;
    }
}
