/*
 * Holds one background category as read from JSON and passed between Android components in a
 * Parcel, along with its download state. Gson fills the annotated fields from their snake_case
 * keys and the other fields from their own names; the no-argument constructor goes through the
 * mask constructor, so every field starts at a defined default. writeToParcel and the nested
 * Creator must keep the same field order. equals, hashCode and toString cover all 21 fields, so a
 * change in download progress changes equality. Five strings (id, name, thumb, logoUrl,
 * logoThumbnailUrl) are kept non-null by the full constructor and by their setters.
 */
package com.dorvetor.familyphotoframe.api.model.background;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class BackgroundCategory implements Parcelable {
    /**
     * JSON key "id"; it must never be null and is "-1" when the object is built through the
     * no-argument constructor.
     */
    @SerializedName("id")
    private String backgroundCategoryId;
    @SerializedName("name")
    private String name;
    /**
     * priority, type and thumb carry no SerializedName, so Gson matches them by their field names.
     */
    private int priority;
    private int type;
    private String thumb;
    @SerializedName("logo_url")
    private String logoUrl;
    @SerializedName("logo_thumbnail_url")
    private String logoThumbnailUrl;
    @SerializedName("home_url")
    private String homeUrl;
    @SerializedName("home_thumbnail_url")
    private String homeThumbnailUrl;
    /**
     * The JSON key is "is_represent", and the getter and setter drop the "is" prefix only on the
     * setter side (setRepresent).
     */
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
    /**
     * levelVip defaults to 0, while levelVipShow just below defaults to -1 and has no
     * SerializedName.
     */
    @SerializedName("level_vip")
    private int levelVip;
    private int levelVipShow;

    /**
     * These five fields have no SerializedName either, yet writeToParcel, equals and hashCode
     * include them, so they travel with the object and take part in equality.
     */
    private boolean isDownloaded;
    private boolean isDownloading;
    /**
     * Stored as given; no range is enforced by any setter or constructor.
     */
    private int progress;
    private boolean isUpdate;
    private long timeDownload;

    /**
     * Passes mask 2097151, which is 2^21 − 1 with bits 0x1 through 0x100000 all set, so every one
     * of the 21 arguments is replaced by its default. The nulls, zeros and falses written here are
     * therefore never used; the result has id "-1", name "", type 1, levelVipShow -1 and null
     * home, color and zip fields.
     */
    public BackgroundCategory() {
        this(null,
                null,
                0,
                0,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                0,
                null,
                null,
                0,
                0,
                false,
                false,
                0,
                false,
                0L,
                2097151,
                null);
    }

    /**
     * Stores each argument as given after checking the five required strings; a null in any of
     * them throws before any field is assigned, while the home URLs, color and zip URLs may be
     * null.
     */
    public BackgroundCategory(String backgroundCategoryId,
                              String name,
                              int priority,
                              int type,
                              String thumb,
                              String logoUrl,
                              String logoThumbnailUrl,
                              String homeUrl,
                              String homeThumbnailUrl,
                              boolean isRepresent,
                              String backgroundColor,
                              int totalItems,
                              String zipFileUrl,
                              String zipFileAutoUrl,
                              int levelVip,
                              int levelVipShow,
                              boolean isDownloaded,
                              boolean isDownloading,
                              int progress,
                              boolean isUpdate,
                              long timeDownload) {
        // The null checks come after super() because Java requires the superclass call first; no
        // field is set until all checks pass.
        super();
        Intrinsics.checkNotNullParameter(backgroundCategoryId, "backgroundCategoryId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(logoThumbnailUrl, "logoThumbnailUrl");
        this.backgroundCategoryId = backgroundCategoryId;
        this.name = name;
        this.priority = priority;
        this.type = type;
        this.thumb = thumb;
        this.logoUrl = logoUrl;
        this.logoThumbnailUrl = logoThumbnailUrl;
        this.homeUrl = homeUrl;
        this.homeThumbnailUrl = homeThumbnailUrl;
        this.isRepresent = isRepresent;
        this.backgroundColor = backgroundColor;
        this.totalItems = totalItems;
        this.zipFileUrl = zipFileUrl;
        this.zipFileAutoUrl = zipFileAutoUrl;
        this.levelVip = levelVip;
        this.levelVipShow = levelVipShow;
        this.isDownloaded = isDownloaded;
        this.isDownloading = isDownloading;
        this.progress = progress;
        this.isUpdate = isUpdate;
        this.timeDownload = timeDownload;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public BackgroundCategory(String backgroundCategoryId,
                              String name,
                              int priority,
                              int type,
                              String thumb,
                              String logoUrl,
                              String logoThumbnailUrl,
                              String homeUrl,
                              String homeThumbnailUrl,
                              boolean isRepresent,
                              String backgroundColor,
                              int totalItems,
                              String zipFileUrl,
                              String zipFileAutoUrl,
                              int levelVip,
                              int levelVipShow,
                              boolean isDownloaded,
                              boolean isDownloading,
                              int progress,
                              boolean isUpdate,
                              long timeDownload,
                              int mask,
                              DefaultConstructorMarker marker) {
        // Bit n of mask picks the default for the n-th argument. Example: mask 0x8 | 0x8000 keeps
        // every argument except type, which becomes 1, and levelVipShow, which becomes -1. Because
        // the defaults for the five checked strings are "-1" or "", a full mask always passes the
        // checks in the full constructor.
        this((mask & 0x1) != 0 ? "-1" : backgroundCategoryId,
                (mask & 0x2) != 0 ? "" : name,
                (mask & 0x4) != 0 ? 0 : priority,
                (mask & 0x8) != 0 ? 1 : type,
                (mask & 0x10) != 0 ? "" : thumb,
                (mask & 0x20) != 0 ? "" : logoUrl,
                (mask & 0x40) != 0 ? "" : logoThumbnailUrl,
                (mask & 0x80) != 0 ? null : homeUrl,
                (mask & 0x100) != 0 ? null : homeThumbnailUrl,
                (mask & 0x200) != 0 ? false : isRepresent,
                (mask & 0x400) != 0 ? null : backgroundColor,
                (mask & 0x800) != 0 ? 0 : totalItems,
                (mask & 0x1000) != 0 ? null : zipFileUrl,
                (mask & 0x2000) != 0 ? null : zipFileAutoUrl,
                (mask & 0x4000) != 0 ? 0 : levelVip,
                (mask & 0x8000) != 0 ? -1 : levelVipShow,
                (mask & 0x10000) != 0 ? false : isDownloaded,
                (mask & 0x20000) != 0 ? false : isDownloading,
                (mask & 0x40000) != 0 ? 0 : progress,
                (mask & 0x80000) != 0 ? false : isUpdate,
                (mask & 0x100000) != 0 ? 0L : timeDownload);
    }

    /**
     * True only when the logo thumbnail, home thumbnail, zip and auto-zip URLs all match.
     * TextUtils.equals treats two nulls as equal but null and "" as different. logoUrl, homeUrl,
     * thumb and the non-URL fields are not compared.
     */
    public final boolean hasSameUrls(BackgroundCategory backgroundCategory) {
        // The argument must be non-null; null throws before any comparison.
        Intrinsics.checkNotNullParameter(backgroundCategory, "backgroundCategory");

        return TextUtils.equals(this.logoThumbnailUrl, backgroundCategory.logoThumbnailUrl)
                && TextUtils.equals(this.homeThumbnailUrl, backgroundCategory.homeThumbnailUrl)
                && TextUtils.equals(this.zipFileUrl, backgroundCategory.zipFileUrl)
                && TextUtils.equals(this.zipFileAutoUrl, backgroundCategory.zipFileAutoUrl);
    }

    public final String getBackgroundCategoryId() {
        return this.backgroundCategoryId;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    /**
     * Prefers the auto zip URL and falls back to zipFileUrl when the auto one is null or empty.
     * For example, auto "" with zip "a.zip" gives "a.zip", and auto "b.zip" gives "b.zip" whatever
     * zipFileUrl holds. The result is null when the auto URL is empty and zipFileUrl is null.
     */
    public final String getZipDownloadUrl() {
        return TextUtils.isEmpty(this.zipFileAutoUrl) ? this.zipFileUrl : this.zipFileAutoUrl;
    }

    public final String getHomeThumbnailUrl() {
        return this.homeThumbnailUrl;
    }

    public final String getHomeUrl() {
        return this.homeUrl;
    }

    public final int getLevelVip() {
        return this.levelVip;
    }

    public final int getLevelVipShow() {
        return this.levelVipShow;
    }

    public final String getLogoThumbnailUrl() {
        return this.logoThumbnailUrl;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final long getTimeDownload() {
        return this.timeDownload;
    }

    public final int getTotalItems() {
        return this.totalItems;
    }

    public final int getType() {
        return this.type;
    }

    public final String getZipFileAutoUrl() {
        return this.zipFileAutoUrl;
    }

    public final String getZipFileUrl() {
        return this.zipFileUrl;
    }

    /**
     * True only when isDownloaded is set and isUpdate is not; a downloaded category flagged for
     * update returns false, and so does an undownloaded one whatever isUpdate holds.
     */
    public final boolean isDownloadedAndUpToDate() {
        return this.isDownloaded && !this.isUpdate;
    }

    /**
     * Returns true when the given URL differs from the stored one. The argument must be non-null,
     * and comparison is exact, so "" against a stored "x" counts as changed.
     */
    public final boolean isLogoThumbnailChanged(String logoThumbnailUrlNew) {
        Intrinsics.checkNotNullParameter(logoThumbnailUrlNew, "logoThumbnailUrlNew");

        return !TextUtils.equals(logoThumbnailUrlNew, this.logoThumbnailUrl);
    }

    public final boolean isDownloaded() {
        return this.isDownloaded;
    }

    public final boolean isDownloading() {
        return this.isDownloading;
    }

    public final boolean isRepresent() {
        return this.isRepresent;
    }

    public final boolean isUpdate() {
        return this.isUpdate;
    }

    /**
     * Throws on null and keeps the old value, which holds the constructor's non-null rule after
     * construction; setLogoThumbnailUrl, setLogoUrl, setName and setThumb follow the same rule.
     */
    public final void setBackgroundCategoryId(String backgroundCategoryId) {
        Intrinsics.checkNotNullParameter(backgroundCategoryId, "<set-?>");
        this.backgroundCategoryId = backgroundCategoryId;
    }

    public final void setBackgroundColor(String backgroundColor) {
        // Unlike the checked setters, this one and the URL and zip setters accept null.
        this.backgroundColor = backgroundColor;
    }

    public final void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public final void setDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public final void setHomeThumbnailUrl(String homeThumbnailUrl) {
        this.homeThumbnailUrl = homeThumbnailUrl;
    }

    public final void setHomeUrl(String homeUrl) {
        this.homeUrl = homeUrl;
    }

    public final void setLevelVip(int levelVip) {
        this.levelVip = levelVip;
    }

    public final void setLevelVipShow(int levelVipShow) {
        this.levelVipShow = levelVipShow;
    }

    public final void setLogoThumbnailUrl(String logoThumbnailUrl) {
        Intrinsics.checkNotNullParameter(logoThumbnailUrl, "<set-?>");
        this.logoThumbnailUrl = logoThumbnailUrl;
    }

    public final void setLogoUrl(String logoUrl) {
        Intrinsics.checkNotNullParameter(logoUrl, "<set-?>");
        this.logoUrl = logoUrl;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final void setRepresent(boolean isRepresent) {
        this.isRepresent = isRepresent;
    }

    public final void setThumb(String thumb) {
        Intrinsics.checkNotNullParameter(thumb, "<set-?>");
        this.thumb = thumb;
    }

    public final void setTimeDownload(long timeDownload) {
        this.timeDownload = timeDownload;
    }

    public final void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public final void setZipFileAutoUrl(String zipFileAutoUrl) {
        this.zipFileAutoUrl = zipFileAutoUrl;
    }

    public final void setZipFileUrl(String zipFileUrl) {
        this.zipFileUrl = zipFileUrl;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 21 fields in declaration order, with each boolean as an int 1 or 0 and
     * timeDownload as a long. Creator.createFromParcel reads them back in exactly this order, so
     * adding, removing or reordering a field here needs the same change there, or later fields
     * read the wrong values.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.backgroundCategoryId);
        out.writeString(this.name);
        out.writeInt(this.priority);
        out.writeInt(this.type);
        out.writeString(this.thumb);
        out.writeString(this.logoUrl);
        out.writeString(this.logoThumbnailUrl);
        out.writeString(this.homeUrl);
        out.writeString(this.homeThumbnailUrl);
        out.writeInt(this.isRepresent ? 1 : 0);
        out.writeString(this.backgroundColor);
        out.writeInt(this.totalItems);
        out.writeString(this.zipFileUrl);
        out.writeString(this.zipFileAutoUrl);
        out.writeInt(this.levelVip);
        out.writeInt(this.levelVipShow);
        out.writeInt(this.isDownloaded ? 1 : 0);
        out.writeInt(this.isDownloading ? 1 : 0);
        out.writeInt(this.progress);
        out.writeInt(this.isUpdate ? 1 : 0);
        out.writeLong(this.timeDownload);
    }

    /**
     * Rebuilds an instance through the full constructor, so the five required strings are
     * null-checked again on read.
     */
    public static final class Creator implements Parcelable.Creator<BackgroundCategory> {
        @Override
        public final BackgroundCategory createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each read lines up with one write in writeToParcel, and each boolean is restored by
            // testing the int against 0.
            return new BackgroundCategory(parcel.readString(), parcel
                    .readString(), parcel
                    .readInt(), parcel
                    .readInt(), parcel
                    .readString(), parcel
                    .readString(), parcel
                    .readString(), parcel
                    .readString(), parcel
                    .readString(), parcel
                    .readInt() != 0, parcel
                    .readString(), parcel
                    .readInt(), parcel
                    .readString(), parcel
                    .readString(), parcel
                    .readInt(), parcel
                    .readInt(), parcel
                    .readInt() != 0, parcel
                    .readInt() != 0, parcel
                    .readInt(), parcel
                    .readInt() != 0, parcel
                    .readLong());
        }

        /**
         * Returns an array of the given size filled with nulls, for Parcel code that unpacks
         * arrays of this type.
         */
        @Override
        public final BackgroundCategory[] newArray(int size) {
            return new BackgroundCategory[size];
        }
    }

    /**
     * Android finds the unparceling factory through this public static field by its name CREATOR,
     * so the name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<BackgroundCategory> CREATOR = new BackgroundCategory.Creator();

    /**
     * Compares all 21 fields, download progress and flags included, so two copies of the same
     * category are unequal while one of them is downloading. Intrinsics.areEqual compares strings
     * null-safely, with two nulls counting as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackgroundCategory)) return false;
        BackgroundCategory other = (BackgroundCategory) o;
        if (!Intrinsics.areEqual(backgroundCategoryId, other.backgroundCategoryId)) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (priority != other.priority) return false;
        if (type != other.type) return false;
        if (!Intrinsics.areEqual(thumb, other.thumb)) return false;
        if (!Intrinsics.areEqual(logoUrl, other.logoUrl)) return false;
        if (!Intrinsics.areEqual(logoThumbnailUrl, other.logoThumbnailUrl)) return false;
        if (!Intrinsics.areEqual(homeUrl, other.homeUrl)) return false;
        if (!Intrinsics.areEqual(homeThumbnailUrl, other.homeThumbnailUrl)) return false;
        if (isRepresent != other.isRepresent) return false;
        if (!Intrinsics.areEqual(backgroundColor, other.backgroundColor)) return false;
        if (totalItems != other.totalItems) return false;
        if (!Intrinsics.areEqual(zipFileUrl, other.zipFileUrl)) return false;
        if (!Intrinsics.areEqual(zipFileAutoUrl, other.zipFileAutoUrl)) return false;
        if (levelVip != other.levelVip) return false;
        if (levelVipShow != other.levelVipShow) return false;
        if (isDownloaded != other.isDownloaded) return false;
        if (isDownloading != other.isDownloading) return false;
        if (progress != other.progress) return false;
        if (isUpdate != other.isUpdate) return false;
        return timeDownload == other.timeDownload;
    }

    /**
     * Mixes the same 21 fields as equals with the usual 31 multiplier, so equal objects always get
     * equal hashes; int overflow just wraps around.
     */
    @Override
    public int hashCode() {
        // Every string goes through Objects.hashCode or a null test, so a null string hashes to 0.
        int result = Objects.hashCode(backgroundCategoryId);
        result = 31 * result + Objects.hashCode(name);
        result = 31 * result + priority;
        result = 31 * result + type;
        result = 31 * result + Objects.hashCode(thumb);
        result = 31 * result + Objects.hashCode(logoUrl);
        result = 31 * result + Objects.hashCode(logoThumbnailUrl);
        result = 31 * result + (homeUrl == null ? 0 : homeUrl.hashCode());
        result = 31 * result + (homeThumbnailUrl == null ? 0 : homeThumbnailUrl.hashCode());
        result = 31 * result + (isRepresent ? 1 : 0);
        result = 31 * result + (backgroundColor == null ? 0 : backgroundColor.hashCode());
        result = 31 * result + totalItems;
        result = 31 * result + (zipFileUrl == null ? 0 : zipFileUrl.hashCode());
        result = 31 * result + (zipFileAutoUrl == null ? 0 : zipFileAutoUrl.hashCode());
        result = 31 * result + levelVip;
        result = 31 * result + levelVipShow;
        result = 31 * result + (isDownloaded ? 1 : 0);
        result = 31 * result + (isDownloading ? 1 : 0);
        result = 31 * result + progress;
        result = 31 * result + (isUpdate ? 1 : 0);
        // Long.hashCode folds the high and low 32 bits of timeDownload together with XOR.
        result = 31 * result + Long.hashCode(timeDownload);
        return result;
    }

    /**
     * Lists every field by name in declaration order, URLs included.
     */
    @Override
    public String toString() {
        return "BackgroundCategory(backgroundCategoryId=" + backgroundCategoryId + ", name=" + name + ", priority="
                + priority + ", type=" + type + ", thumb=" + thumb + ", logoUrl=" + logoUrl + ", logoThumbnailUrl="
                + logoThumbnailUrl + ", homeUrl=" + homeUrl + ", homeThumbnailUrl=" + homeThumbnailUrl
                + ", isRepresent=" + isRepresent + ", backgroundColor=" + backgroundColor + ", totalItems=" + totalItems
                + ", zipFileUrl=" + zipFileUrl + ", zipFileAutoUrl=" + zipFileAutoUrl + ", levelVip=" + levelVip
                + ", levelVipShow=" + levelVipShow + ", isDownloaded=" + isDownloaded + ", isDownloading="
                + isDownloading + ", progress=" + progress + ", isUpdate=" + isUpdate + ", timeDownload=" + timeDownload
                + ")";
    }
}
