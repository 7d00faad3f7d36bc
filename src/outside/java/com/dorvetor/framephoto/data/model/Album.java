/*
 * Describes a photo album (id, name, cover image text, item count and a selection flag) as a
 * mutable value that can travel in a Parcel. writeToParcel and AlbumCreator share one field order,
 * and equals and hashCode use all five fields.
 */
package com.dorvetor.framephoto.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import g.a0.d.g_2;
import g.a0.d.j_2;

public final class Album implements Parcelable {
    private String albumId;
    private String albumName;
    private String imgUrl;
    private int count;
    /**
     * This flag is written through setSelected and compared in equals, hashCode and the Parcel
     * form.
     */
    private boolean isSelected;
    /**
     * Android looks up this public static field to create Album instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new AlbumCreator();

    public final String getAlbumId() {
        return this.albumId;
    }

    public final String getAlbumName() {
        return this.albumName;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public final void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public Album(String albumId, String albumName, String imgUrl, int count, boolean isSelected) {
        this.albumId = albumId;
        this.albumName = albumName;
        this.imgUrl = imgUrl;
        this.count = count;
        this.isSelected = isSelected;
    }

    // Uses the default value for every argument whose bit is set in mask
    public Album(String albumId, String albumName, String imgUrl, int count, boolean isSelected, int mask, g_2 marker) {
        // For example, mask 24 keeps the three strings but sets count to 0 and isSelected to
        // false.
        this((mask & 1) != 0 ? null : albumId,
                (mask & 2) != 0 ? null : albumName,
                (mask & 4) != 0 ? null : imgUrl,
                (mask & 8) != 0 ? 0 : count,
                (mask & 16) != 0 ? false : isSelected);
    }

    public Album() {
        // Mask 31 sets all five bits, so every field takes its default: null strings, count 0 and
        // isSelected false.
        this((String)null, (String)null, (String)null, 0, false, 31, (g_2)null);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Album) {
                Album album = (Album)other;
                if (j_2.b(this.albumId, album.albumId) && j_2.b(this.albumName, album.albumName) && j_2.b(this.imgUrl, album.imgUrl) && this.count == album.count && this.isSelected == album.isSelected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String text = this.albumId;
        int albumIdHash = text != null ? text.hashCode() : 0;
        text = this.albumName;
        int albumNameHash = text != null ? text.hashCode() : 0;
        text = this.imgUrl;
        int imgUrlHash = text != null ? text.hashCode() : 0;
        int count = this.count;
        int selectedHash = this.isSelected ? 1 : 0;
        // Null strings contribute 0 and the flag contributes 1 or 0. With every string null, count
        // 2 and isSelected false, the result is (((0*31+0)*31+0)*31+2)*31+0 = 62.
        return (((albumIdHash * 31 + albumNameHash) * 31 + imgUrlHash) * 31 + count) * 31 + selectedHash;
    }

    public String toString() {
        return "Album(albumId=" + this.albumId + ", albumName=" + this.albumName + ", imgUrl=" + this.imgUrl + ", count=" + this.count + ", isSelected=" + this.isSelected + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.albumId);
        parcel.writeString(this.albumName);
        parcel.writeString(this.imgUrl);
        parcel.writeInt(this.count);
        // The flag is written as an int 0 or 1 after count; createFromParcel reads count first and
        // treats any non-zero flag as true.
        parcel.writeInt((byte)(this.isSelected ? 1 : 0));
    }

    public static final class AlbumCreator implements Creator {
        public Album createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the five reads happen in the same order
            // in which the values were written.
            return new Album(in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt() != 0);
        }

        public Album[] newArray(int size) {
            return new Album[size];
        }
    }
}
