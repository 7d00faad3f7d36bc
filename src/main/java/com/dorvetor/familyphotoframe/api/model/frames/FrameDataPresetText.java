/*
 * Holds one text preset's styling and placement settings, filled from JSON through the Gson key
 * names on its fields and passed between Android components as a Parcelable. Lombok generates the
 * getters, the all-arguments constructor and toString. The constructor takes its 30 arguments in
 * field declaration order. CREATOR feeds that constructor straight from parcel reads, so
 * writeToParcel, CREATOR and the field order must all list the fields in the same sequence. equals
 * and hashCode cover the same 30 fields and compare floats by bit pattern, so the two stay
 * consistent.
 */
package com.dorvetor.familyphotoframe.api.model.frames;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;
import com.google.gson.annotations.SerializedName;

/**
 * Lombok makes a getter for every field except floatNeonArray, and a constructor whose parameters
 * follow the field order below; reordering or adding fields changes that constructor and breaks
 * the positional call in CREATOR.
 */
@Getter
@AllArgsConstructor
@ToString
public final class FrameDataPresetText implements Parcelable {
    @SerializedName("color_start")
    private String colorStart;

    @SerializedName("color_end")
    private String colorEnd;

    /**
     * Kept as the raw JSON string; nothing in this class parses it, it is only parcelled, compared
     * and hashed as text.
     */
    @SerializedName("float_array")
    private String floatArray;

    @SerializedName("color_stroke_start")
    private String colorStrokeStart;

    @SerializedName("color_stroke_end")
    private String colorStrokeEnd;

    @SerializedName("float_stroke_array")
    private String floatStrokeArray;

    @SerializedName("stroke_width")
    private float strokeWidth;

    @SerializedName("color_neon_start")
    private String colorNeonStart;

    @SerializedName("color_neon_end")
    private String colorNeonEnd;

    /**
     * No getter is generated for this field, yet it still travels through the constructor, the
     * parcel, equals and hashCode like every other field.
     */
    @Getter(AccessLevel.NONE)
    @SerializedName("float_neon_array")
    private String floatNeonArray;

    @SerializedName("neon_type")
    private String neonType;

    @SerializedName("neon_width")
    private float neonWidth;

    @SerializedName("percent_width_draw")
    private float percentWidthDraw;

    @SerializedName("percent_height_draw")
    private float percentHeightDraw;

    @SerializedName("percent_dx")
    private float percentDx;

    @SerializedName("percent_dy")
    private float percentDy;

    @SerializedName("text_default")
    private String textDefault;

    @SerializedName("max_text_size")
    private float maxTextSize;

    @SerializedName("min_text_size")
    private float minTextSize;

    @SerializedName("text_format")
    private String textFormat;

    @SerializedName("text_alignment")
    private String textAlignment;

    @SerializedName("line_spacing")
    private float lineSpacing;

    @SerializedName("letter_spacing")
    private float letterSpacing;

    @SerializedName("text_above_background")
    private boolean textAboveBackground;

    @SerializedName("is_vertical_gradient")
    private boolean isVerticalGradient;

    @SerializedName("is_vertical_stroke_gradient")
    private boolean isVerticalStrokeGradient;

    @SerializedName("is_vertical_neon_gradient")
    private boolean isVerticalNeonGradient;

    @SerializedName("has_fixed_size")
    private boolean hasFixedSize;

    @SerializedName("can_move")
    private boolean canMove;

    /**
     * The only field without a SerializedName, so its JSON key comes from the field name under
     * whatever naming policy the Gson instance uses.
     */
    private float angle;

    public static final Parcelable.Creator<FrameDataPresetText> CREATOR = new Creator<FrameDataPresetText>() {
        // Each read consumes the next value written by writeToParcel, so the argument list must
        // match both the write order and the constructor parameter order exactly; a single swap
        // shifts every later value into the wrong field.
        @Override
        public FrameDataPresetText createFromParcel(Parcel parcel) {
            // The six readInt() != 0 calls turn the 1 or 0 written for each boolean back into true
            // or false, and any nonzero value reads as true.
            return new FrameDataPresetText(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readFloat()
            );
        }

        @Override
        public FrameDataPresetText[] newArray(int i) {
            // Returns an array of nulls of the requested length, as the Parcelable contract
            // expects.
            return new FrameDataPresetText[i];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Comparing a reference to itself returns true without checking any fields.
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof admits no subclass and equality stays symmetric; null
        // also fails here.
        if (!(o instanceof FrameDataPresetText)) {
            return false;
        }
        FrameDataPresetText text = (FrameDataPresetText) o;
        // Float.compare treats two NaN values as equal and 0.0f and -0.0f as different, unlike ==,
        // so an object equals itself even when a float field is NaN.
        return Objects.equals(colorStart, text.colorStart)
                && Objects.equals(colorEnd, text.colorEnd)
                && Objects.equals(floatArray, text.floatArray)
                && Objects.equals(colorStrokeStart, text.colorStrokeStart)
                && Objects.equals(colorStrokeEnd, text.colorStrokeEnd)
                && Objects.equals(floatStrokeArray, text.floatStrokeArray)
                && Float.compare(strokeWidth, text.strokeWidth) == 0
                && Objects.equals(colorNeonStart, text.colorNeonStart)
                && Objects.equals(colorNeonEnd, text.colorNeonEnd)
                && Objects.equals(floatNeonArray, text.floatNeonArray)
                && Objects.equals(neonType, text.neonType)
                && Float.compare(neonWidth, text.neonWidth) == 0
                && Float.compare(percentWidthDraw, text.percentWidthDraw) == 0
                && Float.compare(percentHeightDraw, text.percentHeightDraw) == 0
                && Float.compare(percentDx, text.percentDx) == 0
                && Float.compare(percentDy, text.percentDy) == 0
                && Objects.equals(textDefault, text.textDefault)
                && Float.compare(maxTextSize, text.maxTextSize) == 0
                && Float.compare(minTextSize, text.minTextSize) == 0
                && Objects.equals(textFormat, text.textFormat)
                && Objects.equals(textAlignment, text.textAlignment)
                && Float.compare(lineSpacing, text.lineSpacing) == 0
                && Float.compare(letterSpacing, text.letterSpacing) == 0
                && textAboveBackground == text.textAboveBackground
                && isVerticalGradient == text.isVerticalGradient
                && isVerticalStrokeGradient == text.isVerticalStrokeGradient
                && isVerticalNeonGradient == text.isVerticalNeonGradient
                && hasFixedSize == text.hasFixedSize
                && canMove == text.canMove
                && Float.compare(angle, text.angle) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the same 30 fields that equals checks, in the same order, multiplying by 31
        // before each addition; int overflow simply wraps.
        int result = Objects.hashCode(colorStart);
        result = result * 31 + Objects.hashCode(colorEnd);
        result = result * 31 + Objects.hashCode(floatArray);
        result = result * 31 + Objects.hashCode(colorStrokeStart);
        result = result * 31 + Objects.hashCode(colorStrokeEnd);
        result = result * 31 + Objects.hashCode(floatStrokeArray);
        // floatToIntBits matches the Float.compare rule in equals: 0.0f hashes as 0 while -0.0f
        // hashes as Integer.MIN_VALUE, and every NaN maps to one canonical bit pattern.
        result = result * 31 + Float.floatToIntBits(strokeWidth);
        result = result * 31 + Objects.hashCode(colorNeonStart);
        result = result * 31 + Objects.hashCode(colorNeonEnd);
        result = result * 31 + Objects.hashCode(floatNeonArray);
        result = result * 31 + Objects.hashCode(neonType);
        result = result * 31 + Float.floatToIntBits(neonWidth);
        result = result * 31 + Float.floatToIntBits(percentWidthDraw);
        result = result * 31 + Float.floatToIntBits(percentHeightDraw);
        result = result * 31 + Float.floatToIntBits(percentDx);
        result = result * 31 + Float.floatToIntBits(percentDy);
        result = result * 31 + Objects.hashCode(textDefault);
        result = result * 31 + Float.floatToIntBits(maxTextSize);
        result = result * 31 + Float.floatToIntBits(minTextSize);
        result = result * 31 + Objects.hashCode(textFormat);
        result = result * 31 + Objects.hashCode(textAlignment);
        result = result * 31 + Float.floatToIntBits(lineSpacing);
        result = result * 31 + Float.floatToIntBits(letterSpacing);
        // Boolean.hashCode adds 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(textAboveBackground);
        result = result * 31 + Boolean.hashCode(isVerticalGradient);
        result = result * 31 + Boolean.hashCode(isVerticalStrokeGradient);
        result = result * 31 + Boolean.hashCode(isVerticalNeonGradient);
        result = result * 31 + Boolean.hashCode(hasFixedSize);
        result = result * 31 + Boolean.hashCode(canMove);
        result = result * 31 + Float.floatToIntBits(angle);
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.colorStart);
        parcel.writeString(this.colorEnd);
        parcel.writeString(this.floatArray);
        parcel.writeString(this.colorStrokeStart);
        parcel.writeString(this.colorStrokeEnd);
        parcel.writeString(this.floatStrokeArray);
        // Floats are written as raw values, so NaN and negative zero survive the round trip
        // unchanged.
        parcel.writeFloat(this.strokeWidth);
        parcel.writeString(this.colorNeonStart);
        parcel.writeString(this.colorNeonEnd);
        parcel.writeString(this.floatNeonArray);
        parcel.writeString(this.neonType);
        parcel.writeFloat(this.neonWidth);
        parcel.writeFloat(this.percentWidthDraw);
        parcel.writeFloat(this.percentHeightDraw);
        parcel.writeFloat(this.percentDx);
        parcel.writeFloat(this.percentDy);
        parcel.writeString(this.textDefault);
        parcel.writeFloat(this.maxTextSize);
        parcel.writeFloat(this.minTextSize);
        parcel.writeString(this.textFormat);
        parcel.writeString(this.textAlignment);
        parcel.writeFloat(this.lineSpacing);
        parcel.writeFloat(this.letterSpacing);
        // The booleans are written as int 1 or 0, which CREATOR turns back into booleans with
        // readInt() != 0.
        parcel.writeInt(this.textAboveBackground ? 1 : 0);
        parcel.writeInt(this.isVerticalGradient ? 1 : 0);
        parcel.writeInt(this.isVerticalStrokeGradient ? 1 : 0);
        parcel.writeInt(this.isVerticalNeonGradient ? 1 : 0);
        parcel.writeInt(this.hasFixedSize ? 1 : 0);
        parcel.writeInt(this.canMove ? 1 : 0);
        parcel.writeFloat(this.angle);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
