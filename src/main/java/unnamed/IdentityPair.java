/*
 * Pairs an object with an int index as a key whose equality compares the object by identity (==),
 * not by equals, together with the index.
 */
package unnamed;

public final class IdentityPair {
    public final int index;
    public final Object target;

    public IdentityPair(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IdentityPair)) {
            return false;
        }
        IdentityPair identityPair = (IdentityPair) other;
        return this.target == identityPair.target && this.index == identityPair.index;
    }

    @Override
    public final int hashCode() {
        // Uses System.identityHashCode to stay consistent with the == test in equals; a null
        // target hashes to 0, so only the index counts.
        return (System.identityHashCode(this.target) * 65535) + this.index;
    }
}
