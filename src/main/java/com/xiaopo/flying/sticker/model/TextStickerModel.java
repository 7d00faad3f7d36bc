/*
 * Holds the full state of one text sticker as a mutable bean, with a getter and setter for each
 * property and three derived views of the text. The constructor fills in the defaults. duplicate
 * builds a new model and gives the copied colours and highlight new ArrayLists of their stops and
 * colours. getFormattedText, getLines and getHintLines run the text or the normal text through the
 * current TextFormat and then split it into lines. Only the two text setters guard against null,
 * replacing it with an empty string; every other setter stores what it is given.
 */
package com.xiaopo.flying.sticker.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.TextAlignment;
import unnamed.TextFormat;

/**
 * Everything a text sticker shows: the text and its case, font, size, alignment and spacing; the
 * fill, stroke, label (background box) and neon (glow) colours with their opacities; the curve the
 * text is bent along; an optional per-letter highlight and preset; and the offset from the centre
 * the sticker is placed at. Sizes, spacings and opacities are fractions from 0 to 1; the curve is in
 * degrees (0 for straight lines).
 */
public final class TextStickerModel {
    /**
     * Raw text as typed; kept non-null because the constructor and setText turn null into an empty
     * string.
     */
    private String text;
    /**
     * Second text that getHintLines splits; it follows the same null-to-empty rule as text.
     */
    private String textNormal;
    /**
     * Starts empty rather than null, but setTextFontPath stores a null as given.
     */
    private String textFontPath;
    private ColorGradient textColor;
    private float textOpacity;
    private float textSizePercent;
    private TextAlignment textAlignment;
    private TextFormat textFormat;
    /**
     * Null until set, like labelColor, neonColor, highlight and presetModel; the constructor
     * leaves all of them at their default.
     */
    private ColorGradient strokeColor;
    private float strokeSizePercent;
    private float strokeOpacity;
    private ColorGradient labelColor;
    private float labelOpacity;
    private ColorGradient neonColor;
    private float neonWidth;
    private float neonOpacity;
    private TextHighlightModel highlight;
    private float letterSpacingPercent;
    private float lineSpacingPercent;
    private PresetModel presetModel;
    private int curve;
    /**
     * Both offsets start at 0.
     */
    private float deltaX;
    private float deltaY;

    /**
     * An empty text: white fill at full opacity, middle size, centred, as typed, no stroke, label,
     * neon, highlight, preset, curve or offset. The neon width starts at the middle too, since a
     * text sticker blurs its glow paint by it and a blur needs a positive radius.
     */
    public TextStickerModel() {
        this.text = "";
        this.textNormal = "";
        this.textFontPath = "";
        // A colour string with a null second argument, the same slot that copyOf fills from
        // getGradients.
        this.textColor = new ColorGradient("#FFFFFF", null);
        this.textOpacity = 1f;
        this.textSizePercent = 0.5f;
        this.textAlignment = TextAlignment.ALIGN_CENTER_CENTER;
        this.textFormat = TextFormat.NONE;
        // Stroke, label and neon opacities start at 1 even though their colours start null.
        this.strokeOpacity = 1f;
        this.labelOpacity = 1f;
        this.neonWidth = 0.5f;
        this.neonOpacity = 1f;
    }

    /**
     * A copy whose colours and highlight can be changed without touching this model (the preset
     * is shared).
     */
    public final TextStickerModel duplicate() {
        // Starts from the defaults and then overwrites every field, so a field added to the class
        // must also be copied here, or the copy silently keeps the default.
        TextStickerModel copy = new TextStickerModel();
        copy.text = text;
        copy.textNormal = textNormal;
        copy.textFontPath = textFontPath;
        copy.textColor = copyOf(textColor);
        copy.textOpacity = textOpacity;
        copy.textSizePercent = textSizePercent;
        copy.textAlignment = textAlignment;
        copy.textFormat = textFormat;
        copy.strokeColor = copyOf(strokeColor);
        copy.strokeSizePercent = strokeSizePercent;
        copy.strokeOpacity = strokeOpacity;
        copy.labelColor = copyOf(labelColor);
        copy.labelOpacity = labelOpacity;
        copy.neonColor = copyOf(neonColor);
        copy.neonWidth = neonWidth;
        copy.neonOpacity = neonOpacity;
        // The highlight is rebuilt through its copy method with new lists of its colours and
        // gradients, so adding to or removing from the copy's lists leaves this model's lists as
        // they were; the elements inside the lists are the same objects.
        copy.highlight = highlight != null ? highlight.copy(copyOfList(highlight.colors), copyOfList(highlight.gradients)) : null;
        copy.letterSpacingPercent = letterSpacingPercent;
        copy.lineSpacingPercent = lineSpacingPercent;
        copy.presetModel = presetModel;
        copy.curve = curve;
        copy.deltaX = deltaX;
        copy.deltaY = deltaY;
        return copy;
    }

    private static ColorGradient copyOf(ColorGradient gradient) {
        if (gradient == null) {
            return null;
        }
        // Keeps the colour string and passes a new ArrayList holding the same stops; a null stop
        // list stays null.
        return gradient.copy(gradient.getColor(), gradient.getGradients() != null ? new ArrayList(gradient.getGradients()) : null);
    }

    private static <T> List<T> copyOfList(List<T> list) {
        // Shallow copy: a new list with the same elements, or null for null.
        return list != null ? new ArrayList<>(list) : null;
    }

    /**
     * The text in its letter case.
     */
    public final String getFormattedText() {
        // Applies the current format on every call and caches nothing, so changing textFormat
        // changes the next result; textFormat must be non-null here, which the constructor ensures
        // until setTextFormat is called.
        return textFormat.apply(text);
    }

    /**
     * The lines of the text in its letter case.
     */
    public final List<String> getLines() {
        // With text "ab\ncd", the formatted string is split at the newline into two lines; an
        // empty text gives an empty list.
        return splitLines(getFormattedText());
    }

    /**
     * The lines shown while the text is empty: the normal text in the text's letter case.
     */
    public final List<String> getHintLines() {
        // Built the same way as getLines, but from textNormal, and still in the current
        // textFormat.
        return splitLines(textFormat.apply(textNormal));
    }

    private static List<String> splitLines(String value) {
        // Null or empty input yields an empty list rather than one empty line.
        if (TextUtils.isEmpty(value)) {
            return new ArrayList<>();
        }
        // The limit of -1 keeps trailing empty strings, so "a\n" gives ["a", ""] and a final blank
        // line still counts. Copying into an ArrayList makes the result resizable, unlike the
        // fixed-size list that Arrays.asList returns.
        return new ArrayList<>(Arrays.asList(value.split("\n", -1)));
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        // Null becomes empty, so getFormattedText never hands null to the format.
        this.text = text != null ? text : "";
    }

    public final String getTextNormal() {
        return textNormal;
    }

    public final void setTextNormal(String textNormal) {
        // Same null rule as setText, keeping getHintLines on a non-null string.
        this.textNormal = textNormal != null ? textNormal : "";
    }

    public final String getTextFontPath() {
        return textFontPath;
    }

    public final void setTextFontPath(String textFontPath) {
        this.textFontPath = textFontPath;
    }

    public final ColorGradient getTextColor() {
        return textColor;
    }

    public final void setTextColor(ColorGradient textColor) {
        this.textColor = textColor;
    }

    public final float getTextOpacity() {
        return textOpacity;
    }

    public final void setTextOpacity(float textOpacity) {
        this.textOpacity = textOpacity;
    }

    public final float getTextSizePercent() {
        return textSizePercent;
    }

    public final void setTextSizePercent(float textSizePercent) {
        this.textSizePercent = textSizePercent;
    }

    public final TextAlignment getTextAlignment() {
        return textAlignment;
    }

    public final void setTextAlignment(TextAlignment textAlignment) {
        this.textAlignment = textAlignment;
    }

    public final TextFormat getTextFormat() {
        return textFormat;
    }

    public final void setTextFormat(TextFormat textFormat) {
        // Stored as given; getFormattedText and getHintLines call apply on it, so it needs a
        // non-null value.
        this.textFormat = textFormat;
    }

    public final ColorGradient getStrokeColor() {
        return strokeColor;
    }

    public final void setStrokeColor(ColorGradient strokeColor) {
        this.strokeColor = strokeColor;
    }

    public final float getStrokeSizePercent() {
        return strokeSizePercent;
    }

    public final void setStrokeSizePercent(float strokeSizePercent) {
        this.strokeSizePercent = strokeSizePercent;
    }

    public final float getStrokeOpacity() {
        return strokeOpacity;
    }

    public final void setStrokeOpacity(float strokeOpacity) {
        this.strokeOpacity = strokeOpacity;
    }

    public final ColorGradient getLabelColor() {
        return labelColor;
    }

    public final void setLabelColor(ColorGradient labelColor) {
        this.labelColor = labelColor;
    }

    public final float getLabelOpacity() {
        return labelOpacity;
    }

    public final void setLabelOpacity(float labelOpacity) {
        this.labelOpacity = labelOpacity;
    }

    public final ColorGradient getNeonColor() {
        return neonColor;
    }

    public final void setNeonColor(ColorGradient neonColor) {
        this.neonColor = neonColor;
    }

    public final float getNeonWidth() {
        return neonWidth;
    }

    public final void setNeonWidth(float neonWidth) {
        this.neonWidth = neonWidth;
    }

    public final float getNeonOpacity() {
        return neonOpacity;
    }

    public final void setNeonOpacity(float neonOpacity) {
        this.neonOpacity = neonOpacity;
    }

    public final TextHighlightModel getHighlight() {
        return highlight;
    }

    public final void setHighlight(TextHighlightModel highlight) {
        this.highlight = highlight;
    }

    public final float getLetterSpacingPercent() {
        return letterSpacingPercent;
    }

    public final void setLetterSpacingPercent(float letterSpacingPercent) {
        this.letterSpacingPercent = letterSpacingPercent;
    }

    public final float getLineSpacingPercent() {
        return lineSpacingPercent;
    }

    public final void setLineSpacingPercent(float lineSpacingPercent) {
        this.lineSpacingPercent = lineSpacingPercent;
    }

    public final PresetModel getPresetModel() {
        return presetModel;
    }

    public final void setPresetModel(PresetModel presetModel) {
        this.presetModel = presetModel;
    }

    public final int getCurve() {
        return curve;
    }

    public final void setCurve(int curve) {
        this.curve = curve;
    }

    public final float getDeltaX() {
        return deltaX;
    }

    public final void setDeltaX(float deltaX) {
        this.deltaX = deltaX;
    }

    public final float getDeltaY() {
        return deltaY;
    }

    public final void setDeltaY(float deltaY) {
        this.deltaY = deltaY;
    }

    @Override
    public String toString() {
        // Includes every field; colours, highlight and preset print through their own toString.
        return "TextStickerModel(text=" + text + ", textNormal=" + textNormal + ", textFontPath=" + textFontPath
                + ", textColor=" + textColor + ", textOpacity=" + textOpacity + ", textSizePercent=" + textSizePercent
                + ", textAlignment=" + textAlignment + ", textFormat=" + textFormat + ", strokeColor=" + strokeColor
                + ", strokeSizePercent=" + strokeSizePercent + ", strokeOpacity=" + strokeOpacity
                + ", labelColor=" + labelColor + ", labelOpacity=" + labelOpacity + ", neonColor=" + neonColor
                + ", neonWidth=" + neonWidth + ", neonOpacity=" + neonOpacity + ", highlight=" + highlight
                + ", letterSpacingPercent=" + letterSpacingPercent + ", lineSpacingPercent=" + lineSpacingPercent
                + ", presetModel=" + presetModel + ", curve=" + curve + ", deltaX=" + deltaX + ", deltaY=" + deltaY + ')';
    }
}
