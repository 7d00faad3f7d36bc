/*
 * Pairs a non-null font string with an int fontId as an immutable value that can be passed through
 * an Android Parcel, with equals and hashCode over both fields. writeToParcel writes font and then
 * fontId, and TextFontModelCreator reads them back in that order, so the two must change together.
 */
package com.xiaopo.flying.sticker.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TextFontModel implements Parcelable {
    public static final Creator<TextFontModel> CREATOR = new TextFontModelCreator();
    @androidx.annotation.NonNull
    public final String font;
    public final int fontId;

    /**
     * Rejects a null font at once; createFromParcel passes readString() straight in, so a parcel
     * with a null string there throws.
     */
    public TextFontModel(@androidx.annotation.NonNull String font, int fontId) {
        Intrinsics.checkNotNullParameter(font, "font");
        this.font = font;
        this.fontId = fontId;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@androidx.annotation.NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.font);
        out.writeInt(this.fontId);
    }

    public boolean equals(@androidx.annotation.Nullable Object other) {
        if (this != other) {
            if (other instanceof TextFontModel) {
                TextFontModel model = (TextFontModel) other;
                if (!Intrinsics.areEqual(this.font, model.font)) {
                    return false;
                }

                if (this.fontId != model.fontId) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    public int hashCode() {
        // Example: font "a" (hash 97) and fontId 2 give 97 * 31 + 2 = 3009.
        return this.font.hashCode() * 31 + this.fontId;
    }

    @androidx.annotation.NonNull
    public String toString() {
        String font = this.font;
        int fontId = this.fontId;
        return "TextFontModel(font=" + font + ", fontId=" + fontId + ")";
    }

    public static final class TextFontModelCreator implements Creator {
        @androidx.annotation.NonNull
        public final TextFontModel createFromParcel(@androidx.annotation.NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so readString runs before readInt, matching
            // the write order.
            return new TextFontModel(parcel.readString(), parcel.readInt());
        }

        public final TextFontModel[] newArray(int size) {
            return new TextFontModel[size];
        }
    }
}
