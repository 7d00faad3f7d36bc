package unnamed;

/**
 * Colour helpers of the editors: colour strings are parsed as {@link ColorParser} does.
 */
public final class ColorUtils {
    public static final ColorUtils INSTANCE = new ColorUtils();

    private ColorUtils() {
    }

    public final int parseColor(String color, int defaultColor) {
        return ColorParser.INSTANCE.parseColor(color, defaultColor);
    }

    public static int parseColor(String color) {
        return ColorParser.parseColor(color);
    }

    /**
     * parseColor with default arguments: bit 2 of mask stands for "no default given".
     */
    public static int parseColor$default(ColorUtils utils, String color, int defaultColor, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultColor = ColorParser.DEFAULT_COLOR;
        }
        return utils.parseColor(color, defaultColor);
    }
}
