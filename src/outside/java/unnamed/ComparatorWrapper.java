/*
 * Serializable comparator that forwards comparisons to a wrapped Comparator. equals, hashCode and
 * toString also forward to it, so two wrappers around equal comparators are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorWrapper extends AbstractComparator implements Serializable {
    private static final long serialVersionUID = 0;
    public final Comparator comparator;

    public ComparatorWrapper(Comparator comparator) {
        this.comparator = (Comparator) Intrinsics.notNull(comparator);
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ComparatorWrapper) {
            // Equality depends only on the wrapped comparators, not on the wrapper instances.
            return this.comparator.equals(((ComparatorWrapper) object).comparator);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public String toString() {
        return this.comparator.toString();
    }
}
