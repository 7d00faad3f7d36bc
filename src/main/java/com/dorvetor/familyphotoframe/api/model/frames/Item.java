/*
 * Pairs an id with an optional text preset read from the JSON key "data", and carries both through
 * Android parcels. writeToParcel writes the id and then a 0 or 1 marker for the preset. When the
 * marker is 1, the preset's own fields follow inline, and CREATOR reads them back in that order.
 */
package com.dorvetor.familyphotoframe.api.model.frames;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.ToString;
import com.google.gson.annotations.SerializedName;

@AllArgsConstructor
@ToString
public final class Item implements Parcelable {
    /**
     * This field has no SerializedName, so its JSON key comes from the field name.
     */
    private String id;

    @Nullable
    @SerializedName("data")
    private FrameDataPresetText frameDataPresetText;

    public static final Parcelable.Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel parcel) {
            // After the id, a 0 marker means no preset; any other value makes the nested CREATOR
            // read the preset's fields from the same parcel position.
            return new Item(
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : FrameDataPresetText.CREATOR.createFromParcel(parcel)
            );
        }

        @Override
        public Item[] newArray(int i) {
            return new Item[i];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Item)) {
            return false;
        }
        Item item = (Item) o;
        return Objects.equals(id, item.id)
                && Objects.equals(frameDataPresetText, item.frameDataPresetText);
    }

    @Override
    public int hashCode() {
        // A null id or null preset each count as 0, so an Item with both fields null hashes to 0.
        return Objects.hashCode(id) * 31 + (frameDataPresetText == null ? 0 : frameDataPresetText.hashCode());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        // The marker lets a null preset round-trip without writing any of its fields.
        if (this.frameDataPresetText == null) {
            parcel.writeInt(0);
            return;
        }

        parcel.writeInt(1);
        this.frameDataPresetText.writeToParcel(parcel, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gives a missing id an empty string rather than null and leaves the preset absent.
     */
    public Item() {
        this("", null);
    }
}
