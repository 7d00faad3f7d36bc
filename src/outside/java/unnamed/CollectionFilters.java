/*
 * Removes the elements a Source2 predicate matches and reports whether anything was removed.
 * Random-access lists are compacted in place by shifting kept elements left, then their tail is
 * cleared in one call; other iterables go through their iterator's remove. If a list rejects set
 * during compaction, removal falls back to index-based deletes from the point it reached.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class CollectionFilters {
    public static boolean removeMatching(Iterable iterable, Source2 source) {
        if (iterable instanceof RandomAccess && iterable instanceof List) {
            List list = (List) iterable;
            source.getClass();
            return removeMatchingFromList(list, source);
        }
        Iterator it = iterable.iterator();
        source.getClass();
        boolean removed = false;
        while (it.hasNext()) {
            if (source.matches(it.next())) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    /**
     * Called with the kept elements packed into indices below start, and end the kept element that
     * could not be written. It first deletes matches after end, working from the back, then
     * removes the slots from end-1 down to start; going in descending order keeps lower indices
     * valid. For example, with [a,X,b,c] where only X matches, start 1 and end 2 leave [a,b,c].
     */
    public static void removeMatchingInRange(List list, Source2 source, int start, int end) {
        for (int i = list.size() - 1; i > end; i--) {
            if (source.matches(list.get(i))) {
                list.remove(i);
            }
        }
        for (int i2 = end - 1; i2 >= start; i2--) {
            list.remove(i2);
        }
    }

    /**
     * i reads each element and i2 is the next write slot, so after the loop indices below i2 hold
     * the kept items in order. For example, removing evens from [1,2,3,4] writes 1 and 3 to slots
     * 0 and 1 and clears from index 2 on, giving [1,3]. The result i != i2 is true only if
     * something was dropped.
     */
    public static boolean removeMatchingFromList(List list, Source2 source) {
        int i = 0;
        int i2 = 0;
        while (i < list.size()) {
            Object obj = list.get(i);
            if (!source.matches(obj)) {
                if (i > i2) {
                    try {
                        list.set(i2, obj);
                    } catch (UnsupportedOperationException unused) {
                        // A fallback here returns true because i > i2 means at least one element
                        // has already matched.
                        removeMatchingInRange(list, source, i2, i);
                        return true;
                    } catch (IllegalArgumentException unused2) {
                        removeMatchingInRange(list, source, i2, i);
                        return true;
                    }
                }
                i2++;
            }
            i++;
        }
        list.subList(i2, list.size()).clear();
        return i != i2;
    }
}
