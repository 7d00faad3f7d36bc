/*
 * Holds four strings (data, center, an image URL and an image path) as a parcelable value. Only
 * imagePath can change after construction, through a null-checked setter. Every constructor path
 * ends in the four-argument one, which rejects null. writeToParcel and Creator.createFromParcel
 * handle the strings in the same order, and Gson maps imageUrl to the JSON key image_url.
 */
package com.dorvetor.familyphotoframe.api.model.frame;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class DataStickerCoordinates implements Parcelable {
    public static final Parcelable.Creator<DataStickerCoordinates> CREATOR = new DataStickerCoordinates.Creator();

    private String center;

    private String data;

    /**
     * Gson reads and writes this field under the JSON key "image_url" rather than the field name.
     */
    @SerializedName("image_url")
    private String imageUrl;

    private String imagePath;

    public final String getCenter() {
        return this.center;
    }

    public final String getData() {
        return this.data;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * This is the only mutator. Because imagePath takes part in equals and hashCode, changing it
     * on an instance used as a hash key changes that instance's hash.
     */
    public final void setImagePath(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.imagePath = str;
    }

    public DataStickerCoordinates(String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "data");
        Intrinsics.checkNotNullParameter(str2, "center");
        Intrinsics.checkNotNullParameter(str3, "imageUrl");
        Intrinsics.checkNotNullParameter(str4, "imagePath");
        this.data = str;
        this.center = str2;
        this.imageUrl = str3;
        this.imagePath = str4;
    }

    // Bits of i mark the arguments that take their default value
    public DataStickerCoordinates(String str, String str2, String str3, String str4, int i, DefaultConstructorMarker marker) {
        // Mask bit 1 is data, 2 center, 4 imageUrl and 8 imagePath. Each set bit substitutes "",
        // so nulls in masked positions never reach the null checks.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4);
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
        if (!(obj instanceof DataStickerCoordinates)) {
            return false;
        }
        DataStickerCoordinates dataStickerCoordinates = (DataStickerCoordinates) obj;
        // All four fields must match, including imagePath, so two instances with the same imageUrl
        // but different paths are unequal.
        if (!Intrinsics.areEqual(this.data, dataStickerCoordinates.data) || !Intrinsics.areEqual(this.center, dataStickerCoordinates.center) || !Intrinsics.areEqual(this.imageUrl, dataStickerCoordinates.imageUrl))
            return false;
        return Intrinsics.areEqual(this.imagePath, dataStickerCoordinates.imagePath);
    }

    @Override
    public int hashCode() {
        // The fields are folded in equals order. For example, "a", "b", "c" and "d" give ((97 * 31
        // + 98) * 31 + 99) * 31 + 100 = 2987074.
        return (((((Objects.hashCode(this.data) * 31) + Objects.hashCode(this.center)) * 31) + Objects.hashCode(this.imageUrl)) * 31) + Objects.hashCode(this.imagePath);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DataStickerCoordinates(data=");
        builder.append(this.data);
        builder.append(", center=");
        builder.append(this.center);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", imagePath=");
        builder.append(this.imagePath);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order is data, center, imageUrl, imagePath, and createFromParcel must read in
        // exactly this order.
        parcel.writeString(this.data);
        parcel.writeString(this.center);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.imagePath);
    }

    public static final class Creator implements Parcelable.Creator<DataStickerCoordinates> {
        @Override
        public DataStickerCoordinates createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments are evaluated left to right, matching the write order; a null string
            // from the parcel makes the constructor throw.
            return new DataStickerCoordinates(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public DataStickerCoordinates[] newArray(int i) {
            return new DataStickerCoordinates[i];
        }
    }

    public DataStickerCoordinates() {
        // Mask 15 sets all four bits, so every field starts as "".
        this(null, null, null, null, 15, null);
    }
}
