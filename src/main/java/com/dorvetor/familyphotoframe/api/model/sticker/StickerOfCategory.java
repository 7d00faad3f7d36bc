/*
 * Pairs a category id string with a response string and passes the pair between Android components
 * as a Parcelable, writing the two strings in order and reading them back in that same order. It
 * has no accessors beyond the generated toString, and either string may be null, which equals and
 * hashCode both handle.
 */
package com.dorvetor.familyphotoframe.api.model.sticker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import lombok.ToString;

@ToString
public final class StickerOfCategory implements Parcelable {
    private String stickCategoryId;
    private String response;

    public StickerOfCategory(String stickCategoryId, String response) {
        this.stickCategoryId = stickCategoryId;
        this.response = response;
    }

    /**
     * Reads the id before the response, matching writeToParcel; swapping either order would
     * exchange the two values.
     */
    protected StickerOfCategory(Parcel in) {
        stickCategoryId = in.readString();
        response = in.readString();
    }

    public static final Creator<StickerOfCategory> CREATOR = new Creator<StickerOfCategory>() {
        @Override
        public StickerOfCategory createFromParcel(Parcel in) {
            return new StickerOfCategory(in);
        }

        @Override
        public StickerOfCategory[] newArray(int size) {
            return new StickerOfCategory[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StickerOfCategory)) {
            return false;
        }
        StickerOfCategory category = (StickerOfCategory) o;
        return Objects.equals(stickCategoryId, category.stickCategoryId)
                && Objects.equals(response, category.response);
    }

    @Override
    public int hashCode() {
        // A null field hashes to 0, so an instance with both fields null hashes to 0. Otherwise
        // the result is the id's hash times 31 plus the response's hash.
        return Objects.hashCode(stickCategoryId) * 31 + Objects.hashCode(response);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stickCategoryId);
        dest.writeString(response);
    }
}
