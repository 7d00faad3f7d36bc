/*
 * Helpers for Set equality and hashing: setEquals is true when sizes match and the set contains
 * every element of the other, and setHashCode sums element hash codes, counting null as zero.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class SetUtils {
    public static boolean setEquals(Set<?> set, Object object) {
        if (set == object) {
            return true;
        } else if (object instanceof Set) {
            Set<?> oset = (Set<?>) object;

            try {
                return set.size() == oset.size() && set.containsAll(oset);
            } catch (NullPointerException e) {
                return false;
            } catch (ClassCastException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    public static int setHashCode(Set<?> set) {
        int hashCode = 0;
        Object e;
        for (Iterator<?> iterator = set.iterator(); iterator.hasNext(); hashCode += e != null ? e.hashCode() : 0) {
            e = iterator.next();
        }
        return hashCode;
    }
}
