/*
 * Sizes a StringBuilder at eight times the count, for example 10 gives 80. The product is computed
 * as a long and capped at 1073741824, so it cannot overflow int.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public abstract class Strings {

    public static StringBuilder newStringBuilder(int i) {
        Intrinsics.checkNonNegative(i, "size");
        return new StringBuilder((int) Math.min(i * 8L, 1073741824L));
    }
}
