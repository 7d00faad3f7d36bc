/*
 * Comparator that puts comparables in descending natural order; its reversed form is
 * NaturalOrder.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class ReverseNaturalOrder
implements Comparator {
    public static final ReverseNaturalOrder REVERSE = new ReverseNaturalOrder();

    @Override
    public final Comparator reversed() {
        return NaturalOrder.INSTANCE;
    }

    public int compareReversed(Comparable comparable, Comparable comparable2) {
        Intrinsics.checkNotNullParameter(comparable, "");
        Intrinsics.checkNotNullParameter(comparable2, "");
        // Swapping the operands reverses the order: compare(1, 2) returns 2.compareTo(1), which is
        // positive, so 2 sorts first.
        return comparable2.compareTo(comparable);
    }

    @Override
    public int compare(Object first, Object second) {
        return this.compareReversed((Comparable)first, (Comparable)second);
    }
}
