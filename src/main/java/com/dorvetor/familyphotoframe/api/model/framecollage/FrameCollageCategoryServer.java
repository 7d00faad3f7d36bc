/*
 * Holds one frame-collage category in two forms: the fields Gson reads from JSON, and the same
 * fields passed between Android components through a Parcel. It can also turn itself into a
 * FrameCollageCategory for the rest of the app. The constructor rejects a null id, name, logoUrl
 * or logoThumbnailUrl. Creator rebuilds an instance by reading the Parcel in the exact order
 * writeToParcel wrote it. equals, hashCode and toString all cover the same five fields, so
 * instances with matching values compare, hash and print alike.
 */
package com.dorvetor.familyphotoframe.api.model.framecollage;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class FrameCollageCategoryServer implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel;
     * the nested Creator class does the reading.
     */
    public static final Parcelable.Creator<FrameCollageCategoryServer> CREATOR = new Creator();

    private String id;

    private String name;
    private int priority;

    /**
     * Gson reads this field from the JSON key logo_url rather than from the field name, and the
     * next field likewise from logo_thumbnail_url.
     */
    @SerializedName("logo_url")
    private String logoUrl;

    @SerializedName("logo_thumbnail_url")
    private String logoThumbnailUrl;

    public FrameCollageCategoryServer(String id, String name, int priority, String logoUrl, String logoThumbnailUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(logoThumbnailUrl, "logoThumbnailUrl");
        this.id = id;
        this.name = name;
        this.priority = priority;
        this.logoUrl = logoUrl;
        this.logoThumbnailUrl = logoThumbnailUrl;
    }

    public final FrameCollageCategory toFrameCollageCategory() {
        // Copies the five fields into a new FrameCollageCategory in the order they are declared
        // here, and passes the remaining constructor arguments as fixed values.
        return new FrameCollageCategory(this.id, this.name, this.priority, this.logoUrl, this.logoThumbnailUrl, null, 32, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // These five writes fix an order that Creator.createFromParcel must follow: the strings
        // and the int are read back in this exact sequence, or values land in the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.priority);
        dest.writeString(this.logoUrl);
        dest.writeString(this.logoThumbnailUrl);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameCollageCategoryServer)) {
            return false;
        }
        FrameCollageCategoryServer frameCollageCategoryServer = (FrameCollageCategoryServer) other;
        if (!Intrinsics.areEqual(this.id, frameCollageCategoryServer.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, frameCollageCategoryServer.name)) {
            return false;
        }
        if (this.priority != frameCollageCategoryServer.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, frameCollageCategoryServer.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoThumbnailUrl, frameCollageCategoryServer.logoThumbnailUrl)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A null string field counts as 0. It covers
        // the same five fields as equals, so equal objects hash alike. Int overflow just wraps,
        // which is harmless for a hash.
        int result = Objects.hashCode(this.id);
        // Each step multiplies the running value by 31 before adding the next field, so id ends up
        // weighted by 31 to the fourth power and logoThumbnailUrl by 1. Swapping the values of two
        // fields therefore usually changes the hash.
        return ((((((((result * 31) + Objects.hashCode(this.name)) * 31) + this.priority) * 31) + Objects.hashCode(this.logoUrl)) * 31) + Objects.hashCode(this.logoThumbnailUrl));
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("FrameCollageCategoryServer(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", logoThumbnailUrl=");
        sb.append(this.logoThumbnailUrl);
        sb.append(")");
        return sb.toString();
    }

    public static final class Creator implements Parcelable.Creator<FrameCollageCategoryServer> {
        @Override // android.os.Parcelable.Creator
        public final FrameCollageCategoryServer createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads id, name, priority, logoUrl and logoThumbnailUrl in the same order
            // writeToParcel used, and the constructor's null checks then apply to the strings read
            // back.
            return new FrameCollageCategoryServer(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final FrameCollageCategoryServer[] newArray(int size) {
            return new FrameCollageCategoryServer[size];
        }
    }
}
