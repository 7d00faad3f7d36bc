/*
 * Pairs a category id with a response string so that both can be passed between Android components
 * in a Parcel. Both values must be non-null when the object is built. The nested Creator reads the
 * two strings back in the same order that writeToParcel writes them, id first.
 */
package com.dorvetor.familyphotoframe.api.model.background;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundOfCategory implements Parcelable {
    private String backgroundCategoryId;
    private String response;

    /**
     * Throws if either argument is null, before any field is assigned.
     */
    public BackgroundOfCategory(String backgroundCategoryId,
                                String response) {
        Intrinsics.checkNotNullParameter(backgroundCategoryId, "backgroundCategoryId");
        Intrinsics.checkNotNullParameter(response, "response");
        this.backgroundCategoryId = backgroundCategoryId;
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.backgroundCategoryId);
        // The order here, id then response, must match the two reads in createFromParcel.
        out.writeString(this.response);
    }

    public static final class Creator implements Parcelable.Creator<BackgroundOfCategory> {
        @Override
        public final BackgroundOfCategory createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BackgroundOfCategory(parcel
                    .readString(), parcel
                    .readString());
        }

        @Override
        public final BackgroundOfCategory[] newArray(int size) {
            return new BackgroundOfCategory[size];
        }
    }

    /**
     * Android finds the unparceling factory through this public static field by its name CREATOR.
     */
    public static final Parcelable.Creator<BackgroundOfCategory> CREATOR = new BackgroundOfCategory.Creator();
}
