/*
 * Describes one mask placed in a layout: its image path, size, position, a transient data string
 * and two transient addLeft/addTop flags. Gson reads the path from the JSON key "mask_path" and by
 * default skips the transient fields. The no-argument constructor goes through the bitmask
 * constructor, so every field gets its default. Equality and hashing cover all eight fields, so
 * the transient ones count as well.
 */
package com.xiaopo.flying.puzzle.model.special;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class Mask {
    @SerializedName("mask_path")
    private String maskPath;
    private float width;
    private float height;
    private float left;
    private float top;
    private transient String data;
    private transient boolean addLeft;
    private transient boolean addTop;

    public Mask() {
        // The mask 255 sets all eight bits, so every argument is replaced. This gives maskPath "",
        // width and height 100, left and top 0, data "" and both flags false, and the nulls passed
        // here never reach the null checks.
        this(null, 0.0F, 0.0F, 0.0F, 0.0F, null, false, false, 255, null);
    }

    public final float getHeight() {
        return this.height;
    }

    public final float getLeft() {
        return this.left;
    }

    public final String getMaskPath() {
        return this.maskPath;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getWidth() {
        return this.width;
    }

    public Mask(String maskPath, float width, float height, float left, float top, String data, boolean addLeft,
                boolean addTop) {
        // Both strings must be non-null; checkNotNullParameter throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(maskPath, "maskPath");
        Intrinsics.checkNotNullParameter(data, "data");
        this.maskPath = maskPath;
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
        this.data = data;
        this.addLeft = addLeft;
        this.addTop = addTop;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Mask(String maskPath, float width, float height, float left, float top, String data, boolean addLeft, boolean addTop, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 (bits 2 and 4) gives a 100 by 100 mask and keeps the passed path,
        // position, data and flags.
        this((mask & 1) != 0 ? "" : maskPath, (mask & 2) != 0 ? 100.0f : width, (mask & 4) != 0 ? 100.0f : height, (mask & 8) != 0 ? 0.0f : left, (mask & 16) != 0 ? 0.0f : top, (mask & 32) != 0 ? "" : data, (mask & 64) != 0 ? false : addLeft, (mask & 128) != 0 ? false : addTop);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Mask)) {
                return false;
            }
            Mask mask = (Mask) obj;
            if (!Intrinsics.areEqual(this.maskPath, mask.maskPath)) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This agrees
            // with the floatToIntBits hashing below, so equal masks always hash alike.
            if (Float.compare(this.width, mask.width) != 0) {
                return false;
            }
            if (Float.compare(this.height, mask.height) != 0) {
                return false;
            }
            if (Float.compare(this.left, mask.left) != 0) {
                return false;
            }
            if (Float.compare(this.top, mask.top) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, mask.data)) {
                return false;
            }
            if (this.addLeft != mask.addLeft) {
                return false;
            }
            if (this.addTop != mask.addTop) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field. Floats enter as
        // their raw bits and a null string adds 0.
        int hashCode = ((((((((((Objects.hashCode(this.maskPath) * 31) + Float.floatToIntBits(this.width)) * 31) + Float.floatToIntBits(this.height)) * 31) + Float.floatToIntBits(this.left)) * 31) + Float.floatToIntBits(this.top)) * 31) + Objects.hashCode(this.data)) * 31;
        boolean addLeft = this.addLeft;
        // addTopHash starts at 1 and is reset only when addTop is false, so addTop adds 1 or 0,
        // exactly as addLeft does.
        int addTopHash = 1;
        int addLeftHash = addLeft ? 1 : 0;
        int partial = (hashCode + addLeftHash) * 31;
        boolean addTop = this.addTop;
        if (!addTop) {
            addTopHash = addTop ? 1 : 0;
        }
        return partial + addTopHash;
    }

    public String toString() {
        return "Mask(maskPath=" + this.maskPath + ", width=" + this.width + ", height=" + this.height + ", left=" + this.left + ", top=" + this.top + ", data=" + this.data + ", addLeft=" + this.addLeft + ", addTop=" + this.addTop + ')';
    }
}
