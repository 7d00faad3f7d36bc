package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One entry of a colour list (text, label, stroke, neon, brush): type 0 is "none", 1 opens the
 * colour picker, 2 is a colour given by its hex string. hidePicker says whether choosing it
 * closes an open colour picker (a colour from the picker itself keeps it open).
 */
public final class TextStyleColor {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_PICKER = 1;
    public static final int TYPE_COLOR = 2;

    private final int type;
    private final String color;
    private final boolean hidePicker;
    private boolean isSelected;

    public TextStyleColor(int type, String color, boolean hidePicker) {
        this.type = type;
        this.color = color;
        this.hidePicker = hidePicker;
    }

    /** Kotlin-style defaults: bit 1 type (colour), bit 2 color (""), bit 4 hidePicker (true). */
    public TextStyleColor(int type, String color, boolean hidePicker, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? TYPE_COLOR : type, (mask & 2) != 0 ? "" : color, (mask & 4) != 0 || hidePicker);
    }

    public int getType() {
        return type;
    }

    public String getColor() {
        return color;
    }

    public String getHex() {
        return color != null ? color : "";
    }

    public boolean shouldHidePicker() {
        return hidePicker;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextStyleColor)) {
            return false;
        }
        TextStyleColor other = (TextStyleColor) o;
        return type == other.type && java.util.Objects.equals(color, other.color);
    }

    @Override
    public int hashCode() {
        return type * 31 + (color != null ? color.hashCode() : 0);
    }
}
