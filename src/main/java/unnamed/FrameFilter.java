package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the frame filter asks for: the ticked photo counts and every ratio with its ticked state.
 * Both lists are changed in place as the user ticks items.
 */
public final class FrameFilter {
    private final List<Integer> numbers;
    private final List<RatioFilter> ratios;

    public FrameFilter(List<Integer> numbers, List<RatioFilter> ratios) {
        this.numbers = numbers;
        this.ratios = ratios;
    }

    /**
     * The defaults form: mask bit 1 << i leaves argument i to its default (a new empty list).
     */
    public FrameFilter(List<Integer> numbers, List<RatioFilter> ratios, int mask, Object marker) {
        this((mask & 1) != 0 ? new ArrayList<>() : numbers, (mask & 2) != 0 ? new ArrayList<>() : ratios);
    }

    public List<Integer> getNumbers() {
        return numbers;
    }

    public List<RatioFilter> getRatios() {
        return ratios;
    }
}
