package com.dorvetor.familyphotoframe.api.model.sticker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/** 
 * Sticker (remote version)
 */
public final class ItemStickerServer implements Parcelable {
    public static final Parcelable.Creator<ItemStickerServer> CREATOR = new ItemStickerServer.Creator();

    /**
     * The JSON key "id" fills stickerId.
     */
    @SerializedName("id")
    private String stickerId;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("image_thumbnail_url")
    private String imageThumbnailUrl;

    public ItemStickerServer(String stickerId, String imageUrl, String imageThumbnailUrl) {
        Intrinsics.checkNotNullParameter(stickerId, "stickerId");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(imageThumbnailUrl, "imageThumbnailUrl");
        this.stickerId = stickerId;
        this.imageUrl = imageUrl;
        this.imageThumbnailUrl = imageThumbnailUrl;
    }

    public static final class Creator implements Parcelable.Creator<ItemStickerServer> {
        public final ItemStickerServer createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads stickerId, imageUrl and imageThumbnailUrl in the order writeToParcel writes
            // them. A null string read back fails the constructor's not-null checks.
            return new ItemStickerServer(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final ItemStickerServer[] newArray(int i) {
            return new ItemStickerServer[i];
        }
    }

    public final ItemSticker toItemSticker() {
        // Only the id and the two URLs come from the server. The three text arguments after the id
        // are empty strings, not null.
        return new ItemSticker(stickerId, "", "", "", imageUrl, imageThumbnailUrl, false, 64, null);
    }

    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemStickerServer)) {
            return false;
        }
        ItemStickerServer other2 = (ItemStickerServer) other;
        if (!Intrinsics.areEqual(stickerId, other2.stickerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, other2.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageThumbnailUrl, other2.imageThumbnailUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the same three fields equals compares, with multiplier 31. The fields are never
        // null once constructed.
        return (((stickerId.hashCode() * 31) + imageUrl.hashCode()) * 31) + imageThumbnailUrl.hashCode();
    }

    public String toString() {
        return "ItemStickerServer(stickerId=" + stickerId + ", imageUrl=" + imageUrl + ", imageThumbnailUrl=" + imageThumbnailUrl + ")";
    }

    /**
     * The write order must match Creator.createFromParcel.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(stickerId);
        dest.writeString(imageUrl);
        dest.writeString(imageThumbnailUrl);
    }
}
