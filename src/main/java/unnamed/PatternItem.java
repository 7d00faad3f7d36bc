/*
 * Holds one pattern or background entry as public mutable fields, with getters, setters and
 * value-style equals, hashCode and toString. The main constructor stores all nineteen values as
 * given. The masked constructor replaces chosen arguments with fixed defaults and then delegates
 * to the main one. equals and hashCode read the same nineteen fields; badgeCount is left out of
 * both. The other setters (color, selected, levelVip, downloaded, downloading, update) change that
 * hash, so an item changed while it is a HashMap key or HashSet element can no longer be found
 * there.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Objects;

public final class PatternItem
{
    /**
     * Read by isDefaultGroupType (0, 3, 4, 5) and isBuiltInType (2, 3, 4); types 3 and 4 satisfy
     * both checks. The masked constructor defaults it to 5.
     */
    public int type;
    public String color;
    public int resPattern;
    public String resPatternPath;
    public String resPatternThumb;
    public String logoThumbnailUrl;
    public String homeThumbnailUrl;
    public String backgroundCategoryId;
    public String zipFileUrl;
    public String name;
    public int positionParent;
    public boolean isSelected;
    public int levelVip;
    /**
     * The masked constructor defaults this to -1, unlike the other int fields, which default to 0.
     */
    public int levelVipShow;
    /**
     * isDownloaded and isUpdate together decide isDownloadedAndUpToDate and isReady.
     */
    public boolean isDownloaded;
    public boolean isDownloading;
    public boolean isUpdate;
    public long timeDownload;
    /**
     * The masked constructor defaults this to 1.
     */
    public int backgroundOnlineType;
    /** New items in the category since it was last opened; not part of equals. */
    public int badgeCount;

    /**
     * Stores every argument as is, with no null or range checks, so any string field may be null.
     */
    public PatternItem(int type, String color, int resPattern, String resPatternPath, String resPatternThumb,
            String logoThumbnailUrl, String homeThumbnailUrl, String backgroundCategoryId, String zipFileUrl,
            String name, int positionParent, boolean isSelected, int levelVip, int levelVipShow,
            boolean isDownloaded, boolean isDownloading, boolean isUpdate, long timeDownload,
            int backgroundOnlineType) {
        this.type = type;
        this.color = color;
        this.resPattern = resPattern;
        this.resPatternPath = resPatternPath;
        this.resPatternThumb = resPatternThumb;
        this.logoThumbnailUrl = logoThumbnailUrl;
        this.homeThumbnailUrl = homeThumbnailUrl;
        this.backgroundCategoryId = backgroundCategoryId;
        this.zipFileUrl = zipFileUrl;
        this.name = name;
        this.positionParent = positionParent;
        this.isSelected = isSelected;
        this.levelVip = levelVip;
        this.levelVipShow = levelVipShow;
        this.isDownloaded = isDownloaded;
        this.isDownloading = isDownloading;
        this.isUpdate = isUpdate;
        this.timeDownload = timeDownload;
        this.backgroundOnlineType = backgroundOnlineType;
    }

    public final String getBackgroundCategoryId() {
        return backgroundCategoryId;
    }

    public final int getBackgroundOnlineType() {
        return backgroundOnlineType;
    }

    public final String getColor() {
        return color;
    }

    public final String getHomeThumbnailUrl() {
        return homeThumbnailUrl;
    }

    public final int getLevelVip() {
        return levelVip;
    }

    /**
     * The class is final, so instanceof accepts only PatternItem itself. Fields are compared in
     * declaration order and the first mismatch returns false. Objects.equals treats two null
     * strings as equal and null against "" as different.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PatternItem)) {
            return false;
        }
        PatternItem item = (PatternItem) other;
        if (type != item.type) {
            return false;
        }
        if (!Objects.equals(color, item.color)) {
            return false;
        }
        if (resPattern != item.resPattern) {
            return false;
        }
        if (!Objects.equals(resPatternPath, item.resPatternPath)) {
            return false;
        }
        if (!Objects.equals(resPatternThumb, item.resPatternThumb)) {
            return false;
        }
        if (!Objects.equals(logoThumbnailUrl, item.logoThumbnailUrl)) {
            return false;
        }
        if (!Objects.equals(homeThumbnailUrl, item.homeThumbnailUrl)) {
            return false;
        }
        if (!Objects.equals(backgroundCategoryId, item.backgroundCategoryId)) {
            return false;
        }
        if (!Objects.equals(zipFileUrl, item.zipFileUrl)) {
            return false;
        }
        if (!Objects.equals(name, item.name)) {
            return false;
        }
        if (positionParent != item.positionParent) {
            return false;
        }
        if (isSelected != item.isSelected) {
            return false;
        }
        if (levelVip != item.levelVip) {
            return false;
        }
        if (levelVipShow != item.levelVipShow) {
            return false;
        }
        if (isDownloaded != item.isDownloaded) {
            return false;
        }
        if (isDownloading != item.isDownloading) {
            return false;
        }
        if (isUpdate != item.isUpdate) {
            return false;
        }
        if (timeDownload != item.timeDownload) {
            return false;
        }
        return backgroundOnlineType == item.backgroundOnlineType;
    }

    public final int getLevelVipShow() {
        return levelVipShow;
    }

    public final String getLogoThumbnailUrl() {
        return logoThumbnailUrl;
    }

    public final String getName() {
        return name;
    }

    /**
     * Folds the same nineteen fields as equals, in the same order, into a base-31 polynomial, so
     * equal items hash alike. Booleans count as 1 or 0. Int overflow simply wraps around.
     */
    @Override
    public int hashCode() {
        // A null string field hashes as 0.
        int result = (((((type * 31 + Objects.hashCode(color)) * 31 + resPattern) * 31 + Objects.hashCode(resPatternPath)) * 31
                + Objects.hashCode(resPatternThumb)) * 31 + Objects.hashCode(logoThumbnailUrl)) * 31;
        // These inline null checks give the same value as Objects.hashCode: 0 for null.
        result = ((result + (homeThumbnailUrl == null ? 0 : homeThumbnailUrl.hashCode())) * 31
                + Objects.hashCode(backgroundCategoryId)) * 31;
        result = (((result + (zipFileUrl == null ? 0 : zipFileUrl.hashCode())) * 31 + Objects.hashCode(name)) * 31
                + positionParent) * 31;
        result = (((result + (isSelected ? 1 : 0)) * 31 + levelVip) * 31 + levelVipShow) * 31;
        result = (result + (isDownloaded ? 1 : 0)) * 31;
        result = (result + (isDownloading ? 1 : 0)) * 31;
        // Long.hashCode XORs the high and low 32 bits, so a timeDownload of 1L << 32 contributes
        // 1, the same as 1L.
        return ((result + (isUpdate ? 1 : 0)) * 31 + Long.hashCode(timeDownload)) * 31 + backgroundOnlineType;
    }

    public final int getResPattern() {
        return resPattern;
    }

    public final String getResPatternPath() {
        return resPatternPath;
    }

    public final String getResPatternThumb() {
        return resPatternThumb;
    }

    public final int getType() {
        return type;
    }

    public final String getZipFileUrl() {
        return zipFileUrl;
    }

    /**
     * The masked constructor's default type of 5 counts as a default group. Type 2 does not, even
     * though isBuiltInType accepts it.
     */
    public final boolean isDefaultGroupType() {
        int type = this.type;
        return type == 0 || type == 3 || type == 4 || type == 5;
    }

    /**
     * Example: isDownloaded true with isUpdate true gives false; only true with false gives true.
     */
    public final boolean isDownloadedAndUpToDate() {
        return isDownloaded && !isUpdate;
    }

    /** A downloadable item can be shown: downloaded with no pending update. */
    public final boolean isReady() {
        return isDownloadedAndUpToDate();
    }

    /** Types 2, 3 and 4 (none, colors, bundled patterns) come with the app. */
    public final boolean isBuiltInType() {
        // Types 0 and 5 are not built-in here, although isDefaultGroupType accepts them.
        return type == 2 || type == 3 || type == 4;
    }

    /** The VIP level that unlocks the item; 0 for a free one. */
    public final int getPremiumLevel() {
        // Returns the same field as getLevelVip, so setLevelVip changes both results.
        return levelVip;
    }

    public final int getBadgeCount() {
        return badgeCount;
    }

    /**
     * Since badgeCount is outside hashCode as well, this setter is the only one that leaves the
     * hash unchanged.
     */
    public final void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public final boolean isDownloaded() {
        return isDownloaded;
    }

    public final boolean isDownloading() {
        return isDownloading;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final boolean isUpdate() {
        return isUpdate;
    }

    /**
     * color is part of equals and hashCode, so this changes the item's identity in hashed
     * collections.
     */
    public final void setColor(String color) {
        this.color = color;
    }

    @Override
    public String toString() {
        // Lists the nineteen constructor fields in order; badgeCount is not printed.
        return "PatternItem(type=" + type + ", color=" + color + ", resPattern=" + resPattern + ", resPatternPath="
                + resPatternPath + ", resPatternThumb=" + resPatternThumb + ", logoThumbnailUrl=" + logoThumbnailUrl
                + ", homeThumbnailUrl=" + homeThumbnailUrl + ", backgroundCategoryId=" + backgroundCategoryId
                + ", zipFileUrl=" + zipFileUrl + ", name=" + name + ", positionParent=" + positionParent
                + ", isSelected=" + isSelected + ", levelVip=" + levelVip + ", levelVipShow=" + levelVipShow
                + ", isDownloaded=" + isDownloaded + ", isDownloading=" + isDownloading + ", isUpdate=" + isUpdate
                + ", timeDownload=" + timeDownload + ", backgroundOnlineType=" + backgroundOnlineType + ")";
    }

    /**
     * This, and the setters below it, write fields that take part in equals and hashCode.
     */
    public final void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public final void setDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public final void setLevelVip(int levelVip) {
        this.levelVip = levelVip;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    // Uses the default value for every parameter whose bit is set in defaultsMask
    public PatternItem(int type, String color, int resPattern, String resPatternPath, String resPatternThumb,
            String logoThumbnailUrl, String homeThumbnailUrl, String backgroundCategoryId, String zipFileUrl,
            String name, int positionParent, boolean isSelected, int levelVip, int levelVipShow,
            boolean isDownloaded, boolean isDownloading, boolean isUpdate, long timeDownload,
            int backgroundOnlineType, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit n of the mask, counting from 0, picks the default for the nth parameter, from type
        // (0x1) to backgroundOnlineType (0x40000); bits above 0x40000 are ignored. The zipFileUrl
        // and name tests are written inverted, with the same effect. String defaults are "",
        // except homeThumbnailUrl and zipFileUrl, which default to null. Example: a mask of 0x2001
        // gives type 5 and levelVipShow -1 and keeps every other argument. The marker argument is
        // not read.
        this((defaultsMask & 1) != 0 ? 5 : type, (defaultsMask & 2) != 0 ? "" : color,
                (defaultsMask & 4) != 0 ? 0 : resPattern, (defaultsMask & 8) != 0 ? "" : resPatternPath,
                (defaultsMask & 0x10) != 0 ? "" : resPatternThumb, (defaultsMask & 0x20) != 0 ? "" : logoThumbnailUrl,
                (defaultsMask & 0x40) != 0 ? null : homeThumbnailUrl,
                (defaultsMask & 0x80) != 0 ? "" : backgroundCategoryId,
                (defaultsMask & 0x100) == 0 ? zipFileUrl : null, (defaultsMask & 0x200) == 0 ? name : "",
                (defaultsMask & 0x400) != 0 ? 0 : positionParent, (defaultsMask & 0x800) != 0 ? false : isSelected,
                (defaultsMask & 0x1000) != 0 ? 0 : levelVip, (defaultsMask & 0x2000) != 0 ? -1 : levelVipShow,
                (defaultsMask & 0x4000) != 0 ? false : isDownloaded,
                (defaultsMask & 0x8000) != 0 ? false : isDownloading,
                (defaultsMask & 0x10000) != 0 ? false : isUpdate, (defaultsMask & 0x20000) != 0 ? 0L : timeDownload,
                (defaultsMask & 0x40000) != 0 ? 1 : backgroundOnlineType);
    }
}
