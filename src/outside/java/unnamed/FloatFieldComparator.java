/*
 * Orders MetricsSnapshot objects by density, smallest first, following Float.compare for NaN and
 * negative zero.
 */
package unnamed;

import java.util.Comparator;

public final class FloatFieldComparator implements Comparator {
    public static final FloatFieldComparator INSTANCE = new FloatFieldComparator();

    @Override
    public final int compare(Object o, Object o2) {
        return Float.compare(((MetricsSnapshot) o).density, ((MetricsSnapshot) o2).density);
    }
}
