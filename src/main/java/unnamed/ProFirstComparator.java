/*
 * Orders layout templates so that pro templates come before non-pro ones.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ProFirstComparator implements Comparator<LayoutTemplate> {

    @Override
    public final int compare(LayoutTemplate first, LayoutTemplate second) {
        // Booleans compare false before true, so negating isPro puts pro entries first: a pro
        // template maps to false and a non-pro one maps to true, giving a negative result.
        return ComparisonsKt.compareValues(!first.isPro(), !second.isPro());
    }
}
