/*
 * Describes one special layout template: a thumbnail, a width and height, featured, priority and
 * pro flags, and the list of Mask entries that Gson reads from the JSON key "data". The main
 * constructor requires a non-null thumb and mask list, and the bitmask constructor fills in
 * defaults for every other argument. Equality and hashing cover all seven fields, and the mask
 * list is compared element by element through Mask.equals.
 */
package com.xiaopo.flying.puzzle.model.special;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SpecialData {
    private String thumb;
    private float width;
    private float height;
    private boolean isFeatured;
    private boolean isPriority;
    private boolean isPro;
    @SerializedName("data")
    private List<Mask> maskList;

    public SpecialData(String thumb, float width, float height, boolean isFeatured, boolean isPriority, boolean isPro, List<Mask> maskList) {
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        // The mask list must be non-null, but it is stored as given, not copied, so the caller and
        // this object share it.
        Intrinsics.checkNotNullParameter(maskList, "maskList");
        this.thumb = thumb;
        this.width = width;
        this.height = height;
        this.isFeatured = isFeatured;
        this.isPriority = isPriority;
        this.isPro = isPro;
        this.maskList = maskList;
    }

    public final float getHeight() {
        return this.height;
    }

    public final List<Mask> getMaskList() {
        return this.maskList;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final float getWidth() {
        return this.width;
    }

    public final boolean isFeatured() {
        return this.isFeatured;
    }

    public final boolean isPriority() {
        return this.isPriority;
    }

    public final boolean isPro() {
        return this.isPro;
    }

    // Each set bit in mask replaces the matching argument with its default value; thumb has no default.
    public SpecialData(String thumb, float width, float height, boolean isFeatured, boolean isPriority, boolean isPro, List maskList, int mask, DefaultConstructorMarker marker) {
        // For example, mask 64 stores a fresh empty ArrayList as the mask list, and mask 6 sets
        // width and height to 100. Because thumb always passes straight through, a null thumb
        // still fails the check in the main constructor.
        this(thumb, (mask & 2) != 0 ? 100.0f : width, (mask & 4) != 0 ? 100.0f : height, (mask & 8) != 0 ? false : isFeatured, (mask & 16) != 0 ? false : isPriority, (mask & 32) != 0 ? false : isPro, (mask & 64) != 0 ? new ArrayList() : maskList);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SpecialData)) {
                return false;
            }
            SpecialData specialData = (SpecialData) obj;
            if (!Intrinsics.areEqual(this.thumb, specialData.thumb)) {
                return false;
            }
            // Float.compare agrees with the floatToIntBits hashing, so NaN sizes still compare
            // equal to themselves.
            if (Float.compare(this.width, specialData.width) != 0) {
                return false;
            }
            if (Float.compare(this.height, specialData.height) != 0) {
                return false;
            }
            if (this.isFeatured != specialData.isFeatured) {
                return false;
            }
            if (this.isPriority != specialData.isPriority) {
                return false;
            }
            if (this.isPro != specialData.isPro) {
                return false;
            }
            // The two lists are equal only if they hold equal Mask entries in the same order.
            if (!Intrinsics.areEqual(this.maskList, specialData.maskList)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Each field is folded in with a multiplier of 31 in declaration order: thumb, width and
        // height first, then the three flags, then the mask list.
        int hashCode = ((((Objects.hashCode(this.thumb) * 31) + Float.floatToIntBits(this.width)) * 31) + Float.floatToIntBits(this.height)) * 31;
        boolean featured = this.isFeatured;
        // proHash starts at 1 and is set to 0 only when isPro is false, so each flag adds 1 when
        // true and 0 when false.
        int proHash = 1;
        int featuredHash = featured ? 1 : 0;
        int partial = (hashCode + featuredHash) * 31;
        boolean priority = this.isPriority;
        int priorityHash = priority ? 1 : 0;
        int partial2 = (partial + priorityHash) * 31;
        boolean pro = this.isPro;
        if (!pro) {
            proHash = pro ? 1 : 0;
        }
        // A null mask list hashes as 0.
        return ((partial2 + proHash) * 31) + Objects.hashCode(this.maskList);
    }

    public String toString() {
        return "SpecialData(thumb=" + this.thumb + ", width=" + this.width + ", height=" + this.height + ", isFeatured=" + this.isFeatured + ", isPriority=" + this.isPriority + ", isPro=" + this.isPro + ", maskList=" + this.maskList + ')';
    }
}
