/*
 * Holds one shop item as eleven values: an id, image, two zip and thumbnail URLs, name, number,
 * background color, sticker flag, levelVip and levelVipShow. The main constructor requires id,
 * imageUrl, name and backgroundColor to be non-null, while the two zip URLs and thumbnail may be
 * null. A mask-based constructor fills defaults for chosen parameters. Since equals, hashCode and
 * toString all cover every field, two instances with the same values compare and hash alike. Only
 * levelVip has a setter.
 */
package com.dorvetor.familyphotoframe.api.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShopTitle {

    private final String id;

    private String imageUrl;

    private String zipFileUrl;

    private String zipFileAutoUrl;

    private String name;
    private int number;

    private String backgroundColor;

    private boolean isSticker;

    private int levelVip;

    private int levelVipShow;

    private String thumbnail;

    public ShopTitle(String id, String imageUrl,
                     String zipFileUrl, String zipFileAutoUrl,
                     String name, int number, String backgroundColor,
                     boolean isSticker, int levelVip, int levelVipShow, String thumbnail) {
        // Only these four parameters are null-checked, and a null one throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        this.id = id;
        this.imageUrl = imageUrl;
        this.zipFileUrl = zipFileUrl;
        this.zipFileAutoUrl = zipFileAutoUrl;
        this.name = name;
        this.number = number;
        this.backgroundColor = backgroundColor;
        this.isSticker = isSticker;
        this.levelVip = levelVip;
        this.levelVipShow = levelVipShow;
        this.thumbnail = thumbnail;
    }

    // Kotlin default-argument constructor: each set bit in mask selects the default for that parameter.
    public ShopTitle(java.lang.String id, java.lang.String imageUrl, java.lang.String zipFileUrl, java.lang.String zipFileAutoUrl,
                     java.lang.String name, int number, java.lang.String backgroundColor,
                     boolean isSticker, int levelVip, int levelVipShow, java.lang.String thumbnail,
                     int mask, DefaultConstructorMarker marker) {
        // Each mask bit picks the default for one parameter in order, bit 0 for id up to bit 10
        // for thumbnail; for example mask 576 (64 + 512) yields backgroundColor "#ffffff" and
        // levelVipShow -1 and keeps every other argument as passed. The nullable URLs and
        // thumbnail default to an empty string, not to null.
        this(
                (mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : imageUrl,
                (mask & 4) != 0 ? "" : zipFileUrl,
                (mask & 8) != 0 ? "" : zipFileAutoUrl,
                (mask & 16) != 0 ? "" : name,
                (mask & 32) != 0 ? 0 : number,
                (mask & 64) != 0 ? "#ffffff" : backgroundColor,
                (mask & 128) != 0 ? false : isSticker,
                (mask & 256) != 0 ? 0 : levelVip,
                (mask & 512) != 0 ? -1 : levelVipShow,
                (mask & 1024) != 0 ? "" : thumbnail
        );
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getLevelVip() {
        return this.levelVip;
    }

    public final int getLevelVipShow() {
        return this.levelVipShow;
    }

    public final String getName() {
        return this.name;
    }

    public final int getNumber() {
        return this.number;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getZipFileAutoUrl() {
        return this.zipFileAutoUrl;
    }

    public final String getZipFileUrl() {
        return this.zipFileUrl;
    }

    public final boolean isSticker() {
        return this.isSticker;
    }

    /**
     * levelVip takes part in equals and hashCode, so changing it changes this object's hash and
     * its equality with other instances.
     */
    public final void setLevelVip(int levelVip) {
        this.levelVip = levelVip;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopTitle)) {
            return false;
        }
        ShopTitle shopTitle = (ShopTitle) obj;
        // Compares all eleven fields in declaration order and returns false at the first
        // difference; Intrinsics.areEqual treats two nulls as equal, which matters for the three
        // nullable fields.
        if (!Intrinsics.areEqual(this.id, shopTitle.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, shopTitle.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipFileUrl, shopTitle.zipFileUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipFileAutoUrl, shopTitle.zipFileAutoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, shopTitle.name)) {
            return false;
        }
        if (this.number != shopTitle.number) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, shopTitle.backgroundColor)) {
            return false;
        }
        if (this.isSticker != shopTitle.isSticker) {
            return false;
        }
        if (this.levelVip != shopTitle.levelVip) {
            return false;
        }
        if (this.levelVipShow != shopTitle.levelVipShow) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, shopTitle.thumbnail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields equals compares, in declaration order with multiplier 31, so equal
        // objects hash alike; id, imageUrl, name and backgroundColor are dereferenced directly
        // because the constructor rejected null for them.
        int hashCode = ((this.id.hashCode() * 31) + this.imageUrl.hashCode()) * 31;
        String zipFileUrl = this.zipFileUrl;
        int zipFileHash = 0;
        // A null zipFileUrl contributes 0 here, and a null zipFileAutoUrl contributes 0 below by
        // leaving zipFileHash at its initial value.
        int hashCode2 = (hashCode + (zipFileUrl == null ? 0 : zipFileUrl.hashCode())) * 31;
        String zipFileAutoUrl = this.zipFileAutoUrl;
        if (zipFileAutoUrl != null) {
            zipFileHash = zipFileAutoUrl.hashCode();
        }
        int hashCode3 = (((((((hashCode2 + zipFileHash) * 31) + this.name.hashCode()) * 31) + this.number) * 31) + this.backgroundColor.hashCode()) * 31;
        // The sticker flag adds 1 when true and 0 when false.
        int stickerHash = this.isSticker ? 1 : 0;
        String thumbnail = this.thumbnail;
        // A null thumbnail adds 0 in the last position.
        return ((((((hashCode3 + stickerHash) * 31) + this.levelVip) * 31) + this.levelVipShow) * 31) + (thumbnail != null ? thumbnail.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, and Java string concatenation shows a null
        // optional value as "null".
        return "ShopTitle(id=" + this.id + ", imageUrl=" + this.imageUrl + ", zipFileUrl=" + this.zipFileUrl + ", zipFileAutoUrl=" + this.zipFileAutoUrl + ", name=" + this.name + ", number=" + this.number + ", backgroundColor=" + this.backgroundColor + ", isSticker=" + this.isSticker + ", levelVip=" + this.levelVip + ", levelVipShow=" + this.levelVipShow + ", thumbnail=" + this.thumbnail + ')';
    }
}
