/*
 * Mutable value type describing one language choice: a display name, a resource id, a locale and
 * two flags marking the automatic entry and the current selection. Both constructors reject a null
 * language or locale. Equality, hashing and the text form cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

public final class LanguageModel {

    public boolean isAuto;

    public boolean isSelected;

    public int resId;

    public Locale locale;

    public String language;

    /**
     * The null checks run before any field is written, so a failed check leaves no partly built
     * object.
     */
    public LanguageModel(String language, int resId, Locale locale, boolean isAuto, boolean isSelected) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.language = language;
        this.resId = resId;
        this.locale = locale;
        this.isAuto = isAuto;
        this.isSelected = isSelected;
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public LanguageModel(String str, int i, Locale locale, boolean z, boolean z2, int i2, DefaultConstructorMarker defaultsMarker) {
        // For mask 3 the language becomes empty and resId 0, while the flags keep z and z2. Bit 4
        // is never tested, so locale is always the passed value.
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? 0 : i, locale, (i2 & 8) != 0 ? false : z, (i2 & 16) != 0 ? false : z2);
    }

    public final String getLanguage() {
        return this.language;
    }

    public final Locale getLocale() {
        return this.locale;
    }

    public final int getResId() {
        return this.resId;
    }

    public final void setLanguage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.language = str;
    }

    public final void setSelected(boolean z) {
        this.isSelected = z;
    }

    public final boolean isAuto() {
        return this.isAuto;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageModel)) {
            return false;
        }
        LanguageModel languageModel = (LanguageModel) other;
        if (!Intrinsics.areEqual(this.language, languageModel.language)) {
            return false;
        }
        if (this.resId != languageModel.resId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, languageModel.locale)) {
            return false;
        }
        if (this.isAuto != languageModel.isAuto) {
            return false;
        }
        // isSelected takes part in equality, so toggling it through setSelected makes a model
        // unequal to its earlier copy.
        return this.isSelected == languageModel.isSelected;
    }

    @Override
    public int hashCode() {
        // This is a 31-based fold over the fields in declaration order, and each boolean adds 1 or
        // 0, so two models differing only in isSelected hash one apart.
        int hashCode = ((((this.language.hashCode() * 31) + this.resId) * 31) + this.locale.hashCode()) * 31;
        int i2 = (hashCode + (this.isAuto ? 1 : 0)) * 31;
        return i2 + (this.isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LanguageModel(language=" + this.language + ", resId=" + this.resId + ", locale=" + this.locale + ", isAuto=" + this.isAuto + ", isSelected=" + this.isSelected + ')';
    }
}
