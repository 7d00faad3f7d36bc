/*
 * A base parcelable item holding an optional Integer value and a progress number, which FilterItem
 * extends. The nullable value is written as a presence flag, followed by the number only when it
 * is present.
 */
package com.dorvetor.framephoto.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import g.a0.d.g_2;

public class CommonItem implements Parcelable {
    private Integer value;
    private int progress;
    public static final Parcelable.Creator CREATOR = new CommonItemCreator();

    public int getProgress() {
        return this.progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    // Uses the default value for every argument whose bit is set in mask
    public CommonItem(Integer value, int progress, int mask, g_2 marker) {
        this((mask & 1) != 0 ? null : value,
                (mask & 2) != 0 ? 0 : progress);
    }

    public CommonItem() {
        // Mask 3 sets both bits, giving value null and progress 0.
        this((Integer)null, 0, 3, (g_2)null);
    }

    public CommonItem(Integer value, int progress) {
        this.value = value;
        this.progress = progress;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Integer value = this.value;
        byte hasValue;
        if (value != null) {
            hasValue = 1;
            // For value 5 and progress 40, the Parcel receives 1, 5, 40; for a null value, it
            // receives 0, 40.
            parcel.writeInt((byte)hasValue);
            parcel.writeInt(value.intValue());
        } else {
            hasValue = 0;
            parcel.writeInt((byte)hasValue);
        }

        parcel.writeInt(this.progress);
    }

    public static final class CommonItemCreator implements Creator {
        public CommonItem createFromParcel(Parcel in) {
            // The flag read decides whether the next int is the value, and left-to-right argument
            // order keeps this read ahead of progress.
            return new CommonItem(in.readInt() != 0 ? in.readInt() : null, in.readInt());
        }

        public CommonItem[] newArray(int size) {
            return new CommonItem[size];
        }
    }
}
