package com.dorvetor.familyphotoframe.api.model.frame;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The `images` of a frame: the URLs of the further images the frame supports. Stored as JSON in
 * the nullable imageSupport column of the frames table, and parceled with its frame.
 */
public final class ImageSupport extends ArrayList<String> implements Parcelable {
    public static final Parcelable.Creator<ImageSupport> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(this);
    }

    public static final class Creator implements Parcelable.Creator<ImageSupport> {
        @Override
        public ImageSupport createFromParcel(Parcel parcel) {
            ImageSupport imageSupport = new ImageSupport();
            parcel.readStringList(imageSupport);
            return imageSupport;
        }

        @Override
        public ImageSupport[] newArray(int size) {
            return new ImageSupport[size];
        }
    }
}
