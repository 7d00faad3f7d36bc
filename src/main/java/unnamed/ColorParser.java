package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Parses colour strings such as "#2aa4ea" or "#66000000" (the "#" may be left out), giving a
 * default colour for an empty or malformed string.
 */
public final class ColorParser {
    public static final ColorParser INSTANCE = new ColorParser();

    /**
     * The colour used when the caller gives no default.
     */
    public static final int DEFAULT_COLOR = Color.BLACK;

    private ColorParser() {
    }

    public final int parseColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        String value = color.trim();
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    public static int parseColor(String color) {
        return INSTANCE.parseColor(color, DEFAULT_COLOR);
    }

    /**
     * parseColor with default arguments: bit 2 of mask stands for "no default given".
     */
    public static int parseColor$default(ColorParser parser, String color, int defaultColor, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultColor = DEFAULT_COLOR;
        }
        return parser.parseColor(color, defaultColor);
    }
}
