/*
 * A key class whose constructor ignores both of its arguments and sets hash to 0, so every
 * instance holds the same state and hashCode returns one fixed sum.
 */
package unnamed;

public final class ConstantFloatKey {
    public final int hash;

    public ConstantFloatKey(int seed, float floatValue) {
        this.hash = 0;
    }

    // The float component is always 0, so any two instances are equal.
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (this.getClass() == o.getClass()) {
            return 0 == Float.compare(0.0F, 0.0F);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The value is fixed per run, so every instance lands in the same hash bucket.
        return Float.floatToIntBits(0.0F) + 16337;
    }
}
