/*
 * Carries the settings of one text style preset. It holds three gradient groups (fill, stroke,
 * neon), each with start and end color strings, a float-array string and a vertical flag; stroke
 * and neon also have a width, and neon has a type string. It also holds percent-named draw size
 * and offset values, a default text with size bounds, format, alignment, line and letter spacing,
 * and a flag for drawing text above the background. Gson fills it from snake_case JSON keys,
 * Android moves it as a Parcelable, and data-class style equals, hashCode and toString compare and
 * print it. No setters exist, so fields change only through the constructors or reflective
 * deserialization. writeToParcel and Creator.createFromParcel share one 27-field order.
 */
package com.dorvetor.familyphotoframe.api.model.preset;

import android.os.Parcel;
import android.os.Parcelable;

import android.graphics.BlurMaskFilter;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Objects;

public final class TextPresetData implements Parcelable {
    /**
     * The fill group is this field with colorEnd, floatArray and isVerticalGradient. The
     * constructor rejects null for all three strings, and each defaults to an empty string.
     */
    @SerializedName("color_start")
    private String colorStart;
    @SerializedName("color_end")
    private String colorEnd;
    @SerializedName("float_array")
    private String floatArray;
    /**
     * The stroke group is this field with colorStrokeEnd, floatStrokeArray, strokeWidth and
     * isVerticalStrokeGradient. It follows the same null and default rules as the fill group.
     */
    @SerializedName("color_stroke_start")
    private String colorStrokeStart;
    @SerializedName("color_stroke_end")
    private String colorStrokeEnd;
    @SerializedName("float_stroke_array")
    private String floatStrokeArray;
    /**
     * Stored without a range check, so a negative or NaN width from JSON or a parcel is kept as
     * is. It defaults to 0.
     */
    @SerializedName("stroke_width")
    private float strokeWidth;
    /**
     * The neon group is this field with colorNeonEnd, floatNeonArray, neonType, neonWidth and
     * isVerticalNeonGradient. Its strings default to empty, except neonType.
     */
    @SerializedName("color_neon_start")
    private String colorNeonStart;
    @SerializedName("color_neon_end")
    private String colorNeonEnd;
    @SerializedName("float_neon_array")
    private String floatNeonArray;
    /**
     * Held as a plain string, not an enum, and stored unchecked. Any text that arrives from JSON
     * or a parcel is kept even if it names no Blur constant.
     */
    @SerializedName("neon_type")
    private String neonType;
    @SerializedName("neon_width")
    private float neonWidth;
    /**
     * This and the three percent fields after it all default to 0 and are not range-checked, so
     * values outside any expected span are kept.
     */
    @SerializedName("percent_width_draw")
    private float percentWidthDraw;
    @SerializedName("percent_height_draw")
    private float percentHeightDraw;
    @SerializedName("percent_dx")
    private float percentDx;
    @SerializedName("percent_dy")
    private float percentDy;
    /**
     * The constructor rejects null, and the default is an empty string.
     */
    @SerializedName("text_default")
    private String textDefault;
    @SerializedName("max_text_size")
    private float maxTextSize;
    @SerializedName("min_text_size")
    private float minTextSize;
    /**
     * Stored as a raw string, like textAlignment. Neither is validated here, so an unknown name
     * from JSON is kept as received.
     */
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
    /**
     * This and the two flags after it default to false and are parcelled as ints 1 or 0.
     */
    @SerializedName("is_vertical_gradient")
    private boolean isVerticalGradient;
    @SerializedName("is_vertical_stroke_gradient")
    private boolean isVerticalStrokeGradient;
    @SerializedName("is_vertical_neon_gradient")
    private boolean isVerticalNeonGradient;

    /**
     * The Android framework uses this instance of the nested Creator to rebuild objects from a
     * parcel.
     */
    public static final Parcelable.Creator<TextPresetData> CREATOR = new TextPresetData.Creator();

    public TextPresetData() {
        // Mask 134217727 equals 2 to the 27th minus 1, so bits 0 through 26 are all set. Each of
        // the 27 arguments therefore takes its default, and none of the nulls, zeros or false
        // values passed here reaches a field. Gson builds objects through a no-argument
        // constructor when one exists, so keys absent from the JSON keep these defaults.
        this(null, null, null, null, null, null, 0.0f, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, null, null, 0.0f, 0.0f, false, false, false, false, 134217727, null);
    }

    /**
     * Each getter returns the stored value directly. The String getters return non-null values for
     * any instance built through either constructor, because the full constructor rejects null
     * strings.
     */
    public final String getColorEnd() {
        return this.colorEnd;
    }

    public final String getColorNeonEnd() {
        return this.colorNeonEnd;
    }

    public final String getColorNeonStart() {
        return this.colorNeonStart;
    }

    public final String getColorStart() {
        return this.colorStart;
    }

    public final String getColorStrokeEnd() {
        return this.colorStrokeEnd;
    }

    public final String getColorStrokeStart() {
        return this.colorStrokeStart;
    }

    /**
     * Returns the raw text of the float_array key; this class never parses it. The same holds for
     * getFloatStrokeArray and the neon float-array field.
     */
    public final String getFloatArray() {
        return this.floatArray;
    }

    public final String getFloatStrokeArray() {
        return this.floatStrokeArray;
    }

    public final float getLetterSpacing() {
        return this.letterSpacing;
    }

    public final float getLineSpacing() {
        return this.lineSpacing;
    }

    /**
     * The size bounds are returned exactly as stored. Nothing in this class checks them against
     * each other.
     */
    public final float getMaxTextSize() {
        return this.maxTextSize;
    }

    public final float getMinTextSize() {
        return this.minTextSize;
    }

    /**
     * Returns the stored string without checking it against the Blur constants.
     */
    public final String getNeonType() {
        return this.neonType;
    }

    public final float getNeonWidth() {
        return this.neonWidth;
    }

    public final float getPercentDx() {
        return this.percentDx;
    }

    public final float getPercentDy() {
        return this.percentDy;
    }

    /**
     * The four percent getters return the raw stored floats, which are 0 by default.
     */
    public final float getPercentHeightDraw() {
        return this.percentHeightDraw;
    }

    public final float getPercentWidthDraw() {
        return this.percentWidthDraw;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    /**
     * The only flag getter with a get prefix. The other three flags use an is prefix.
     */
    public final boolean getTextAboveBackground() {
        return this.textAboveBackground;
    }

    public final String getTextAlignment() {
        return this.textAlignment;
    }

    public final String getTextDefault() {
        return this.textDefault;
    }

    public final String getTextFormat() {
        return this.textFormat;
    }

    public final boolean isVerticalGradient() {
        return this.isVerticalGradient;
    }

    public final boolean isVerticalNeonGradient() {
        return this.isVerticalNeonGradient;
    }

    public final boolean isVerticalStrokeGradient() {
        return this.isVerticalStrokeGradient;
    }

    /**
     * Each of the 13 String arguments is checked in turn, and the first null one throws before any
     * field is assigned. Floats and booleans are stored unchecked, so NaN, negative or reversed
     * size values pass through.
     */
    public TextPresetData(String colorStart, String colorEnd, String floatArray, String colorStrokeStart, String colorStrokeEnd, String floatStrokeArray, float strokeWidth, String colorNeonStart, String colorNeonEnd, String floatNeonArray, String neonType, float neonWidth, float percentWidthDraw, float percentHeightDraw, float percentDx, float percentDy, String textDefault, float maxTextSize, float minTextSize, String textFormat, String textAlignment, float lineSpacing, float letterSpacing, boolean textAboveBackground, boolean isVerticalGradient, boolean isVerticalStrokeGradient, boolean isVerticalNeonGradient) {
        Intrinsics.checkNotNullParameter(colorStart, "colorStart");
        Intrinsics.checkNotNullParameter(colorEnd, "colorEnd");
        Intrinsics.checkNotNullParameter(floatArray, "floatArray");
        Intrinsics.checkNotNullParameter(colorStrokeStart, "colorStrokeStart");
        Intrinsics.checkNotNullParameter(colorStrokeEnd, "colorStrokeEnd");
        Intrinsics.checkNotNullParameter(floatStrokeArray, "floatStrokeArray");
        Intrinsics.checkNotNullParameter(colorNeonStart, "colorNeonStart");
        Intrinsics.checkNotNullParameter(colorNeonEnd, "colorNeonEnd");
        Intrinsics.checkNotNullParameter(floatNeonArray, "floatNeonArray");
        Intrinsics.checkNotNullParameter(neonType, "neonType");
        Intrinsics.checkNotNullParameter(textDefault, "textDefault");
        Intrinsics.checkNotNullParameter(textFormat, "textFormat");
        Intrinsics.checkNotNullParameter(textAlignment, "textAlignment");
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.floatArray = floatArray;
        this.colorStrokeStart = colorStrokeStart;
        this.colorStrokeEnd = colorStrokeEnd;
        this.floatStrokeArray = floatStrokeArray;
        this.strokeWidth = strokeWidth;
        this.colorNeonStart = colorNeonStart;
        this.colorNeonEnd = colorNeonEnd;
        this.floatNeonArray = floatNeonArray;
        this.neonType = neonType;
        this.neonWidth = neonWidth;
        this.percentWidthDraw = percentWidthDraw;
        this.percentHeightDraw = percentHeightDraw;
        this.percentDx = percentDx;
        this.percentDy = percentDy;
        this.textDefault = textDefault;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
        this.textFormat = textFormat;
        this.textAlignment = textAlignment;
        this.lineSpacing = lineSpacing;
        this.letterSpacing = letterSpacing;
        this.textAboveBackground = textAboveBackground;
        this.isVerticalGradient = isVerticalGradient;
        this.isVerticalStrokeGradient = isVerticalStrokeGradient;
        this.isVerticalNeonGradient = isVerticalNeonGradient;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public TextPresetData(String colorStart, String colorEnd, String floatArray, String colorStrokeStart, String colorStrokeEnd, String floatStrokeArray, float strokeWidth, String colorNeonStart, String colorNeonEnd, String floatNeonArray, String neonType, float neonWidth, float percentWidthDraw, float percentHeightDraw, float percentDx, float percentDy, String textDefault, float maxTextSize, float minTextSize, String textFormat, String textAlignment, float lineSpacing, float letterSpacing, boolean textAboveBackground, boolean isVerticalGradient, boolean isVerticalStrokeGradient, boolean isVerticalNeonGradient, int mask, DefaultConstructorMarker marker) {
        // Bit n defaults the n-th argument counting from 0. Bit 10 (1024) is neonType, bits 17 and
        // 18 (131072 and 262144) are the max and min text sizes, and bit 23 (8388608) is
        // textAboveBackground. Passing 393216 therefore resets only the two text sizes. neonType,
        // textFormat and textAlignment default to enum constant names: Blur.NORMAL, and the names
        // of TextFormat.NONE and TextAlignment.ALIGN_CENTER_CENTER, which the text tools read
        // back with valueOf. The default size bounds are 20 to 60, lineSpacing defaults to 1.0, and
        // textAboveBackground is the only flag that defaults to true.
        this((mask & 1) != 0 ? "" : colorStart, (mask & 2) != 0 ? "" : colorEnd, (mask & 4) != 0 ? "" : floatArray, (mask & 8) != 0 ? "" : colorStrokeStart, (mask & 16) != 0 ? "" : colorStrokeEnd, (mask & 32) != 0 ? "" : floatStrokeArray, (mask & 64) != 0 ? 0.0f : strokeWidth, (mask & 128) != 0 ? "" : colorNeonStart, (mask & 256) != 0 ? "" : colorNeonEnd, (mask & 512) != 0 ? "" : floatNeonArray, (mask & 1024) != 0 ? BlurMaskFilter.Blur.NORMAL.name() : neonType, (mask & 2048) != 0 ? 0.0f : neonWidth, (mask & 4096) != 0 ? 0.0f : percentWidthDraw, (mask & 8192) != 0 ? 0.0f : percentHeightDraw, (mask & 16384) != 0 ? 0.0f : percentDx, (mask & 32768) != 0 ? 0.0f : percentDy, (mask & 65536) != 0 ? "" : textDefault, (mask & 131072) != 0 ? 60.0f : maxTextSize, (mask & 262144) != 0 ? 20.0f : minTextSize, (mask & 524288) != 0 ? "NONE" : textFormat, (mask & 1048576) != 0 ? "ALIGN_CENTER_CENTER" : textAlignment, (mask & 2097152) != 0 ? 1.0f : lineSpacing, (mask & 4194304) != 0 ? 0.0f : letterSpacing, (mask & 8388608) != 0 ? true : textAboveBackground, (mask & 16777216) != 0 ? false : isVerticalGradient, (mask & 33554432) != 0 ? false : isVerticalStrokeGradient, (mask & 67108864) != 0 ? false : isVerticalNeonGradient);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextPresetData)) {
            return false;
        }
        TextPresetData textPresetData = (TextPresetData) obj;
        // Floats are compared with Float.compare rather than ==. Two NaN values therefore count as
        // equal and 0.0f differs from -0.0f, which matches hashCode's use of floatToIntBits.
        // Strings go through areEqual, which also treats two nulls as equal.
        if (!Intrinsics.areEqual(this.colorStart, textPresetData.colorStart) || !Intrinsics.areEqual(this.colorEnd, textPresetData.colorEnd) || !Intrinsics.areEqual(this.floatArray, textPresetData.floatArray) || !Intrinsics.areEqual(this.colorStrokeStart, textPresetData.colorStrokeStart) || !Intrinsics.areEqual(this.colorStrokeEnd, textPresetData.colorStrokeEnd) || !Intrinsics.areEqual(this.floatStrokeArray, textPresetData.floatStrokeArray) || Float.compare(this.strokeWidth, textPresetData.strokeWidth) != 0 || !Intrinsics.areEqual(this.colorNeonStart, textPresetData.colorNeonStart) || !Intrinsics.areEqual(this.colorNeonEnd, textPresetData.colorNeonEnd) || !Intrinsics.areEqual(this.floatNeonArray, textPresetData.floatNeonArray) || !Intrinsics.areEqual(this.neonType, textPresetData.neonType) || Float.compare(this.neonWidth, textPresetData.neonWidth) != 0 || Float.compare(this.percentWidthDraw, textPresetData.percentWidthDraw) != 0 || Float.compare(this.percentHeightDraw, textPresetData.percentHeightDraw) != 0 || Float.compare(this.percentDx, textPresetData.percentDx) != 0 || Float.compare(this.percentDy, textPresetData.percentDy) != 0 || !Intrinsics.areEqual(this.textDefault, textPresetData.textDefault) || Float.compare(this.maxTextSize, textPresetData.maxTextSize) != 0 || Float.compare(this.minTextSize, textPresetData.minTextSize) != 0 || !Intrinsics.areEqual(this.textFormat, textPresetData.textFormat) || !Intrinsics.areEqual(this.textAlignment, textPresetData.textAlignment) || Float.compare(this.lineSpacing, textPresetData.lineSpacing) != 0 || Float.compare(this.letterSpacing, textPresetData.letterSpacing) != 0 || this.textAboveBackground != textPresetData.textAboveBackground || this.isVerticalGradient != textPresetData.isVerticalGradient || this.isVerticalStrokeGradient != textPresetData.isVerticalStrokeGradient || this.isVerticalNeonGradient != textPresetData.isVerticalNeonGradient) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the first 23 fields in declaration order, multiplying by 31 before each addition.
        // Integer overflow wraps silently. Objects.hashCode yields 0 for a null string, so the
        // fold also works if reflection left a string field null.
        int hashCode = ((((((((((((((((((((((((((((((((((((((((((((Objects.hashCode(this.colorStart) * 31) + Objects.hashCode(this.colorEnd)) * 31) + Objects.hashCode(this.floatArray)) * 31) + Objects.hashCode(this.colorStrokeStart)) * 31) + Objects.hashCode(this.colorStrokeEnd)) * 31) + Objects.hashCode(this.floatStrokeArray)) * 31) + Float.floatToIntBits(this.strokeWidth)) * 31) + Objects.hashCode(this.colorNeonStart)) * 31) + Objects.hashCode(this.colorNeonEnd)) * 31) + Objects.hashCode(this.floatNeonArray)) * 31) + Objects.hashCode(this.neonType)) * 31) + Float.floatToIntBits(this.neonWidth)) * 31) + Float.floatToIntBits(this.percentWidthDraw)) * 31) + Float.floatToIntBits(this.percentHeightDraw)) * 31) + Float.floatToIntBits(this.percentDx)) * 31) + Float.floatToIntBits(this.percentDy)) * 31) + Objects.hashCode(this.textDefault)) * 31) + Float.floatToIntBits(this.maxTextSize)) * 31) + Float.floatToIntBits(this.minTextSize)) * 31) + Objects.hashCode(this.textFormat)) * 31) + Objects.hashCode(this.textAlignment)) * 31) + Float.floatToIntBits(this.lineSpacing)) * 31) + Float.floatToIntBits(this.letterSpacing)) * 31;
        // The four flags are folded in the same way, each adding 1 or 0. With a running value h
        // and flags true, false, false, true, the result is ((((h + 1) * 31 + 0) * 31 + 0) * 31) +
        // 1.
        int textAboveBackgroundHash = this.textAboveBackground ? 1 : 0;
        int withTextAboveBackground = (hashCode + textAboveBackgroundHash) * 31;
        int verticalGradientHash = this.isVerticalGradient ? 1 : 0;
        int withVerticalGradient = (withTextAboveBackground + verticalGradientHash) * 31;
        int verticalStrokeGradientHash = this.isVerticalStrokeGradient ? 1 : 0;
        int withVerticalStrokeGradient = (withVerticalGradient + verticalStrokeGradientHash) * 31;
        return withVerticalStrokeGradient + (this.isVerticalNeonGradient ? 1 : 0);
    }

    @Override
    public String toString() {
        // Floats print through string concatenation, so the default maximum size appears as 60.0.
        // Strings print without quotes.
        return "TextPresetData(colorStart=" + this.colorStart + ", colorEnd=" + this.colorEnd + ", floatArray=" + this.floatArray + ", colorStrokeStart=" + this.colorStrokeStart + ", colorStrokeEnd=" + this.colorStrokeEnd + ", floatStrokeArray=" + this.floatStrokeArray + ", strokeWidth=" + this.strokeWidth + ", colorNeonStart=" + this.colorNeonStart + ", colorNeonEnd=" + this.colorNeonEnd + ", floatNeonArray=" + this.floatNeonArray + ", neonType=" + this.neonType + ", neonWidth=" + this.neonWidth + ", percentWidthDraw=" + this.percentWidthDraw + ", percentHeightDraw=" + this.percentHeightDraw + ", percentDx=" + this.percentDx + ", percentDy=" + this.percentDy + ", textDefault=" + this.textDefault + ", maxTextSize=" + this.maxTextSize + ", minTextSize=" + this.minTextSize + ", textFormat=" + this.textFormat + ", textAlignment=" + this.textAlignment + ", lineSpacing=" + this.lineSpacing + ", letterSpacing=" + this.letterSpacing + ", textAboveBackground=" + this.textAboveBackground + ", isVerticalGradient=" + this.isVerticalGradient + ", isVerticalStrokeGradient=" + this.isVerticalStrokeGradient + ", isVerticalNeonGradient=" + this.isVerticalNeonGradient + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The label "out" appears only in the exception thrown when parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes 27 values in declaration order: 13 strings, 10 floats and 4 flags as ints.
        // createFromParcel must read the same types in the same order, or every later value
        // shifts.
        parcel.writeString(this.colorStart);
        parcel.writeString(this.colorEnd);
        parcel.writeString(this.floatArray);
        parcel.writeString(this.colorStrokeStart);
        parcel.writeString(this.colorStrokeEnd);
        parcel.writeString(this.floatStrokeArray);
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
        // Each flag is stored as an int 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(this.textAboveBackground ? 1 : 0);
        parcel.writeInt(this.isVerticalGradient ? 1 : 0);
        parcel.writeInt(this.isVerticalStrokeGradient ? 1 : 0);
        parcel.writeInt(this.isVerticalNeonGradient ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<TextPresetData> {
        @Override
        public final TextPresetData createFromParcel(Parcel parcel) {
            TextPresetData textPresetData;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads follow the write order
            // exactly. A null at any of the 13 string positions makes the constructor throw
            // instead of returning an instance.
            textPresetData = new TextPresetData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            return textPresetData;
        }

        @Override
        public final TextPresetData[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires for typed array reads.
            return new TextPresetData[size];
        }
    }
}
