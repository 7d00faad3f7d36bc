/*
 * Mutable value holder for a control, made of a type code, an icon resource, a text resource and
 * two selection flags. The fields are public and are also read through getters, and setSelected is
 * the only setter method. equals and hashCode use all five fields, so toggling the selection
 * changes both equality and hash.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class TextControl {
    public int iconRes;
    public boolean isCanSelected;
    public boolean isSelected;
    public int textRes;
    public int type;

    /**
     * Defaulting constructor: when bit 8 of i3 is set, isSelected becomes false whatever z holds,
     * and when bit 16 is set, isCanSelected becomes true whatever z2 holds; for example i3 = 24
     * yields an unselected control that can be selected.
     */
    public TextControl(int type, int i, int i2, boolean z, boolean z2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(type, i, i2, (i3 & 8) != 0 ? false : z, (i3 & 16) != 0 ? true : z2);
    }

    public TextControl(int type, int iconRes, int textRes, boolean isSelected, boolean isCanSelected) {
        this.type = type;
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.isSelected = isSelected;
        this.isCanSelected = isCanSelected;
    }

    public final boolean isCanSelected() {
        return this.isCanSelected;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTextRes() {
        return this.textRes;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextControl)) {
            return false;
        }
        TextControl textControl = (TextControl) o;
        if (this.type != textControl.type) {
            return false;
        }
        if (this.iconRes != textControl.iconRes) {
            return false;
        }
        if (this.textRes != textControl.textRes) {
            return false;
        }
        return this.isSelected == textControl.isSelected && this.isCanSelected == textControl.isCanSelected;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting each boolean as 1 or
        // 0. For type 1, both resources 0, unselected and selectable, this gives 29791, then 29791
        // * 31 = 923521, plus 1 for isCanSelected = 923522.
        int i = ((((this.type * 31) + this.iconRes) * 31) + this.textRes) * 31;
        boolean z = this.isSelected;
        int i2 = z ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        int i3 = (i + i2) * 31;
        boolean z2 = this.isCanSelected;
        int i4 = z2 ? 1 : 0;
        if (i4 != 0) {
            i4 = 1;
        }
        return i3 + i4;
    }

    public String toString() {
        return "TextControl(type=" + this.type + ", iconRes=" + this.iconRes + ", textRes=" + this.textRes + ", isSelected=" + this.isSelected + ", canSelected=" + this.isCanSelected + ")";
    }
}
