/*
 * Describes one frame entry from a JSON response: a name, thumbnail and image URLs, a frame count
 * and a list of DataCoordinates, plus id and isDownload, which carry no @SerializedName. Only
 * imageUrl and isDownload can change after construction, through their setters. writeToParcel and
 * ParcelCreator.createFromParcel must keep the same field order, and the coordinate list travels
 * as a presence flag, then a size, then each element. equals and hashCode cover all seven fields,
 * so calling setDownload or setImageUrl changes both results.
 */
package com.dorvetor.framephoto.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MoreFrame implements Parcelable {
    public static final Parcelable.Creator<MoreFrame> CREATOR = new ParcelCreator();

    /**
     * With no annotation, Gson matches this field by its own name.
     */
    private final String id;

    @SerializedName("name")
    private final String name;

    @SerializedName("image_thumbnail_url")
    private final String imageThumbnail;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("number_frame")
    private final int numberFrame;

    @SerializedName("data_coordinates")
    private final List<DataCoordinates> dataCoordinates;

    /**
     * Stored as an int, not a boolean. It takes part in equals, hashCode and the parcel, so
     * changing it through setDownload moves the object to a different bucket in any hashed
     * collection that already holds it.
     */
    private int isDownload;

    public MoreFrame(String id, String name, String imageThumbnail, String imageUrl, int numberFrame,
            List<DataCoordinates> dataCoordinates, int isDownload) {
        this.id = id;
        this.name = name;
        this.imageThumbnail = imageThumbnail;
        this.imageUrl = imageUrl;
        this.numberFrame = numberFrame;
        this.dataCoordinates = dataCoordinates;
        this.isDownload = isDownload;
    }

    public final List<DataCoordinates> getDataCoordinates() {
        return dataCoordinates;
    }

    public final String getId() {
        return id;
    }

    public final String getImageThumbnail() {
        return imageThumbnail;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getName() {
        return name;
    }

    public final int getNumberFrame() {
        return numberFrame;
    }

    public final int isDownload() {
        return isDownload;
    }

    public final void setDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Builds the new instance only from the arguments and takes nothing from this object; the list
     * reference is passed on as given.
     */
    public final MoreFrame copy(String id, String name, String imageThumbnail, String imageUrl, int numberFrame,
            List<DataCoordinates> dataCoordinates, int isDownload) {
        return new MoreFrame(id, name, imageThumbnail, imageUrl, numberFrame, dataCoordinates, isDownload);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MoreFrame) {
                MoreFrame frame = (MoreFrame) o;
                if (Objects.equals(id, frame.id) && Objects.equals(name, frame.name)
                        && Objects.equals(imageThumbnail, frame.imageThumbnail)
                        && Objects.equals(imageUrl, frame.imageUrl) && numberFrame == frame.numberFrame
                        && Objects.equals(dataCoordinates, frame.dataCoordinates)
                        && isDownload == frame.isDownload) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        result = (result + (imageThumbnail != null ? imageThumbnail.hashCode() : 0)) * 31;
        result = ((result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31 + numberFrame) * 31;
        return (result + (dataCoordinates != null ? dataCoordinates.hashCode() : 0)) * 31 + isDownload;
    }

    @Override
    public String toString() {
        return "MoreFrame(id=" + id + ", name=" + name + ", imageThumbnail=" + imageThumbnail + ", imageUrl="
                + imageUrl + ", numberFrame=" + numberFrame + ", dataCoordinates=" + dataCoordinates
                + ", isDownload=" + isDownload + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(imageThumbnail);
        parcel.writeString(imageUrl);
        parcel.writeInt(numberFrame);
        // A leading 1/0 marks whether the list is present
        if (dataCoordinates != null) {
            parcel.writeInt(1);
            // The size goes ahead of the elements so the reader can size its ArrayList and know
            // how many entries to read.
            parcel.writeInt(dataCoordinates.size());
            for (DataCoordinates coordinates : dataCoordinates) {
                // Each element writes its two strings inline with no header of its own, so the
                // reader depends on the count alone to find where isDownload starts.
                coordinates.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(isDownload);
    }

    public static final class ParcelCreator implements Parcelable.Creator<MoreFrame> {
        @Override
        public final MoreFrame createFromParcel(Parcel in) {
            String id = in.readString();
            String name = in.readString();
            String imageThumbnail = in.readString();
            String imageUrl = in.readString();
            int numberFrame = in.readInt();
            ArrayList<DataCoordinates> dataCoordinates;
            // A 0 flag restores null rather than an empty list, so null and empty stay distinct
            // after a round trip; an empty list is written as 1, 0 and reads back as an empty
            // ArrayList.
            if (in.readInt() != 0) {
                int size = in.readInt();
                dataCoordinates = new ArrayList<>(size);
                // Counts down from the stored size, so a size of 3 reads exactly three
                // DataCoordinates.
                for (; size != 0; size--) {
                    dataCoordinates.add(DataCoordinates.CREATOR.createFromParcel(in));
                }
            } else {
                dataCoordinates = null;
            }
            // Read last because writeToParcel writes it after the list.
            int isDownload = in.readInt();
            return new MoreFrame(id, name, imageThumbnail, imageUrl, numberFrame, dataCoordinates, isDownload);
        }

        @Override
        public final MoreFrame[] newArray(int size) {
            return new MoreFrame[size];
        }
    }
}
