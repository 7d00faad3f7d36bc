/*
 * An immutable pair of a position string and an image URL that can be carried in an Android
 * Parcel. writeToParcel writes position and then imageUrl, and the nested Creator reads them back
 * in that same order through the constructor, which rejects null for either value.
 */
package com.dorvetor.familyphotoframe.api.model.framecollage;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class PathData implements Parcelable {
   /**
    * Android looks up this static field by the exact name CREATOR when it rebuilds a PathData from
    * a Parcel.
    */
   public static final android.os.Parcelable.Creator<PathData> CREATOR = new PathData.Creator();
   private final String imageUrl;
   private final String position;

   /**
    * A null for either argument throws from checkNotNullParameter before any field is set.
    */
   public PathData(String position, String imageUrl) {
      Intrinsics.checkNotNullParameter(position, "position");
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      this.position = position;
      this.imageUrl = imageUrl;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final String getPosition() {
      return this.position;
   }

   @Override
   public String toString() {
      return "PathData(position=" + this.position + ", imageUrl=" + this.imageUrl + ")";
   }

   @Override
   public int hashCode() {
      // For position "a" and imageUrl "b" this gives 97*31+98 = 3105.
      return Objects.hashCode(this.position) * 31 + Objects.hashCode(this.imageUrl);
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof PathData)) {
            return false;
         } else {
            PathData data = (PathData)o;
            if (!Intrinsics.areEqual(this.position, data.position)) {
               return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, data.imageUrl)) {
               return false;
            } else {
               return true;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The write order is the read order in createFromParcel, so swapping these two lines would
      // swap position and imageUrl on the way back.
      out.writeString(this.position);
      out.writeString(this.imageUrl);
   }

   public static final class Creator implements android.os.Parcelable.Creator<PathData> {
      @Override
      public final PathData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the first string read becomes position; a
         // null string in the parcel makes the constructor throw.
         return new PathData(parcel.readString(), parcel.readString());
      }

      @Override
      public final PathData[] newArray(int size) {
         return new PathData[size];
      }
   }
}
