/*
 * Describes one frame template, pairing fields decoded from JSON through Gson @SerializedName keys
 * with local state such as download, update, selection, progress and load-failure flags. Instances
 * come from the no-argument constructor, whose all-bits mask fills every field with a default, or
 * from the full constructor, which rejects null for every reference except imageSupport.
 * writeToParcel and the nested Creator move all 24 fields through an Android Parcel in one fixed
 * order that both sides must keep. equals and hashCode cover every field, while isSameFrame
 * compares only the image URLs and the sticker coordinates.
 */
package com.dorvetor.familyphotoframe.api.model.frames;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dorvetor.familyphotoframe.api.model.frame.DataCoordinates;
import com.dorvetor.familyphotoframe.api.model.frame.DataStickerCoordinates;
import com.dorvetor.familyphotoframe.api.model.frame.ImageSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Frames implements Parcelable {
   /**
    * Android looks up this field by the exact name CREATOR to rebuild a Frames from a Parcel.
    */
   public static final android.os.Parcelable.Creator<Frames> CREATOR = new Frames.Creator();
   /**
    * Gson writes fields straight into the object by reflection, so values decoded from JSON do not
    * pass through the null checks in the constructor and setters.
    */
   @SerializedName(
      value = "categories_ids"
   )
   private List<String> categoriesIds;
   @SerializedName(
      value = "data_coordinates"
   )
   private List<DataCoordinates> dataCoordinates;
   @SerializedName(
      value = "data_sticker_coordinates"
   )
   private List<DataStickerCoordinates> dataStickerCoordinates;
   private String description;
   @SerializedName(
      value = "id"
   )
   private String frameId;
   /**
    * Stays 0 when built by the no-argument constructor and not given a value afterwards.
    */
   @SerializedName(
      value = "image_height"
   )
   private int imageHeight;
   /**
    * The only object field allowed to be null: the constructor does not check it, and hashCode and
    * the parcel code both handle null explicitly.
    */
   @SerializedName(
      value = "images"
   )
   private ImageSupport imageSupport;
   @SerializedName(
      value = "image_thumbnail_url"
   )
   private String imageThumbnailUrl;
   @SerializedName(
      value = "image_url"
   )
   private String imageUrl;
   @SerializedName(
      value = "image_width"
   )
   private int imageWidth;
   /**
    * No setter exists for this flag, so among the methods here only the constructors and the
    * Creator set it.
    */
   private boolean isAsset;
   private boolean isDownloaded;
   private boolean isDownloading;
   private boolean isLoadFailed;
   private boolean isSelected;
   /**
    * Read together with isDownloaded by getDownloadedAndCurrent.
    */
   private boolean isUpdate;
   @SerializedName(
      value = "level_vip"
   )
   private int levelVip;
   private int levelVipShow;
   private String name;
   @SerializedName(
      value = "number_frame"
   )
   private int numberFrame;
   @SerializedName(
      value = "number_index"
   )
   private int numberIndex;
   private int progress;
   private String temp;
   private String thumb;

   /**
    * Mask 16777215 is 2^24 - 1, so all 24 bits are set and every argument passed here is replaced.
    * Strings become "", ints become 0 except levelVipShow at -1, the three lists become new empty
    * ArrayLists, imageSupport becomes null and every flag becomes false.
    */
   public Frames() {
      this((String)null, (String)null, 0, 0, 0, 0, (String)null, (String)null, (String)null, (String)null, (String)null, 0, 0, (ImageSupport)null, (List)null, (List)null, (List)null, false, false, false, false, false, 0, false, 16777215, (DefaultConstructorMarker)null);
   }

   /**
    * Ten reference parameters are checked and throw on null, and imageSupport alone may be null.
    * The lists are stored by reference, so later changes the caller makes to them show up in this
    * frame and in its hash.
    */
   public Frames(String frameId, String name, int levelVip, int levelVipShow, int numberFrame, int numberIndex, String description, String imageUrl, String imageThumbnailUrl, String thumb, String temp, int imageWidth, int imageHeight, ImageSupport imageSupport, List<DataCoordinates> dataCoordinates, List<DataStickerCoordinates> dataStickerCoordinates, List<String> categoriesIds, boolean isDownloaded, boolean isUpdate, boolean isSelected, boolean isAsset, boolean isDownloading, int progress, boolean isLoadFailed) {
      Intrinsics.checkNotNullParameter(frameId, "frameId");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      Intrinsics.checkNotNullParameter(imageThumbnailUrl, "imageThumbnailUrl");
      Intrinsics.checkNotNullParameter(thumb, "thumb");
      Intrinsics.checkNotNullParameter(temp, "temp");
      Intrinsics.checkNotNullParameter(dataCoordinates, "dataCoordinates");
      Intrinsics.checkNotNullParameter(dataStickerCoordinates, "dataStickerCoordinates");
      Intrinsics.checkNotNullParameter(categoriesIds, "categoriesIds");
      // Each argument is stored as given, with no range check on the int fields, so negative
      // sizes, levels or progress are kept.
      this.frameId = frameId;
      this.name = name;
      this.levelVip = levelVip;
      this.levelVipShow = levelVipShow;
      this.numberFrame = numberFrame;
      this.numberIndex = numberIndex;
      this.description = description;
      this.imageUrl = imageUrl;
      this.imageThumbnailUrl = imageThumbnailUrl;
      this.thumb = thumb;
      this.temp = temp;
      this.imageWidth = imageWidth;
      this.imageHeight = imageHeight;
      this.imageSupport = imageSupport;
      this.dataCoordinates = dataCoordinates;
      this.dataStickerCoordinates = dataStickerCoordinates;
      this.categoriesIds = categoriesIds;
      this.isDownloaded = isDownloaded;
      this.isUpdate = isUpdate;
      this.isSelected = isSelected;
      this.isAsset = isAsset;
      this.isDownloading = isDownloading;
      this.progress = progress;
      this.isLoadFailed = isLoadFailed;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public Frames(String frameId, String name, int levelVip, int levelVipShow, int numberFrame, int numberIndex, String description, String imageUrl, String imageThumbnailUrl, String thumb, String temp, int imageWidth, int imageHeight, ImageSupport imageSupport, List dataCoordinates, List dataStickerCoordinates, List categoriesIds, boolean isDownloaded, boolean isUpdate, boolean isSelected, boolean isAsset, boolean isDownloading, int progress, boolean isLoadFailed, int mask, DefaultConstructorMarker marker) {
      // Bit n of mask matches the parameter at position n counting from zero. For example, mask 3
      // blanks frameId and name, and mask 8 sets levelVipShow to -1, while unmasked arguments pass
      // through to the checked constructor. Each masked list gets its own new ArrayList, so
      // defaulted frames never share a list.
      this((mask & 1) != 0 ? "" : frameId,
              (mask & 2) != 0 ? "" : name,
              (mask & 4) != 0 ? 0 : levelVip,
              (mask & 8) != 0 ? -1 : levelVipShow,
              (mask & 16) != 0 ? 0 : numberFrame,
              (mask & 32) != 0 ? 0 : numberIndex,
              (mask & 64) != 0 ? "" : description,
              (mask & 128) != 0 ? "" : imageUrl,
              (mask & 256) != 0 ? "" : imageThumbnailUrl,
              (mask & 512) != 0 ? "" : thumb,
              (mask & 1024) != 0 ? "" : temp,
              (mask & 2048) != 0 ? 0 : imageWidth,
              (mask & 4096) != 0 ? 0 : imageHeight,
              (mask & 8192) != 0 ? null : imageSupport,
              (mask & 16384) != 0 ? new ArrayList() : dataCoordinates,
              (mask & 32768) != 0 ? new ArrayList() : dataStickerCoordinates,
              (mask & 65536) != 0 ? new ArrayList() : categoriesIds,
              (mask & 131072) != 0 ? false : isDownloaded,
              (mask & 262144) != 0 ? false : isUpdate,
              (mask & 524288) != 0 ? false : isSelected,
              (mask & 1048576) != 0 ? false : isAsset,
              (mask & 2097152) != 0 ? false : isDownloading,
              (mask & 4194304) != 0 ? 0 : progress,
              (mask & 8388608) != 0 ? false : isLoadFailed);
   }

   public final String getName() {
      return this.name;
   }

   /**
    * Like every setter here that takes a String or a List, it throws on null rather than storing
    * it.
    */
   public final void setName(String name) {
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   public final int getLevelVip() {
      return this.levelVip;
   }

   public final void setLevelVip(int levelVip) {
      this.levelVip = levelVip;
   }

   public final int getLevelVipShow() {
      return this.levelVipShow;
   }

   public final void setLevelVipShow(int levelVipShow) {
      this.levelVipShow = levelVipShow;
   }

   public final int getNumberFrame() {
      return this.numberFrame;
   }

   public final void setNumberFrame(int numberFrame) {
      this.numberFrame = numberFrame;
   }

   public final int getNumberIndex() {
      return this.numberIndex;
   }

   public final void setNumberIndex(int numberIndex) {
      this.numberIndex = numberIndex;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final void setImageUrl(String imageUrl) {
      Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
      this.imageUrl = imageUrl;
   }

   public final String getImageThumbnailUrl() {
      return this.imageThumbnailUrl;
   }

   public final void setImageThumbnailUrl(String imageThumbnailUrl) {
      Intrinsics.checkNotNullParameter(imageThumbnailUrl, "<set-?>");
      this.imageThumbnailUrl = imageThumbnailUrl;
   }

   public final String getThumb() {
      return this.thumb;
   }

   public final void setThumb(String thumb) {
      Intrinsics.checkNotNullParameter(thumb, "<set-?>");
      this.thumb = thumb;
   }

   public final String getTemp() {
      return this.temp;
   }

   public final void setTemp(String temp) {
      Intrinsics.checkNotNullParameter(temp, "<set-?>");
      this.temp = temp;
   }

   public final int getImageWidth() {
      return this.imageWidth;
   }

   public final void setImageWidth(int imageWidth) {
      this.imageWidth = imageWidth;
   }

   public final int getImageHeight() {
      return this.imageHeight;
   }

   public final void setImageHeight(int imageHeight) {
      this.imageHeight = imageHeight;
   }

   public final ImageSupport getImageSupport() {
      return this.imageSupport;
   }

   public final void setImageSupport(ImageSupport imageSupport) {
      this.imageSupport = imageSupport;
   }

   /**
    * Returns the stored list itself, so a caller that modifies it changes this frame and its hash.
    */
   public final List<String> getCategoriesIds() {
      return this.categoriesIds;
   }

   public final void setCategoriesIds(List<String> categoriesIds) {
      Intrinsics.checkNotNullParameter(categoriesIds, "<set-?>");
      this.categoriesIds = categoriesIds;
   }

   public final boolean isDownloaded() {
      return this.isDownloaded;
   }

   public final void setDownloaded(boolean isDownloaded) {
      this.isDownloaded = isDownloaded;
   }

   /**
    * True only when the frame is downloaded and not flagged for update. isDownloaded true with
    * isUpdate true gives false, and isDownloaded false gives false whatever isUpdate holds.
    */
   public final boolean getDownloadedAndCurrent() {
      return this.isDownloaded && !this.isUpdate;
   }

   public final boolean isUpdate() {
      return this.isUpdate;
   }

   public final void setUpdate(boolean isUpdate) {
      this.isUpdate = isUpdate;
   }

   public final String getFrameId() {
      return this.frameId;
   }

   public final void setFrameId(String frameId) {
      Intrinsics.checkNotNullParameter(frameId, "<set-?>");
      this.frameId = frameId;
   }

   public final List<DataCoordinates> getDataCoordinates() {
      return this.dataCoordinates;
   }

   public final void setDataCoordinates(List<DataCoordinates> dataCoordinates) {
      Intrinsics.checkNotNullParameter(dataCoordinates, "<set-?>");
      this.dataCoordinates = dataCoordinates;
   }

   public final List<DataStickerCoordinates> getDataStickerCoordinates() {
      return this.dataStickerCoordinates;
   }

   public final void setDataStickerCoordinates(List<DataStickerCoordinates> dataStickerCoordinates) {
      Intrinsics.checkNotNullParameter(dataStickerCoordinates, "<set-?>");
      this.dataStickerCoordinates = dataStickerCoordinates;
   }

   public final boolean isAsset() {
      return this.isAsset;
   }

   public final boolean isDownloading() {
      return this.isDownloading;
   }

   public final void setDownloading(boolean isDownloading) {
      this.isDownloading = isDownloading;
   }

   public final int getProgress() {
      return this.progress;
   }

   /**
    * Accepts any int, since no bound is checked.
    */
   public final void setProgress(int progress) {
      this.progress = progress;
   }

   public final boolean isLoadFailed() {
      return this.isLoadFailed;
   }

   public final void setLoadFailed(boolean isLoadFailed) {
      this.isLoadFailed = isLoadFailed;
   }

   /**
    * Matches on imageUrl, imageThumbnailUrl and the sticker coordinate list only, so two frames
    * with different ids, names, data coordinates or flags still count as the same.
    * TextUtils.equals treats two null strings as equal, and the lists are compared with their
    * equals method.
    */
   public final boolean isSameFrame(Frames frames) {
      Intrinsics.checkNotNullParameter(frames, "frames");
      return TextUtils.equals((CharSequence)this.imageUrl, (CharSequence)frames.imageUrl) && TextUtils.equals((CharSequence)this.imageThumbnailUrl, (CharSequence)frames.imageThumbnailUrl) && Intrinsics.areEqual(this.dataStickerCoordinates, frames.dataStickerCoordinates);
   }

   /**
    * Prints every field, including the local state flags; the lists print through their own
    * toString.
    */
   @Override
   public String toString() {
      return "Frames(frameId=" + this.frameId + ", name=" + this.name + ", levelVip=" + this.levelVip + ", levelVipShow=" + this.levelVipShow + ", numberFrame=" + this.numberFrame + ", numberIndex=" + this.numberIndex + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ", imageThumbnailUrl=" + this.imageThumbnailUrl + ", thumb=" + this.thumb + ", temp=" + this.temp + ", imageWidth=" + this.imageWidth + ", imageHeight=" + this.imageHeight + ", imageSupport=" + this.imageSupport + ", dataCoordinates=" + this.dataCoordinates + ", dataStickerCoordinates=" + this.dataStickerCoordinates + ", categoriesIds=" + this.categoriesIds + ", isDownloaded=" + this.isDownloaded + ", isUpdate=" + this.isUpdate + ", isSelected=" + this.isSelected + ", isAsset=" + this.isAsset + ", isDownloading=" + this.isDownloading + ", progress=" + this.progress + ", isLoadFailed=" + this.isLoadFailed + ")";
   }

   @Override
   public int hashCode() {
      // A null reference field hashes as 0, matching areEqual treating two nulls as equal.
      ImageSupport imageSupport = this.imageSupport;
      int imageSupportHash;
      if (imageSupport == null) {
         imageSupportHash = 0;
      } else {
         imageSupportHash = imageSupport.hashCode();
      }

      // Folds the fields with multiplier 31 in the same order that equals checks them; int
      // overflow simply wraps.
      int result = Objects.hashCode(this.frameId);
      result = result * 31 + Objects.hashCode(this.name);
      result = result * 31 + Integer.hashCode(this.levelVip);
      result = result * 31 + Integer.hashCode(this.levelVipShow);
      result = result * 31 + Integer.hashCode(this.numberFrame);
      result = result * 31 + Integer.hashCode(this.numberIndex);
      result = result * 31 + Objects.hashCode(this.description);
      result = result * 31 + Objects.hashCode(this.imageUrl);
      result = result * 31 + Objects.hashCode(this.imageThumbnailUrl);
      result = result * 31 + Objects.hashCode(this.thumb);
      result = result * 31 + Objects.hashCode(this.temp);
      result = result * 31 + Integer.hashCode(this.imageWidth);
      result = result * 31 + Integer.hashCode(this.imageHeight);
      result = result * 31 + imageSupportHash;
      result = result * 31 + Objects.hashCode(this.dataCoordinates);
      result = result * 31 + Objects.hashCode(this.dataStickerCoordinates);
      result = result * 31 + Objects.hashCode(this.categoriesIds);

      // Flags hash as 1 or 0, so with all six flags false and progress 0 the tail only multiplies
      // result by 31 seven times.
      int downloadedHash = this.isDownloaded ? 1 : 0;
      int updateHash = this.isUpdate ? 1 : 0;
      int selectedHash = this.isSelected ? 1 : 0;
      int assetHash = this.isAsset ? 1 : 0;
      int downloadingHash = this.isDownloading ? 1 : 0;
      int progressHash = Integer.hashCode(this.progress);
      int loadFailedHash = this.isLoadFailed ? 1 : 0;

      // Finishes the same fold over the seven state fields in equals order, so the final value
      // depends on every field.
      return ((((((result * 31 + downloadedHash) * 31 + updateHash) * 31 + selectedHash) * 31 + assetHash) * 31 + downloadingHash) * 31 + progressHash) * 31 + loadFailedHash;
   }

   @Override
   public boolean equals(Object o) {
      // Checks all 24 fields, including local state such as isSelected and progress, so updating
      // progress makes a frame unequal to a copy taken before and changes its hash.
      if (this != o) {
         if (!(o instanceof Frames)) {
            return false;
         } else {
            Frames frames = (Frames)o;
            if (!Intrinsics.areEqual(this.frameId, frames.frameId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.name, frames.name)) {
               return false;
            } else if (this.levelVip != frames.levelVip) {
               return false;
            } else if (this.levelVipShow != frames.levelVipShow) {
               return false;
            } else if (this.numberFrame != frames.numberFrame) {
               return false;
            } else if (this.numberIndex != frames.numberIndex) {
               return false;
            } else if (!Intrinsics.areEqual(this.description, frames.description)) {
               return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, frames.imageUrl)) {
               return false;
            } else if (!Intrinsics.areEqual(this.imageThumbnailUrl, frames.imageThumbnailUrl)) {
               return false;
            } else if (!Intrinsics.areEqual(this.thumb, frames.thumb)) {
               return false;
            } else if (!Intrinsics.areEqual(this.temp, frames.temp)) {
               return false;
            } else if (this.imageWidth != frames.imageWidth) {
               return false;
            } else if (this.imageHeight != frames.imageHeight) {
               return false;
            } else if (!Intrinsics.areEqual(this.imageSupport, frames.imageSupport)) {
               return false;
            } else if (!Intrinsics.areEqual(this.dataCoordinates, frames.dataCoordinates)) {
               return false;
            } else if (!Intrinsics.areEqual(this.dataStickerCoordinates, frames.dataStickerCoordinates)) {
               return false;
            } else if (!Intrinsics.areEqual(this.categoriesIds, frames.categoriesIds)) {
               return false;
            } else if (this.isDownloaded != frames.isDownloaded) {
               return false;
            } else if (this.isUpdate != frames.isUpdate) {
               return false;
            } else if (this.isSelected != frames.isSelected) {
               return false;
            } else if (this.isAsset != frames.isAsset) {
               return false;
            } else if (this.isDownloading != frames.isDownloading) {
               return false;
            } else if (this.progress != frames.progress) {
               return false;
            } else if (this.isLoadFailed != frames.isLoadFailed) {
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
      // Field order here is a contract with createFromParcel. Every write below has a matching
      // read at the same position, and adding, removing or reordering one without the other shifts
      // all later reads.
      out.writeString(this.frameId);
      out.writeString(this.name);
      out.writeInt(this.levelVip);
      out.writeInt(this.levelVipShow);
      out.writeInt(this.numberFrame);
      out.writeInt(this.numberIndex);
      out.writeString(this.description);
      out.writeString(this.imageUrl);
      out.writeString(this.imageThumbnailUrl);
      out.writeString(this.thumb);
      out.writeString(this.temp);
      out.writeInt(this.imageWidth);
      out.writeInt(this.imageHeight);
      // Writes 0 for a missing ImageSupport, or 1 followed by its own data, so the reader knows
      // whether to call ImageSupport.CREATOR.
      ImageSupport imageSupport = this.imageSupport;
      if (imageSupport == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         imageSupport.writeToParcel(out, flags);
      }

      // Each list is written as its size followed by its elements, letting the reader presize the
      // list and loop exactly that many times.
      List<DataCoordinates> coordinatesList = this.dataCoordinates;
      out.writeInt(coordinatesList.size());
      for (DataCoordinates coordinates : coordinatesList) {
         coordinates.writeToParcel(out, flags);
      }

      // Sticker coordinates use the same size-then-elements layout after the data coordinates, so
      // both lists must be read in that order.
      List<DataStickerCoordinates> stickerCoordinatesList = this.dataStickerCoordinates;
      out.writeInt(stickerCoordinatesList.size());
      for (DataStickerCoordinates coordinates : stickerCoordinatesList) {
         coordinates.writeToParcel(out, flags);
      }

      // Written in Parcel's string-list format, which createStringArrayList reads back.
      out.writeStringList(this.categoriesIds);
      // Booleans travel as ints, 1 for true and 0 for false.
      out.writeInt(this.isDownloaded ? 1 : 0);
      out.writeInt(this.isUpdate ? 1 : 0);
      out.writeInt(this.isSelected ? 1 : 0);
      out.writeInt(this.isAsset ? 1 : 0);
      out.writeInt(this.isDownloading ? 1 : 0);
      // progress sits as a plain int between the isDownloading and isLoadFailed flags, and the
      // reader expects it exactly there.
      out.writeInt(this.progress);
      out.writeInt(this.isLoadFailed ? 1 : 0);
   }

   public static final class Creator implements android.os.Parcelable.Creator<Frames> {
      @Override
      public final Frames createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads mirror writeToParcel field by field; a null string read here makes the Frames
         // constructor below throw for any of the checked fields.
         String frameId = parcel.readString();
         String name = parcel.readString();
         int levelVip = parcel.readInt();
         int levelVipShow = parcel.readInt();
         int numberFrame = parcel.readInt();
         int numberIndex = parcel.readInt();
         String description = parcel.readString();
         String imageUrl = parcel.readString();
         String imageThumbnailUrl = parcel.readString();
         String thumb = parcel.readString();
         String temp = parcel.readString();
         int imageWidth = parcel.readInt();
         int imageHeight = parcel.readInt();
         ImageSupport imageSupport;
         // The 0/1 marker decides whether ImageSupport data follows, and it must be read even when
         // it is 0.
         if (parcel.readInt() == 0) {
            imageSupport = null;
         } else {
            imageSupport = (ImageSupport)ImageSupport.CREATOR.createFromParcel(parcel);
         }

         // A negative count makes new ArrayList throw IllegalArgumentException, while a count of 0
         // yields an empty list and skips the loop.
         int coordinatesCount = parcel.readInt();
         // Sizing the list with the count avoids regrowth while the loop adds exactly
         // coordinatesCount elements.
         ArrayList dataCoordinates = new ArrayList(coordinatesCount);

         for(int index = 0; index != coordinatesCount; ++index) {
            dataCoordinates.add(DataCoordinates.CREATOR.createFromParcel(parcel));
         }

         int stickerCount = parcel.readInt();
         ArrayList dataStickerCoordinates = new ArrayList(stickerCount);

         for(int index = 0; index != stickerCount; ++index) {
            dataStickerCoordinates.add(DataStickerCoordinates.CREATOR.createFromParcel(parcel));
         }

         // createStringArrayList returns null when a null list was written, and the constructor
         // then rejects it.
         List<String> categoriesIds = parcel.createStringArrayList();
         boolean isDownloaded;
         // Any non-zero int reads as true, matching the 1 the writer uses.
         if (parcel.readInt() != 0) {
            isDownloaded = true;
         } else {
            isDownloaded = false;
         }

         boolean isUpdate;
         if (parcel.readInt() != 0) {
            isUpdate = true;
         } else {
            isUpdate = false;
         }

         boolean isSelected;
         if (parcel.readInt() != 0) {
            isSelected = true;
         } else {
            isSelected = false;
         }

         boolean isAsset;
         if (parcel.readInt() != 0) {
            isAsset = true;
         } else {
            isAsset = false;
         }

         boolean isDownloading;
         if (parcel.readInt() != 0) {
            isDownloading = true;
         } else {
            isDownloading = false;
         }

         int progress = parcel.readInt();
         boolean isLoadFailed;
         if (parcel.readInt() != 0) {
            isLoadFailed = true;
         } else {
            isLoadFailed = false;
         }

         // Goes through the checked constructor, so its null checks apply to parcelled data too.
         return new Frames(frameId, name, levelVip, levelVipShow, numberFrame, numberIndex, description, imageUrl, imageThumbnailUrl, thumb, temp, imageWidth, imageHeight, imageSupport, (List)dataCoordinates, (List)dataStickerCoordinates, categoriesIds, isDownloaded, isUpdate, isSelected, isAsset, isDownloading, progress, isLoadFailed);
      }

      @Override
      public final Frames[] newArray(int size) {
         // Returns an array of nulls for the framework to fill.
         return new Frames[size];
      }
   }
}
