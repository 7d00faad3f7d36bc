/*
 * One stateless INSTANCE is shared; both arguments must be HeightItem.
 */
package unnamed;

import java.util.Comparator;

// Orders items by height, tallest first.
public final class HeightDescComparator implements Comparator {
    public static final HeightDescComparator INSTANCE = new HeightDescComparator();

    @Override
    public final int compare(Object object1, Object object2) {
        HeightItem first = (HeightItem) object1;
        HeightItem second = (HeightItem) object2;
        // Heights 5 and 9 give 9 - 5 = 4, so 9 sorts first.
        return second.height - first.height;
    }
}
