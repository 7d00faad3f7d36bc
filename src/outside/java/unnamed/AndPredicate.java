/*
 * A conjunction of ValuePredicate components. matches returns true only when every component
 * matches the value. Equality, hashing and the string form are all derived from the component
 * list.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate implements ValuePredicate, Serializable {
    /**
     * Stored as given; its order sets evaluation order, equality and the toString output.
     */
    public final List components;

    public AndPredicate(List list, PredicatesAccess access) {
        this.components = list;
    }

    @Override // unnamed.ValuePredicate
    public final boolean matches(Object obj) {
        // An empty list matches every value. Evaluation stops at the first component that fails,
        // so later components aren't called.
        for (int i = 0; i < this.components.size(); i++) {
            if (!((ValuePredicate) this.components.get(i)).matches(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.components.equals(((AndPredicate) obj).components);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal component lists give equal hashes, consistent with equals.
        return this.components.hashCode() + 306654252;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Two components p and q print as "Predicates.and(p,q)", with no space after the comma.
        StringBuilder sb = new StringBuilder("Predicates.");
        sb.append("and(");
        boolean first = true;
        for (Object obj : this.components) {
            if (!first) {
                sb.append(',');
            }
            sb.append(obj);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
