/*
 * Immutable, serializable holder of three values with value-based equality, hashing and a "(first,
 * second, third)" string form. Serialization works only when the stored values are themselves
 * serializable.
 */
package unnamed;

import java.io.Serializable;

public final class ValueTriple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public ValueTriple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public final C getThird() {
        return this.third;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ValueTriple)) {
                return false;
            }
            ValueTriple triple = (ValueTriple) other;
            // Components are compared in order, and the first mismatch returns false. Type
            // parameters play no part, since generics are erased.
            if (!RuntimeChecks.areEqual(this.first, triple.first)) {
                return false;
            }
            if (!RuntimeChecks.areEqual(this.second, triple.second)) {
                return false;
            }
            if (!RuntimeChecks.areEqual(this.third, triple.third)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        A a = this.first;
        int i = 0;
        // The hash is (h1 * 31 + h2) * 31 + h3, with null counting as 0. For component hashes 1, 2
        // and 3 this gives (31 + 2) * 31 + 3 = 1026.
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        int hashCode2 = (hashCode + (b == null ? 0 : b.hashCode())) * 31;
        C c = this.third;
        if (c != null) {
            i = c.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // String concatenation prints null components as "null".
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
