/*
 * Holds the content and styling of one piece of text (the string, size, font asset name,
 * foreground and background colors with their index values, alignment, three style flags and two
 * offsets) and carries it between Android components as a Parcelable. Instances can be changed in
 * place through the setters, or duplicated with copy or with copyWith$default, which takes a bit
 * mask choosing which fields keep their current values. writeToParcel and Creator.createFromParcel
 * share one field order and one encoding, so they must change together. equals, hashCode and
 * toString all cover all thirteen fields, and loadTypeface turns fontName into a Typeface read
 * from the app's assets.
 */
package com.dorvetor.framephoto.data.model;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import com.dorvetor.framephoto.ui.screen.text.TextAlignment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextItem implements Parcelable {
    /**
     * The Android Parcelable mechanism looks up this public static field by name to rebuild
     * instances. It hands that work to the nested Creator.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    /**
     * Every field except textAlignment, the three booleans and shadowOffset is a reference or
     * boxed type and may be null, and null is carried through parcels as such.
     */
    private String text;
    private Float textSize;
    private String fontName;
    /**
     * color and colorIndex, like colorBackground and colorBackgroundIndex, are stored
     * independently. Nothing in this class keeps a color in step with its index, so callers must
     * set both.
     */
    private Integer color;
    private Integer colorIndex;
    private Integer colorBackground;
    private Integer colorBackgroundIndex;
    private TextAlignment textAlignment;
    private boolean isHasBackground;
    private boolean isItalic;
    private boolean isBold;
    /**
     * Nullable, and left null by the no-argument constructor, while shadowOffset below is a
     * primitive that defaults to 0.
     */
    private Integer tranprentOffset;
    private int shadowOffset;

    /**
     * Setters change this instance in place. Because equals and hashCode read every field,
     * changing an item that sits in a HashSet or serves as a HashMap key leaves it in the wrong
     * bucket, so take a copy instead when the old value must stay findable.
     */
    public final void setText(String text) {
        this.text = text;
    }

    public final void setTextSize(Float textSize) {
        this.textSize = textSize;
    }

    public final void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public final void setColor(Integer color) {
        this.color = color;
    }

    public final void setColorIndex(Integer colorIndex) {
        this.colorIndex = colorIndex;
    }

    public final void setColorBackgroundIndex(Integer colorBackgroundIndex) {
        this.colorBackgroundIndex = colorBackgroundIndex;
    }

    /**
     * Unlike the other setters, this one rejects null through Intrinsics with an exception. That
     * keeps textAlignment non-null for the name() call in writeToParcel.
     */
    public final void setTextAlignment(TextAlignment textAlignment) {
        Intrinsics.checkNotNullParameter(textAlignment, "<set-?>");
        this.textAlignment = textAlignment;
    }

    public final void setHasBackground(boolean hasBackground) {
        this.isHasBackground = hasBackground;
    }

    public final void setItalic(boolean italic) {
        this.isItalic = italic;
    }

    public final void setShadowOffset(int shadowOffset) {
        this.shadowOffset = shadowOffset;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Every other way of making an item ends here: the mask constructor, copy and Creator all call
     * this constructor. The textAlignment null check below therefore applies to all of them.
     */
    public TextItem(String text, Float textSize, String fontName, Integer color, Integer colorIndex, Integer colorBackground, Integer colorBackgroundIndex, TextAlignment textAlignment, boolean isHasBackground, boolean isItalic, boolean isBold, Integer tranprentOffset, int shadowOffset) {
        Intrinsics.checkNotNullParameter(textAlignment, "textAlignment");
        this.text = text;
        this.textSize = textSize;
        this.fontName = fontName;
        this.color = color;
        this.colorIndex = colorIndex;
        this.colorBackground = colorBackground;
        this.colorBackgroundIndex = colorBackgroundIndex;
        this.textAlignment = textAlignment;
        this.isHasBackground = isHasBackground;
        this.isItalic = isItalic;
        this.isBold = isBold;
        this.tranprentOffset = tranprentOffset;
        this.shadowOffset = shadowOffset;
    }

    public final Float getTextSize() {
        return this.textSize;
    }

    public final String getFontName() {
        return this.fontName;
    }

    public final Integer getColor() {
        return this.color;
    }

    public final Integer getColorIndex() {
        return this.colorIndex;
    }

    public final Integer getColorBackgourd() {
        return this.colorBackground;
    }

    public final Integer getColorBackgourdIndex() {
        return this.colorBackgroundIndex;
    }

    public final TextAlignment getTextAlignment() {
        return this.textAlignment;
    }

    public final Integer getTranprentOffset() {
        return this.tranprentOffset;
    }

    public final int getShadowOffset() {
        return this.shadowOffset;
    }

    /**
     * Returns null when no AssetManager is given or when fontName is null or empty, so callers
     * need their own fallback typeface. Otherwise it builds a new Typeface on each call from the
     * path under fonts/, e.g. fontName "bold.ttf" opens "fonts/bold.ttf". Typeface.createFromAsset
     * throws a RuntimeException when no such asset exists.
     */
    public final Typeface loadTypeface(AssetManager assetManager) {
        if (assetManager == null || TextUtils.isEmpty(this.fontName)) {
            return null;
        }
        return Typeface.createFromAsset(assetManager, "fonts/" + this.fontName);
    }

    public final boolean isBold() {
        return this.isBold;
    }

    public final boolean isHasBackground() {
        return this.isHasBackground;
    }

    public final boolean isItalic() {
        return this.isItalic;
    }

    public final void setBold(boolean bold) {
        this.isBold = bold;
    }

    public final void setColorBackgourd(Integer colorBackground) {
        this.colorBackground = colorBackground;
    }

    public final void setTranprentOffset(Integer tranprentOffset) {
        this.tranprentOffset = tranprentOffset;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public TextItem(String text, Float textSize, String fontName, Integer color, Integer colorIndex, Integer colorBackground, Integer colorBackgroundIndex, TextAlignment textAlignment, boolean isHasBackground, boolean isItalic, boolean isBold, Integer tranprentOffset, int shadowOffset, int mask, DefaultConstructorMarker marker) {
        // With mask 8191 (all thirteen bits set), text, textSize, fontName, color and
        // tranprentOffset become null, the other three Integers become 0, the alignment becomes
        // CENTER, all flags become false and shadowOffset becomes 0. The default replaces a null
        // textAlignment before the primary constructor checks it, which is why the no-argument
        // constructor may pass null.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : textSize, (mask & 4) != 0 ? null : fontName, (mask & 8) != 0 ? null : color, (mask & 16) != 0 ? Integer.valueOf(0) : colorIndex, (mask & 32) != 0 ? Integer.valueOf(0) : colorBackground, (mask & 64) != 0 ? Integer.valueOf(0) : colorBackgroundIndex, (mask & 128) != 0 ? TextAlignment.CENTER : textAlignment, (mask & 256) != 0 ? false : isHasBackground, (mask & 512) != 0 ? false : isItalic, (mask & 1024) != 0 ? false : isBold, (mask & 2048) != 0 ? null : tranprentOffset, (mask & 4096) != 0 ? 0 : shadowOffset);
    }

    public TextItem() {
        // 8191 is 2^13 - 1, so every bit is set and every argument here, including the null
        // alignment, is replaced by its default. The marker is not read and is passed as null.
        this(null, null, null, null, null, null, null, null, false, false, false, null, 0, 8191, null);
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static TextItem copyWith$default(TextItem textItem, String text, Float textSize, String fontName, Integer color, Integer colorIndex, Integer colorBackground, Integer colorBackgroundIndex, TextAlignment textAlignment, boolean isHasBackground, boolean isItalic, boolean isBold, Integer tranprentOffset, int shadowOffset, int mask, Object marker) {
        // Example: to change only color, pass mask 8191 minus 8, i.e. 8183. Every field except
        // color is then taken from textItem, and the color argument is used. The marker is not
        // read. The result always goes through copy, so a null textAlignment argument is accepted
        // only when bit 128 is set.
        return textItem.copy((mask & 1) != 0 ? textItem.text : text, (mask & 2) != 0 ? textItem.textSize : textSize, (mask & 4) != 0 ? textItem.fontName : fontName, (mask & 8) != 0 ? textItem.color : color, (mask & 16) != 0 ? textItem.colorIndex : colorIndex, (mask & 32) != 0 ? textItem.colorBackground : colorBackground, (mask & 64) != 0 ? textItem.colorBackgroundIndex : colorBackgroundIndex, (mask & 128) != 0 ? textItem.textAlignment : textAlignment, (mask & 256) != 0 ? textItem.isHasBackground : isHasBackground, (mask & 512) != 0 ? textItem.isItalic : isItalic, (mask & 1024) != 0 ? textItem.isBold : isBold, (mask & 2048) != 0 ? textItem.tranprentOffset : tranprentOffset, (mask & 4096) != 0 ? textItem.shadowOffset : shadowOffset);
    }

    /**
     * Builds a new item and leaves the receiver unchanged. The new item shares the same String,
     * boxed and enum values by reference, and all of these are immutable.
     */
    public final TextItem copy(String text, Float textSize, String fontName, Integer color, Integer colorIndex, Integer colorBackground, Integer colorBackgroundIndex, TextAlignment textAlignment, boolean isHasBackground, boolean isItalic, boolean isBold, Integer tranprentOffset, int shadowOffset) {
        Intrinsics.checkNotNullParameter(textAlignment, "textAlignment");
        return new TextItem(text, textSize, fontName, color, colorIndex, colorBackground, colorBackgroundIndex, textAlignment, isHasBackground, isItalic, isBold, tranprentOffset, shadowOffset);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextItem)) {
            return false;
        }
        TextItem textItem = (TextItem) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // colorIndex and a colorIndex of 0 differ. The Float field compares with Float.equals,
        // where NaN equals NaN and 0.0f differs from -0.0f.
        return Intrinsics.areEqual(this.text, textItem.text) && Intrinsics.areEqual(this.textSize, textItem.textSize) && Intrinsics.areEqual(this.fontName, textItem.fontName) && Intrinsics.areEqual(this.color, textItem.color) && Intrinsics.areEqual(this.colorIndex, textItem.colorIndex) && Intrinsics.areEqual(this.colorBackground, textItem.colorBackground) && Intrinsics.areEqual(this.colorBackgroundIndex, textItem.colorBackgroundIndex) && Intrinsics.areEqual(this.textAlignment, textItem.textAlignment) && this.isHasBackground == textItem.isHasBackground && this.isItalic == textItem.isItalic && this.isBold == textItem.isBold && Intrinsics.areEqual(this.tranprentOffset, textItem.tranprentOffset) && this.shadowOffset == textItem.shadowOffset;
    }

    @Override
    public int hashCode() {
        String text = this.text;
        // Each field is added and then multiplied by 31, in the same order as equals, with null
        // and false contributing 0. For example, an item from the no-argument constructor gets 0
        // from every part except the hash of CENTER. Any field added to equals must be added here
        // too.
        int result = (text != null ? text.hashCode() : 0) * 31;
        Float textSize = this.textSize;
        result = (result + (textSize != null ? textSize.hashCode() : 0)) * 31;
        String fontName = this.fontName;
        result = (result + (fontName != null ? fontName.hashCode() : 0)) * 31;
        Integer color = this.color;
        result = (result + (color != null ? color.hashCode() : 0)) * 31;
        Integer colorIndex = this.colorIndex;
        result = (result + (colorIndex != null ? colorIndex.hashCode() : 0)) * 31;
        Integer colorBackground = this.colorBackground;
        result = (result + (colorBackground != null ? colorBackground.hashCode() : 0)) * 31;
        Integer colorBackgroundIndex = this.colorBackgroundIndex;
        result = (result + (colorBackgroundIndex != null ? colorBackgroundIndex.hashCode() : 0)) * 31;
        TextAlignment textAlignment = this.textAlignment;
        result = (result + (textAlignment != null ? textAlignment.hashCode() : 0)) * 31;
        result = (result + (this.isHasBackground ? 1 : 0)) * 31;
        result = (result + (this.isItalic ? 1 : 0)) * 31;
        result = (result + (this.isBold ? 1 : 0)) * 31;
        Integer tranprentOffset = this.tranprentOffset;
        return ((result + (tranprentOffset != null ? tranprentOffset.hashCode() : 0)) * 31) + this.shadowOffset;
    }

    @Override
    public String toString() {
        // Lists all thirteen fields in declaration order, and absent boxed values print as "null".
        return "TextItem(text=" + this.text + ", textSize=" + this.textSize + ", fontName=" + this.fontName + ", color=" + this.color + ", colorIndex=" + this.colorIndex + ", colorBackground=" + this.colorBackground + ", colorBackgroundIndex=" + this.colorBackgroundIndex + ", textAlignment=" + this.textAlignment + ", isHasBackground=" + this.isHasBackground + ", isItalic=" + this.isItalic + ", isBold=" + this.isBold + ", tranprentOffset=" + this.tranprentOffset + ", shadowOffset=" + this.shadowOffset + ")";
    }

    // Nullable values are written as a presence flag (1 or 0) followed by the value.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is the parcel format: text, textSize, fontName, color, colorIndex,
        // colorBackground, colorBackgroundIndex, alignment name, the three flags, tranprentOffset,
        // shadowOffset. Creator.createFromParcel must read in exactly this order, so a new field
        // has to go at the same position in both.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.text);
        Float textSize = this.textSize;
        // Example: a textSize of 24.5f writes int 1 and then float 24.5, while null writes only
        // int 0. The reader therefore checks the flag before reading a value.
        if (textSize != null) {
            parcel.writeInt(1);
            parcel.writeFloat(textSize.floatValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.fontName);
        Integer color = this.color;
        if (color != null) {
            parcel.writeInt(1);
            parcel.writeInt(color.intValue());
        } else {
            parcel.writeInt(0);
        }
        Integer colorIndex = this.colorIndex;
        if (colorIndex != null) {
            parcel.writeInt(1);
            parcel.writeInt(colorIndex.intValue());
        } else {
            parcel.writeInt(0);
        }
        Integer colorBackground = this.colorBackground;
        if (colorBackground != null) {
            parcel.writeInt(1);
            parcel.writeInt(colorBackground.intValue());
        } else {
            parcel.writeInt(0);
        }
        Integer colorBackgroundIndex = this.colorBackgroundIndex;
        if (colorBackgroundIndex != null) {
            parcel.writeInt(1);
            parcel.writeInt(colorBackgroundIndex.intValue());
        } else {
            parcel.writeInt(0);
        }
        // The enum is stored by constant name, so renaming a TextAlignment constant makes older
        // parcels fail in Enum.valueOf on read. The name() call relies on textAlignment never
        // being null, which the constructor and setter enforce.
        parcel.writeString(this.textAlignment.name());
        // Booleans have no presence flag. Each is one int, 1 for true and 0 for false, and the
        // reader treats any nonzero value as true.
        parcel.writeInt(this.isHasBackground ? 1 : 0);
        parcel.writeInt(this.isItalic ? 1 : 0);
        parcel.writeInt(this.isBold ? 1 : 0);
        Integer tranprentOffset = this.tranprentOffset;
        if (tranprentOffset != null) {
            parcel.writeInt(1);
            parcel.writeInt(tranprentOffset.intValue());
        } else {
            parcel.writeInt(0);
        }
        // shadowOffset is a primitive, so it is written without a flag.
        parcel.writeInt(this.shadowOffset);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates constructor arguments left to right, and each conditional reads its
            // flag before its value, so the reads follow the order of writeToParcel. Reordering
            // the arguments would shift every later read. A null or unknown alignment name makes
            // Enum.valueOf throw.
            return new TextItem(in.readString(), in.readInt() != 0 ? Float.valueOf(in.readFloat()) : null,
                    in.readString(), in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    Enum.valueOf(TextAlignment.class, in.readString()), in.readInt() != 0,
                    in.readInt() != 0, in.readInt() != 0,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns a TextItem array of the given length with every slot null, for the parcel
            // framework to fill.
            return new TextItem[size];
        }
    }
}
