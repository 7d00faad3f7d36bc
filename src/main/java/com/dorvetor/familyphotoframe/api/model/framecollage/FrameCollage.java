package com.dorvetor.familyphotoframe.api.model.framecollage;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A collage of the `frame_collage` table. The server sends the layout size, a thumbnail and the
 * zip of the part images; the app stamps the category, and keeps the local thumb, the download
 * state and the unpacked part images (listPartImage) across syncs. isDownloading, progress and
 * isSelected are list state only and are not stored.
 */
public final class FrameCollage {
    private String id;

    private String name;

    @SerializedName("parent_width")
    private int parentWidth;

    @SerializedName("parent_height")
    private int parentHeight;

    @SerializedName("image_thumbnail_url")
    private String imageThumbUrl;

    private String thumb;

    @SerializedName("zip_file_url")
    private String zipFileUrl;

    private String frameCollageCategoryId;

    private boolean isDownloaded;

    private boolean isDownloading;

    private List<PathData> listPartImage;

    private boolean isUpdate;

    private int progress;

    private boolean isSelected;

    public FrameCollage() {
        // Mask 16383 sets all fourteen bits: empty strings and list, zero numbers, false flags.
        this(null, null, 0, 0, null, null, null, null, false, false, null, false, 0, false, 16383, null);
    }

    public FrameCollage(String id, String name, int parentWidth, int parentHeight, String imageThumbUrl,
                        String thumb, String zipFileUrl, String frameCollageCategoryId, boolean isDownloaded,
                        boolean isDownloading, List<PathData> listPartImage, boolean isUpdate, int progress,
                        boolean isSelected) {
        this.id = id;
        this.name = name;
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
        this.imageThumbUrl = imageThumbUrl;
        this.thumb = thumb;
        this.zipFileUrl = zipFileUrl;
        this.frameCollageCategoryId = frameCollageCategoryId;
        this.isDownloaded = isDownloaded;
        this.isDownloading = isDownloading;
        this.listPartImage = listPartImage;
        this.isUpdate = isUpdate;
        this.progress = progress;
        this.isSelected = isSelected;
    }

    // Kotlin default-argument constructor: each set bit in mask selects the default for that parameter.
    public FrameCollage(String id, String name, int parentWidth, int parentHeight, String imageThumbUrl,
                        String thumb, String zipFileUrl, String frameCollageCategoryId, boolean isDownloaded,
                        boolean isDownloading, List<PathData> listPartImage, boolean isUpdate, int progress,
                        boolean isSelected, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? 0 : parentWidth,
                (mask & 8) != 0 ? 0 : parentHeight,
                (mask & 16) != 0 ? "" : imageThumbUrl,
                (mask & 32) != 0 ? "" : thumb,
                (mask & 64) != 0 ? "" : zipFileUrl,
                (mask & 128) != 0 ? "" : frameCollageCategoryId,
                (mask & 256) != 0 ? false : isDownloaded,
                (mask & 512) != 0 ? false : isDownloading,
                (mask & 1024) != 0 ? new ArrayList<>() : listPartImage,
                (mask & 2048) != 0 ? false : isUpdate,
                (mask & 4096) != 0 ? 0 : progress,
                (mask & 8192) != 0 ? false : isSelected);
    }

    /**
     * True when the stored collage was made from the same thumbnail and zip; otherwise the
     * downloaded copy is out of date.
     */
    public final boolean hasSameAssets(FrameCollage other) {
        return TextUtils.equals(this.imageThumbUrl, other.imageThumbUrl) && TextUtils.equals(this.zipFileUrl, other.zipFileUrl);
    }

    // The download source of the collage: its zip.
    public final String getUrl() {
        return this.zipFileUrl;
    }

    // The category the collage belongs to.
    public final String getCategoryId() {
        return this.frameCollageCategoryId;
    }

    // Where the downloaded collage is unpacked.
    public final String getLocalPath() {
        return unnamed.FrameCollageStorage.INSTANCE.getCollagePath(
                com.dorvetor.familyphotoframe.api.database.FrameDatabase.Companion.getAppContext(), this.id);
    }

    // The picture the list shows: the local thumb once stored, else the server's.
    public final String getThumbnail() {
        return TextUtils.isEmpty(this.thumb) ? this.imageThumbUrl : this.thumb;
    }

    // The name the downloaded zip is saved under.
    public final String getFileName() {
        return this.id + ".zip";
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getParentWidth() {
        return this.parentWidth;
    }

    public final void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth;
    }

    public final int getParentHeight() {
        return this.parentHeight;
    }

    public final void setParentHeight(int parentHeight) {
        this.parentHeight = parentHeight;
    }

    public final String getImageThumbUrl() {
        return this.imageThumbUrl;
    }

    public final void setImageThumbUrl(String imageThumbUrl) {
        this.imageThumbUrl = imageThumbUrl;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public final String getZipFileUrl() {
        return this.zipFileUrl;
    }

    public final void setZipFileUrl(String zipFileUrl) {
        this.zipFileUrl = zipFileUrl;
    }

    public final String getFrameCollageCategoryId() {
        return this.frameCollageCategoryId;
    }

    public final void setFrameCollageCategoryId(String frameCollageCategoryId) {
        this.frameCollageCategoryId = frameCollageCategoryId;
    }

    public final boolean isDownloaded() {
        return this.isDownloaded;
    }

    public final void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public final boolean isDownloading() {
        return this.isDownloading;
    }

    public final void setDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public final List<PathData> getListPartImage() {
        return this.listPartImage;
    }

    public final void setListPartImage(List<PathData> listPartImage) {
        this.listPartImage = listPartImage;
    }

    public final boolean isUpdate() {
        return this.isUpdate;
    }

    public final void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public String toString() {
        return "FrameCollage(id=" + this.id + ", name=" + this.name + ", frameCollageCategoryId=" + this.frameCollageCategoryId + ", isDownloaded=" + this.isDownloaded + ", isUpdate=" + this.isUpdate + ")";
    }
}
