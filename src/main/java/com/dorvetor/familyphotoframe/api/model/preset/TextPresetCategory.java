/*
 * Models one text preset category as a mutable value object. Gson fills it from JSON, Android
 * passes it between components as a Parcelable, and data-class style equals, hashCode and toString
 * compare and print it. The no-argument constructor gives every field its default through the mask
 * constructor, then Gson overwrites the keys present in the JSON, and the setters can change
 * fields afterwards. writeToParcel and Creator.createFromParcel keep the same ten-field order,
 * because a parcel stores values by position only.
 */
package com.dorvetor.familyphotoframe.api.model.preset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Objects;

public final class TextPresetCategory implements Parcelable {
    /**
     * The full constructor and setId throw on null, so this stays a non-null string after
     * construction. Its default is an empty string.
     */
    private String id;

    private String language;

    /**
     * Under Gson's default naming, fields without a SerializedName annotation, like this one, map
     * to a JSON key equal to the field name. It defaults to 0.
     */
    private int iconRes;

    private int textRes;

    private String name;

    private int priority;

    /**
     * Unlike id, language and name, this may be null, which is also its default. A null is written
     * to the parcel as a null string and read back as null.
     */
    @SerializedName("logo_url")
    private String logoUrl;

    @SerializedName("logo_thumbnail_url")
    private String logoThumbnailUrl;

    @SerializedName("total_items")
    private int totalItems;

    /**
     * Takes part in equals and hashCode, so toggling it makes a copy unequal to an otherwise
     * identical instance.
     */
    private boolean isSelected;

    /**
     * The Android framework uses this instance of the nested Creator to rebuild objects from a
     * parcel.
     */
    public static final Parcelable.Creator<TextPresetCategory> CREATOR = new TextPresetCategory.Creator();

    public TextPresetCategory() {
        // Mask 1023 sets bits 0 through 9, one per argument, so every null, zero and false passed
        // here is replaced by its default. Gson builds objects through a no-argument constructor
        // when one exists, so keys missing from the JSON keep these defaults.
        this(null, null, 0, 0, null, 0, null, null, 0, false, 1023, null);
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getLogoThumbnailUrl() {
        return this.logoThumbnailUrl;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final int getTextRes() {
        return this.textRes;
    }

    public final int getTotalItems() {
        return this.totalItems;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final void setId(String id) {
        // The Kotlin intrinsic throws on null before the assignment, and setLanguage and setName
        // guard their fields the same way. The label only appears in the exception message.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.language = language;
    }

    public final void setLogoThumbnailUrl(String logoThumbnailUrl) {
        // Takes null without a check, unlike the setters for id, language and name; setLogoUrl
        // does the same.
        this.logoThumbnailUrl = logoThumbnailUrl;
    }

    public final void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTextRes(int textRes) {
        this.textRes = textRes;
    }

    public final void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    /**
     * Throws when id, language or name is null, before any field is assigned. The two logo URLs
     * and all primitives are stored as given, with no range checks.
     */
    public TextPresetCategory(String id, String language, int iconRes, int textRes, String name, int priority, String logoUrl, String logoThumbnailUrl, int totalItems, boolean isSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.language = language;
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.name = name;
        this.priority = priority;
        this.logoUrl = logoUrl;
        this.logoThumbnailUrl = logoThumbnailUrl;
        this.totalItems = totalItems;
        this.isSelected = isSelected;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public TextPresetCategory(String id, String language, int iconRes, int textRes, String name, int priority, String logoUrl, String logoThumbnailUrl, int totalItems, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // For example, mask 192 (64 plus 128) resets only both logo URLs to null and keeps the
        // other eight arguments as passed.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : language, (mask & 4) != 0 ? 0 : iconRes, (mask & 8) != 0 ? 0 : textRes, (mask & 16) != 0 ? "" : name, (mask & 32) != 0 ? 0 : priority, (mask & 64) != 0 ? null : logoUrl, (mask & 128) != 0 ? null : logoThumbnailUrl, (mask & 256) != 0 ? 0 : totalItems, (mask & 512) != 0 ? false : isSelected);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextPresetCategory)) {
            return false;
        }
        TextPresetCategory textPresetCategory = (TextPresetCategory) obj;
        // Compares all ten fields. areEqual treats two null logo URLs as equal, and one differing
        // field, including isSelected, makes the result false.
        if (!Intrinsics.areEqual(this.id, textPresetCategory.id) || !Intrinsics.areEqual(this.language, textPresetCategory.language) || this.iconRes != textPresetCategory.iconRes || this.textRes != textPresetCategory.textRes || !Intrinsics.areEqual(this.name, textPresetCategory.name) || this.priority != textPresetCategory.priority || !Intrinsics.areEqual(this.logoUrl, textPresetCategory.logoUrl) || !Intrinsics.areEqual(this.logoThumbnailUrl, textPresetCategory.logoThumbnailUrl) || this.totalItems != textPresetCategory.totalItems || this.isSelected != textPresetCategory.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each reference field contributes 0 when null. Every mutable field feeds the hash, so changing one while the
        // instance sits in a hash-based collection leaves it under its old bucket.
        int hashCode = ((((((((((Objects.hashCode(this.id) * 31) + Objects.hashCode(this.language)) * 31) + this.iconRes) * 31) + this.textRes) * 31) + Objects.hashCode(this.name)) * 31) + this.priority) * 31;
        String logoUrl = this.logoUrl;
        int hashCode2 = (hashCode + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31;
        String logoThumbnailUrl = this.logoThumbnailUrl;
        int hashCode3 = (((hashCode2 + (logoThumbnailUrl != null ? logoThumbnailUrl.hashCode() : 0)) * 31) + this.totalItems) * 31;
        // isSelected adds 1 or 0 after the last multiply by 31, so the hash covers the same ten
        // fields that equals compares.
        int selectedHash = this.isSelected ? 1 : 0;
        return hashCode3 + selectedHash;
    }

    @Override
    public String toString() {
        return "TextPresetCategory(id=" + this.id + ", language=" + this.language + ", iconRes=" + this.iconRes + ", textRes=" + this.textRes + ", name=" + this.name + ", priority=" + this.priority + ", logoUrl=" + this.logoUrl + ", logoThumbnailUrl=" + this.logoThumbnailUrl + ", totalItems=" + this.totalItems + ", isSelected=" + this.isSelected + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The label "out" appears only in the exception thrown when parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The fields are written in declaration order. createFromParcel must read them back in
        // exactly this order and with the same types, so adding, removing or reordering a write
        // without the matching read shifts every later value.
        parcel.writeString(this.id);
        parcel.writeString(this.language);
        parcel.writeInt(this.iconRes);
        parcel.writeInt(this.textRes);
        parcel.writeString(this.name);
        parcel.writeInt(this.priority);
        parcel.writeString(this.logoUrl);
        parcel.writeString(this.logoThumbnailUrl);
        parcel.writeInt(this.totalItems);
        // The boolean is stored as an int 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(this.isSelected ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<TextPresetCategory> {
        @Override
        public final TextPresetCategory createFromParcel(Parcel parcel) {
            TextPresetCategory textPresetCategory;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads consume the parcel in write
            // order. A null id, language or name in the parcel makes the constructor throw.
            textPresetCategory = new TextPresetCategory(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
            return textPresetCategory;
        }

        @Override
        public final TextPresetCategory[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires for typed array reads.
            return new TextPresetCategory[size];
        }
    }
}
