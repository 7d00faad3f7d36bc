/*
 * Ordering that sorts Comparable values in descending natural order, shared through the
 * REVERSE_NATURAL singleton.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseNaturalOrdering extends Ordering implements Serializable {
    public static final ReverseNaturalOrdering REVERSE_NATURAL = new ReverseNaturalOrdering();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // Makes a null first argument throw NullPointerException, even when both arguments are the
        // same reference.
        comparable.getClass();
        if (comparable != comparable2) {
            // Swapping the receiver reverses the order: compare(1, 2) calls 2.compareTo(1), which
            // is positive, so 2 sorts first.
            return comparable2.compareTo(comparable);
        }
        return 0;
    }

    @Override
    public final Ordering reverse() {
        // Reversing the reversed natural order gives plain natural order.
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
