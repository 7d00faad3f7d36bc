/*
 * Immutable value that pairs a matched string with its range, with equality, hashing and text form
 * all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class MatchGroup {
    public final String value;
    public final MatchRange range;

    public MatchGroup(String value, MatchRange range) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(range, "range");
        this.value = value;
        this.range = range;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof MatchGroup) {
            MatchGroup matchGroup = (MatchGroup)object;
            if (!Intrinsics.areEqual(this.value, matchGroup.value)) return false;
            if (!Intrinsics.areEqual(this.range, matchGroup.range)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies the value's hash by 31 and adds the range's hash, so groups that are equal
        // under equals always hash alike.
        return this.value.hashCode() * 31 + this.range.hashCode();
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
