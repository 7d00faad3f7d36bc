/*
 * Carries one preset text entry: an id, an optional zip file URL, a font path and font thumbnail
 * that setters can replace later, and an optional nested FrameDataPresetText that Gson fills from
 * the JSON key data. To pass through an Android Parcel it writes the four strings, then a 0 or 1
 * marker, then the nested object if there is one. Creator reads them back in that same order. It
 * defines no equals, hashCode or toString of its own, so instances compare by identity.
 */
package com.dorvetor.familyphotoframe.api.model.frames;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class DataPresetText implements Parcelable {
    public static final Parcelable.Creator<DataPresetText> CREATOR = new Creator();

    private String id;

    @SerializedName("zip_file_url")
    private String zipFileUrl;

    /**
     * textFontPath and textFontThumb have no SerializedName, so Gson matches them by these exact
     * field names.
     */
    private String textFontPath;

    private String textFontThumb;

    @SerializedName("data")
    private FrameDataPresetText frameDataPresetText;

    /**
     * zipFileUrl and frameDataPresetText are not passed to Intrinsics.checkNotNullParameter and may be null. Only the other
     * three strings go through it.
     */
    public DataPresetText(String id, String zipFileUrl, String textFontPath, String textFontThumb, FrameDataPresetText frameDataPresetText) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(textFontPath, "textFontPath");
        Intrinsics.checkNotNullParameter(textFontThumb, "textFontThumb");
        this.id = id;
        this.zipFileUrl = zipFileUrl;
        this.textFontPath = textFontPath;
        this.textFontThumb = textFontThumb;
        this.frameDataPresetText = frameDataPresetText;
    }

    public final FrameDataPresetText getFrameDataPresetText() {
        return this.frameDataPresetText;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTextFontPath() {
        return this.textFontPath;
    }

    public final String getTextFontThumb() {
        return this.textFontThumb;
    }

    public final String getZipFileUrl() {
        return this.zipFileUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Both setters reject null just as the constructor does, so textFontPath and textFontThumb
     * stay non-null for the life of the object.
     */
    public final void setTextFontPath(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.textFontPath = str;
    }

    public final void setTextFontThumb(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.textFontThumb = str;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.zipFileUrl);
        dest.writeString(this.textFontPath);
        dest.writeString(this.textFontThumb);
        FrameDataPresetText frameDataPresetText = this.frameDataPresetText;
        // An int before the nested object says whether it follows: 0 means null and nothing more
        // is written, and 1 means the nested object's own fields come next.
        if (frameDataPresetText == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            frameDataPresetText.writeToParcel(dest, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<DataPresetText> {
        @Override // android.os.Parcelable.Creator
        public final DataPresetText createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The last argument reads the marker int first. Only when the marker is nonzero does
            // FrameDataPresetText.CREATOR read the nested object's data; otherwise the field is
            // null.
            return new DataPresetText(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : FrameDataPresetText.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final DataPresetText[] newArray(int size) {
            return new DataPresetText[size];
        }
    }
}
