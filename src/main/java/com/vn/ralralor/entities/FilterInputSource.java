package com.vn.ralralor.entities;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import unnamed.Adjustment;
import unnamed.BrightnessAdjustment;
import unnamed.ContrastAdjustment;
import unnamed.ExposureAdjustment;
import unnamed.HueAdjustment;
import unnamed.ImageFilter;
import unnamed.SaturationAdjustment;
import unnamed.SharpnessAdjustment;
import unnamed.VignetteAdjustment;
import unnamed.WhiteBalanceAdjustment;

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
    /** The GPU filter of selectedFilter (a plain ImageFilter when none is chosen). */
    private ImageFilter imageFilter = new ImageFilter();
    private final BrightnessAdjustment brightness = new BrightnessAdjustment();
    private final ContrastAdjustment contrast = new ContrastAdjustment();
    private final SaturationAdjustment saturation = new SaturationAdjustment();
    private final SharpnessAdjustment sharpness = new SharpnessAdjustment();
    private final VignetteAdjustment vignette = new VignetteAdjustment();
    private final HueAdjustment hue = new HueAdjustment();
    private final ExposureAdjustment exposure = new ExposureAdjustment();
    private final WhiteBalanceAdjustment whiteBalance = new WhiteBalanceAdjustment();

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

    public final ImageFilter getImageFilter() {
        return this.imageFilter;
    }

    public final void setImageFilter(ImageFilter imageFilter) {
        this.imageFilter = imageFilter;
    }

    /** The path the filter thumbnails are keyed by: the image the filter works on. */
    public final String getThumbPath() {
        return this.path;
    }

    public final BrightnessAdjustment getBrightness() {
        return this.brightness;
    }

    public final ContrastAdjustment getContrast() {
        return this.contrast;
    }

    public final SaturationAdjustment getSaturation() {
        return this.saturation;
    }

    public final SharpnessAdjustment getSharpness() {
        return this.sharpness;
    }

    public final VignetteAdjustment getVignette() {
        return this.vignette;
    }

    public final HueAdjustment getHue() {
        return this.hue;
    }

    public final ExposureAdjustment getExposure() {
        return this.exposure;
    }

    public final WhiteBalanceAdjustment getWhiteBalance() {
        return this.whiteBalance;
    }

    public final List<Adjustment> getAdjustments() {
        return Arrays.asList(brightness, contrast, saturation, sharpness, vignette, hue, exposure, whiteBalance);
    }

    /**
     * What GPUImage draws: the chosen filter, then each adjustment moved off its default, in one
     * group (a new group each call).
     */
    public final GPUImageFilter getFilter() {
        List<GPUImageFilter> filters = new ArrayList<>();
        filters.add(this.imageFilter);
        for (Adjustment adjustment : getAdjustments()) {
            if (!adjustment.isDefault()) {
                filters.add(adjustment.createFilter());
            }
        }
        return new GPUImageFilterGroup(filters);
    }

    /**
     * Back to the original image, with no filter and no adjustment.
     */
    public final void reset() {
        this.bitmap = this.originalBitmap;
        this.path = this.originalPath;
        this.selectedFilter = null;
        this.imageFilter = new ImageFilter();
        for (Adjustment adjustment : getAdjustments()) {
            adjustment.reset();
        }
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
        this.imageFilter = new ImageFilter();
        for (Adjustment adjustment : getAdjustments()) {
            adjustment.reset();
        }
    }

    /**
     * Takes the filter and adjustments of source; with withImage also its images and paths.
     */
    public final void setInput(FilterInputSource source, boolean withImage) {
        if (withImage) {
            this.bitmap = source.bitmap;
            this.path = source.path;
            this.originalBitmap = source.originalBitmap;
            this.originalPath = source.originalPath;
        }
        this.selectedFilter = source.selectedFilter;
        this.imageFilter = source.imageFilter;
        List<Adjustment> mine = getAdjustments();
        List<Adjustment> theirs = source.getAdjustments();
        for (int i = 0; i < mine.size(); i++) {
            mine.get(i).setProgress(theirs.get(i).getProgress());
        }
    }

    public final void copyFrom(FilterInputSource source, boolean withImage) {
        setInput(source, withImage);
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
