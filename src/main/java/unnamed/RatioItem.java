package unnamed;

/**
 * One aspect ratio offered to the user (ratio panel, frame filter): its "w:h" text, width and
 * height parts, an optional label shown instead of the text, its icon and selection.
 */
public final class RatioItem {
    private final String ratio;
    private final float width;
    private final float height;
    private final String label;
    private final int iconRes;
    private boolean selected;
    private final String description;

    public RatioItem(String ratio, float width, float height, String label, int iconRes, boolean selected, String description) {
        this.ratio = ratio;
        this.width = width;
        this.height = height;
        this.label = label;
        this.iconRes = iconRes;
        this.selected = selected;
        this.description = description;
    }

    /**
     * The defaults form: mask bit 1 << i leaves argument i to its default (ratio "w:h" of width and
     * height, no label, not selected, no description).
     */
    public RatioItem(String ratio, float width, float height, String label, int iconRes, boolean selected, String description, int mask, Object marker) {
        this((mask & 1) != 0 ? format(width) + ":" + format(height) : ratio, width, height,
                (mask & 8) != 0 ? "" : label, iconRes,
                (mask & 32) != 0 ? false : selected,
                (mask & 64) != 0 ? "" : description);
    }

    /**
     * The ratio panel's defaults form (ratio, label, icon, selected): mask bit 1 << i leaves
     * argument i to its default (no label, not selected). Width and height are read from the
     * "w:h" text; the screen entry ("-1") has none (0).
     */
    public RatioItem(String ratio, String label, int iconRes, boolean selected, int mask, Object marker) {
        this(ratio, part(ratio, 0), part(ratio, 1), (mask & 2) != 0 ? "" : label, iconRes,
                (mask & 8) != 0 ? false : selected, "");
    }

    private static float part(String ratio, int index) {
        String[] parts = ratio.split(":");
        return parts.length == 2 ? Float.parseFloat(parts[index]) : 0f;
    }

    private static String format(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    public String getRatio() {
        return ratio;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public String getLabel() {
        return label;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDescription() {
        return description;
    }
}
