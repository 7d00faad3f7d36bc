/*
 * Holds one sticker's data: an id, the category it belongs to, two free-form strings, the full and
 * thumbnail image URLs and an asset flag, with Gson keys on the id and both URL fields. It moves
 * between Android components as a Parcelable, writing seven values in field order and reading them
 * back in that same order in the Parcel constructor. Equality and hashing cover all seven fields,
 * so two stickers match only when every value, including the asset flag, is the same.
 */
package com.dorvetor.familyphotoframe.api.model.sticker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import com.google.gson.annotations.SerializedName;

@Getter
@ToString
@AllArgsConstructor
public final class ItemSticker implements Parcelable {

    /**
     * JSON key "id" fills this field, while the generated getter keeps the Java name.
     */
    @SerializedName("id")
    private String stickerId;

    /**
     * Only this field and the next two get generated setters; the id, the URLs and the asset flag
     * can only be set through a constructor.
     */
    @Setter
    private String stickerCategoryId;
    @Setter
    private String temp;
    @Setter
    private String thumb;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("image_thumbnail_url")
    private String imageThumbnailUrl;

    private boolean isAsset;

    /**
     * Every value is a default here: empty strings, a category id of "-1" and a false asset flag,
     * passed in field order to the generated all-arguments constructor.
     */
    public ItemSticker() {
        this("", "-1", "", "", "", "", false);
    }

    // Kotlin default-argument constructor: each set bit in mask selects the default for that parameter.
    public ItemSticker(String stickerId, String stickerCategoryId, String temp, String thumb, String imageUrl,
                       String imageThumbnailUrl, boolean isAsset, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit values 1, 2, 4 up to 64 stand for the parameters in order. For example, mask 6 keeps
        // the given stickerId but sets stickerCategoryId to "-1" and temp to "". The marker
        // argument is never read.
        this((mask & 1) != 0 ? "" : stickerId,
                (mask & 2) != 0 ? "-1" : stickerCategoryId,
                (mask & 4) != 0 ? "" : temp,
                (mask & 8) != 0 ? "" : thumb,
                (mask & 16) != 0 ? "" : imageUrl,
                (mask & 32) != 0 ? "" : imageThumbnailUrl,
                (mask & 64) != 0 ? false : isAsset);
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing either order without the other
     * shifts every later value into the wrong field.
     */
    protected ItemSticker(android.os.Parcel in) {
        stickerId = in.readString();
        stickerCategoryId = in.readString();
        temp = in.readString();
        thumb = in.readString();
        imageUrl = in.readString();
        imageThumbnailUrl = in.readString();
        // The flag travels as an int, and any nonzero value is read back as true.
        isAsset = in.readInt() != 0;
    }

    public static final Creator<ItemSticker> CREATOR = new Creator<ItemSticker>() {
        @Override
        public ItemSticker createFromParcel(android.os.Parcel in) {
            return new ItemSticker(in);
        }

        @Override
        public ItemSticker[] newArray(int size) {
            return new ItemSticker[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemSticker)) {
            return false;
        }
        ItemSticker sticker = (ItemSticker) o;
        return Objects.equals(stickerId, sticker.stickerId)
                && Objects.equals(stickerCategoryId, sticker.stickerCategoryId)
                && Objects.equals(temp, sticker.temp)
                && Objects.equals(thumb, sticker.thumb)
                && Objects.equals(imageUrl, sticker.imageUrl)
                && Objects.equals(imageThumbnailUrl, sticker.imageThumbnailUrl)
                && isAsset == sticker.isAsset;
    }

    @Override
    public int hashCode() {
        // Folds each field into a running total multiplied by 31, with null strings adding 0 and
        // the flag adding 1 or 0, so it stays consistent with the fields equals compares.
        int result = Objects.hashCode(stickerId);
        result = 31 * result + Objects.hashCode(stickerCategoryId);
        result = 31 * result + Objects.hashCode(temp);
        result = 31 * result + Objects.hashCode(thumb);
        result = 31 * result + Objects.hashCode(imageUrl);
        result = 31 * result + Objects.hashCode(imageThumbnailUrl);
        result = 31 * result + (isAsset ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled data carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(stickerId);
        dest.writeString(stickerCategoryId);
        dest.writeString(temp);
        dest.writeString(thumb);
        dest.writeString(imageUrl);
        dest.writeString(imageThumbnailUrl);
        dest.writeInt(isAsset ? 1 : 0);
    }
}
