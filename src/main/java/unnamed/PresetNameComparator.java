/*
 * Sorts by the integer value of the text after the last underscore; a name without an underscore
 * is parsed whole.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;
import java.util.Comparator;

/**
 * Compares names by the numeric part split off at "_".
 */
public final class PresetNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String firstName = (String) first;
        // preset_12 splits into preset and 12, so its value is 12.
        String firstNumber = (String) CollectionsKt.last(StringsKt.split(firstName, new String[]{"_"}, false, 0));
        // A non-numeric suffix, such as preset_a, makes parseInt throw NumberFormatException.
        Integer firstValue = Integer.parseInt(firstNumber);
        String secondName = (String) second;
        String secondNumber = (String) CollectionsKt.last(StringsKt.split(secondName, new String[]{"_"}, false, 0));
        Integer secondValue = Integer.parseInt(secondNumber);
        return ComparisonsKt.compareValues(firstValue, secondValue);
    }
}
