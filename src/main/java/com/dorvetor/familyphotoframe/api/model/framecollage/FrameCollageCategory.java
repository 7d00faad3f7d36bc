package com.dorvetor.familyphotoframe.api.model.framecollage;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A collage category of the `frame_collage_category` table. thumb is the local copy of the logo
 * thumbnail; it is kept across syncs until the server's logo thumbnail changes.
 */
public final class FrameCollageCategory {
    private String id;

    private String name;

    private int priority;

    @SerializedName("logo_url")
    private String logoUrl;

    @SerializedName("logo_thumbnail_url")
    private String logoThumbnailUrl;

    private String thumb;

    public FrameCollageCategory() {
        // Mask 63 sets all six bits: empty strings and priority 0.
        this(null, null, 0, null, null, null, 63, null);
    }

    public FrameCollageCategory(String id, String name, int priority, String logoUrl,
                                String logoThumbnailUrl, String thumb) {
        this.id = id;
        this.name = name;
        this.priority = priority;
        this.logoUrl = logoUrl;
        this.logoThumbnailUrl = logoThumbnailUrl;
        this.thumb = thumb;
    }

    // Kotlin default-argument constructor: each set bit in mask selects the default for that parameter.
    public FrameCollageCategory(String id, String name, int priority, String logoUrl,
                                String logoThumbnailUrl, String thumb,
                                int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? 0 : priority,
                (mask & 8) != 0 ? "" : logoUrl,
                (mask & 16) != 0 ? "" : logoThumbnailUrl,
                (mask & 32) != 0 ? "" : thumb);
    }

    /**
     * True when the stored logo thumbnail URL differs from this one, so a kept local thumb would
     * show the old logo.
     */
    public final boolean isLogoThumbnailChanged(String logoThumbnailUrlOld) {
        return !TextUtils.equals(logoThumbnailUrlOld, this.logoThumbnailUrl);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getLogoThumbnailUrl() {
        return this.logoThumbnailUrl;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }

    @Override
    public String toString() {
        return "FrameCollageCategory(id=" + this.id + ", name=" + this.name + ", priority=" + this.priority + ", thumb=" + this.thumb + ")";
    }
}
