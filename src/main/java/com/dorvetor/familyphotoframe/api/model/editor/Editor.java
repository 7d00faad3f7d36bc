/*
 * Groups one editor configuration: an id, a list of Template entries, a Border, a
 * BackgroundEditor, a ratio string and an optional sticker category id. To serialise, it writes
 * its own fields and calls each nested object's writeToParcel directly, so nested data sits inline
 * with no type tags. Creator rebuilds the object by calling each nested CREATOR in the same
 * sequence. equals, hashCode and toString cover all six fields, and stickerCategoryId is the only
 * one allowed to be null.
 */
package com.dorvetor.familyphotoframe.api.model.editor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Editor implements Parcelable {
   private BackgroundEditor backgroundEditor;
   private Border border;
   private int id;
   private String ratio;
   private String stickerCategoryId;
   private List<Template> templateList;
   public static final Parcelable.Creator<Editor> CREATOR = new Editor.Creator();

   /**
    * Every argument except stickerCategoryId is null-checked. The list reference is stored as
    * given, so later changes to the caller's list show through getTemplateList.
    */
   public Editor(int id, List<Template> templateList, Border border, BackgroundEditor backgroundEditor, String ratio, String stickerCategoryId) {
      Intrinsics.checkNotNullParameter(templateList, "templateList");
      Intrinsics.checkNotNullParameter(border, "border");
      Intrinsics.checkNotNullParameter(backgroundEditor, "backgroundEditor");
      Intrinsics.checkNotNullParameter(ratio, "ratio");
      this.id = id;
      this.templateList = templateList;
      this.border = border;
      this.backgroundEditor = backgroundEditor;
      this.ratio = ratio;
      this.stickerCategoryId = stickerCategoryId;
   }

   public final BackgroundEditor getBackgroundEditor() {
      return this.backgroundEditor;
   }

   public final Border getBorder() {
      return this.border;
   }

   public final int getId() {
      return this.id;
   }

   public final String getRatio() {
      return this.ratio;
   }

   public final String getStickerCategoryId() {
      return this.stickerCategoryId;
   }

   public final List<Template> getTemplateList() {
      return this.templateList;
   }

   public final void setBackgroundEditor(BackgroundEditor backgroundEditor) {
      Intrinsics.checkNotNullParameter(backgroundEditor, "<set-?>");
      this.backgroundEditor = backgroundEditor;
   }

   public final void setBorder(Border border) {
      Intrinsics.checkNotNullParameter(border, "<set-?>");
      this.border = border;
   }

   public final void setRatio(String ratio) {
      Intrinsics.checkNotNullParameter(ratio, "<set-?>");
      this.ratio = ratio;
   }

   /**
    * This is the only setter without a null check, which matches the one nullable field.
    */
   public final void setStickerCategoryId(String stickerCategoryId) {
      this.stickerCategoryId = stickerCategoryId;
   }

   // Uses the default value for every parameter whose bit is set in mask.
   public Editor(int id, List templateList, Border border, BackgroundEditor backgroundEditor, String ratio, String stickerCategoryId, int mask, DefaultConstructorMarker marker) {
      // Defaults are id 0, a new empty ArrayList, a Border built with mask 15 (all -1.0F), a
      // BackgroundEditor built with mask 63 (type 2, color "#ffd7cd", empty strings, radius 0,
      // online type 1), ratio "-1f" and no sticker category.
      this((mask & 1) != 0 ? 0 : id,
            (mask & 2) != 0 ? new ArrayList() : templateList,
            (mask & 4) != 0 ? new Border(0.0F, 0.0F, 0.0F, 0.0F, 15, null) : border,
            (mask & 8) != 0 ? new BackgroundEditor(0, null, null, 0, null, 0, 63, null) : backgroundEditor,
            (mask & 16) != 0 ? "-1f" : ratio,
            (mask & 32) != 0 ? null : stickerCategoryId);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      // Intrinsics.areEqual is a null-safe equals call, and for the list it defers to List.equals,
      // which compares elements pairwise in order.
      if (this == other) {
         return true;
      } else if (!(other instanceof Editor)) {
         return false;
      } else {
         Editor editor = (Editor)other;
         if (this.id != editor.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.templateList, editor.templateList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.border, editor.border)) {
            return false;
         } else if (!Intrinsics.areEqual(this.backgroundEditor, editor.backgroundEditor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ratio, editor.ratio)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.stickerCategoryId, editor.stickerCategoryId);
         }
      }
   }

   @Override
   public int hashCode() {
      // Builds a 31-multiplier hash over the fields in declaration order. For example, id 1 with
      // every other hash 0 gives 1*31^5 = 28629151 before the last field is added. Only
      // stickerCategoryId needs a null guard, because the constructor and setters reject null for
      // the rest.
      int result = ((((this.id * 31 + this.templateList.hashCode()) * 31 + this.border.hashCode()) * 31
            + this.backgroundEditor.hashCode()) * 31 + this.ratio.hashCode()) * 31;
      String stickerCategoryId = this.stickerCategoryId;
      return result + (stickerCategoryId == null ? 0 : stickerCategoryId.hashCode());
   }

   @Override
   public String toString() {
      return "Editor(id=" + this.id + ", templateList=" + this.templateList + ", border=" + this.border + ", backgroundEditor=" + this.backgroundEditor + ", ratio=" + this.ratio + ", stickerCategoryId=" + this.stickerCategoryId + ')';
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.id);
      List<Template> templates = this.templateList;
      // The count goes first so the reader knows how many Template records to consume before the
      // Border data begins.
      out.writeInt(templates.size());
      Iterator<Template> iterator = templates.iterator();

      while(iterator.hasNext()) {
         iterator.next().writeToParcel(out, flags);
      }

      // Nested objects are written inline rather than through writeParcelable, so no class name
      // precedes them, and the reader must call the matching CREATOR in exactly this order.
      this.border.writeToParcel(out, flags);
      this.backgroundEditor.writeToParcel(out, flags);
      out.writeString(this.ratio);
      out.writeString(this.stickerCategoryId);
   }

   public static final class Creator implements Parcelable.Creator<Editor> {
      @Override
      public final Editor createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         int id = parcel.readInt();
         // A count of zero yields an empty list and the loop body never runs, while a negative
         // count makes the ArrayList constructor throw IllegalArgumentException.
         int size = parcel.readInt();

         ArrayList<Template> templates = new ArrayList<>(size);
         for(int i = 0; i != size; ++i) {
            templates.add(Template.CREATOR.createFromParcel(parcel));
         }

         // Left-to-right argument evaluation reads Border, then BackgroundEditor, then ratio and
         // stickerCategoryId, mirroring writeToParcel. A null ratio read from the parcel would
         // fail the constructor's check.
         return new Editor(id, templates, Border.CREATOR.createFromParcel(parcel), BackgroundEditor.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
      }

      @Override
      public final Editor[] newArray(int size) {
         return new Editor[size];
      }
   }
}
