/*
 * Value holder pairing an optional color string with an optional list of gradient strings, with
 * value equality and Parcelable support so it can travel in bundles and intents. Both fields are
 * mutable and either may be null. writeToParcel and the nested creator must write and read the
 * color first and the list second.
 */
package com.xiaopo.flying.sticker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public final class ColorGradient implements Parcelable {
   public String color;
   public List gradients;
   /**
    * Android looks up this static CREATOR field to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator<ColorGradient> CREATOR = new ColorGradientCreator();

   public final String getColor() {
      return this.color;
   }

   public final void setColor(String color) {
      this.color = color;
   }

   public final List getGradients() {
      return this.gradients;
   }

   public final void setColorAndGradients(String color, List gradients) {
      this.color = color;
      this.gradients = gradients;
   }

   public ColorGradient(String color, List gradients) {
      this.color = color;
      this.gradients = gradients;
   }

   /**
    * The single-argument constructors leave the other field null.
    */
   public ColorGradient(String color) {
      this(color, (List)null);
   }

   public ColorGradient(List gradients) {
      this((String)null, gradients);
   }

   /**
    * Returns a new instance holding the given values; the constructor stores the list reference as
    * passed rather than copying it.
    */
   public final ColorGradient copy(String color, List gradients) {
      return new ColorGradient(color, gradients);
   }

   @Override
   public String toString() {
      return "ColorGradient(color=" + this.color + ", gradients=" + this.gradients + ")";
   }

   @Override
   public int hashCode() {
      String color = this.color;
      // Computes 31 * hash(color) + hash(gradients), with a null field counting as 0, so objects
      // that are equal by equals get the same hash.
      int result = (color != null ? color.hashCode() : 0) * 31;
      List gradients = this.gradients;
      return result + (gradients != null ? gradients.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      // Equal when it is the same object, or when both color and gradients match under
      // Objects.equals, where two nulls count as equal.
      if (this != other) {
         if (other instanceof ColorGradient) {
            ColorGradient gradient = (ColorGradient)other;
            if (Objects.equals(this.color, gradient.color) && Objects.equals(this.gradients, gradient.gradients)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int describeContents() {
      // 0 means no file descriptors are written into the parcel.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeString(this.color);
      // writeStringList expects the list elements to be strings; the creator reads the color and
      // then the list, in this order.
      out.writeStringList(this.gradients);
   }

   public static final class ColorGradientCreator implements Parcelable.Creator {
      @Override
      public final ColorGradient createFromParcel(Parcel parcel) {
         // Reads in the order writeToParcel wrote; the list comes back as a new ArrayList, or null
         // if a null list was written.
         return new ColorGradient(parcel.readString(), parcel.createStringArrayList());
      }

      @Override
      public final ColorGradient[] newArray(int size) {
         return new ColorGradient[size];
      }
   }
}
