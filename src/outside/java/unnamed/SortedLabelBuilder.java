/*
 * Collects labels in three parallel lists kept in key order, and passes itself to SortedLabelSet
 * when built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SortedLabelBuilder {
    public final List secondaryKeys = new ArrayList();
    public final List primaryKeys = new ArrayList();
    public final List labels = new ArrayList();

    public static List getSecondaryKeys(SortedLabelBuilder builder) {
        return builder.secondaryKeys;
    }

    public static List getPrimaryKeys(SortedLabelBuilder builder) {
        return builder.primaryKeys;
    }

    public static List getLabels(SortedLabelBuilder builder) {
        return builder.labels;
    }

    public final SortedLabelBuilder insertSorted(String label, double primaryKey, double secondaryKey) {
        int currentKey = 0;
        while (true) {
            // Linear scan for the first entry with a strictly larger key. Equal keys are passed
            // over, so ties keep insertion order: with keys (1,5),(2,0), inserting (1,7) stops at
            // index 1. A NaN key compares false everywhere and goes to the end.
            if (currentKey < labels.size()) {
                double currentPrimary = (Double) primaryKeys.get(currentKey);
                double currentSecondary = (Double) secondaryKeys.get(currentKey);
                // ordered by primary key, then by secondary key
                if (primaryKey < currentPrimary || currentPrimary == primaryKey && secondaryKey < currentSecondary) {
                    break;
                }
                currentKey++;
            } else {
                break;
            }
        }

        // All three lists insert at the same index, so index i always describes one label.
        labels.add(currentKey, label);
        primaryKeys.add(currentKey, primaryKey);
        secondaryKeys.add(currentKey, secondaryKey);

        return this;
    }

    public final SortedLabelSet build() {
        return new SortedLabelSet(this, null);
    }
}
