/*
 * Represents one downloadable font. It pairs identifying and location strings that Gson fills from
 * JSON with local state (download flags, progress, selection) that callers change through setters.
 * Instances cross Android Parcels by writing all fourteen fields in a fixed order, with booleans
 * as ints, and Creator reads them back in that order. equals and hashCode compare every field,
 * whereas isSameFont compares only the two URLs and isUsable combines the download and update
 * flags.
 */
package com.dorvetor.familyphotoframe.api.model.font;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Objects;

public final class Font implements Parcelable {
   private String description;
   private String fontPath;
   /**
    * Gson fills this from the JSON key font_url; unannotated fields are matched by their Java
    * field names.
    */
   @SerializedName("font_url")
   private String fontUrl;
   private String id;
   @SerializedName("image_url")
   private String imageUrl;
   /**
    * This flag and the later progress and selection fields have no JSON key mapping of their own
    * beyond the field name, and they are changed through setters.
    */
   private boolean isDownloaded;
   private boolean isDownloading;
   @SerializedName("is_represent")
   private boolean isRepresent;
   private boolean isSelected;
   private boolean isUpdate;
   /**
    * Gson reads this from level_vip, and the value is stored and compared as a plain int with no
    * range check here.
    */
   @SerializedName("level_vip")
   private int levelVip;
   private String name;
   private int progress;
   private String thumb;
   public static final Parcelable.Creator<Font> CREATOR = new Font.Creator();

   /**
    * 16383 is 2^14 - 1, which sets all fourteen default bits, so every string becomes "" and every
    * flag or number becomes false or 0. Gson can also use this no-argument constructor to create
    * instances.
    */
   public Font() {
      this(null, null, null, null, null, null, null, false, false, 0, false, false, 0, false, 16383, null);
   }

   /**
    * All seven strings are null-checked, so any caller or parcel that supplies null for one of
    * them throws here.
    */
   public Font(String id, String name, String fontUrl, String imageUrl, String fontPath, String thumb, String description, boolean isRepresent, boolean isDownloaded, int levelVip, boolean isUpdate, boolean isDownloading, int progress, boolean isSelected) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(fontUrl, "fontUrl");
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      Intrinsics.checkNotNullParameter(fontPath, "fontPath");
      Intrinsics.checkNotNullParameter(thumb, "thumb");
      Intrinsics.checkNotNullParameter(description, "description");
      this.id = id;
      this.name = name;
      this.fontUrl = fontUrl;
      this.imageUrl = imageUrl;
      this.fontPath = fontPath;
      this.thumb = thumb;
      this.description = description;
      this.isRepresent = isRepresent;
      this.isDownloaded = isDownloaded;
      this.levelVip = levelVip;
      this.isUpdate = isUpdate;
      this.isDownloading = isDownloading;
      this.progress = progress;
      this.isSelected = isSelected;
   }

   public final void setThumb(String thumb) {
      Intrinsics.checkNotNullParameter(thumb, "<set-?>");
      this.thumb = thumb;
   }

   public final void setUpdate(boolean isUpdate) {
      this.isUpdate = isUpdate;
   }

   /**
    * TextUtils.equals treats two nulls as equal. id, name and all local state are ignored, so two
    * Fonts with different download progress still match when both URLs are equal.
    */
   public final boolean isSameFont(Font font) {
      Intrinsics.checkNotNullParameter(font, "font");
      return TextUtils.equals(this.fontUrl, font.fontUrl) && TextUtils.equals(this.imageUrl, font.imageUrl);
   }

   public final String getFontPath() {
      return this.fontPath;
   }

   public final String getFontUrl() {
      return this.fontUrl;
   }

   public final String getId() {
      return this.id;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final int getLevelVip() {
      return this.levelVip;
   }

   public final String getName() {
      return this.name;
   }

   public final int getProgress() {
      return this.progress;
   }

   public final String getThumb() {
      return this.thumb;
   }

   public final boolean isDownloaded() {
      return this.isDownloaded;
   }

   public final boolean isDownloading() {
      return this.isDownloading;
   }

   /**
    * Returns true only when the font is downloaded and not flagged for update; for example,
    * isDownloaded true with isUpdate true gives false.
    */
   public final boolean isUsable() {
      boolean usable;
      if (this.isDownloaded && !this.isUpdate) {
         usable = true;
      } else {
         usable = false;
      }

      return usable;
   }

   public final boolean isRepresent() {
      return this.isRepresent;
   }

   public final boolean isSelected() {
      return this.isSelected;
   }

   public final boolean isUpdate() {
      return this.isUpdate;
   }

   public final void setDownloaded(boolean isDownloaded) {
      this.isDownloaded = isDownloaded;
   }

   public final void setDownloading(boolean isDownloading) {
      this.isDownloading = isDownloading;
   }

   public final void setFontPath(String fontPath) {
      Intrinsics.checkNotNullParameter(fontPath, "<set-?>");
      this.fontPath = fontPath;
   }

   public final void setFontUrl(String fontUrl) {
      Intrinsics.checkNotNullParameter(fontUrl, "<set-?>");
      this.fontUrl = fontUrl;
   }

   public final void setId(String id) {
      Intrinsics.checkNotNullParameter(id, "<set-?>");
      this.id = id;
   }

   public final void setImageUrl(String imageUrl) {
      Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
      this.imageUrl = imageUrl;
   }

   public final void setLevelVip(int levelVip) {
      this.levelVip = levelVip;
   }

   public final void setName(String name) {
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   public final void setProgress(int progress) {
      this.progress = progress;
   }

   public final void setRepresent(boolean isRepresent) {
      this.isRepresent = isRepresent;
   }

   public final void setSelected(boolean isSelected) {
      this.isSelected = isSelected;
   }

   // Uses the default value for every parameter whose bit is set in mask.
   public Font(String id, String name, String fontUrl, String imageUrl, String fontPath, String thumb, String description, boolean isRepresent, boolean isDownloaded, int levelVip, boolean isUpdate, boolean isDownloading, int progress, boolean isSelected, int mask, DefaultConstructorMarker marker) {
      // The bits run in parameter order from 1 for id to 8192 for isSelected. For example, mask 4
      // alone replaces only fontUrl with "".
      this((mask & 1) != 0 ? "" : id,
            (mask & 2) != 0 ? "" : name,
            (mask & 4) != 0 ? "" : fontUrl,
            (mask & 8) != 0 ? "" : imageUrl,
            (mask & 16) != 0 ? "" : fontPath,
            (mask & 32) != 0 ? "" : thumb,
            (mask & 64) != 0 ? "" : description,
            (mask & 128) != 0 ? false : isRepresent,
            (mask & 256) != 0 ? false : isDownloaded,
            (mask & 512) != 0 ? 0 : levelVip,
            (mask & 1024) != 0 ? false : isUpdate,
            (mask & 2048) != 0 ? false : isDownloading,
            (mask & 4096) != 0 ? 0 : progress,
            (mask & 8192) != 0 ? false : isSelected);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      // Unlike isSameFont, this compares all fourteen fields, including progress and isSelected,
      // so a copy that differs only in download progress is not equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof Font)) {
         return false;
      } else {
         Font font = (Font)other;
         if (!Intrinsics.areEqual(this.id, font.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, font.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fontUrl, font.fontUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, font.imageUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fontPath, font.fontPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumb, font.thumb)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, font.description)) {
            return false;
         } else if (this.isRepresent != font.isRepresent) {
            return false;
         } else if (this.isDownloaded != font.isDownloaded) {
            return false;
         } else if (this.levelVip != font.levelVip) {
            return false;
         } else if (this.isUpdate != font.isUpdate) {
            return false;
         } else if (this.isDownloading != font.isDownloading) {
            return false;
         } else if (this.progress != font.progress) {
            return false;
         } else {
            return this.isSelected == font.isSelected;
         }
      }
   }

   @Override
   public int hashCode() {
      // Objects.hashCode returns 0 for null. Booleans add 1 or 0 and ints add their value, and the
      // running result is multiplied by 31 between fields, in the same field order equals uses.
      int result = ((((((Objects.hashCode(this.id) * 31 + Objects.hashCode(this.name)) * 31 + Objects.hashCode(this.fontUrl)) * 31
            + Objects.hashCode(this.imageUrl)) * 31 + Objects.hashCode(this.fontPath)) * 31 + Objects.hashCode(this.thumb)) * 31
            + Objects.hashCode(this.description)) * 31;
      result = (result + (this.isRepresent ? 1 : 0)) * 31;
      result = ((result + (this.isDownloaded ? 1 : 0)) * 31 + this.levelVip) * 31;
      result = (result + (this.isUpdate ? 1 : 0)) * 31;
      result = ((result + (this.isDownloading ? 1 : 0)) * 31 + this.progress) * 31;
      return result + (this.isSelected ? 1 : 0);
   }

   @Override
   public String toString() {
      return "Font(id=" + this.id + ", name=" + this.name + ", fontUrl=" + this.fontUrl + ", imageUrl=" + this.imageUrl + ", fontPath=" + this.fontPath + ", thumb=" + this.thumb + ", description=" + this.description + ", isRepresent=" + this.isRepresent + ", isDownloaded=" + this.isDownloaded + ", levelVip=" + this.levelVip + ", isUpdate=" + this.isUpdate + ", isDownloading=" + this.isDownloading + ", progress=" + this.progress + ", isSelected=" + this.isSelected + ')';
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The order is the seven strings, then isRepresent, isDownloaded, levelVip, isUpdate,
      // isDownloading, progress and isSelected, with each boolean written as 1 or 0.
      out.writeString(this.id);
      out.writeString(this.name);
      out.writeString(this.fontUrl);
      out.writeString(this.imageUrl);
      out.writeString(this.fontPath);
      out.writeString(this.thumb);
      out.writeString(this.description);
      out.writeInt(this.isRepresent ? 1 : 0);
      out.writeInt(this.isDownloaded ? 1 : 0);
      out.writeInt(this.levelVip);
      out.writeInt(this.isUpdate ? 1 : 0);
      out.writeInt(this.isDownloading ? 1 : 0);
      out.writeInt(this.progress);
      out.writeInt(this.isSelected ? 1 : 0);
   }

   public static final class Creator implements Parcelable.Creator<Font> {
      @Override
      public final Font createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Arguments are evaluated left to right, so the reads follow the write order, and any
         // nonzero int becomes true for a boolean field.
         Font font = new Font(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0);
         return font;
      }

      @Override
      public final Font[] newArray(int size) {
         return new Font[size];
      }
   }
}
