/*
 * Wraps a single preset text id so it can pass through an Android Parcel, with equals, hashCode
 * and toString all based on that id alone.
 */
package com.dorvetor.familyphotoframe.api.model.frames;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DataUploadPresetText implements Parcelable {
    public static final Parcelable.Creator<DataUploadPresetText> CREATOR = new Creator();

    /**
     * Never null after construction: the constructor checks it and nothing else assigns it, and
     * hashCode depends on that.
     */
    private String id;

    public DataUploadPresetText(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the id is written, and createFromParcel reads exactly one string back.
        dest.writeString(this.id);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataUploadPresetText)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((DataUploadPresetText) other).id);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Calls hashCode directly on id, which the constructor keeps non-null; two instances with
        // equal ids get the same hash, matching equals.
        return this.id.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // For an id of abc this returns DataUploadPresetText(id=abc).
        return "DataUploadPresetText(id=" + this.id + ")";
    }

    public static final class Creator implements Parcelable.Creator<DataUploadPresetText> {
        @Override // android.os.Parcelable.Creator
        public final DataUploadPresetText createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DataUploadPresetText(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final DataUploadPresetText[] newArray(int size) {
            return new DataUploadPresetText[size];
        }
    }
}
