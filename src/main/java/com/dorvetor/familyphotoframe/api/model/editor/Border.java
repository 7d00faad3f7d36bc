/*
 * Stores four float measurements (outer, inner, corner and border) as a mutable Parcelable with a
 * getter and a setter for each. Editor writes and reads it inline inside its own parcel, so its
 * parcel layout must stay a fixed run of four floats.
 */
package com.dorvetor.familyphotoframe.api.model.editor;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Border implements Parcelable {
   private float border;
   private float corner;
   private float inner;
   private float outer;
   public static final Parcelable.Creator<Border> CREATOR = new Border.Creator();

   public Border(float outer, float inner, float corner, float border) {
      this.outer = outer;
      this.inner = inner;
      this.corner = corner;
      this.border = border;
   }

   public final float getBorder() {
      return this.border;
   }

   public final float getCorner() {
      return this.corner;
   }

   public final float getInner() {
      return this.inner;
   }

   public final float getOuter() {
      return this.outer;
   }

   public final void setBorder(float border) {
      this.border = border;
   }

   public final void setCorner(float corner) {
      this.corner = corner;
   }

   public final void setInner(float inner) {
      this.inner = inner;
   }

   public final void setOuter(float outer) {
      this.outer = outer;
   }

   // Uses the default value for every parameter whose bit is set in mask.
   public Border(float outer, float inner, float corner, float border, int mask, DefaultConstructorMarker marker) {
      // Editor passes mask 15, which sets bits 1, 2, 4 and 8, so its default Border is -1.0F in
      // all four fields even though the 0.0F arguments are passed alongside.
      this((mask & 1) != 0 ? -1.0F : outer,
            (mask & 2) != 0 ? -1.0F : inner,
            (mask & 4) != 0 ? -1.0F : corner,
            (mask & 8) != 0 ? -1.0F : border);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The floats are written in constructor order (outer, inner, corner, border), and adding or
      // reordering a write here would shift every value Editor reads after the Border.
      out.writeFloat(this.outer);
      out.writeFloat(this.inner);
      out.writeFloat(this.corner);
      out.writeFloat(this.border);
   }

   public static final class Creator implements Parcelable.Creator<Border> {
      @Override
      public final Border createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads exactly four floats in the write order and leaves the parcel positioned at the
         // BackgroundEditor data that Editor reads next.
         return new Border(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
      }

      @Override
      public final Border[] newArray(int size) {
         return new Border[size];
      }
   }
}
