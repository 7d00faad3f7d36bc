package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One tab of the text style panel (text, background, border, shadow, align): its title, whether
 * it is the chosen tab, and whether it shows the lock mark.
 */
public final class TextStyle {
    private final int textRes;
    private boolean isSelected;
    private final boolean isLocked;

    public TextStyle(int textRes, boolean isSelected, boolean isLocked) {
        this.textRes = textRes;
        this.isSelected = isSelected;
        this.isLocked = isLocked;
    }

    /** Kotlin-style defaults: bit 2 isSelected (false), bit 4 isLocked (false). */
    public TextStyle(int textRes, boolean isSelected, boolean isLocked, int mask, DefaultConstructorMarker marker) {
        this(textRes, (mask & 2) == 0 && isSelected, (mask & 4) == 0 && isLocked);
    }

    public int getTextRes() {
        return textRes;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public boolean isLocked() {
        return isLocked;
    }
}
