/*
 * Enum of collage option categories that can be stored in a Parcel. Each constant is written as
 * its name and read back by looking that name up, so the integer given to each constant is never
 * carried.
 */
package com.dorvetor.framephoto.ui.screen.collage.adapter.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum CommonType implements Parcelable {
    GALLERY(0),
    COLOR(1),
    WHITE(2),
    GRADIENT(3),
    TEXTURE(4),
    RATIO(5);

    public static final Parcelable.Creator CREATOR = new CommonTypeCreator();

    CommonType(int value) {}

    public static final class CommonTypeCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            // A name that matches no constant makes valueOf throw IllegalArgumentException, so the
            // writing and reading sides need the same set of constant names.
            return (CommonType) Enum.valueOf(CommonType.class, parcel.readString());
        }

        public final Object[] newArray(int i) {
            return new CommonType[i];
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name());
    }
}
