/*
 * An immutable record for one photo frame, stored by Room in the frame table and passed between
 * components as a Parcel. urlThumb is the non-null primary key; the other five fields are nullable
 * and are set only through the constructors. equals and hashCode cover all six fields, and
 * writeToParcel and FrameCreator share one field order, in which numberFrame is preceded by a
 * presence flag.
 */
package com.dorvetor.framephoto.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import g.a0.d.g_2;
import g.a0.d.j_2;

@Entity(
        tableName = "frame"
)
public final class Frame implements Parcelable {
    private final String name;
    @NonNull
    @PrimaryKey
    private final String urlThumb;
    private final String dataCoordinate;
    private final String urlDownload;
    private final Integer numberFrame;
    private final String identify;
    /**
     * Android looks up this public static field to rebuild Frame instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new FrameCreator();

    public final String getDataCoordinate() {
        return this.dataCoordinate;
    }

    public final String getIdentify() {
        return this.identify;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getNumberFrame() {
        return this.numberFrame;
    }

    public final String getUrlDownload() {
        return this.urlDownload;
    }

    @NonNull
    public final String getUrlThumb() {
        return this.urlThumb;
    }

    // Uses the default value for every argument whose bit is set in mask; urlThumb has no default
    public Frame(String name, String urlThumb, String dataCoordinate, String urlDownload, Integer numberFrame, String identify, int mask, g_2 marker) {
        // Bit 2 is never tested, so urlThumb is always passed through. Mask 61 (1+4+8+16+32)
        // yields a Frame with only urlThumb set.
        this((mask & 1) != 0 ? null : name,
                urlThumb,
                (mask & 4) != 0 ? null : dataCoordinate,
                (mask & 8) != 0 ? null : urlDownload,
                (mask & 16) != 0 ? null : numberFrame,
                (mask & 32) != 0 ? null : identify);
    }

    public Frame(String name, @NonNull String urlThumb, String dataCoordinate, String urlDownload, Integer numberFrame,
                 String identify) {
        this.name = name;
        this.urlThumb = urlThumb;
        this.dataCoordinate = dataCoordinate;
        this.urlDownload = urlDownload;
        this.numberFrame = numberFrame;
        this.identify = identify;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Frame) {
                Frame frame = (Frame)other;
                // Every field takes part, so two Frame objects that share a urlThumb are unequal
                // if any other field differs.
                if (j_2.b(this.name, frame.name) && j_2.b(this.urlThumb, frame.urlThumb) && j_2.b(this.dataCoordinate, frame.dataCoordinate) && j_2.b(this.urlDownload, frame.urlDownload) && j_2.b(this.numberFrame, frame.numberFrame) && j_2.b(this.identify, frame.identify)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String text = this.name;
        int nameHash = text != null ? text.hashCode() : 0;
        text = this.urlThumb;
        int urlThumbHash = text != null ? text.hashCode() : 0;
        text = this.dataCoordinate;
        int dataCoordinateHash = text != null ? text.hashCode() : 0;
        text = this.urlDownload;
        int urlDownloadHash = text != null ? text.hashCode() : 0;
        Integer numberFrame = this.numberFrame;
        int numberFrameHash = numberFrame != null ? numberFrame.hashCode() : 0;
        text = this.identify;
        int identifyHash = text != null ? text.hashCode() : 0;
        // With only urlThumb set to a string whose hash is h, the result is h*31^4, because each
        // later term adds 0 before its multiplication.
        return ((((nameHash * 31 + urlThumbHash) * 31 + dataCoordinateHash) * 31 + urlDownloadHash) * 31 + numberFrameHash) * 31 + identifyHash;
    }

    public String toString() {
        // The labels use underscore names such as url_thumb, which differ from the field names.
        return "Frame(name=" + this.name + ", url_thumb=" + this.urlThumb + ", data_coordinate=" + this.dataCoordinate + ", url_download=" + this.urlDownload + ", number_frame=" + this.numberFrame + ", identify=" + this.identify + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.urlThumb);
        parcel.writeString(this.dataCoordinate);
        parcel.writeString(this.urlDownload);
        Integer numberFrame = this.numberFrame;
        byte hasValue;
        if (numberFrame != null) {
            hasValue = 1;
            parcel.writeInt((byte)hasValue);
            // A numberFrame of 3 is written as 1 then 3, while null is written as a single 0, so
            // the reader must check the flag first.
            parcel.writeInt(numberFrame.intValue());
        } else {
            hasValue = 0;
            parcel.writeInt((byte)hasValue);
        }

        parcel.writeString(this.identify);
    }

    public static final class FrameCreator implements Creator {
        public Frame createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the four strings, the flag, the optional
            // number and identify are read in the order they were written.
            return new Frame(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? in.readInt() : null, in.readString());
        }

        public Frame[] newArray(int size) {
            return new Frame[size];
        }
    }
}
