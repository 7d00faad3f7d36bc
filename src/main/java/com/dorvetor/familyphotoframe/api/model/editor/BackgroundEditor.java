/*
 * Holds the settings for one editor background (a type code, a colour string, a path, a radius, a
 * background category id and an online-type code) and carries them across Android Parcels. Values
 * are set only at construction, since the class has getters but no setters. writeToParcel and
 * Creator.createFromParcel must handle the six fields in the same order, because Parcel data is
 * positional and has no field names.
 */
package com.dorvetor.familyphotoframe.api.model.editor;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackgroundEditor implements Parcelable {
   private String backgroundCategoryId;
   private int backgroundOnlineType;
   private String color;
   private String path;
   private int radius;
   private int type;
   public static final Parcelable.Creator<BackgroundEditor> CREATOR = new BackgroundEditor.Creator();

   /**
    * Kotlin's Intrinsics.checkNotNullParameter throws when color, path or backgroundCategoryId is
    * null, so any caller, including a parcel read that yields a null string, must supply all
    * three.
    */
   public BackgroundEditor(int type, String color, String path, int radius, String backgroundCategoryId, int backgroundOnlineType) {
      Intrinsics.checkNotNullParameter(color, "color");
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(backgroundCategoryId, "backgroundCategoryId");
      this.type = type;
      this.color = color;
      this.path = path;
      this.radius = radius;
      this.backgroundCategoryId = backgroundCategoryId;
      this.backgroundOnlineType = backgroundOnlineType;
   }

   public final String getBackgroundCategoryId() {
      return this.backgroundCategoryId;
   }

   public final int getBackgroundOnlineType() {
      return this.backgroundOnlineType;
   }

   public final String getColor() {
      return this.color;
   }

   public final String getPath() {
      return this.path;
   }

   public final int getRadius() {
      return this.radius;
   }

   public final int getType() {
      return this.type;
   }

   // Uses the default value for every parameter whose bit is set in mask.
   public BackgroundEditor(int type, String color, String path, int radius, String backgroundCategoryId, int backgroundOnlineType, int mask, DefaultConstructorMarker marker) {
      // With mask 63 all six bits are set, giving type 2, color "#ffd7cd", an empty path, radius
      // 0, an empty category id and online type 1; Editor uses exactly this mask to build its
      // default background.
      this((mask & 1) != 0 ? 2 : type,
            (mask & 2) != 0 ? "#ffd7cd" : color,
            (mask & 4) != 0 ? "" : path,
            (mask & 8) != 0 ? 0 : radius,
            (mask & 16) != 0 ? "" : backgroundCategoryId,
            (mask & 32) != 0 ? 1 : backgroundOnlineType);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The write order is type, color, path, radius, backgroundCategoryId, backgroundOnlineType,
      // and createFromParcel must consume the values in the same sequence.
      out.writeInt(this.type);
      out.writeString(this.color);
      out.writeString(this.path);
      out.writeInt(this.radius);
      out.writeString(this.backgroundCategoryId);
      out.writeInt(this.backgroundOnlineType);
   }

   public static final class Creator implements Parcelable.Creator<BackgroundEditor> {
      @Override
      public final BackgroundEditor createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so these six reads line up field for field with
         // the writes in writeToParcel.
         return new BackgroundEditor(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt());
      }

      @Override
      public final BackgroundEditor[] newArray(int size) {
         return new BackgroundEditor[size];
      }
   }
}
