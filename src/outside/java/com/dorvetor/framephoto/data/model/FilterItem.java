/*
 * An image filter entry that extends CommonItem with a name, an optional Integer path, a progress
 * level, an adjustable flag and an optional Integer blend reference, and that can be passed in a
 * Parcel. It passes path and progress to the parent but also keeps its own copies, and its getters
 * and setters use those copies. writeToParcel and FilterItemCreator share one layout, in which
 * each nullable Integer is preceded by a presence flag.
 */
package com.dorvetor.framephoto.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import g.a0.d.g_2;
import g.a0.d.j_2;

public final class FilterItem extends CommonItem implements Parcelable {
    private String filterName;
    private Integer path;
    /**
     * Shadows the parent's private progress: setProgress on a FilterItem updates only this field
     * and leaves the value given to the CommonItem constructor unchanged.
     */
    private int progress;
    private boolean isAdjustable;
    private Integer blendRes;
    public static final Parcelable.Creator CREATOR = new FilterItemCreator();

    @Override
    public int getProgress() {
        return this.progress;
    }

    @Override
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public final Integer getBlendRes() {
        return this.blendRes;
    }

    public final String getFilterName() {
        return this.filterName;
    }

    public Integer getPath() {
        return this.path;
    }

    public final boolean isAdjustable() {
        return this.isAdjustable;
    }

    // Uses the default value for every argument whose bit is set in mask
    public FilterItem(String filterName, Integer path, int progress, boolean isAdjustable, Integer blendRes, int mask, g_2 marker) {
        // Unlike the other fields, blendRes defaults to 0 rather than null when bit 16 is set.
        this((mask & 1) != 0 ? null : filterName,
                (mask & 2) != 0 ? null : path,
                (mask & 4) != 0 ? 0 : progress,
                (mask & 8) != 0 ? false : isAdjustable,
                (mask & 16) != 0 ? Integer.valueOf(0) : blendRes);
    }

    public FilterItem() {
        // Mask 31 sets all bits, so the result has a null name and path, progress 0, isAdjustable
        // false and blendRes 0.
        this((String)null, (Integer)null, 0, false, (Integer)null, 31, (g_2)null);
    }

    public FilterItem(String filterName, Integer path, int progress, boolean isAdjustable, Integer blendRes) {
        // The parent receives path as its value, together with progress, before this class stores
        // its own copies.
        super(path, progress);
        this.filterName = filterName;
        this.path = path;
        this.progress = progress;
        this.isAdjustable = isAdjustable;
        this.blendRes = blendRes;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FilterItem) {
                FilterItem item = (FilterItem)other;
                if (j_2.b(this.filterName, item.filterName) && j_2.b(this.getPath(), item.getPath()) && this.getProgress() == item.getProgress() && this.isAdjustable == item.isAdjustable && j_2.b(this.blendRes, item.blendRes)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String filterName = this.filterName;
        int filterNameHash = filterName != null ? filterName.hashCode() : 0;
        Integer number = this.getPath();
        int pathHash = number != null ? number.hashCode() : 0;
        int progress = this.getProgress();
        int adjustableHash = this.isAdjustable ? 1 : 0;
        number = this.blendRes;
        int blendResHash = number != null ? number.hashCode() : 0;
        // For a null name, null path, progress 50, not adjustable and a null blendRes, the result
        // is (((0*31+0)*31+50)*31+0)*31+0 = 48050.
        return (((filterNameHash * 31 + pathHash) * 31 + progress) * 31 + adjustableHash) * 31 + blendResHash;
    }

    public String toString() {
        return "FilterItem(filterName=" + this.filterName + ", path=" + this.getPath() + ", progress=" + this.getProgress() + ", isAdjustable=" + this.isAdjustable + ", blendRes=" + this.blendRes + ")";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes only this class's fields, in the order name, path flag and value, progress,
     * adjustable flag, then blendRes flag and value; the parent's writeToParcel is not called.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.filterName);
        Integer number = this.path;
        byte hasValue;
        if (number != null) {
            hasValue = 1;
            parcel.writeInt((byte)hasValue);
            parcel.writeInt(number.intValue());
        } else {
            hasValue = 0;
            parcel.writeInt((byte)hasValue);
        }

        parcel.writeInt(this.progress);
        parcel.writeInt((byte)(this.isAdjustable ? 1 : 0));
        number = this.blendRes;
        if (number != null) {
            hasValue = 1;
            parcel.writeInt((byte)hasValue);
            parcel.writeInt(number.intValue());
        } else {
            hasValue = 0;
            parcel.writeInt((byte)hasValue);
        }

    }

    public static final class FilterItemCreator implements Creator {
        public FilterItem createFromParcel(Parcel in) {
            // Left-to-right evaluation makes each presence flag be read just before the value it
            // guards, which matches the write order.
            return new FilterItem(in.readString(), in.readInt() != 0 ? in.readInt() : null, in.readInt(), in.readInt() != 0, in.readInt() != 0 ? in.readInt() : null);
        }

        public FilterItem[] newArray(int size) {
            return new FilterItem[size];
        }
    }
}
