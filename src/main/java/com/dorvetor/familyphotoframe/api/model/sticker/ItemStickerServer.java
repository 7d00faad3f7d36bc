/*
 * Holds a sticker as the server sends it, with Gson mapping the id and image keys, and turns it
 * into the app's ItemSticker with toItemSticker. As a Parcelable it writes its three strings in a
 * fixed order that the Creator reads back in the same order. Equality, hashing and toString cover
 * the same three fields.
 */
package com.dorvetor.familyphotoframe.api.model.sticker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/** 
 * Sticker (remote version)
 */
public final class ItemStickerServer implements Parcelable {
    /**
     * Android looks this up to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ItemStickerServer> CREATOR = new ItemStickerServer.Creator();

    /**
     * Comes from the JSON key id, although the field and the constructor call it stickerId.
     */
    @SerializedName("id")
    private String stickerId;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("image_thumbnail_url")
    private String imageThumbnailUrl;

    /**
     * Rejects null for every argument, so a Parcel that carries a null string fails in
     * createFromParcel.
     */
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
            // Reads stickerId, imageUrl and imageThumbnailUrl, matching the write order in
            // writeToParcel.
            return new ItemStickerServer(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final ItemStickerServer[] newArray(int i) {
            return new ItemStickerServer[i];
        }
    }

    public final ItemSticker toItemSticker() {
        // Carries over the id and both URLs. The three string slots after the id become empty
        // strings, and the rest take fixed values.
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
        // Combines the same three fields equals compares, with multiplier 31. A null field (Gson
        // skips the constructor) counts as 0.
        return (((Objects.hashCode(stickerId) * 31) + Objects.hashCode(imageUrl)) * 31) + Objects.hashCode(imageThumbnailUrl);
    }

    public String toString() {
        return "ItemStickerServer(stickerId=" + stickerId + ", imageUrl=" + imageUrl + ", imageThumbnailUrl=" + imageThumbnailUrl + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(stickerId);
        dest.writeString(imageUrl);
        dest.writeString(imageThumbnailUrl);
    }
}
