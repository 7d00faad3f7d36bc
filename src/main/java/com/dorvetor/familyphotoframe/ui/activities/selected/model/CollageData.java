/*
 * Carries one collage option's settings as public fields and passes them between Android
 * components through a Parcel. The first constructor rejects a null for any of its four strings.
 * The second constructor fills in defaults chosen by a bit mask and then calls the first.
 * writeToParcel and ParcelCreator.createFromParcel must handle the seven values in exactly the
 * same order, so adding or reordering a field means changing both.
 */
package com.dorvetor.familyphotoframe.ui.activities.selected.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CollageData implements Parcelable {
   /**
    * Android looks up this static CREATOR when rebuilding a CollageData from a Parcel; the static
    * block below fills it once.
    */
   public static final Parcelable.Creator<CollageData> CREATOR;
   public String backgroundCategoryId;
   public String fontPath;
   public String iconName;
   public boolean isPro;
   public int number;
   public String stickerCategoryId;
   public int type;

   static {
      CollageData.ParcelCreator creator = new CollageData.ParcelCreator();
      CREATOR = (Creator)creator;
   }

   /**
    * Throws through Intrinsics if any of the four strings is null; type, number and isPro accept
    * any value.
    */
   public CollageData(int type, String stickerCategoryId, String backgroundCategoryId, int number, String iconName, boolean isPro, String fontPath) {
      Intrinsics.checkNotNullParameter(stickerCategoryId, "stickerCategoryId");
      Intrinsics.checkNotNullParameter(backgroundCategoryId, "backgroundCategoryId");
      Intrinsics.checkNotNullParameter(iconName, "iconName");
      Intrinsics.checkNotNullParameter(fontPath, "fontPath");
      this.type = type;
      this.stickerCategoryId = stickerCategoryId;
      this.backgroundCategoryId = backgroundCategoryId;
      this.number = number;
      this.iconName = iconName;
      this.isPro = isPro;
      this.fontPath = fontPath;
   }

   // Uses the default value for every argument whose bit is set in mask.
   public CollageData(int type, String stickerCategoryId, String backgroundCategoryId, int number, String iconName, boolean isPro, String fontPath, int mask, DefaultConstructorMarker marker) {
      // The defaults are 0 for type, an empty string for each of the four strings, -1 for number
      // and false for isPro. For example, mask 10 (binary 1010) sets bits 2 and 8, so
      // stickerCategoryId becomes an empty string and number becomes -1, while the other five
      // arguments pass through unchanged.
      this((mask & 1) != 0 ? 0 : type,
            (mask & 2) != 0 ? "" : stickerCategoryId,
            (mask & 4) != 0 ? "" : backgroundCategoryId,
            (mask & 8) != 0 ? -1 : number,
            (mask & 16) != 0 ? "" : iconName,
            (mask & 32) != 0 ? false : isPro,
            (mask & 64) != 0 ? "" : fontPath);
   }

   public final String getBackgroundCategoryId() {
      return this.backgroundCategoryId;
   }

   public final String getFontPath() {
      return this.fontPath;
   }

   public final String getIconName() {
      return this.iconName;
   }

   public final int getNumber() {
      return this.number;
   }

   public final String getStickerCategoryId() {
      return this.stickerCategoryId;
   }

   public final boolean isPro() {
      return this.isPro;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("type = ");
      builder.append(this.type);
      builder.append(", stickerCategoryId = ");
      builder.append(this.stickerCategoryId);
      builder.append(", backgroundCategoryId = ");
      builder.append(this.backgroundCategoryId);
      builder.append(", number = ");
      builder.append(this.number);
      builder.append(", iconName = ");
      builder.append(this.iconName);
      builder.append(", isPro = ");
      builder.append(this.isPro);
      builder.append(", fontPath = ");
      builder.append(this.fontPath);
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "builder.toString()");
      return result;
   }

   @Override
   public int describeContents() {
      // Returning 0 declares that the parcel holds no special objects such as file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Write order is type, stickerCategoryId, backgroundCategoryId, number, iconName, pro flag,
      // fontPath, and createFromParcel reads in this same order.
      out.writeInt(this.type);
      out.writeString(this.stickerCategoryId);
      out.writeString(this.backgroundCategoryId);
      out.writeInt(this.number);
      out.writeString(this.iconName);
      // Stored as an int, 1 for true and 0 for false; the reader treats any nonzero int as true.
      byte proFlag;
      if (this.isPro) {
         proFlag = 1;
      } else {
         proFlag = 0;
      }

      out.writeInt(proFlag);
      out.writeString(this.fontPath);
   }

   public static final class ParcelCreator implements Creator<CollageData> {
      @Override
      public final CollageData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates the arguments left to right, so the reads follow the write order; if a
         // string comes back null, the constructor's checks throw instead of building an object.
         return new CollageData(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
      }

      @Override
      public final CollageData[] newArray(int size) {
         // Returns a fresh array of the requested size with every slot null.
         return new CollageData[size];
      }
   }
}
