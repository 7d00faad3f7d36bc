/*
 * Pairs two strings, data and center, as an immutable value that can travel in an Android Parcel.
 * The constructor rejects null for both and there are no setters, so the fields stay non-null
 * after construction. Creator rebuilds an instance by reading the two strings back in the order
 * writeToParcel wrote them.
 */
package com.dorvetor.familyphotoframe.api.model.frame;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class DataCoordinates implements Parcelable {
    public static final Parcelable.Creator<DataCoordinates> CREATOR = new DataCoordinates.Creator();

    private String data;

    private String center;

    public final String getCenter() {
        return center;
    }

    public final String getData() {
        return data;
    }

    public DataCoordinates(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "data");
        Intrinsics.checkNotNullParameter(str2, "center");
        this.data = str;
        this.center = str2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataCoordinates)) {
            return false;
        }
        DataCoordinates coordinates = (DataCoordinates) obj;
        // Both data and center must be equal; a data mismatch returns false without comparing
        // center.
        if (Intrinsics.areEqual(this.data, coordinates.data)) {
            return Intrinsics.areEqual(this.center, coordinates.center);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, data "a" (hash 97) and center "b" (hash 98) give 97 * 31 + 98 = 3105; the
        // order of the fields matters.
        return (Objects.hashCode(this.data) * 31) + Objects.hashCode(this.center);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DataCoordinates(data=");
        builder.append(this.data);
        builder.append(", center=");
        builder.append(this.center);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // data is written first and then center; swapping either side swaps the two fields on the
        // reading end.
        parcel.writeString(this.data);
        parcel.writeString(this.center);
    }

    public static final class Creator implements Parcelable.Creator<DataCoordinates> {
        @Override
        public DataCoordinates createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read from the parcel fails the constructor's null check.
            return new DataCoordinates(parcel.readString(), parcel.readString());
        }

        @Override
        public DataCoordinates[] newArray(int i) {
            return new DataCoordinates[i];
        }
    }
}
