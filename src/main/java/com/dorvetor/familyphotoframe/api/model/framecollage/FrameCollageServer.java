/*
 * Holds one frame collage in two forms: the fields Gson reads from JSON, and the same fields
 * carried through an Android Parcel. It can also convert itself into a FrameCollage. The
 * constructor rejects null for id, name, imageThumbUrl and zipFileUrl, while the two int
 * dimensions accept any value. writeToParcel and Creator.createFromParcel share one fixed field
 * order, and equals, hashCode and toString all use the same six fields.
 */
package com.dorvetor.familyphotoframe.api.model.framecollage;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class FrameCollageServer implements Parcelable {
    public static final Parcelable.Creator<FrameCollageServer> CREATOR = new Creator();

    private String id;

    private String name;

    /**
     * Gson fills parentWidth and parentHeight from the JSON keys parent_width and parent_height,
     * not from the field names.
     */
    @SerializedName("parent_width")
    private int parentWidth;

    @SerializedName("parent_height")
    private int parentHeight;

    @SerializedName("image_thumbnail_url")
    private String imageThumbUrl;

    @SerializedName("zip_file_url")
    private String zipFileUrl;

    public FrameCollageServer(String id, String name, int parentWidth, int parentHeight, String imageThumbUrl, String zipFileUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageThumbUrl, "imageThumbUrl");
        Intrinsics.checkNotNullParameter(zipFileUrl, "zipFileUrl");
        this.id = id;
        this.name = name;
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
        this.imageThumbUrl = imageThumbUrl;
        this.zipFileUrl = zipFileUrl;
    }

    public final FrameCollage toFrameCollage() {
        // Carries over id, name, both parent dimensions, imageThumbUrl and zipFileUrl. The
        // argument between the thumbnail URL and the zip URL is null, and every argument after
        // zipFileUrl is a fixed literal, not data from this object.
        return new FrameCollage(this.id, this.name, this.parentWidth, this.parentHeight, this.imageThumbUrl, null, this.zipFileUrl, null, false, false, null, false, 0, false, 16288, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes string, string, int, int, string, string, and createFromParcel reads the same
        // types in the same order. Adding or moving a field means changing both places together.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.parentWidth);
        dest.writeInt(this.parentHeight);
        dest.writeString(this.imageThumbUrl);
        dest.writeString(this.zipFileUrl);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameCollageServer)) {
            return false;
        }
        FrameCollageServer frameCollageServer = (FrameCollageServer) other;
        // Checks run in declaration order and stop at the first mismatch. Intrinsics.areEqual
        // counts two nulls as equal and otherwise uses String.equals.
        if (!Intrinsics.areEqual(this.id, frameCollageServer.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, frameCollageServer.name)) {
            return false;
        }
        if (this.parentWidth != frameCollageServer.parentWidth) {
            return false;
        }
        if (this.parentHeight != frameCollageServer.parentHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageThumbUrl, frameCollageServer.imageThumbUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipFileUrl, frameCollageServer.zipFileUrl)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // parentWidth and parentHeight are added as raw ints. For example, a collage of 1080 by
        // 1920 adds 1080 times 31 cubed plus 1920 times 31 squared before the two URL terms are
        // folded in.
        int result = Objects.hashCode(this.id);
        // Every string field goes through Objects.hashCode, so a null one counts as 0. It
        // uses the same six fields as equals.
        return ((((((((((result * 31) + Objects.hashCode(this.name)) * 31) + this.parentWidth) * 31) + this.parentHeight) * 31) + Objects.hashCode(this.imageThumbUrl)) * 31) + Objects.hashCode(this.zipFileUrl));
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("FrameCollageServer(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", parentWidth=");
        sb.append(this.parentWidth);
        sb.append(", parentHeight=");
        sb.append(this.parentHeight);
        sb.append(", imageThumbUrl=");
        sb.append(this.imageThumbUrl);
        sb.append(", zipFileUrl=");
        sb.append(this.zipFileUrl);
        sb.append(")");
        return sb.toString();
    }

    public static final class Creator implements Parcelable.Creator<FrameCollageServer> {
        @Override // android.os.Parcelable.Creator
        public final FrameCollageServer createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the six values in the order writeToParcel wrote them; the first readInt fills
            // parentWidth and the second fills parentHeight.
            return new FrameCollageServer(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final FrameCollageServer[] newArray(int size) {
            return new FrameCollageServer[size];
        }
    }
}
