package unnamed;

import java.util.Comparator;

/**
 * Compares names by the numeric part split off at "_".
 */
public final class PresetNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String firstName = (String) first;
        String firstNumber = (String) bz.V(tp3.r0(firstName, new String[]{"_"}, false, 0, 6, null));
        Integer firstValue = Integer.parseInt(firstNumber);
        String secondName = (String) second;
        String secondNumber = (String) bz.V(tp3.r0(secondName, new String[]{"_"}, false, 0, 6, null));
        Integer secondValue = Integer.parseInt(secondNumber);
        return d00.a(firstValue, secondValue);
    }
}
