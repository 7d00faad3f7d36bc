package com.vn.ralralor.entities;

import android.graphics.Bitmap;

/**
 * The image a photo piece or sticker shows and the filter chosen for it. originalBitmap and
 * originalPath are the photo as it was picked; bitmap and path are what the filter works on (the
 * original, or a cropped copy of it). reset goes back to the original with no filter.
 */
public final class FilterInputSource {
    private Bitmap bitmap;
    private String path;
    private Bitmap originalBitmap;
    private String originalPath;
    private Filter selectedFilter;

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final String getPath() {
        return this.path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final Bitmap getOriginalBitmap() {
        return this.originalBitmap;
    }

    /**
     * A new original is also what the filter works on from now on.
     */
    public final void setOriginalBitmap(Bitmap originalBitmap) {
        this.originalBitmap = originalBitmap;
        this.bitmap = originalBitmap;
    }

    public final String getOriginalPath() {
        return this.originalPath;
    }

    public final void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
        this.path = originalPath;
    }

    public final Filter getSelectedFilter() {
        return this.selectedFilter;
    }

    public final void setSelectedFilter(Filter selectedFilter) {
        this.selectedFilter = selectedFilter;
    }

    /**
     * Back to the original image, with no filter.
     */
    public final void reset() {
        this.bitmap = this.originalBitmap;
        this.path = this.originalPath;
        this.selectedFilter = null;
    }

    /**
     * No image and no filter.
     */
    public final void clear() {
        this.bitmap = null;
        this.path = null;
        this.originalBitmap = null;
        this.originalPath = null;
        this.selectedFilter = null;
    }

    /**
     * Takes the filter of source; with withImage also its images and paths.
     */
    public final void setInput(FilterInputSource source, boolean withImage) {
        if (withImage) {
            this.bitmap = source.bitmap;
            this.path = source.path;
            this.originalBitmap = source.originalBitmap;
            this.originalPath = source.originalPath;
        }
        this.selectedFilter = source.selectedFilter;
    }

    /**
     * target.setInput(source, withImage), withImage false unless bit 2 of mask is clear.
     */
    public static void copyFrom$default(FilterInputSource target, FilterInputSource source, boolean withImage, int mask, Object marker) {
        if ((mask & 2) != 0) {
            withImage = false;
        }
        target.setInput(source, withImage);
    }
}
