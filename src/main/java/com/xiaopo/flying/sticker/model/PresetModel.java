/*
 * Holds one preset's settings (two id strings, an optional Bitmap, two optional float arrays, two
 * more strings, a set of floats and four booleans) as a mutable value object that travels through
 * an Android Parcel. Every way of building one ends in the constructor, so its null checks on id,
 * presetCategoryId, neonType and textDefault always run, unless a public field is later assigned
 * directly. These ways include both copy methods and PresetModelCreator.createFromParcel.
 * writeToParcel and createFromParcel share a positional layout of all 21 fields and must stay in
 * step. equals and hashCode cover the same 21 fields in the same order.
 */
package com.xiaopo.flying.sticker.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PresetModel implements Parcelable {
    /**
     * Android's unparceling looks this static field up by the name CREATOR, so it must keep that
     * name and stay public static.
     */
    public static final Creator<PresetModel> CREATOR = new PresetModelCreator();
    /**
     * Must stay non-null even when assigned directly: hashCode calls id.hashCode() with no null
     * check, and a null written to a parcel makes the constructor call in createFromParcel throw.
     */
    @androidx.annotation.NonNull
    public String id;
    /**
     * Same non-null rule as id, for the same hashCode and parcel reasons.
     */
    @androidx.annotation.NonNull
    public String presetCategoryId;
    /**
     * May be null: equals and hashCode treat null as equal only to null, and the parcel round trip
     * brings null back as null.
     */
    @androidx.annotation.Nullable
    public Bitmap bitmap;
    /**
     * May be null. equals compares this array by reference while hashCode hashes its contents, and
     * the getter hands out this same array, so edits made through it change the model.
     */
    @androidx.annotation.Nullable
    public float[] floatArray;
    /**
     * Same null, comparison and sharing rules as floatArray.
     */
    @androidx.annotation.Nullable
    public float[] floatStrokeArray;
    public float strokeWidth;
    /**
     * Non-null, like id; hashCode and toString read it without a check.
     */
    @androidx.annotation.NonNull
    public String neonType;
    public float neonWidth;
    public float percentWidthDraw;
    public float percentHeightDraw;
    public float percentDx;
    public float percentDy;
    /**
     * Non-null, like id; hashCode dereferences it directly.
     */
    @androidx.annotation.NonNull
    public String textDefault;
    public float maxTextSize;
    public float minTextSize;
    public float lineSpacing;
    public float letterSpacing;
    /**
     * These four booleans travel in the parcel as ints 1 or 0 and are read back as true for any
     * non-zero int.
     */
    public boolean textAboveBackground;
    public boolean isVerticalGradient;
    public boolean isVerticalStrokeGradient;
    public boolean isVerticalNeonGradient;

    /**
     * Stores every argument as given, so the arrays and the bitmap are shared with the caller
     * rather than copied. The four Intrinsics checks below throw before any field is set if id,
     * presetCategoryId, neonType or textDefault is null.
     */
    public PresetModel(
            @androidx.annotation.NonNull String id,
            @androidx.annotation.NonNull String presetCategoryId,
            @androidx.annotation.Nullable Bitmap bitmap,
            @androidx.annotation.Nullable float[] floatArray,
            @androidx.annotation.Nullable float[] floatStrokeArray,
            float strokeWidth,
            @androidx.annotation.NonNull String neonType,
            float neonWidth,
            float percentWidthDraw,
            float percentHeightDraw,
            float percentDx,
            float percentDy,
            @androidx.annotation.NonNull String textDefault,
            float maxTextSize,
            float minTextSize,
            float lineSpacing,
            float letterSpacing,
            boolean textAboveBackground,
            boolean isVerticalGradient,
            boolean isVerticalStrokeGradient,
            boolean isVerticalNeonGradient) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(presetCategoryId, "presetCategoryId");
        Intrinsics.checkNotNullParameter(neonType, "neonType");
        Intrinsics.checkNotNullParameter(textDefault, "textDefault");
        this.id = id;
        this.presetCategoryId = presetCategoryId;
        this.bitmap = bitmap;
        this.floatArray = floatArray;
        this.floatStrokeArray = floatStrokeArray;
        this.strokeWidth = strokeWidth;
        this.neonType = neonType;
        this.neonWidth = neonWidth;
        this.percentWidthDraw = percentWidthDraw;
        this.percentHeightDraw = percentHeightDraw;
        this.percentDx = percentDx;
        this.percentDy = percentDy;
        this.textDefault = textDefault;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
        this.lineSpacing = lineSpacing;
        this.letterSpacing = letterSpacing;
        this.textAboveBackground = textAboveBackground;
        this.isVerticalGradient = isVerticalGradient;
        this.isVerticalStrokeGradient = isVerticalStrokeGradient;
        this.isVerticalNeonGradient = isVerticalNeonGradient;
    }

    /**
     * Getters return the public fields unchanged; each field can also be read or written directly.
     */
    @androidx.annotation.NonNull
    public final String getId() {
        return this.id;
    }

    @androidx.annotation.NonNull
    public final String getPresetCategoryId() {
        return this.presetCategoryId;
    }

    @androidx.annotation.Nullable
    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    /**
     * Returns the stored array itself, not a copy; the same holds for getFloatStrokeArray.
     */
    @androidx.annotation.Nullable
    public final float[] getFloatArray() {
        return this.floatArray;
    }

    @androidx.annotation.Nullable
    public final float[] getFloatStrokeArray() {
        return this.floatStrokeArray;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    @androidx.annotation.NonNull
    public final String getNeonType() {
        return this.neonType;
    }

    public final float getNeonWidth() {
        return this.neonWidth;
    }

    public final float getPercentWidthDraw() {
        return this.percentWidthDraw;
    }

    public final float getPercentHeightDraw() {
        return this.percentHeightDraw;
    }

    public final float getPercentDx() {
        return this.percentDx;
    }

    public final float getPercentDy() {
        return this.percentDy;
    }

    @androidx.annotation.NonNull
    public final String getTextDefault() {
        return this.textDefault;
    }

    public final float getMaxTextSize() {
        return this.maxTextSize;
    }

    public final float getMinTextSize() {
        return this.minTextSize;
    }

    public final float getLineSpacing() {
        return this.lineSpacing;
    }

    public final float getLetterSpacing() {
        return this.letterSpacing;
    }

    public final boolean getTextAboveBackground() {
        return this.textAboveBackground;
    }

    /**
     * Boolean getters for the three gradient flags use the field name itself rather than a get
     * prefix.
     */
    public final boolean isVerticalGradient() {
        return this.isVerticalGradient;
    }

    public final boolean isVerticalStrokeGradient() {
        return this.isVerticalStrokeGradient;
    }

    public final boolean isVerticalNeonGradient() {
        return this.isVerticalNeonGradient;
    }

    /**
     * Takes no value from this instance: the result is built purely from the arguments. The
     * receiver matters only to the static copy, which fills in from it the fields chosen by its
     * mask.
     */
    @androidx.annotation.NonNull
    public final PresetModel copy(
            @androidx.annotation.NonNull String id,
            @androidx.annotation.NonNull String presetCategoryId,
            @androidx.annotation.Nullable Bitmap bitmap,
            @androidx.annotation.Nullable float[] floatArray,
            @androidx.annotation.Nullable float[] floatStrokeArray,
            float strokeWidth,
            @androidx.annotation.NonNull String neonType,
            float neonWidth,
            float percentWidthDraw,
            float percentHeightDraw,
            float percentDx,
            float percentDy,
            @androidx.annotation.NonNull String textDefault,
            float maxTextSize,
            float minTextSize,
            float lineSpacing,
            float letterSpacing,
            boolean textAboveBackground,
            boolean isVerticalGradient,
            boolean isVerticalStrokeGradient,
            boolean isVerticalNeonGradient) {
        // These checks repeat the constructor's, so a null is reported from copy itself, naming
        // the argument.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(presetCategoryId, "presetCategoryId");
        Intrinsics.checkNotNullParameter(neonType, "neonType");
        Intrinsics.checkNotNullParameter(textDefault, "textDefault");
        return new PresetModel(
                id,
                presetCategoryId,
                bitmap,
                floatArray,
                floatStrokeArray,
                strokeWidth,
                neonType,
                neonWidth,
                percentWidthDraw,
                percentHeightDraw,
                percentDx,
                percentDy,
                textDefault,
                maxTextSize,
                minTextSize,
                lineSpacing,
                letterSpacing,
                textAboveBackground,
                isVerticalGradient,
                isVerticalStrokeGradient,
                isVerticalNeonGradient);
    }

    // Every argument whose bit is set in mask is replaced by the value of model.
    public static PresetModel copy(
            PresetModel model,
            String id,
            String presetCategoryId,
            Bitmap bitmap,
            float[] floatArray,
            float[] floatStrokeArray,
            float strokeWidth,
            String neonType,
            float neonWidth,
            float percentWidthDraw,
            float percentHeightDraw,
            float percentDx,
            float percentDy,
            String textDefault,
            float maxTextSize,
            float minTextSize,
            float lineSpacing,
            float letterSpacing,
            boolean textAboveBackground,
            boolean isVerticalGradient,
            boolean isVerticalStrokeGradient,
            boolean isVerticalNeonGradient,
            int mask,
            Object unused) {
        // Bit n (value 2 to the power n) belongs to the n-th field argument, counted from 0 in
        // declaration order, ending at 1048576 for isVerticalNeonGradient. Example: mask 33 = 1 +
        // 32 takes id and strokeWidth from model and keeps every other argument, while mask 0 uses
        // only the arguments. A null passed for a non-null string is fine when its bit is set,
        // because it is overwritten before the checks in the instance copy.
        if ((mask & 1) != 0) {
            id = model.id;
        }

        if ((mask & 2) != 0) {
            presetCategoryId = model.presetCategoryId;
        }

        if ((mask & 4) != 0) {
            bitmap = model.bitmap;
        }

        if ((mask & 8) != 0) {
            floatArray = model.floatArray;
        }

        if ((mask & 16) != 0) {
            floatStrokeArray = model.floatStrokeArray;
        }

        if ((mask & 32) != 0) {
            strokeWidth = model.strokeWidth;
        }

        if ((mask & 64) != 0) {
            neonType = model.neonType;
        }

        if ((mask & 128) != 0) {
            neonWidth = model.neonWidth;
        }

        if ((mask & 256) != 0) {
            percentWidthDraw = model.percentWidthDraw;
        }

        if ((mask & 512) != 0) {
            percentHeightDraw = model.percentHeightDraw;
        }

        if ((mask & 1024) != 0) {
            percentDx = model.percentDx;
        }

        if ((mask & 2048) != 0) {
            percentDy = model.percentDy;
        }

        if ((mask & 4096) != 0) {
            textDefault = model.textDefault;
        }

        if ((mask & 8192) != 0) {
            maxTextSize = model.maxTextSize;
        }

        if ((mask & 16384) != 0) {
            minTextSize = model.minTextSize;
        }

        if ((mask & 32768) != 0) {
            lineSpacing = model.lineSpacing;
        }

        if ((mask & 65536) != 0) {
            letterSpacing = model.letterSpacing;
        }

        if ((mask & 131072) != 0) {
            textAboveBackground = model.textAboveBackground;
        }

        if ((mask & 262144) != 0) {
            isVerticalGradient = model.isVerticalGradient;
        }

        if ((mask & 524288) != 0) {
            isVerticalStrokeGradient = model.isVerticalStrokeGradient;
        }

        if ((mask & 1048576) != 0) {
            isVerticalNeonGradient = model.isVerticalNeonGradient;
        }

        // The instance copy puts the merged values through the same null checks as the
        // constructor; a null non-null string whose bit was not set throws there.
        return model.copy(
                id,
                presetCategoryId,
                bitmap,
                floatArray,
                floatStrokeArray,
                strokeWidth,
                neonType,
                neonWidth,
                percentWidthDraw,
                percentHeightDraw,
                percentDx,
                percentDy,
                textDefault,
                maxTextSize,
                minTextSize,
                lineSpacing,
                letterSpacing,
                textAboveBackground,
                isVerticalGradient,
                isVerticalStrokeGradient,
                isVerticalNeonGradient);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: createFromParcel reads the same 21 values in exactly
     * this order. Adding, removing or reordering a field here without the same change there shifts
     * every later read onto the wrong bytes.
     */
    public void writeToParcel(@androidx.annotation.NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.presetCategoryId);
        // A null bitmap is written as a null marker that readParcelable turns back into null;
        // flags is forwarded to the bitmap's own writing.
        out.writeParcelable(this.bitmap, flags);
        // writeFloatArray writes the length and then the values, or -1 alone for null, which
        // createFloatArray turns back into null.
        out.writeFloatArray(this.floatArray);
        out.writeFloatArray(this.floatStrokeArray);
        out.writeFloat(this.strokeWidth);
        out.writeString(this.neonType);
        out.writeFloat(this.neonWidth);
        out.writeFloat(this.percentWidthDraw);
        out.writeFloat(this.percentHeightDraw);
        out.writeFloat(this.percentDx);
        out.writeFloat(this.percentDy);
        out.writeString(this.textDefault);
        out.writeFloat(this.maxTextSize);
        out.writeFloat(this.minTextSize);
        out.writeFloat(this.lineSpacing);
        out.writeFloat(this.letterSpacing);
        // Written as 1 or 0 ints to match the readInt() != 0 decoding in createFromParcel.
        out.writeInt(this.textAboveBackground ? 1 : 0);
        out.writeInt(this.isVerticalGradient ? 1 : 0);
        out.writeInt(this.isVerticalStrokeGradient ? 1 : 0);
        out.writeInt(this.isVerticalNeonGradient ? 1 : 0);
    }

    /**
     * Returns true at once for the same object and false for null or another type. Otherwise it
     * checks the fields in declaration order and returns false at the first mismatch.
     */
    public boolean equals(@androidx.annotation.Nullable Object other) {
        if (this != other) {
            if (other instanceof PresetModel) {
                PresetModel model = (PresetModel) other;
                // Intrinsics.areEqual is a null-safe equals: null matches only null, otherwise the
                // first value's equals decides.
                if (!Intrinsics.areEqual(this.id, model.id)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.presetCategoryId, model.presetCategoryId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.bitmap, model.bitmap)) {
                    return false;
                }

                // Arrays inherit identity equals, so this holds only for the same array object or
                // two nulls. Separate arrays both holding {1f, 2f} make the models unequal, even
                // though hashCode gives them equal hashes.
                if (!Intrinsics.areEqual(this.floatArray, model.floatArray)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.floatStrokeArray, model.floatStrokeArray)) {
                    return false;
                }

                // Float.compare instead of == makes NaN equal NaN and keeps 0.0f apart from -0.0f.
                // floatToIntBits in hashCode makes the same split, so equal models always hash
                // alike; strokeWidth 0.0f against -0.0f gives unequal models.
                if (Float.compare(this.strokeWidth, model.strokeWidth) != 0) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.neonType, model.neonType)) {
                    return false;
                }

                if (Float.compare(this.neonWidth, model.neonWidth) != 0) {
                    return false;
                }

                if (Float.compare(this.percentWidthDraw, model.percentWidthDraw) != 0) {
                    return false;
                }

                if (Float.compare(this.percentHeightDraw, model.percentHeightDraw) != 0) {
                    return false;
                }

                if (Float.compare(this.percentDx, model.percentDx) != 0) {
                    return false;
                }

                if (Float.compare(this.percentDy, model.percentDy) != 0) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.textDefault, model.textDefault)) {
                    return false;
                }

                if (Float.compare(this.maxTextSize, model.maxTextSize) != 0) {
                    return false;
                }

                if (Float.compare(this.minTextSize, model.minTextSize) != 0) {
                    return false;
                }

                if (Float.compare(this.lineSpacing, model.lineSpacing) != 0) {
                    return false;
                }

                if (Float.compare(this.letterSpacing, model.letterSpacing) != 0) {
                    return false;
                }

                // Booleans compare directly; their hash terms are 1 or 0.
                if (this.textAboveBackground != model.textAboveBackground) {
                    return false;
                }

                if (this.isVerticalGradient != model.isVerticalGradient) {
                    return false;
                }

                if (this.isVerticalStrokeGradient != model.isVerticalStrokeGradient) {
                    return false;
                }

                if (this.isVerticalNeonGradient != model.isVerticalNeonGradient) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    /**
     * Folds each field into result as result * 31 + fieldHash, in the order equals checks them. It
     * uses 0 for a null bitmap or array, floatToIntBits for floats and 1 or 0 for booleans, and
     * int overflow simply wraps. First step example: id "a" (hash 97) and presetCategoryId "b"
     * (hash 98) give 97 * 31 + 98 = 3105.
     */
    public int hashCode() {
        int prime = 31;
        int result = this.id.hashCode() * prime + this.presetCategoryId.hashCode();
        Bitmap bitmap = this.bitmap;
        result = result * prime + (bitmap == null ? 0 : bitmap.hashCode());
        float[] floats = this.floatArray;
        // Arrays.hashCode hashes contents, so the same array object always yields the same term,
        // which is all equals needs.
        result = result * prime + (floats == null ? 0 : Arrays.hashCode(floats));
        floats = this.floatStrokeArray;
        result = result * prime + (floats == null ? 0 : Arrays.hashCode(floats));
        // The parenthesised chain is the same fold applied to five fields at once: strokeWidth,
        // neonType, neonWidth, percentWidthDraw and percentHeightDraw.
        result = ((((result * prime + Float.floatToIntBits(this.strokeWidth)) * prime + this.neonType.hashCode()) * prime + Float.floatToIntBits(this.neonWidth))
                * prime + Float.floatToIntBits(this.percentWidthDraw)) * prime + Float.floatToIntBits(this.percentHeightDraw);
        result = (result * prime + Float.floatToIntBits(this.percentDx)) * prime + Float.floatToIntBits(this.percentDy);
        result = (((result * prime + this.textDefault.hashCode()) * prime + Float.floatToIntBits(this.maxTextSize)) * prime + Float.floatToIntBits(
                this.minTextSize)) * prime + Float.floatToIntBits(this.lineSpacing);
        result = result * prime + Float.floatToIntBits(this.letterSpacing);
        result = result * prime + (this.textAboveBackground ? 1 : 0);
        result = result * prime + (this.isVerticalGradient ? 1 : 0);
        result = result * prime + (this.isVerticalStrokeGradient ? 1 : 0);
        result = result * prime + (this.isVerticalNeonGradient ? 1 : 0);
        return result;
    }

    /**
     * Arrays.toString prints the float arrays' values, or "null" when an array is absent; the
     * bitmap uses its own toString, and string concatenation prints "null" when it is absent.
     */
    @androidx.annotation.NonNull
    public String toString() {
        String id = this.id;
        String presetCategoryId = this.presetCategoryId;
        Bitmap bitmap = this.bitmap;
        String floatArray = Arrays.toString(this.floatArray);
        String floatStrokeArray = Arrays.toString(this.floatStrokeArray);
        float strokeWidth = this.strokeWidth;
        String neonType = this.neonType;
        float neonWidth = this.neonWidth;
        float percentWidthDraw = this.percentWidthDraw;
        float percentHeightDraw = this.percentHeightDraw;
        float percentDx = this.percentDx;
        float percentDy = this.percentDy;
        String textDefault = this.textDefault;
        float maxTextSize = this.maxTextSize;
        float minTextSize = this.minTextSize;
        float lineSpacing = this.lineSpacing;
        float letterSpacing = this.letterSpacing;
        boolean textAboveBackground = this.textAboveBackground;
        boolean isVerticalGradient = this.isVerticalGradient;
        boolean isVerticalStrokeGradient = this.isVerticalStrokeGradient;
        boolean isVerticalNeonGradient = this.isVerticalNeonGradient;
        // Output has the form PresetModel(id=..., presetCategoryId=..., ...), with the fields in
        // declaration order.
        return "PresetModel(id="
                + id
                + ", presetCategoryId="
                + presetCategoryId
                + ", bitmap="
                + bitmap
                + ", floatArray="
                + floatArray
                + ", floatStrokeArray="
                + floatStrokeArray
                + ", strokeWidth="
                + strokeWidth
                + ", neonType="
                + neonType
                + ", neonWidth="
                + neonWidth
                + ", percentWidthDraw="
                + percentWidthDraw
                + ", percentHeightDraw="
                + percentHeightDraw
                + ", percentDx="
                + percentDx
                + ", percentDy="
                + percentDy
                + ", textDefault="
                + textDefault
                + ", maxTextSize="
                + maxTextSize
                + ", minTextSize="
                + minTextSize
                + ", lineSpacing="
                + lineSpacing
                + ", letterSpacing="
                + letterSpacing
                + ", textAboveBackground="
                + textAboveBackground
                + ", isVerticalGradient="
                + isVerticalGradient
                + ", isVerticalStrokeGradient="
                + isVerticalStrokeGradient
                + ", isVerticalNeonGradient="
                + isVerticalNeonGradient
                + ")";
    }

    /**
     * Serves as CREATOR: it reads what writeToParcel wrote and builds arrays for the framework.
     */
    public static final class PresetModelCreator implements Creator {
        @androidx.annotation.NonNull
        public final PresetModel createFromParcel(@androidx.annotation.NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads below happen in the order they
            // are listed, which must match the write order in writeToParcel. A null string read
            // into id, presetCategoryId, neonType or textDefault makes the constructor throw. The
            // bitmap is resolved with the class loader of PresetModel.
            return new PresetModel(
                    parcel.readString(),
                    parcel.readString(),
                    (Bitmap) parcel.readParcelable(PresetModel.class.getClassLoader()),
                    parcel.createFloatArray(),
                    parcel.createFloatArray(),
                    parcel.readFloat(),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0);
        }

        /**
         * Returns an array of size nulls for the framework to fill.
         */
        public final PresetModel[] newArray(int size) {
            return new PresetModel[size];
        }
    }
}
