/*
 * Holds one picture entry (a path, a date text and a selection flag) and moves it between Android
 * components as a Parcel. writeToParcel and ImageItemCreator must keep the same field order, and
 * equals and hashCode cover the same three fields so that equal items hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageItem implements Parcelable {
    private String path;
    private String date;
    /**
     * This field is mutable and also feeds equals and hashCode, so toggling it changes the item's
     * hash.
     */
    private boolean isSelected;
    /**
     * Android looks up this public static field to rebuild ImageItem objects from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ImageItemCreator();

    public final String getDate() {
        return this.date;
    }

    public final String getPath() {
        return this.path;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    // Uses the default value for every argument whose bit is set in mask
    public ImageItem(String path, String date, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : path,
                (mask & 2) != 0 ? null : date,
                (mask & 4) != 0 ? false : isSelected);
    }

    public ImageItem(String path, String date, boolean isSelected) {
        this.path = path;
        this.date = date;
        this.isSelected = isSelected;
    }

    public ImageItem() {
        // Mask 7 sets all three bits, which gives path null, date null and isSelected false.
        this((String)null, (String)null, false, 7, (DefaultConstructorMarker)null);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageItem) {
                ImageItem item = (ImageItem)other;
                if (Intrinsics.areEqual(this.path, item.path) && Intrinsics.areEqual(this.date, item.date) && this.isSelected == item.isSelected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String text = this.path;
        int pathHash = text != null ? text.hashCode() : 0;
        text = this.date;
        int dateHash = text != null ? text.hashCode() : 0;
        int selectedHash = this.isSelected ? 1 : 0;
        // Null strings hash as 0 and the flag as 1 or 0. With both strings null and isSelected
        // true, the result is (0*31+0)*31+1 = 1.
        return (pathHash * 31 + dateHash) * 31 + selectedHash;
    }

    public String toString() {
        return "ImageItem(path=" + this.path + ", date=" + this.date + ", isSelected=" + this.isSelected + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.path);
        parcel.writeString(this.date);
        // The flag travels as an int holding 0 or 1, and the reader treats any non-zero value as
        // true.
        parcel.writeInt((byte)(this.isSelected ? 1 : 0));
    }

    public static final class ImageItemCreator implements Creator {
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in.readString(), in.readString(), in.readInt() != 0);
        }

        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    }
}
