package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The plain colours the app offers for borders and backgrounds, as colour PatternItems (type 3).
 */
public final class PatternData {
    public static final PatternData INSTANCE = new PatternData();

    private static final String[] COLORS = {
            "#FFFFFF", "#000000", "#9E9E9E", "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5",
            "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B",
            "#FFC107", "#FF9800", "#FF5722", "#795548"
    };

    private PatternData() {
    }

    /**
     * A fresh list of the colours; with withNone a transparent colour (no colour) comes first.
     */
    public List<PatternItem> getPatterns(boolean withNone) {
        List<PatternItem> items = new ArrayList<>();
        if (withNone) {
            items.add(colorItem("#00000000", 0));
        }
        for (String color : COLORS) {
            items.add(colorItem(color, items.size()));
        }
        return items;
    }

    private static PatternItem colorItem(String color, int position) {
        return new PatternItem(3, color, 0, "", "", "", null, "", null, color, position, false, 0, -1,
                true, false, false, 0L, 1);
    }
}
