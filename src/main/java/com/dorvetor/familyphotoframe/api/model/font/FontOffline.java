/*
 * Holds one font entry (an id, a font path, a thumbnail string and the isAsset and isSelected
 * flags) as a mutable value that can be passed through an Android Parcel. The three strings are
 * kept non-null because the primary constructor and every string setter reject null, which lets
 * hashCode call hashCode() on them directly. writeToParcel and Creator.createFromParcel handle the
 * fields in the same order, so the two must change together.
 */
package com.dorvetor.familyphotoframe.api.model.font;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FontOffline implements Parcelable {
    public static final Parcelable.Creator<FontOffline> CREATOR = new FontOffline.Creator();

    private boolean isAsset;

    private boolean isSelected;

    private String id;

    private String fontPath;

    private String thumb;

    public final boolean isAsset() {
        return isAsset;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setAsset(boolean z) {
        isAsset = z;
    }

    public final String getFontPath() {
        return fontPath;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.id = str;
    }

    public final String getThumb() {
        return thumb;
    }

    public final void setFontPath(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.fontPath = str;
    }

    public final void setSelected(boolean z) {
        isSelected = z;
    }

    public final void setThumb(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.thumb = str;
    }

    /**
     * Every constructor path ends here, and the Kotlin null checks throw before any field is
     * assigned.
     */
    public FontOffline(String str, String str2, String str3, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "fontPath");
        Intrinsics.checkNotNullParameter(str3, "thumb");
        this.id = str;
        this.fontPath = str2;
        this.thumb = str3;
        this.isAsset = z;
        this.isSelected = z2;
    }

    // Bits of i mark the arguments that take their default value
    public FontOffline(String str, String str2, String str3, boolean z, boolean z2, int i, DefaultConstructorMarker marker) {
        // Mask bit 1 is id, 2 fontPath, 4 thumb, 8 isAsset and 16 isSelected. A set bit replaces
        // the argument with "" or false, so a null passed for a masked string never reaches the
        // null checks.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? false : z, (i & 16) != 0 ? false : z2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontOffline)) {
            return false;
        }
        FontOffline fontOffline = (FontOffline) obj;
        // All five fields must match, including isSelected, so the same font in a selected and an
        // unselected state compares unequal; hashCode uses the same fields.
        if (!Intrinsics.areEqual(this.id, fontOffline.id) || !Intrinsics.areEqual(this.fontPath, fontOffline.fontPath)) {
            return false;
        }
        if (Intrinsics.areEqual(this.thumb, fontOffline.thumb) && this.isAsset == fontOffline.isAsset) {
            return this.isSelected == fontOffline.isSelected;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, all three strings empty with both flags true gives hashCode2 = 0, then i4 =
        // (0 + 1) * 31 = 31, and the result is 31 + 1 = 32.
        int hashCode2 = ((((this.id.hashCode() * 31) + this.fontPath.hashCode()) * 31) + this.thumb.hashCode()) * 31;
        boolean z = this.isAsset;
        int i = 1;
        int i2 = z ? 1 : 0;
        int i4 = (hashCode2 + i2) * 31;
        boolean z2 = this.isSelected;
        // i starts at 1 and is reset to 0 only when isSelected is false, so this flag adds 1 or 0
        // just as isAsset does.
        if (!z2) {
            i = z2 ? 1 : 0;
        }
        return i4 + i;
    }

    @Override
    public String toString() {
        return "FontOffline(id=" + this.id + ", fontPath=" + this.fontPath + ", thumb=" + this.thumb + ", isAsset=" + this.isAsset + ", isSelected=" + this.isSelected + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The flags are written as int 1 or 0 and are read back as != 0.
        parcel.writeString(this.id);
        parcel.writeString(this.fontPath);
        parcel.writeString(this.thumb);
        parcel.writeInt(this.isAsset ? 1 : 0);
        parcel.writeInt(this.isSelected ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<FontOffline> {
        @Override
        public FontOffline createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order; a null
            // string in the parcel makes the constructor's check throw.
            return new FontOffline(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public FontOffline[] newArray(int i) {
            return new FontOffline[i];
        }
    }

    public FontOffline() {
        // Mask 31 sets all five bits, giving three empty strings and both flags false.
        this(null, null, null, false, false, 31, null);
    }
}
