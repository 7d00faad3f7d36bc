/*
 * Carries one background entry between JSON, Android parcels and app code. Gson fills it through
 * the @SerializedName keys, and the no-argument constructor supplies defaults: every string empty
 * and isActive true. The main constructor and the four setters reject null strings, and equals,
 * hashCode and toString cover all nine fields. writeToParcel and the nested Creator write and read
 * the same nine values in the same order, so a parcel round trip rebuilds an equal object.
 */
package com.dorvetor.familyphotoframe.api.model.background;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Objects;

public final class Background implements Parcelable {

    /**
     * Gson maps the JSON key "id" to this field; name, backgroundCategoryId and description carry
     * no annotation, so Gson uses their field names as keys.
     */
    @SerializedName("id")
    private String backgroundId;

    private String name;

    private String backgroundCategoryId;

    @SerializedName("is_active")
    private boolean isActive;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("image_thumbnail_url")
    private String imageThumbnailUrl;

    /**
     * numberFrame and numberIndex are kept as strings, so equals and hashCode compare them as
     * text, not as numbers.
     */
    @SerializedName("number_frame")
    private String numberFrame;

    @SerializedName("number_index")
    private String numberIndex;

    private String description;

    public Background() {
        // Mask 511 sets bits 0 to 8, one per parameter, so all nine passed values are replaced by
        // defaults: empty strings and isActive true. The last null is the marker argument.
        this(null, null, null, false, null, null, null, null, null, 511, null);
    }

    public Background(String backgroundId, String name, String backgroundCategoryId, boolean isActive,
                      String imageUrl, String imageThumbnailUrl, String numberFrame,
                      String numberIndex, String description) {
        // Every string parameter must be non-null; a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(backgroundId, "backgroundId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(backgroundCategoryId, "backgroundCategoryId");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(imageThumbnailUrl, "imageThumbnailUrl");
        Intrinsics.checkNotNullParameter(numberFrame, "numberFrame");
        Intrinsics.checkNotNullParameter(numberIndex, "numberIndex");
        Intrinsics.checkNotNullParameter(description, "description");
        this.backgroundId = backgroundId;
        this.name = name;
        this.backgroundCategoryId = backgroundCategoryId;
        this.isActive = isActive;
        this.imageUrl = imageUrl;
        this.imageThumbnailUrl = imageThumbnailUrl;
        this.numberFrame = numberFrame;
        this.numberIndex = numberIndex;
        this.description = description;
    }

    // Kotlin default-argument constructor: each set bit in mask selects the default for that parameter.
    public Background(java.lang.String backgroundId, java.lang.String name, java.lang.String backgroundCategoryId, boolean isActive, java.lang.String imageUrl, java.lang.String imageThumbnailUrl, java.lang.String numberFrame, java.lang.String numberIndex, java.lang.String description, int mask, DefaultConstructorMarker marker) {
        // Each mask bit picks the default for one parameter in order, bit 0 for backgroundId up to
        // bit 8 for description; for example mask 8 forces isActive to true whatever was passed,
        // and mask 16 gives imageUrl an empty string.
        this(
                (mask & 1) != 0 ? "" : backgroundId,
                (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? "" : backgroundCategoryId,
                (mask & 8) != 0 ? true : isActive,
                (mask & 16) != 0 ? "" : imageUrl,
                (mask & 32) != 0 ? "" : imageThumbnailUrl,
                (mask & 64) != 0 ? "" : numberFrame,
                (mask & 128) != 0 ? "" : numberIndex,
                (mask & 256) != 0 ? "" : description
        );
    }

    public final String getBackgroundCategoryId() {
        return this.backgroundCategoryId;
    }

    public final String getBackgroundId() {
        return this.backgroundId;
    }

    public final String getImageThumbnailUrl() {
        return this.imageThumbnailUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public final void setBackgroundCategoryId(String backgroundCategoryId) {
        // "<set-?>" is the parameter name reported when a null value is passed; the same check
        // guards the other three setters.
        Intrinsics.checkNotNullParameter(backgroundCategoryId, "<set-?>");
        this.backgroundCategoryId = backgroundCategoryId;
    }

    public final void setBackgroundId(String backgroundId) {
        Intrinsics.checkNotNullParameter(backgroundId, "<set-?>");
        this.backgroundId = backgroundId;
    }

    public final void setImageThumbnailUrl(String imageThumbnailUrl) {
        Intrinsics.checkNotNullParameter(imageThumbnailUrl, "<set-?>");
        this.imageThumbnailUrl = imageThumbnailUrl;
    }

    public final void setImageUrl(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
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
        if (!(obj instanceof Background)) {
            return false;
        }
        Background background = (Background) obj;
        // Compares all nine fields in declaration order and returns false at the first difference,
        // comparing strings by value through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.backgroundId, background.backgroundId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, background.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundCategoryId, background.backgroundCategoryId)) {
            return false;
        }
        if (this.isActive != background.isActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, background.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageThumbnailUrl, background.imageThumbnailUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberFrame, background.numberFrame)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberIndex, background.numberIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, background.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same nine fields equals compares, in declaration order with multiplier 31,
        // so equal objects hash alike; Objects.hashCode yields 0 for a null field.
        int hashCode = ((((Objects.hashCode(this.backgroundId) * 31) + Objects.hashCode(this.name)) * 31) + Objects.hashCode(this.backgroundCategoryId)) * 31;
        // isActive adds 1 when true and 0 when false.
        int activeHash = this.isActive ? 1 : 0;
        return ((((((((hashCode + activeHash) * 31) + Objects.hashCode(this.imageUrl)) * 31) + Objects.hashCode(this.imageThumbnailUrl)) * 31) + Objects.hashCode(this.numberFrame)) * 31 + Objects.hashCode(this.numberIndex)) * 31 + Objects.hashCode(this.description);
    }

    @Override
    public String toString() {
        return "Background(backgroundId=" + this.backgroundId + ", name=" + this.name + ", backgroundCategoryId=" + this.backgroundCategoryId + ", isActive=" + this.isActive + ", imageUrl=" + this.imageUrl + ", imageThumbnailUrl=" + this.imageThumbnailUrl + ", numberFrame=" + this.numberFrame + ", numberIndex=" + this.numberIndex + ", description=" + this.description + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // "out" is the parameter name reported if a null parcel is passed.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order here must match the read order in createFromParcel exactly; moving,
        // removing or adding one write shifts every later value into the wrong field.
        parcel.writeString(this.backgroundId);
        parcel.writeString(this.name);
        parcel.writeString(this.backgroundCategoryId);
        // isActive is written as the int 1 or 0, and createFromParcel turns any non-zero value
        // back into true.
        parcel.writeInt(this.isActive ? 1 : 0);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.imageThumbnailUrl);
        parcel.writeString(this.numberFrame);
        parcel.writeString(this.numberIndex);
        parcel.writeString(this.description);
    }

    /**
     * Android looks up this static field named CREATOR to rebuild a Background from a parcel.
     */
    public static final Parcelable.Creator<Background> CREATOR = new Background.Creator();

    public static final class Creator implements Parcelable.Creator<Background> {
        @Override
        public final Background createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads happen in the same order as
            // the writes: three strings, the int flag, then five strings.
            return new Background(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public final Background[] newArray(int size) {
            // Returns an array of the given size with every slot null, for parcel code that
            // rebuilds arrays of Background.
            return new Background[size];
        }
    }
}
