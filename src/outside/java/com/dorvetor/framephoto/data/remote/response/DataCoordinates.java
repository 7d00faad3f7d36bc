/*
 * Holds a pair of strings that Gson fills from the "data" and "center" JSON keys, and carries them
 * between Android components as a Parcelable. writeToParcel writes the two fields in order and
 * ParcelCreator reads them back in that same order, so the two must change together. equals and
 * hashCode compare both strings, and either may be null.
 */
package com.dorvetor.framephoto.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class DataCoordinates implements Parcelable {
    /**
     * The Android framework looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DataCoordinates> CREATOR = new ParcelCreator();

    @SerializedName("data")
    private String data;

    @SerializedName("center")
    private String center;

    public DataCoordinates(String data, String center) {
        this.data = data;
        this.center = center;
    }

    /**
     * Gives Gson a no-argument constructor to call; both fields stay null until deserialization
     * sets them.
     */
    public DataCoordinates() {
        this(null, null);
    }

    public final String getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DataCoordinates) {
                DataCoordinates coordinates = (DataCoordinates) o;
                if (Objects.equals(data, coordinates.data) && Objects.equals(center, coordinates.center)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is data's hash times 31 plus center's hash, with null counting as 0, so two
        // instances with both fields null hash to 0 and are equal.
        int result = (data != null ? data.hashCode() : 0) * 31;
        return result + (center != null ? center.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DataCoordinates(data=" + data + ", center=" + center + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(data);
        parcel.writeString(center);
    }

    public static final class ParcelCreator implements Parcelable.Creator<DataCoordinates> {
        @Override
        public final DataCoordinates createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString goes to data and the
            // second to center, matching the write order.
            return new DataCoordinates(in.readString(), in.readString());
        }

        @Override
        public final DataCoordinates[] newArray(int size) {
            return new DataCoordinates[size];
        }
    }
}
