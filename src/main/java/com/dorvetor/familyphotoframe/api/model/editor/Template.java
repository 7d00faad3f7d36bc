/*
 * Describes one template entry by number, icon name and a pro flag, and moves it through a Parcel.
 * Editor writes and reads a run of these inline, one after another, so the three values must stay
 * in a fixed order.
 */
package com.dorvetor.familyphotoframe.api.model.editor;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Template implements Parcelable {
   private String iconName;
   private boolean isPro;
   private int number;
   public static final Parcelable.Creator<Template> CREATOR = new Template.Creator();

   public Template(int number, String iconName, boolean isPro) {
      Intrinsics.checkNotNullParameter(iconName, "iconName");
      this.number = number;
      this.iconName = iconName;
      this.isPro = isPro;
   }

   public final String getIconName() {
      return this.iconName;
   }

   public final int getNumber() {
      return this.number;
   }

   public final boolean isPro() {
      return this.isPro;
   }

   public final void setIconName(String iconName) {
      Intrinsics.checkNotNullParameter(iconName, "<set-?>");
      this.iconName = iconName;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.number);
      out.writeString(this.iconName);
      // The flag is stored as an int, with true written as 1 and false as 0.
      out.writeInt(this.isPro ? 1 : 0);
   }

   public static final class Creator implements Parcelable.Creator<Template> {
      @Override
      public final Template createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // isPro starts true and is cleared only when the stored int is 0, so any nonzero value,
         // not just 1, reads back as true.
         boolean isPro = true;
         int number = parcel.readInt();
         // A null icon name read here makes the constructor's null check throw.
         String iconName = parcel.readString();
         if (parcel.readInt() == 0) {
            isPro = false;
         }

         return new Template(number, iconName, isPro);
      }

      @Override
      public final Template[] newArray(int size) {
         return new Template[size];
      }
   }
}
