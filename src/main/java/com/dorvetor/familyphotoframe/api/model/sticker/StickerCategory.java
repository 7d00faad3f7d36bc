/*
 * Describes one sticker category as the API returns it, plus local download state kept on the same
 * object. Gson keys map the server fields, Lombok's data annotation supplies accessors and
 * toString, and the hand-written equals and hashCode cover twenty of the twenty-one fields. A
 * Parcel round trip writes those same twenty fields in declaration order, so the new-item count
 * comes back as zero. The helper methods compare download URLs, pick which zip URL to fetch and
 * report whether the downloaded content can be used as is.
 */
package com.dorvetor.familyphotoframe.api.model.sticker;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import com.google.gson.annotations.SerializedName;

@Data
@AllArgsConstructor
public final class StickerCategory implements Parcelable {

    @SerializedName("id")
    private String stickerCategoryId;

    @SerializedName("name")
    private String categoryName;

    /**
     * Has no serialized-name key, so this field and the other unannotated fields use their Java
     * names in JSON unless the Gson instance is configured otherwise.
     */
    private int priority;

    private String thumb;

    @SerializedName("logo_url")
    private String categoryLogo;

    @SerializedName("logo_thumbnail_url")
    private String categoryThumbnail;

    @SerializedName("home_url")
    private String homeUrl;

    @SerializedName("home_thumbnail_url")
    private String homeThumbnailUrl;

    @SerializedName("is_represent")
    private boolean isRepresent;

    @SerializedName("background_color")
    private String backgroundColor;

    @SerializedName("total_items")
    private int totalItems;

    @SerializedName("zip_file_url")
    private String zipFileUrl;

    @SerializedName("zip_file_auto_url")
    private String zipFileAutoUrl;

    @SerializedName("level_vip")
    private int levelVip;

    /**
     * Starts at -1 in the no-argument constructor, unlike levelVip, which starts at 0.
     */
    private int levelVipShow;

    /**
     * Together with isUpdate, this flag decides isReady.
     */
    private boolean isDownloaded;

    private boolean isDownloading;

    private int progress;

    private boolean isUpdate;

    private long timeDownload;
    /** New stickers since the category was last opened; not stored or parcelled (accessors generated). */
    private int newItemCount;

    /**
     * The values must follow the field declaration order, because the generated all-arguments
     * constructor takes them in that order; adding or moving a field changes this call.
     */
    public StickerCategory() {
        // Twenty-one values in field declaration order. The id is "-1" and levelVipShow is -1. The
        // home URLs and both zip URLs start null, the other strings start empty, and the numbers
        // and flags start at zero or false.
        this("-1", "", 0, "", "", "", null, null, false, "", 0, null, null, 0, -1, false, false, 0, false, 0L, 0);
    }

    /**
     * Reads twenty values in the order writeToParcel writes them. newItemCount is neither written
     * nor read, so it stays at Java's default of 0 after unparcelling.
     */
    protected StickerCategory(Parcel in) {
        stickerCategoryId = in.readString();
        categoryName = in.readString();
        priority = in.readInt();
        thumb = in.readString();
        categoryLogo = in.readString();
        categoryThumbnail = in.readString();
        homeUrl = in.readString();
        homeThumbnailUrl = in.readString();
        // Booleans go over as ints, and any nonzero value is read as true.
        isRepresent = in.readInt() != 0;
        backgroundColor = in.readString();
        totalItems = in.readInt();
        zipFileUrl = in.readString();
        zipFileAutoUrl = in.readString();
        levelVip = in.readInt();
        levelVipShow = in.readInt();
        isDownloaded = in.readInt() != 0;
        isDownloading = in.readInt() != 0;
        progress = in.readInt();
        isUpdate = in.readInt() != 0;
        // timeDownload is the only long, so its read and its write must both use the long calls.
        timeDownload = in.readLong();
    }

    public static final Creator<StickerCategory> CREATOR = new Creator<StickerCategory>() {
        @Override
        public StickerCategory createFromParcel(Parcel in) {
            return new StickerCategory(in);
        }

        @Override
        public StickerCategory[] newArray(int size) {
            return new StickerCategory[size];
        }
    };

    /**
     * Compares only the four URLs a download depends on: both thumbnails and both zip URLs.
     * TextUtils.equals treats two nulls as equal but a null and an empty string as different, so a
     * zipFileAutoUrl that went from null to "" counts as a different source. The argument must not
     * be null, because its fields are read directly.
     */
    public boolean isSameDownloadSource(StickerCategory stickerCategory) {
        boolean isSameCategoryThumbnail = TextUtils.equals(categoryThumbnail, stickerCategory.categoryThumbnail);
        boolean isSameHomeThumbnail = TextUtils.equals(homeThumbnailUrl, stickerCategory.homeThumbnailUrl);
        boolean isSameZipFileUrl = TextUtils.equals(zipFileUrl, stickerCategory.zipFileUrl);
        boolean isSameZipFileAutoUrl = TextUtils.equals(zipFileAutoUrl, stickerCategory.zipFileAutoUrl);
        return isSameCategoryThumbnail && isSameHomeThumbnail && isSameZipFileUrl && isSameZipFileAutoUrl;
    }

    // Prefers the auto zip URL when one is set.
    public String getDownloadUrl() {
        // TextUtils.isEmpty counts both null and "" as empty. With zipFileAutoUrl "" and
        // zipFileUrl "a.zip" this returns "a.zip", and when both are null it returns null.
        return TextUtils.isEmpty(zipFileAutoUrl) ? zipFileUrl : zipFileAutoUrl;
    }

    public boolean isCategoryThumbnailChanged(String categoryThumbnailNew) {
        // True when the new value differs; passing null while the stored thumbnail is also null
        // gives false.
        return !TextUtils.equals(categoryThumbnailNew, categoryThumbnail);
    }

    public boolean isReady() {
        // A downloaded category that is still flagged for update is not ready, so both conditions
        // must hold.
        return isDownloaded && !isUpdate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StickerCategory)) {
            return false;
        }
        StickerCategory category = (StickerCategory) o;
        // Compares every field except newItemCount, so two copies that differ only in their
        // new-item count are equal. Progress and the download flags are included, so the same
        // category mid-download and finished are not equal.
        return Objects.equals(stickerCategoryId, category.stickerCategoryId)
                && Objects.equals(categoryName, category.categoryName)
                && priority == category.priority
                && Objects.equals(thumb, category.thumb)
                && Objects.equals(categoryLogo, category.categoryLogo)
                && Objects.equals(categoryThumbnail, category.categoryThumbnail)
                && Objects.equals(homeUrl, category.homeUrl)
                && Objects.equals(homeThumbnailUrl, category.homeThumbnailUrl)
                && isRepresent == category.isRepresent
                && Objects.equals(backgroundColor, category.backgroundColor)
                && totalItems == category.totalItems
                && Objects.equals(zipFileUrl, category.zipFileUrl)
                && Objects.equals(zipFileAutoUrl, category.zipFileAutoUrl)
                && levelVip == category.levelVip
                && levelVipShow == category.levelVipShow
                && isDownloaded == category.isDownloaded
                && isDownloading == category.isDownloading
                && progress == category.progress
                && isUpdate == category.isUpdate
                && timeDownload == category.timeDownload;
    }

    @Override
    public int hashCode() {
        // Uses the same twenty fields as equals, folding each into a total multiplied by 31;
        // Long.hashCode mixes the upper and lower halves of timeDownload.
        int result = Objects.hashCode(stickerCategoryId);
        result = 31 * result + Objects.hashCode(categoryName);
        result = 31 * result + priority;
        result = 31 * result + Objects.hashCode(thumb);
        result = 31 * result + Objects.hashCode(categoryLogo);
        result = 31 * result + Objects.hashCode(categoryThumbnail);
        result = 31 * result + Objects.hashCode(homeUrl);
        result = 31 * result + Objects.hashCode(homeThumbnailUrl);
        result = 31 * result + (isRepresent ? 1 : 0);
        result = 31 * result + Objects.hashCode(backgroundColor);
        result = 31 * result + totalItems;
        result = 31 * result + Objects.hashCode(zipFileUrl);
        result = 31 * result + Objects.hashCode(zipFileAutoUrl);
        result = 31 * result + levelVip;
        result = 31 * result + levelVipShow;
        result = 31 * result + (isDownloaded ? 1 : 0);
        result = 31 * result + (isDownloading ? 1 : 0);
        result = 31 * result + progress;
        result = 31 * result + (isUpdate ? 1 : 0);
        result = 31 * result + Long.hashCode(timeDownload);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor above; a field added to one
        // must be added at the same position in the other.
        dest.writeString(stickerCategoryId);
        dest.writeString(categoryName);
        dest.writeInt(priority);
        dest.writeString(thumb);
        dest.writeString(categoryLogo);
        dest.writeString(categoryThumbnail);
        dest.writeString(homeUrl);
        dest.writeString(homeThumbnailUrl);
        dest.writeInt(isRepresent ? 1 : 0);
        dest.writeString(backgroundColor);
        dest.writeInt(totalItems);
        dest.writeString(zipFileUrl);
        dest.writeString(zipFileAutoUrl);
        dest.writeInt(levelVip);
        dest.writeInt(levelVipShow);
        dest.writeInt(isDownloaded ? 1 : 0);
        dest.writeInt(isDownloading ? 1 : 0);
        dest.writeInt(progress);
        dest.writeInt(isUpdate ? 1 : 0);
        dest.writeLong(timeDownload);
    }
}
