package com.vn.ralralor.entities;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import unnamed.DuoToneFilter;
import unnamed.ImageFilter;
import unnamed.LookupFilter3D;
import unnamed.Lut3DUtil;

/**
 * One colour filter of a {@link FilterCategory}. config describes the look: "first;second" (two
 * colour ints) for a duo-tone filter, otherwise the lookup table the filter loads. bitmap holds the
 * filter's preview once it has been made; it is not part of the filter's identity.
 */
public final class Filter {
    private String id;
    private String name;
    private String config;
    private boolean isPro;
    private transient Bitmap bitmap;
    /** Set by FilterCategoryRepository: the context whose assets hold the lookup tables. */
    private transient Context assetContext;

    public Filter(String id, String name, String config, boolean isPro) {
        this.id = id;
        this.name = name;
        this.config = config;
        this.isPro = isPro;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getConfig() {
        return this.config;
    }

    public final boolean isPro() {
        return this.isPro;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setAssetContext(Context context) {
        this.assetContext = context;
    }

    /**
     * The GPU filter config describes: "first;second" a duo-tone at 0.5, otherwise the lookup
     * table of that asset path at full intensity.
     */
    public final ImageFilter createImageFilter(Context context) {
        if (config.contains(";")) {
            String[] colors = config.split(";");
            return new DuoToneFilter(Integer.parseInt(colors[0]), Integer.parseInt(colors[1]), 0.5f);
        }
        LookupFilter3D filter3D = new LookupFilter3D(1f);
        filter3D.setLookupTable(Lut3DUtil.loadLut3DFromAssets(context, config));
        return filter3D;
    }

    /**
     * Makes this filter's preview from source (the filter rendered by GPUImage). Where OpenGL can't
     * render (no EGL context, e.g. under Robolectric) the preview is the unfiltered source.
     */
    public final void prepareThumbnail(Bitmap source) {
        if (source == null) {
            return;
        }
        Bitmap preview = null;
        if (assetContext != null) {
            try {
                GPUImage gpuImage = new GPUImage(assetContext);
                gpuImage.setFilter(createImageFilter(assetContext));
                preview = gpuImage.getBitmapWithFilterApplied(source);
            } catch (RuntimeException | LinkageError e) {
                preview = null;
            }
        }
        this.bitmap = preview != null ? preview : source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Filter)) {
            return false;
        }
        Filter filter = (Filter) o;
        return java.util.Objects.equals(this.id, filter.id) && java.util.Objects.equals(this.name, filter.name)
                && java.util.Objects.equals(this.config, filter.config) && this.isPro == filter.isPro;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.id, this.name, this.config, this.isPro);
    }

    @Override
    public String toString() {
        return "Filter(id=" + this.id + ", name=" + this.name + ", config=" + this.config + ", isPro=" + this.isPro + ')';
    }
}
