/*
 * Character iterator over a CharSequence whose search step finds the next position, from a given
 * index on, whose character satisfies the strategy's predicate. nextIndex maps a one-character
 * match at index to the following position, for example a match at 3 yields 4.
 */
package unnamed;

public final class MatchingCharIterator extends AbstractCharIterator {
    @Override
    public final int nextIndex(int index) {
        return index + 1;
    }

    public final MatcherStrategy strategy;

    // Index of the first character from the given index on that the matcher accepts, or -1.
    @Override
    public final int indexOfMatch(int index) {
        CharSequence sequence = this.sequence;
        int length = sequence.length();
        Preconditions3.checkIndex(index, length, "index");

        // Linear scan from index: for "a,b" with a predicate that matches ',', a call with 0
        // returns 1 and a call with 2 returns -1.
        for (; index < length; index++) {
            MatcherStrategy strategy = this.strategy;
            char ch = sequence.charAt(index);
            if (strategy.predicate.matches(ch)) {
                return index;
            }
        }

        return -1;
    }

    public MatchingCharIterator(MatcherStrategy strategy, IteratorState state, CharSequence sequence) {
        super(state, sequence);
        this.strategy = strategy;
    }
}
