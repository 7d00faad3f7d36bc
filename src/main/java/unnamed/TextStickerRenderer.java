/*
 * Renders a text sticker over a background bitmap. setModel reads a TextStickerModel and its
 * preset. When the preset carries a bitmap, it sizes the text box as a fraction of that bitmap,
 * then loads colors, typeface and size limits. fitText then picks the largest text size whose
 * wrapped StaticLayout fits the box. At draw time each layout line is placed by its measured ink
 * bounds and drawn with up to three paints: shadow, stroke and fill, each re-tinted per line so
 * gradients span that line. The bitmap is drawn before or after the text depending on the preset,
 * and no text is drawn until fitText has built a layout.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TextStickerRenderer extends Sticker {
    /**
     * setModel, applyTypeface and fitText set text size, typeface and letter spacing on all three
     * paints together so the shadow, stroke and fill layers line up.
     */
    public final TextPaint fillPaint;
    public final TextPaint strokePaint;
    public final TextPaint shadowPaint;
    public Paint bitmapPaint;
    public final Paint boundsPaint;
    /**
     * Text box in untransformed sticker coordinates: the whole bitmap, or the preset's percentage
     * rectangle within it. fitText wraps and sizes the text to this box.
     */
    public final Rect bounds;
    /**
     * Recomputed on every draw from bounds and the text's ink size; lines are positioned relative
     * to its left and top.
     */
    public final Rect textBounds;
    /**
     * Scratch point written by measureLine and read by the drawText calls that follow it; it holds
     * the current line's start x and baseline y.
     */
    public PointF anchor;
    /**
     * Null until fitText succeeds; drawLines draws no text while it is null.
     */
    public StaticLayout layout;
    public Layout.Alignment alignment;
    public float spacingMultiplier;
    public float spacingAdd;
    public float minTextSize;
    public float maxTextSize;
    /**
     * Half-pixel corrections, 0 or 0.5, set in drawLines when the spare space around the text is
     * an odd number of pixels.
     */
    public float offsetX;
    public float offsetY;

    public final Context context;
    public Bitmap backgroundBitmap;
    public TextStickerModel model;
    public static final TextStickerRenderer.Companion Companion = new TextStickerRenderer.Companion();

    public final TextPaint getFillPaint() {
        return this.fillPaint;
    }

    public final TextPaint getStrokePaint() {
        return this.strokePaint;
    }

    public final TextPaint getShadowPaint() {
        return this.shadowPaint;
    }

    public final Paint getBitmapPaint() {
        return this.bitmapPaint;
    }

    public final Rect getBounds() {
        return this.bounds;
    }

    public final StaticLayout getLayout() {
        return this.layout;
    }

    public final Bitmap getBitmap() {
        return this.backgroundBitmap;
    }

    public final TextStickerModel getModel() {
        return this.model;
    }

    /**
     * Puts the tight ink rectangle of one layout line, measured with fillPaint, into bounds. Top
     * and bottom are shifted by the line's baseline into layout coordinates, while left and right
     * stay relative to the start of the line's text. Trailing whitespace is left out because the
     * line ends at getLineVisibleEnd.
     */
    public final void getLineBounds(Layout layout, int line, Rect bounds, CharSequence text) {
        CharSequence s = text.subSequence(layout.getLineStart(line), layout.getLineVisibleEnd(line));
        // The CharSequence overload of getTextBounds exists only from API 29, so older releases
        // measure a String copy.
        if (Build.VERSION.SDK_INT >= 29) {
            this.fillPaint.getTextBounds(s, 0, s.length(), bounds);
        } else {
            this.fillPaint.getTextBounds(s.toString(), 0, s.length(), bounds);
        }

        int baselineY = layout.getLineBaseline(line);
        bounds.top += baselineY;
        bounds.bottom = baselineY + bounds.bottom;
    }

    // Draws every line of the layout as shadow, stroke and fill layers; restores the canvas saved by the caller.
    private final void drawLines(Canvas canvas) {
        StaticLayout layout = this.layout;
        if (layout != null) {
            int lineCount = layout.getLineCount();
            CharSequence text = layout.getText();
            // Rebuilds the text as one entry per layout line. Soft-wrapped lines get an inserted
            // newline and hard-broken lines already end in one, so the split below yields each
            // line's characters. For example, abcdef wrapped as abc and def becomes abc, newline,
            // def, and then the two entries abc and def.
            List lineTexts = new ArrayList();
            StringBuilder builder = new StringBuilder();

            if (lineCount > 0) {
                for (int line = 0; line < lineCount; ++line) {
                    int start = layout.getLineStart(line);
                    int end = layout.getLineEnd(line);

                    try {
                        builder.append(text.subSequence(start, end).toString());
                        if (line != lineCount - 1) {
                            String lastChar = text.subSequence(end - 1, end).toString();
                            if (!TextUtils.equals(lastChar, "\n")) {
                                builder.append("\n");
                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }

            lineTexts.addAll((Collection) StringsKt.split(builder, new String[]{"\n"}, false, 0));
            // textBounds0 grows into the ink box of the whole text: the top of the first line, the
            // bottom of the last line, and the widest left and right over all lines.
            Rect textBounds0 = new Rect();
            Rect bounds = new Rect();
            this.getLineBounds(layout, 0, textBounds0, text);
            float yOffset = 0.0F;
            if (lineCount > 1) {
                this.getLineBounds(layout, lineCount - 1, bounds, text);
                // When the last line's top rises above the first line's bottom, the overlap is
                // added back. For example, a first line spanning 10..50 and a last line spanning
                // 40..120 give an overlap of 10 and a bottom of 130; with a last line of 60..120
                // the bottom is simply 120.
                int overlap = textBounds0.bottom - bounds.top;
                if (bounds.top < textBounds0.bottom) {
                    textBounds0.bottom = bounds.bottom + overlap;
                } else {
                    textBounds0.bottom = bounds.bottom;
                }

                for (int line = 1; line < lineCount; ++line) {
                    this.getLineBounds(layout, line, bounds, text);
                    if (bounds.left < textBounds0.left) {
                        textBounds0.left = bounds.left;
                    }

                    if (bounds.right > textBounds0.right) {
                        textBounds0.right = bounds.right;
                    }
                }

                // Vertical step from one line's baseline to the next line's ink top: the layout
                // height not covered by ink, spread over the gaps between lines, scaled by the
                // spacing multiplier, plus spacingAdd. For example, height 200, ink 150, three
                // lines, multiplier 1 and add 0 give 25. It stays 0 for a single line.
                yOffset = (float) (layout.getHeight() - textBounds0.height()) * layout.getSpacingMultiplier() / (float) (lineCount - 1) + layout.getSpacingAdd();
            }

            this.textBounds.set(this.bounds);
            // Integer halving below drops half a pixel when the spare width or height is odd. For
            // example, 301 minus 200 is 101, so 0.5 is added back to the drawing origin.
            this.offsetX = (this.bounds.width() - textBounds0.width()) % 2 == 0 ? 0.0F : 0.5F;
            this.offsetY = (this.bounds.height() - textBounds0.height()) % 2 == 0 ? 0.0F : 0.5F;
            TextStickerModel current = this.model;
            TextAlignment textAlignment;
            if (current != null) {
                textAlignment = current.getTextAlignment();
            } else {
                textAlignment = null;
            }

            // Every case centers the text vertically, since the TOP, CENTER and BOTTOM variants
            // are treated alike. Centered alignments also shrink textBounds to the ink width:
            // bounds 300x200 with ink 200x100 give 50,50,250,150. Other alignments keep the full
            // width and only move down, giving 0,50,300,250.
            if (textAlignment == null) {
                this.textBounds.offset(0, (this.bounds.height() - textBounds0.height()) / 2);
            } else {
                switch (textAlignment) {
                    case ALIGN_CENTER_TOP:
                    case ALIGN_CENTER_CENTER:
                    case ALIGN_CENTER_BOTTOM:
                        this.textBounds.inset((this.bounds.width() - textBounds0.width()) / 2, (this.bounds.height() - textBounds0.height()) / 2);
                        break;
                    case ALIGN_LEFT_TOP:
                    case ALIGN_LEFT_CENTER:
                    case ALIGN_LEFT_BOTTOM:
                        this.textBounds.offset(0, (this.bounds.height() - textBounds0.height()) / 2);
                        break;
                    default:
                        this.textBounds.offset(0, (this.bounds.height() - textBounds0.height()) / 2);
                }
            }

            float baseLeft = (float) this.textBounds.left + this.offsetX;
            float baseTop = (float) this.textBounds.top + this.offsetY;
            int index = 0;

            // lineTexts and the layout lines are matched by index, so getLineBounds measures the
            // same line whose text is drawn.
            for (Object item : lineTexts) {
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                String lineText = (String) item;
                this.getLineBounds(layout, index, bounds, text);
                // The smaller of the layout's line width and the ink width is used to align the
                // line inside textBounds.
                float lineWidth = Math.min(layout.getLineWidth(index), (float) bounds.width());
                TextStickerModel lineModel = this.model;
                TextAlignment lineAlignment;
                if (lineModel != null) {
                    lineAlignment = lineModel.getTextAlignment();
                } else {
                    lineAlignment = null;
                }

                float x;
                // With no alignment, or any alignment not listed, the line is flush with the right
                // edge of textBounds. Left alignments start at its left edge, and centered ones
                // split the remainder evenly.
                if (lineAlignment == null) {
                    x = (float) this.textBounds.width() - lineWidth;
                } else {
                    switch (lineAlignment) {
                        case ALIGN_LEFT_TOP:
                        case ALIGN_LEFT_CENTER:
                        case ALIGN_LEFT_BOTTOM:
                            x = 0.0F;
                            break;
                        case ALIGN_CENTER_TOP:
                        case ALIGN_CENTER_CENTER:
                        case ALIGN_CENTER_BOTTOM:
                            x = ((float) this.textBounds.width() - lineWidth) / 2.0F;
                            break;
                        default:
                            x = (float) this.textBounds.width() - lineWidth;
                    }
                }

                float left = baseLeft + x;
                // Taken from the line's ink before measureLine overwrites bounds. The apply*Paint
                // calls use these as the gradient's extent, so each line gets its own full
                // gradient.
                float boundsWidth = Math.abs((float) bounds.width());
                float boundsHeight = Math.abs((float) bounds.height());
                // With a spacing multiplier other than 1 on multi-line text, the first line is
                // pushed down by multiplier times text size over line count, minus yOffset. For
                // example, 1.5 x 60 / 3 - 25 = 5 pixels.
                if (layout.getSpacingMultiplier() != 1.0F && index == 0 && lineCount > 1) {
                    float lineOffset = layout.getSpacingMultiplier() * this.fillPaint.getTextSize() / (float) lineCount - yOffset;
                    this.measureLine(this.fillPaint, lineText, left, baseTop, this.anchor, bounds, lineOffset);
                } else {
                    this.measureLine(this.fillPaint, lineText, left, baseTop, this.anchor, bounds, 0.0F);
                }

                this.applyShadowPaint(boundsWidth, boundsHeight);
                TextStickerModel shadowModel = this.model;
                // The neon shadow is drawn only when the model has a neon color.
                if (shadowModel != null && shadowModel.getNeonColor() != null) {
                    TextStickerModel offsetModel = this.model;
                    PresetModel offsetPreset;
                    float offset;
                    if (offsetModel != null && (offsetPreset = offsetModel.getPresetModel()) != null) {
                        offset = offsetPreset.getNeonWidth();
                    } else {
                        offset = 0.0F;
                    }

                    TextStickerModel blurModel = this.model;
                    PresetModel blurPreset;
                    String blurType;
                    if (blurModel != null && (blurPreset = blurModel.getPresetModel()) != null) {
                        blurType = blurPreset.getNeonType();
                    } else {
                        blurType = null;
                    }

                    BlurMaskFilter.Blur shadowBlur;
                    float shadowDx;
                    float shadowDy;
                    // Without a neon type, or with a type other than INNER, OUTER or SOLID, a
                    // NORMAL blur is displaced by the neon width on both axes. Each hash case is
                    // confirmed with equals, so only those exact names select their blur style,
                    // which is drawn with no displacement.
                    if (blurType == null) {
                        shadowBlur = BlurMaskFilter.Blur.NORMAL;
                        shadowDx = offset;
                        shadowDy = offset;
                    } else {
                        shadowDx = 0.0F;
                        shadowDy = 0.0F;
                        switch (blurType.hashCode()) {
                            case 69817910:
                                if (blurType.equals("INNER")) {
                                    shadowBlur = BlurMaskFilter.Blur.INNER;
                                } else {
                                    shadowBlur = BlurMaskFilter.Blur.NORMAL;
                                    shadowDx = offset;
                                    shadowDy = offset;
                                }
                                break;
                            case 75573339:
                                if (blurType.equals("OUTER")) {
                                    shadowBlur = BlurMaskFilter.Blur.OUTER;
                                } else {
                                    shadowBlur = BlurMaskFilter.Blur.NORMAL;
                                    shadowDx = offset;
                                    shadowDy = offset;
                                }
                                break;
                            case 79081099:
                                if (blurType.equals("SOLID")) {
                                    shadowBlur = BlurMaskFilter.Blur.SOLID;
                                } else {
                                    shadowBlur = BlurMaskFilter.Blur.NORMAL;
                                    shadowDx = offset;
                                    shadowDy = offset;
                                }
                                break;
                            default:
                                shadowBlur = BlurMaskFilter.Blur.NORMAL;
                                shadowDx = offset;
                                shadowDy = offset;
                        }
                    }

                    float blurRadius;
                    // A zero neon width gives a wide 15 px glow; any nonzero width gives a tight 2
                    // px blur.
                    if (offset == 0.0F) {
                        blurRadius = 15.0F;
                    } else {
                        blurRadius = 2.0F;
                    }

                    // The mask filter is replaced on every neon line, overriding the one set in
                    // the constructor.
                    this.shadowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, shadowBlur));
                    canvas.drawText(lineText, this.anchor.x + shadowDx, this.anchor.y + shadowDy, this.shadowPaint);
                }

                // The stroke paint is prepared on every line but drawn only when there is a stroke
                // color. The fill is drawn last so it sits on top of the shadow and stroke.
                this.applyStrokePaint(boundsWidth, boundsHeight);
                TextStickerModel strokeModel = this.model;
                if (strokeModel != null && strokeModel.getStrokeColor() != null) {
                    canvas.drawText(lineText, this.anchor.x, this.anchor.y, this.strokePaint);
                }

                this.applyFillPaint(boundsWidth, boundsHeight);
                canvas.drawText(lineText, this.anchor.x, this.anchor.y, this.fillPaint);
                // The next line's ink top is placed yOffset below this line's baseline.
                baseTop = this.anchor.y + yOffset;
                index++;
            }
        }

        // Runs even when layout is null.
        canvas.restore();
    }

    /**
     * Colors the fill paint from the model's text color. A single color clears any shader, while
     * two or more gradient colors install a gradient over the given extent that takes precedence
     * over that color. Opacity sets the alpha last so the color's own alpha doesn't override it.
     * Nothing changes without a model.
     */
    public final void applyFillPaint(float boundsWidth, float boundsHeight) {
        TextStickerModel current = this.model;
        if (current != null) {
            String fillColorRaw = current.getTextColor().getColor();
            List fillColors = current.getTextColor().getGradients();
            if (fillColorRaw != null) {
                this.fillPaint.setShader(null);
                this.fillPaint.setColor(ColorUtils.parseColor$default(ColorUtils.INSTANCE, fillColorRaw, 0, 2, null));
            }

            // LinearGradient needs at least two colors, so shorter lists are ignored and the solid
            // color stays.
            if (fillColors != null && fillColors.size() >= 2) {
                PresetModel positionsPreset = current.getPresetModel();
                float[] positions;
                if (positionsPreset != null) {
                    positions = positionsPreset.getFloatArray();
                } else {
                    positions = null;
                }

                PresetModel directionPreset = current.getPresetModel();
                boolean vertical;
                if (directionPreset != null) {
                    vertical = directionPreset.isVerticalGradient();
                } else {
                    vertical = false;
                }

                this.fillPaint.setShader(this.createGradient(fillColors, positions, vertical, boundsWidth, boundsHeight));
            }

            // Opacity is in 0..1; for example, 0.5 gives alpha 127.
            this.fillPaint.setAlpha((int) ((float) 255 * current.getTextOpacity()));
        }
    }

    public final void applyDefaults() {
        this.setMinScale(0.3F);
        this.setMaxScale(6.0F);
    }

    // Shrinks the text size until the text fits the bounds, then ellipsizes the last visible line if it still overflows.
    public final void fitText() {
        int boxWidth = this.bounds.width();
        int boxHeight = this.bounds.height();
        TextStickerModel current = this.model;
        String text;
        // Falls back to the preset's default text, turning literal backslash-n pairs into real
        // newlines.
        if (current == null || (text = current.getTextNormal()) == null) {
            TextStickerModel fallbackModel = this.model;
            PresetModel preset;
            if (fallbackModel != null && (preset = fallbackModel.getPresetModel()) != null) {
                String presetText = preset.getTextDefault();
                if (presetText != null) {
                    text = StringsKt.replace(presetText, "\\n", "\n", false);
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
        }

        // Empty text, an empty box or a non-positive maximum size leave the current size and
        // layout untouched.
        if (text != null && text.length() != 0 && boxHeight > 0 && boxWidth > 0) {
            float low = this.minTextSize;
            float high = this.maxTextSize;
            if (!(high <= 0.0F)) {
                float size = high;
                // Steps down 1 px at a time from the maximum until the wrapped height fits,
                // clamping the last step to the minimum. For example, a maximum of 100 with a fit
                // at 87 takes 13 measurements after the first one. Each measurement also leaves
                // fillPaint at the trial size.
                int neededHeight = this.measureTextHeight(text, boxWidth, high);

                while (neededHeight > boxHeight && size > low) {
                    size = Math.max(size - (float) 1, low);
                    neededHeight = this.measureTextHeight(text, boxWidth, size);
                }

                // If the text is still too tall at the minimum size, it is cut after the line just
                // before the one that holds the box's bottom edge, and an ellipsis is appended.
                if (size == this.minTextSize && neededHeight > boxHeight) {
                    TextPaint measurePaint = new TextPaint(this.fillPaint);
                    measurePaint.setTextSize(size);
                    StaticLayout staticLayout = createStaticLayoutWithDefaults$default(this, text, measurePaint, boxWidth, null, false, 8, null);
                    if (staticLayout.getLineCount() > 0) {
                        int lastLine = staticLayout.getLineForVertical(boxHeight) - 1;
                        if (lastLine >= 0) {
                            int start = staticLayout.getLineStart(lastLine);
                            int end = staticLayout.getLineEnd(lastLine);
                            float lineWidth = staticLayout.getLineWidth(lastLine);
                            float ellipsisWidth = measurePaint.measureText("\u2026");

                            // Drops characters from the end of that line until the line plus the
                            // ellipsis fits the width. For example, a box of 200 and an ellipsis
                            // of 20 need the line to be at or under 180.
                            while ((float) boxWidth < lineWidth + ellipsisWidth && end > start) {
                                end--;
                                lineWidth = measurePaint.measureText(text.subSequence(start, end).toString());
                            }

                            // Everything after the cut line is discarded.
                            text = text.subSequence(0, end) + "\u2026";
                        }
                    }
                }

                // The final layout is built with fillPaint, so its typeface and letter spacing
                // must already be set when this runs.
                this.fillPaint.setTextSize(size);
                this.strokePaint.setTextSize(size);
                this.shadowPaint.setTextSize(size);
                this.layout = createStaticLayoutWithDefaults$default(this, text, this.fillPaint, this.bounds.width(), this.alignment, false, 16, null);
                return;
            }
        }
    }

    /**
     * SRC_IN keeps the bitmap's alpha shape and replaces its colors with the tint. Without a color
     * the filter is cleared. The label opacity is in 0..1.
     */
    public final void applyColorFilter() {
        TextStickerModel current = this.model;
        if (current != null) {
            ColorGradient gradient = current.getLabelColor();
            String color;
            if (gradient != null) {
                color = gradient.getColor();
            } else {
                color = null;
            }

            if (gradient != null) {
                gradient.getGradients();
            }

            Unit applied;
            if (color != null) {
                this.bitmapPaint.setColorFilter(new PorterDuffColorFilter(ColorUtils.parseColor$default(ColorUtils.INSTANCE, color, 0, 2, null), PorterDuff.Mode.SRC_IN));
                applied = Unit.INSTANCE;
            } else {
                applied = null;
            }

            if (applied == null) {
                this.bitmapPaint.setColorFilter(null);
            }

            // For example, a label opacity of 0.4 gives alpha 102.
            this.bitmapPaint.setAlpha((int) ((float) 255 * current.getLabelOpacity()));
        }
    }

    /**
     * Loads the model's font into all three paints. Paths starting with fonts/font/ or preset/ are
     * read from the app's assets, and any other path is read as a file. An empty path, no model,
     * or a load failure (which is printed) leaves the current typeface in place.
     */
    public final void applyTypeface() {
        TextStickerModel current = this.model;
        if (current != null) {
            String fontPath = current.getTextFontPath();
            if (TextUtils.isEmpty(fontPath)) {
                return;
            }

            Typeface font;
            try {
                if (StringsKt.startsWith(fontPath, "fonts/font/", false)) {
                    font = Typeface.createFromAsset(context.getAssets(), fontPath);
                } else {
                    if (StringsKt.startsWith(fontPath, "preset/", false)) {
                        font = Typeface.createFromAsset(context.getAssets(), fontPath);
                    } else {
                        font = Typeface.createFromFile(fontPath);
                    }
                }

                this.fillPaint.setTypeface(font);
                this.strokePaint.setTypeface(font);
                this.shadowPaint.setTypeface(font);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds all derived state from a new model. The order matters because fitText, called last,
     * measures with the bounds, sizes, spacing, alignment and typeface set before it.
     */
    public final void setModel(TextStickerModel model) {
        this.model = model;
        // getWidth and getHeight still read the bitmap held before this call.
        this.bounds.set(0, 0, (int) this.getWidth(), (int) this.getHeight());
        TextStickerModel current = this.model;
        PresetModel preset;
        if (current != null && (preset = current.getPresetModel()) != null) {
            Bitmap bitmap;
            if ((bitmap = preset.getBitmap()) != null) {
                // The preset's bitmap becomes the background and bounds become a fraction of it.
                // For example, a 400x200 bitmap with dx 0.1, dy 0.2 and both size fractions 0.5
                // gives 40,40,240,140.
                this.backgroundBitmap = bitmap;
                float left = preset.getPercentDx() * (float) bitmap.getWidth();
                float top = preset.getPercentDy() * (float) bitmap.getHeight();
                float w = preset.getPercentWidthDraw() * (float) bitmap.getWidth();
                float h = preset.getPercentHeightDraw() * (float) bitmap.getHeight();
                this.bounds.set((int) left, (int) top, (int) (left + w), (int) (top + h));
            }

            // Preset sizes are in sp (unit 2 is TypedValue.COMPLEX_UNIT_SP) and are converted to
            // pixels for the current display. Without a preset, the previous limits and paint
            // settings stay.
            this.maxTextSize = TypedValue.applyDimension(2, preset.getMaxTextSize(), this.context.getResources().getDisplayMetrics());
            this.minTextSize = TypedValue.applyDimension(2, preset.getMinTextSize(), this.context.getResources().getDisplayMetrics());
            // An inverted or equal range is repaired by setting the minimum to a third of the
            // maximum; for example, a maximum of 90 px gives a minimum of 30 px.
            if (this.minTextSize >= this.maxTextSize) {
                this.minTextSize = this.maxTextSize / (float) 3;
            }

            // The paints start at the maximum size so fitText shrinks from there.
            this.fillPaint.setTextSize(this.maxTextSize);
            this.strokePaint.setTextSize(this.maxTextSize);
            this.shadowPaint.setTextSize(this.maxTextSize);
            this.fillPaint.setLetterSpacing(preset.getLetterSpacing());
            this.strokePaint.setLetterSpacing(preset.getLetterSpacing());
            this.shadowPaint.setLetterSpacing(preset.getLetterSpacing());
            this.spacingMultiplier = preset.getLineSpacing();
            this.spacingAdd = preset.getLetterSpacing();
        }

        Layout.Alignment newAlignment;
        TextAlignment textAlignment = (current = this.model) != null ? current.getTextAlignment() : null;
        // Centered alignments map to ALIGN_CENTER and left ones to ALIGN_NORMAL. No alignment, or
        // any other value, maps to ALIGN_OPPOSITE, matching the right-flush default in drawLines.
        if (textAlignment == null) {
            newAlignment = Layout.Alignment.ALIGN_OPPOSITE;
        } else {
            switch (textAlignment) {
                case ALIGN_CENTER_CENTER:
                case ALIGN_CENTER_BOTTOM:
                case ALIGN_CENTER_TOP:
                    newAlignment = Layout.Alignment.ALIGN_CENTER;
                    break;
                case ALIGN_LEFT_CENTER:
                case ALIGN_LEFT_BOTTOM:
                case ALIGN_LEFT_TOP:
                    newAlignment = Layout.Alignment.ALIGN_NORMAL;
                    break;
                default:
                    newAlignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
        }

        this.alignment = newAlignment;
        this.applyColorFilter();
        this.applyTypeface();
        this.fitText();
    }

    /**
     * Size comes from the background bitmap and is 0 when there is none, so the sticker has no
     * extent without one.
     */
    @Override
    public float getWidth() {
        Bitmap bitmap = this.backgroundBitmap;
        return bitmap != null ? (float) bitmap.getWidth() : 0.0F;
    }

    @Override
    public float getHeight() {
        Bitmap bitmap = this.backgroundBitmap;
        return bitmap != null ? (float) bitmap.getHeight() : 0.0F;
    }

    /**
     * Recycles the background bitmap and drops the reference; afterwards width and height read 0
     * and draw skips the bitmap.
     */
    @Override
    public void release() {
        Bitmap bitmap = this.backgroundBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }

        this.backgroundBitmap = null;
    }

    /**
     * Uses the same color and gradient rules as applyFillPaint, but with the stroke color and the
     * preset's stroke positions and direction; no opacity is applied.
     */
    public final void applyStrokePaint(float boundsWidth, float boundsHeight) {
        TextStickerModel current = this.model;
        if (current != null) {
            ColorGradient gradient = current.getStrokeColor();
            if (gradient != null) {
                String strokeColorRaw = gradient.getColor();
                List strokeColors = gradient.getGradients();
                if (strokeColorRaw != null) {
                    this.strokePaint.setShader(null);
                    this.strokePaint.setColor(ColorUtils.parseColor$default(ColorUtils.INSTANCE, strokeColorRaw, 0, 2, null));
                }

                if (strokeColors != null && strokeColors.size() >= 2) {
                    PresetModel positionsPreset = current.getPresetModel();
                    float[] positions;
                    if (positionsPreset != null) {
                        positions = positionsPreset.getFloatStrokeArray();
                    } else {
                        positions = null;
                    }

                    PresetModel directionPreset = current.getPresetModel();
                    boolean vertical;
                    if (directionPreset != null) {
                        vertical = directionPreset.isVerticalStrokeGradient();
                    } else {
                        vertical = false;
                    }

                    this.strokePaint.setShader(this.createGradient(strokeColors, positions, vertical, boundsWidth, boundsHeight));
                }
            }
        }

        // The stroke width is set from the preset whether or not a stroke color exists.
        TextStickerModel widthModel = this.model;
        if (widthModel != null) {
            PresetModel preset = widthModel.getPresetModel();
            if (preset != null) {
                this.strokePaint.setStrokeWidth(preset.getStrokeWidth());
            }
        }
    }

    /**
     * Colors the neon shadow paint. Any non-null gradient list installs a gradient with evenly
     * spaced colors, because positions are passed as null.
     */
    public final void applyShadowPaint(float boundsWidth, float boundsHeight) {
        TextStickerModel current = this.model;
        if (current != null) {
            ColorGradient gradient = current.getNeonColor();
            if (gradient != null) {
                String shadowColorRaw = gradient.getColor();
                List shadowColors = gradient.getGradients();
                if (shadowColorRaw != null) {
                    this.shadowPaint.setShader(null);
                    this.shadowPaint.setColor(ColorUtils.parseColor$default(ColorUtils.INSTANCE, shadowColorRaw, 0, 2, null));
                }

                if (shadowColors != null) {
                    PresetModel preset = current.getPresetModel();
                    boolean vertical;
                    if (preset != null) {
                        vertical = preset.isVerticalNeonGradient();
                    } else {
                        vertical = false;
                    }

                    // Mask 2 replaces positions with null, while direction and extent pass
                    // through.
                    this.shadowPaint.setShader(createGradientWithDefaults$default(this, shadowColors, null, vertical, boundsWidth, boundsHeight, 2, null));
                }
            }
        }
    }

    /**
     * Builds a StaticLayout with the stored line spacing, using the builder on API 23 and later
     * and the older constructor before that. includeFont sets the layout's include-padding flag.
     */
    public final StaticLayout createStaticLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, boolean includeFont) {
        StaticLayout staticLayout;
        if (Build.VERSION.SDK_INT >= 23) {
            // The builder takes spacing as add then multiplier and the constructor as multiplier
            // then add; both read the same two fields.
            staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(this.alignment)
                    .setLineSpacing(this.spacingAdd, this.spacingMultiplier)
                    .setIncludePad(includeFont)
                    .build();
        } else {
            staticLayout = new StaticLayout(text, paint, width, alignment, this.spacingMultiplier, this.spacingAdd, includeFont);
        }

        return staticLayout;
    }

    /**
     * Fills in defaults by bit mask: bit 8 replaces the alignment with ALIGN_NORMAL and bit 16
     * forces includeFont to true, so 24 does both. marker is ignored.
     */
    public static StaticLayout createStaticLayoutWithDefaults$default(
        TextStickerRenderer renderer,
        CharSequence text,
        TextPaint paint,
        int width,
        Layout.Alignment alignment,
        boolean includeFont,
        int mask,
        Object marker
    ) {
        return renderer.createStaticLayout(text, paint, width,
                (mask & 8) != 0 ? Layout.Alignment.ALIGN_NORMAL : alignment,
                (mask & 16) != 0 ? true : includeFont);
    }

    /**
     * Parses each color string and builds a LinearGradient from the origin across the box width,
     * or down its height when vertical. Null positions spread the colors evenly. Vertical
     * gradients mirror beyond the box, while horizontal ones clamp to their end colors.
     */
    public final Shader createGradient(List colorList, float[] positions, boolean vertical, float boxWidth, float boxHeight) {
        Iterable colors = (Iterable) colorList;
        Collection parsedColors = new ArrayList(CollectionsKt.collectionSizeOrDefault(colors, 10));

        for (String color : (Iterable<String>) colors) {
            parsedColors.add(ColorUtils.parseColor$default(ColorUtils.INSTANCE, color, 0, 2, null));
        }

        int[] colorArray = CollectionsKt.toIntArray(parsedColors);
        return vertical
                ? new LinearGradient(0.0F, 0.0F, 0.0F, boxHeight, colorArray, positions, Shader.TileMode.MIRROR)
                : new LinearGradient(0.0F, 0.0F, boxWidth, 0.0F, colorArray, positions, Shader.TileMode.CLAMP);
    }

    /**
     * Bits 2, 4, 8 and 16 replace positions with null, vertical with false, and the width and
     * height with 100.
     */
    public static Shader createGradientWithDefaults$default(
        TextStickerRenderer renderer,
        List colors,
        float[] positions,
        boolean vertical,
        float boxWidth,
        float boxHeight,
        int mask,
        Object marker
    ) {
        if ((mask & 2) != 0) {
            positions = null;
        }

        if ((mask & 4) != 0) {
            vertical = false;
        }

        if ((mask & 8) != 0) {
            boxWidth = 100.0F;
        }

        if ((mask & 16) != 0) {
            boxHeight = 100.0F;
        }

        return renderer.createGradient(colors, positions, vertical, boxWidth, boxHeight);
    }

    /**
     * Returns the wrapped height at a trial size and leaves fillPaint at that size; fitText sets
     * the final size afterwards. Mask 24 lays out with ALIGN_NORMAL and padding included.
     */
    public final int measureTextHeight(CharSequence text, int width, float textSize) {
        this.fillPaint.setTextSize(textSize);
        StaticLayout layout = createStaticLayoutWithDefaults$default(this, text, this.fillPaint, width, null, false, 24, null);
        return layout.getHeight();
    }

    /**
     * Places one line so its ink top sits at expectingBaseLineY: the baseline is that value minus
     * the ink's top. For example, 50 with an ink top of -40 gives a baseline at 90. The anchor
     * gets a 1 px left inset, and its y is that baseline plus yOffset.
     */
    public final void measureLine(Paint paint, String text, float left, float expectingBaseLineY, PointF anchor, Rect bounds, float yOffset) {
        paint.getTextBounds(text, 0, text.length(), bounds);
        bounds.left = (int) left;
        bounds.right = (int) ((double) paint.measureText(text) + 0.5D);
        float currentBaseLineY = expectingBaseLineY - (float) bounds.top;
        bounds.top = (int) expectingBaseLineY;
        bounds.bottom = bounds.height();
        anchor.x = left + (float) 1;
        anchor.y = currentBaseLineY + yOffset;
    }

    /**
     * Draws the background bitmap through the sticker matrix directly, and draws the text inside a
     * saved canvas with the matrix applied, which drawLines restores. With textAboveBackground the
     * bitmap goes first so the text covers it; otherwise the bitmap is drawn over the text.
     */
    @Override
    public void draw(Canvas canvas) {
        TextStickerModel current;
        PresetModel preset;
        if ((current = this.model) != null && (preset = current.getPresetModel()) != null && preset.getTextAboveBackground()) {
            Bitmap bitmap = this.backgroundBitmap;
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, this.getMatrix(), this.bitmapPaint);
            }

            canvas.save();
            canvas.concat(this.getMatrix());
            this.drawLines(canvas);
        } else {
            canvas.save();
            canvas.concat(this.getMatrix());
            this.drawLines(canvas);
            Bitmap bitmap = this.backgroundBitmap;
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, this.getMatrix(), this.bitmapPaint);
            }
        }

        super.draw(canvas);
    }

    /**
     * Outlines bounds in the sticker's transformed space with the dashed red boundsPaint.
     */
    public final void drawBounds(Canvas canvas) {
        canvas.save();
        canvas.concat(this.getMatrix());
        canvas.drawRect(this.bounds, this.boundsPaint);
        canvas.restore();
    }

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG. Text sizes default to 16 sp through 100 sp until a preset
     * replaces them.
     */
    public TextStickerRenderer(Context context) {
        super();
        this.context = context;
        this.fillPaint = new TextPaint(1);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint = new TextPaint(1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.shadowPaint = new TextPaint(1);
        // Default shadow blur; drawLines replaces it on each neon line.
        this.shadowPaint.setMaskFilter(new BlurMaskFilter(2.0F, BlurMaskFilter.Blur.NORMAL));
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setFilterBitmap(true);
        this.bitmapPaint.setAntiAlias(true);
        this.boundsPaint = new Paint(1);
        this.boundsPaint.setStyle(Paint.Style.STROKE);
        this.boundsPaint.setColor(-65536);
        this.boundsPaint.setStrokeWidth(3.0F);
        // Dashes of 20 px drawn followed by 20 px skipped.
        this.boundsPaint.setPathEffect(new DashPathEffect(new float[]{20.0F, 20.0F}, 0.0F));
        this.bounds = new Rect();
        this.textBounds = new Rect();
        this.anchor = new PointF();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.spacingMultiplier = 1.0F;
        this.minTextSize = TypedValue.applyDimension(2, 16.0F, context.getResources().getDisplayMetrics());
        this.maxTextSize = TypedValue.applyDimension(2, 100.0F, context.getResources().getDisplayMetrics());
        this.applyDefaults();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
