/*
 * Carries a frame category both as Gson parses it from the server and as a stored row. The
 * no-argument constructor and the mask constructor both end in the seven-argument constructor,
 * which assigns each field as given. Only the first four fields have setters; the logo URLs and
 * item count change only through a constructor or Gson.
 */
package com.dorvetor.familyphotoframe.api.model.frame;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A frame category of the `frame_category` table (id, name, priority, language). The logo and
 * item count come with the server's answer and are not stored.
 */
public final class FrameCategory {
    /**
     * Gson fills this field from the JSON key "id"; name, priority and language use their own
     * field names as keys.
     */
    @SerializedName("id")
    private String frameCategoryId;

    private String name;

    private int priority;

    private String language;

    @SerializedName("logo_url")
    private String logoUrl;

    @SerializedName("total_items")
    private int totalItems;

    @SerializedName("logo_thumbnail_url")
    private String logoThumbnailUrl;

    /**
     * Gson builds through this constructor when one exists, so keys missing from the JSON keep ""
     * or 0 instead of null.
     */
    public FrameCategory() {
        // Mask 127 sets all seven bits: empty strings and zero numbers.
        this(null, null, 0, null, null, 0, null, 127, null);
    }

    public FrameCategory(String frameCategoryId, String name, int priority, String language,
                         String logoUrl, int totalItems, String logoThumbnailUrl) {
        this.frameCategoryId = frameCategoryId;
        this.name = name;
        this.priority = priority;
        this.language = language;
        this.logoUrl = logoUrl;
        this.totalItems = totalItems;
        this.logoThumbnailUrl = logoThumbnailUrl;
    }

    // Kotlin default-argument constructor: each set bit in mask selects the default for that parameter.
    public FrameCategory(String frameCategoryId, String name, int priority, String language,
                         String logoUrl, int totalItems, String logoThumbnailUrl,
                         int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, so frameCategoryId becomes "" and priority 0
        // while the other five arguments pass through. A mask of 0 keeps every argument, nulls
        // included.
        this((mask & 1) != 0 ? "" : frameCategoryId,
                (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? 0 : priority,
                (mask & 8) != 0 ? "" : language,
                (mask & 16) != 0 ? "" : logoUrl,
                (mask & 32) != 0 ? 0 : totalItems,
                (mask & 64) != 0 ? "" : logoThumbnailUrl);
    }

    /**
     * Returns the field as held: "" after the no-argument constructor unless Gson or
     * setFrameCategoryId changed it.
     */
    public final String getFrameCategoryId() {
        return this.frameCategoryId;
    }

    public final void setFrameCategoryId(String frameCategoryId) {
        this.frameCategoryId = frameCategoryId;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final int getTotalItems() {
        return this.totalItems;
    }

    public final String getLogoThumbnailUrl() {
        return this.logoThumbnailUrl;
    }

    /**
     * The text leaves out logoUrl, totalItems and logoThumbnailUrl.
     */
    @Override
    public String toString() {
        return "FrameCategory(frameCategoryId=" + this.frameCategoryId + ", name=" + this.name + ", priority=" + this.priority + ", language=" + this.language + ")";
    }
}
