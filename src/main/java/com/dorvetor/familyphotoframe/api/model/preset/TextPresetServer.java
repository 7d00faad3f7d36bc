/*
 * Holds a text preset as the server sends it, with JSON keys mapped through Gson annotations, and
 * turns it into the app's TextPreset with toTextPreset. As a Parcelable it writes its four strings
 * and then the nested TextPresetData, and the Creator reads them back in that same order.
 * Equality, hashing and toString all use the same five fields.
 */
package com.dorvetor.familyphotoframe.api.model.preset;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/** 
 * TextPreset (remote version)
 */
public final class TextPresetServer implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel; it hands the work to the nested
     * Creator class below.
     */
    public static final Parcelable.Creator<TextPresetServer> CREATOR = new TextPresetServer.Creator();

    @SerializedName("image_url")
    private String url;

    @SerializedName("image_thumbnail_url")
    private String thumbUrl;

    @SerializedName("zip_file_url")
    private String zipFileUrl;

    /**
     * Parcelled inline by its own writeToParcel and CREATOR, so it has to come last in both the
     * write and the read order.
     */
    @SerializedName("data")
    private TextPresetData textPresetData;

    /**
     * Every argument is checked for null, so a Parcel carrying a null string fails here. Gson
     * fills the fields without this constructor, so it can still leave them null.
     */
    public TextPresetServer(String id, String url, String thumbUrl, String zipFileUrl, TextPresetData textPresetData) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(thumbUrl, "thumbUrl");
        Intrinsics.checkNotNullParameter(zipFileUrl, "zipFileUrl");
        Intrinsics.checkNotNullParameter(textPresetData, "textPresetData");
        this.id = id;
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.zipFileUrl = zipFileUrl;
        this.textPresetData = textPresetData;
    }

    public static final class Creator implements Parcelable.Creator<TextPresetServer> {
        public final TextPresetServer createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads id, url, thumbUrl and zipFileUrl in the order writeToParcel writes them;
            // changing one side alone shifts every later field.
            return new TextPresetServer(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), TextPresetData.CREATOR.createFromParcel(parcel));
        }

        public final TextPresetServer[] newArray(int i) {
            return new TextPresetServer[i];
        }
    }

    /**
     * Has no SerializedName, so Gson reads it under its Java field name unless a different naming
     * policy is configured.
     */
    private String id;

    public final TextPreset toTextPreset() {
        // Only id, the three URLs and textPresetData come from this object; every other argument
        // is a fixed value passed as given.
        return new TextPreset(id, null, url, thumbUrl, zipFileUrl, false, textPresetData, null, null, null, null, false, false, false, 0, false, 65442, null);
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the five fields with a null-safe check and stops at the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextPresetServer)) {
            return false;
        }
        TextPresetServer other2 = (TextPresetServer) other;
        if (!Intrinsics.areEqual(id, other2.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other2.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbUrl, other2.thumbUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(zipFileUrl, other2.zipFileUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(textPresetData, other2.textPresetData)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same five fields that equals compares. A null field (Gson skips the
     * constructor) hashes as 0.
     */
    public int hashCode() {
        return (((((((Objects.hashCode(id) * 31) + Objects.hashCode(url)) * 31) + Objects.hashCode(thumbUrl)) * 31) + Objects.hashCode(zipFileUrl)) * 31) + Objects.hashCode(textPresetData);
    }

    public String toString() {
        return "TextPresetServer(id=" + id + ", url=" + url + ", thumbUrl=" + thumbUrl + ", zipFileUrl=" + zipFileUrl + ", textPresetData=" + textPresetData + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(thumbUrl);
        dest.writeString(zipFileUrl);
        textPresetData.writeToParcel(dest, flags);
    }
}
