/*
 * Sorts MetricsSnapshot objects by width, smallest first, by subtracting the two widths.
 */
package unnamed;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    public static final IndexComparator INSTANCE = new IndexComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((MetricsSnapshot) obj).width - ((MetricsSnapshot) obj2).width;
    }
}
