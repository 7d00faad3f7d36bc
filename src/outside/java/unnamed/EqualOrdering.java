/*
 * Maps comparisons of ints, booleans and comparator results to the shared less, equal or greater
 * ChainedComparison values, keeping only the sign.
 */
package unnamed;

import java.util.Comparator;

public final class EqualOrdering extends ChainedComparison {
    public EqualOrdering() {
        super(null);
    }

    public static final ChainedComparison fromSign(int sign) {
        // Only the sign counts: a comparator result of -42 gives the same less() as -1.
        if (sign < 0) {
            return ChainedComparison.less();
        } else if (sign > 0) {
            return ChainedComparison.greater();
        } else {
            return ChainedComparison.equal();
        }
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final ChainedComparison compareInts(int left, int right) {
        // Compares rather than subtracts, so Integer.MIN_VALUE against 1 cannot overflow into a
        // wrong sign.
        return fromSign(left < right ? -1 : left > right ? 1 : 0);
    }

    @Override
    public final ChainedComparison compareWithComparator(Object a, Object b, Comparator comparator) {
        return fromSign(comparator.compare(a, b));
    }

    @Override
    public final ChainedComparison compareBooleans(boolean a, boolean b) {
        return fromSign(BooleanOrder.compare(a, b));
    }

    // True sorts first: the mirror of compareBooleans, so the arguments are compared in reverse.
    @Override
    public final ChainedComparison compareBooleansDefault(boolean a, boolean b) {
        return fromSign(BooleanOrder.compare(b, a));
    }
}
