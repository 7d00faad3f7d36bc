package unnamed;

import java.util.Comparator;

public final class ProFirstComparator implements Comparator<LayoutTemplate> {

    @Override
    public final int compare(LayoutTemplate first, LayoutTemplate second) {
        return ComparisonUtils.compareValues(!first.isPro(), !second.isPro());
    }
}
