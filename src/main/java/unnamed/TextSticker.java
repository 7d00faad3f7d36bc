/*
 * Draws a text sticker on a canvas, either as straight wrapped lines or as one run of text bent
 * along a circular arc, chosen by the model's curve value. Each setter writes a value into the
 * model and mirrors it into one of four paints: fill, stroke, shadow and background. setSize must
 * run before any lines exist, because updateLines does nothing while the view size is zero, and
 * draw returns early on an empty line list. getWidth and getHeight are derived from the lines, the
 * paints and the curve, and both drawing and updateTranslation's centring use them. applyModel
 * copies a whole model through the same setters.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.TextHighlightModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class TextSticker extends Sticker {
    public static final Companion COMPANION = new Companion(null);
    public final Paint backgroundPaint;
    public final RectF bounds;
    public Context context;
    public final TextPaint fillPaint;
    /**
     * Sticker size at the last translation, so a later relative update can shift by half the size
     * change.
     */
    public float lastHeight;
    public float lastWidth;
    /**
     * Extra pixels between straight lines, 30 times the model's line spacing percent.
     */
    public float lineSpacing;
    /**
     * Display lines after wrapping; they stay empty until updateLines runs with a nonzero view
     * size, and wrapText replaces their contents in place.
     */
    public List lines;
    /**
     * Widest line in pixels, capped by wrapText at viewWidth minus 40; getWidth adds the 40 back
     * as padding.
     */
    public float maxLineWidth;
    /**
     * The model's text size percent picks a size between minTextSize and maxTextSize.
     */
    public float maxTextSize;
    public final Matrix matrix;
    public float minTextSize;
    /**
     * Reused for every curved draw; drawCurvedText resets it and the matrix each time.
     */
    public final Path path;
    public TextStickerModel model;
    public final TextPaint shadowPaint;
    public final TextPaint strokePaint;
    /**
     * Size of the host view; zero means setSize has not run yet, and updateLines and
     * updateTranslation then return early.
     */
    public int viewHeight;
    public int viewWidth;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * The stroke is 12 px wide per unit of stroke percent, and the blur radius is 30 times the
     * neon width but at least 2, as BlurMaskFilter needs a positive radius. The text size percent
     * is set to 0.5 only in the model; the paints keep their default size until setTextSizeRatio
     * calls updateTextSize. updateLines returns at once here because the view size is still zero.
     */
    public TextSticker(Context context, TextStickerModel data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        this.model = data;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and color -1 is opaque white.
        TextPaint paint = new TextPaint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-1);
        this.fillPaint = paint;
        TextPaint paint2 = new TextPaint(1);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(getModel().getStrokeSizePercent() * 12.0f);
        this.strokePaint = paint2;
        TextPaint paint3 = new TextPaint(1);
        paint3.setMaskFilter(new BlurMaskFilter(Math.max(getModel().getNeonWidth() * 30.0f, 2.0f), BlurMaskFilter.Blur.NORMAL));
        this.shadowPaint = paint3;
        Paint paint4 = new Paint(1);
        paint4.setStyle(Paint.Style.FILL);
        this.backgroundPaint = paint4;
        this.matrix = new Matrix();
        this.path = new Path();
        this.bounds = new RectF();
        this.lines = new ArrayList();
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so both bounds follow the display density and the
        // user's font scale.
        this.minTextSize = TypedValue.applyDimension(2, 14.0f, context.getResources().getDisplayMetrics());
        this.maxTextSize = TypedValue.applyDimension(2, 34.0f, context.getResources().getDisplayMetrics());
        getModel().setTextSizePercent(0.5f);
        updateLines();
        initDefaults();
    }

    public final void initDefaults() {
        setMinScale(0.5f);
        setMaxScale(6.0f);
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getModel().setText(text);
        updateLines();
    }

    public final void setNormalText(String textNormal) {
        Intrinsics.checkNotNullParameter(textNormal, "textNormal");
        getModel().setTextNormal(textNormal);
    }

    public final void setTextSizeRatio(float sizeRatio) {
        getModel().setTextSizePercent(sizeRatio);
        updateTextSize();
    }

    /**
     * Truncates the value to an int and stores it as the model's curve; draw, getWidth and
     * getHeight switch to arc layout whenever it is nonzero.
     */
    public final void setMaxLines(float maxLines) {
        getModel().setCurve((int) maxLines);
    }

    public final void setModel(TextStickerModel model) {
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.model = model;
    }

    public final void setAlignment(TextAlignment alignment) {
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        getModel().setTextAlignment(alignment);
    }

    /**
     * Alpha runs from 0 to 1 and is scaled to 0 to 255 with truncation, so 0.5 gives 127. The
     * shadow paint keeps its own alpha.
     */
    public final void setTextAlpha(float alpha) {
        getModel().setTextOpacity(alpha);
        this.fillPaint.setAlpha((int) (255 * alpha));
        this.strokePaint.setAlpha((int) (255 * alpha));
    }

    public final void setStrokeWidth(float strokeWidth) {
        getModel().setStrokeSizePercent(strokeWidth);
        // For example, a stroke percent of 0.5 gives a 6 px stroke.
        this.strokePaint.setStrokeWidth(12.0f * strokeWidth);
    }

    public final void setStrokeAlpha(float alpha) {
        getModel().setStrokeOpacity(alpha);
        this.strokePaint.setAlpha((int) (255 * alpha));
    }

    public final void setStrokeGradient(String hex, List gradients) {
        // A null hex with no gradients clears the stroke colour, so both draw paths skip the
        // stroke pass. Otherwise a colour holder is created if needed and then updated.
        if (hex == null) {
            List list = gradients;
            if (list == null || list.isEmpty()) {
                getModel().setStrokeColor(null);
                return;
            }
        }
        if (getModel().getStrokeColor() == null) {
            getModel().setStrokeColor(new ColorGradient(null, null));
        }
        ColorGradient strokeColor = getModel().getStrokeColor();
        if (strokeColor != null) {
            strokeColor.setColorAndGradients(hex, gradients);
        }
        // Mask 24 sets bits 8 and 16, so the gradient spans from (0,0) to the default (100,100).
        applyPaintColor$default(this, this.strokePaint, hex, gradients, 0.0f, 0.0f, 24, null);
    }

    public final void setTextGradient(String hex, List gradients) {
        getModel().getTextColor().setColorAndGradients(hex, gradients);
        // Setting a plain text colour drops any highlight, so drawLines goes back to one fill pass
        // per line.
        getModel().setHighlight(null);
        applyPaintColor$default(this, this.fillPaint, hex, gradients, 0.0f, 0.0f, 24, null);
    }

    public final void setLineSpacing(float lineSpacing) {
        getModel().setLineSpacingPercent(lineSpacing);
        this.lineSpacing = 30.0f * lineSpacing;
    }

    public void setLetterSpacing(float letterSpacing) {
        getModel().setLetterSpacingPercent(letterSpacing);
        // Paint letter spacing is in ems, 0.5 em per unit. The current lines are re-wrapped with
        // the new widths.
        this.fillPaint.setLetterSpacing(0.5f * letterSpacing);
        this.strokePaint.setLetterSpacing(0.5f * letterSpacing);
        this.shadowPaint.setLetterSpacing(0.5f * letterSpacing);
        wrapText();
    }

    public final void setShadowGradient(ColorGradient colorGradient) {
        // A null gradient removes the neon colour, so the shadow pass is skipped. Passing two
        // nulls to applyPaintColor leaves the shadow paint's colour as it was.
        getModel().setNeonColor(colorGradient);
        String color = colorGradient != null ? colorGradient.getColor() : null;
        List gradients = null;
        if (colorGradient != null) {
            gradients = colorGradient.getGradients();
        }
        applyPaintColor$default(this, this.shadowPaint, color, gradients, 0.0f, 0.0f, 24, null);
    }

    public final void setShadowRadius(float shadowRadius) {
        getModel().setNeonWidth(shadowRadius);
        float radius = getModel().getNeonWidth() * 30.0f;
        // For example, a width of 0.05 gives 1.5, which is raised to the 2 px minimum.
        if (radius < 2.0f) {
            radius = 2.0f;
        }
        this.shadowPaint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
    }

    public final void setShadowAlpha(float shadowAlpha) {
        getModel().setNeonOpacity(shadowAlpha);
        this.shadowPaint.setAlpha((int) (shadowAlpha * 255));
    }

    public void setBackgroundGradient(String hex, List gradients) {
        if (hex == null) {
            List list = gradients;
            if (list == null || list.isEmpty()) {
                getModel().setLabelColor(null);
                return;
            }
        }
        if (getModel().getLabelColor() == null) {
            getModel().setLabelColor(new ColorGradient(null, null));
        }
        ColorGradient labelColor = getModel().getLabelColor();
        if (labelColor != null) {
            labelColor.setColorAndGradients(hex, gradients);
        }
        // Unlike the other paints, the background gradient spans the sticker's current width and
        // height rather than 100 by 100.
        applyPaintColor(this.backgroundPaint, hex, gradients, getWidth(), getHeight());
    }

    public final void setBackgroundAlpha(float alpha) {
        getModel().setLabelOpacity(alpha);
        this.backgroundPaint.setAlpha((int) (255 * alpha));
    }

    /**
     * Paths that start with "fonts/font/" or "preset/" load from assets, and all others
     * load from a file. If loading throws, the exception is printed and the model path and
     * typefaces stay as they were.
     */
    public void setFontPath(String textFontPath) {
        Intrinsics.checkNotNullParameter(textFontPath, "textFontPath");
        if (TextUtils.isEmpty(textFontPath)) {
            return;
        }
        try {
            Context context = this.context;
            Typeface typeface = StringsKt.startsWith(textFontPath, "fonts/font/", false) ? Typeface.createFromAsset(context.getAssets(), textFontPath) : StringsKt.startsWith(textFontPath, "preset/", false) ? Typeface.createFromAsset(context.getAssets(), textFontPath) : Typeface.createFromFile(textFontPath);
            getModel().setTextFontPath(textFontPath);
            this.fillPaint.setTypeface(typeface);
            this.strokePaint.setTypeface(typeface);
            this.shadowPaint.setTypeface(typeface);
            wrapText();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setTextFormat(TextFormat format) {
        Intrinsics.checkNotNullParameter(format, "format");
        getModel().setTextFormat(format);
        updateLines();
    }

    public void updateTextSize() {
        // Linear interpolation: if 14sp is 42 px and 34sp is 102 px, a percent of 0.5 gives 42 +
        // 60 × 0.5 = 72 px on all three text paints.
        float textSize = this.minTextSize + ((this.maxTextSize - this.minTextSize) * getModel().getTextSizePercent());
        this.fillPaint.setTextSize(textSize);
        this.strokePaint.setTextSize(textSize);
        this.shadowPaint.setTextSize(textSize);
    }

    /**
     * A hex sets a solid colour and clears any shader. A list of two or more colours then installs
     * a gradient that overrides that colour. Two nulls leave the paint unchanged.
     */
    public final void applyPaintColor(Paint paint, String str, List list, float f, float f2) {
        if (str != null) {
            paint.setShader(null);
            paint.setColor(ColorUtils.parseColor$default(ColorUtils.INSTANCE, str, 0, 2, null));
        }
        if (list != null && list.size() >= 2) {
            paint.setShader(createGradientShader(list, f, f2));
        }
    }

    /**
     * Kotlin default-argument bridge: bit 8 sets f to 100 and bit 16 sets f2 to 100. A non-null
     * last argument throws.
     */
    public static void applyPaintColor$default(TextSticker textSticker, Paint paint, String str, List list, float f, float f2, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupPaintColor");
        }
        if ((i & 8) != 0) {
            f = 100.0f;
        }
        float f3 = f;
        if ((i & 16) != 0) {
            f2 = 100.0f;
        }
        textSticker.applyPaintColor(paint, str, list, f3, f2);
    }

    public final void setSize(int i, int i2) {
        this.viewWidth = i;
        this.viewHeight = i2;
        // Lines are built first so that getWidth and getHeight are current when the translation is
        // reset to the centre.
        updateLines();
        updateTranslation$default(this, false, 1, null);
    }

    public static void updateTranslation$default(TextSticker textSticker, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: update");
        }
        if ((i & 1) != 0) {
            z = true;
        }
        textSticker.updateTranslation(z);
    }

    /**
     * With z true, the matrix is set absolutely to centre the sticker in the view plus the model
     * offset; for example, view width 1080, sticker width 400 and deltaX 0 give x = 340. With z
     * false, it shifts by half the size change plus the offset, so a width change from 400 to 500
     * moves it by -50 to keep the centre.
     */
    public final void updateTranslation(boolean z) {
        if (this.viewWidth == 0 || this.viewHeight == 0) {
            return;
        }
        if (z) {
            getMatrix().setTranslate(((this.viewWidth - getWidth()) / 2.0f) + getModel().getDeltaX(), ((this.viewHeight - getHeight()) / 2.0f) + getModel().getDeltaY());
            this.lastWidth = getWidth();
            this.lastHeight = getHeight();
            return;
        }
        getMatrix().postTranslate(((this.lastWidth - getWidth()) / 2.0f) + getModel().getDeltaX(), ((this.lastHeight - getHeight()) / 2.0f) + getModel().getDeltaY());
        this.lastWidth = getWidth();
        this.lastHeight = getHeight();
    }

    /**
     * Values are copied one by one into the sticker's current model through the setters; the
     * argument itself is not stored. setText runs first so that later wrapping and measuring work
     * on the new text.
     */
    public final void applyModel(TextStickerModel textStickerModel) {
        Intrinsics.checkNotNullParameter(textStickerModel, "textStickerModel");
        setText(textStickerModel.getText());
        setNormalText(textStickerModel.getTextNormal());
        setTextGradient(textStickerModel.getTextColor().getColor(), textStickerModel.getTextColor().getGradients());
        setTextSizeRatio(textStickerModel.getTextSizePercent());
        setTextAlpha(textStickerModel.getTextOpacity());
        setFontPath(textStickerModel.getTextFontPath());
        setAlignment(textStickerModel.getTextAlignment());
        setTextFormat(textStickerModel.getTextFormat());
        setLineSpacing(textStickerModel.getLineSpacingPercent());
        setLetterSpacing(textStickerModel.getLetterSpacingPercent());
        ColorGradient strokeColor = textStickerModel.getStrokeColor();
        String strokeHex = strokeColor != null ? strokeColor.getColor() : null;
        ColorGradient strokeColor2 = textStickerModel.getStrokeColor();
        setStrokeGradient(strokeHex, strokeColor2 != null ? strokeColor2.getGradients() : null);
        setStrokeWidth(textStickerModel.getStrokeSizePercent());
        setStrokeAlpha(textStickerModel.getStrokeOpacity());
        ColorGradient labelColor = textStickerModel.getLabelColor();
        String labelHex = labelColor != null ? labelColor.getColor() : null;
        ColorGradient labelColor2 = textStickerModel.getLabelColor();
        setBackgroundGradient(labelHex, labelColor2 != null ? labelColor2.getGradients() : null);
        setBackgroundAlpha(textStickerModel.getLabelOpacity());
        setShadowGradient(textStickerModel.getNeonColor());
        setShadowRadius(textStickerModel.getNeonWidth());
        setShadowAlpha(textStickerModel.getNeonOpacity());
        setMaxLines(textStickerModel.getCurve());
    }

    /**
     * First finds the widest line. If it exceeds viewWidth minus 40, the width is capped and each
     * too-wide line is split at most once, at the first character that overflows. For example,
     * with a cap of 300 px where "ABCD" measures 310, "ABCDEFG" becomes "ABC" and "DEFG".
     */
    public void wrapText() {
        this.maxLineWidth = 0.0f;
        Iterator it = this.lines.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            float measureText = this.fillPaint.measureText(str);
            if (measureText > this.maxLineWidth) {
                this.maxLineWidth = measureText;
            }
        }
        float width = this.viewWidth - 40.0f;
        if (this.maxLineWidth > width) {
            this.maxLineWidth = width;
            List arrayList = new ArrayList();
            Iterator it2 = this.lines.iterator();
            while (it2.hasNext()) {
                String str2 = (String) it2.next();
                String str3 = "";
                boolean split = false;
                int i = 0;
                while (true) {
                    if (i >= str2.length()) {
                        break;
                    }
                    str3 = "" + str3 + str2.charAt(i);
                    if (this.fillPaint.measureText(str3) > this.maxLineWidth) {
                        // length is the index of the overflowing character, so the head excludes
                        // it and the remainder starts with it.
                        int length = str3.length() - 1;
                        String strSubstring = str3.substring(0, length);
                        Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
                        arrayList.add(strSubstring);
                        String strSubstring2 = str2.substring(length, str2.length());
                        Intrinsics.checkNotNullExpressionValue(strSubstring2, "this as java.lang.String…ing(startIndex, endIndex)");
                        arrayList.add(strSubstring2);
                        split = true;
                        break;
                    }
                    i++;
                }
                // Lines that already fit are kept unchanged
                if (!split) {
                    arrayList.add(str2);
                }
            }
            // Filled in place, so the list returned by getLines remains the same object.
            this.lines.clear();
            this.lines.addAll(arrayList);
        }
    }

    public void drawLines(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Line height minus descent equals minus the ascent, so the first baseline puts the top of
        // the text 20 px down, matching the 20 px padding.
        float textLineHeight = (getTextLineHeight() - getTextDescent()) + 20.0f;
        int i = 0;
        int i2 = 0;
        for (Object obj : this.lines) {
            int i3 = i + 1;
            // Kotlin index-overflow guard carried over from an indexed loop; it fires only if the
            // counter wraps negative.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String str = (String) obj;
            float width;
            // Centre alignment splits the free width evenly, right alignment leaves 20 px on the
            // right, and every other alignment starts 20 px from the left.
            switch (getModel().getTextAlignment()) {
                case ALIGN_CENTER_CENTER:
                    width = (getWidth() - this.fillPaint.measureText(str)) / 2.0f;
                    break;
                case ALIGN_RIGHT_CENTER:
                    width = (getWidth() - this.fillPaint.measureText(str)) - 20.0f;
                    break;
                default:
                    width = 20.0f;
                    break;
            }
            // The passes go shadow, then stroke, then fill, so the fill is drawn on top.
            if (getModel().getNeonColor() != null) {
                canvas.drawText(str, width, textLineHeight, this.shadowPaint);
            }
            if (getModel().getStrokeColor() != null && getModel().getStrokeSizePercent() > 0.0f) {
                canvas.drawText(str, width, textLineHeight, this.strokePaint);
            }
            if (getModel().getHighlight() == null) {
                canvas.drawText(str, width, textLineHeight, this.fillPaint);
            } else {
                // Highlighted text is drawn one character at a time, each coloured by its running
                // index across all lines. The fill paint keeps the last colour set here.
                int length = str.length();
                float f = width;
                int i5 = i2;
                for (int i6 = 0; i6 < length; i6++) {
                    char cCharAt = str.charAt(i6);
                    Paint paint = this.fillPaint;
                    TextHighlightModel highlightModel = getModel().getHighlight();
                    paint.setColor(highlightModel != null ? highlightModel.getColor(i5) : -1);
                    canvas.drawText(String.valueOf(cCharAt), f, textLineHeight, this.fillPaint);
                    f += this.fillPaint.measureText(String.valueOf(cCharAt));
                    i5++;
                }
                i2 = i5;
            }
            // Each line adds one line height, plus the spacing unless it is the last line; with
            // three lines, the spacing is added twice.
            textLineHeight += getTextLineHeight() + ((this.lines.size() == 1 || i == this.lines.size() - 1) ? 0.0f : this.lineSpacing);
            // The running index also counts one step per line break, so for lines "ab" and "cd"
            // the indexes are 0, 1, 3 and 4.
            i2++;
            i = i3;
        }
    }

    /**
     * For a curve angle of 90 and a text width of 314 px, the radius is about 100 px, giving a
     * 180-degree arc about 314 px long. A negative angle runs along the bottom of the circle, 75
     * px above the sticker's bottom edge. A positive angle runs along the top, 75 px below its top
     * edge. The whole formatted text is drawn, not the wrapped lines.
     */
    public final void drawCurvedText(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The matrix and path are shared fields reused on every draw, so they are cleared first.
        this.matrix.reset();
        this.path.reset();
        // Radius at which an arc of twice the angle is as long as the text
        float fMeasureTextWidth = (float) (measureTextWidth() * 180 / (Math.abs(getModel().getCurve()) * 6.283185307179586d));
        if (getModel().getCurve() < 0) {
            RectF rectF = new RectF((getWidth() - (2 * fMeasureTextWidth)) / 2.0f, (getHeight() - 75.0f) - (2 * fMeasureTextWidth), ((getWidth() - (2 * fMeasureTextWidth)) / 2.0f) + (2 * fMeasureTextWidth), getHeight() - 75.0f);
            // Negative curve: the arc starts at |curve| + 90 degrees and sweeps back through 90
            // degrees, the bottom point, so the text runs left to right along the bottom.
            this.path.addArc(rectF, Math.abs(getModel().getCurve()) + 90.0f, getModel().getCurve() * 2.0f);
        } else {
            RectF rectF2 = new RectF((getWidth() - (2 * fMeasureTextWidth)) / 2.0f, 75.0f, ((getWidth() - (2 * fMeasureTextWidth)) / 2.0f) + (2 * fMeasureTextWidth), (2 * fMeasureTextWidth) + 75.0f);
            // Positive curve: the arc is centred on 270 degrees, the top point. For example, a
            // curve of 30 starts at 240 and sweeps 60 degrees clockwise to 300.
            this.path.addArc(rectF2, 270.0f - getModel().getCurve(), getModel().getCurve() * 2.0f);
        }
        // Shifts the path 20 px down for a positive curve and 20 px up for a negative one.
        this.matrix.postTranslate(0.0f, getModel().getCurve() > 0 ? 20.0f : -20.0f);
        this.path.transform(this.matrix);
        if (getModel().getNeonColor() != null) {
            canvas.drawTextOnPath(getModel().getFormattedText(), this.path, 0.0f, 0.0f, this.shadowPaint);
        }
        if (getModel().getStrokeColor() != null && getModel().getStrokeSizePercent() > 0.0f) {
            canvas.drawTextOnPath(getModel().getFormattedText(), this.path, 0.0f, 0.0f, this.strokePaint);
        }
        canvas.drawTextOnPath(getModel().getFormattedText(), this.path, 0.0f, 0.0f, this.fillPaint);
    }

    @Override // unnamed.Sticker
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Before setSize has built any lines, nothing is drawn, including the base sticker's own
        // drawing.
        if (this.lines.isEmpty()) {
            return;
        }
        canvas.save();
        // From here on, drawing uses sticker-local coordinates from (0,0) to (getWidth(),
        // getHeight()).
        canvas.concat(getMatrix());
        if (getModel().getLabelColor() != null) {
            this.bounds.set(0.0f, 0.0f, getWidth(), getHeight());
            canvas.drawRect(this.bounds, this.backgroundPaint);
        }
        if (getModel().getCurve() == 0) {
            drawLines(canvas);
        } else {
            drawCurvedText(canvas);
        }
        canvas.restore();
        super.draw(canvas);
    }

    @Override // unnamed.Sticker
    public void onReset() {
    }

    @Override // unnamed.Sticker
    public float getWidth() {
        if (getModel().getCurve() == 0) {
            return this.maxLineWidth + 40.0f;
        }
        float fMeasureTextWidth = (float) (measureTextWidth() * 180 / (Math.abs(getModel().getCurve()) * 6.283185307179586d));
        double sin = Math.abs(getModel().getCurve()) >= 90 ? Math.sin(Math.toRadians(90.0d)) : Math.sin(Math.toRadians(Math.abs((double) getModel().getCurve())));
        return 2 * (float) (fMeasureTextWidth * sin) + 150.0f + 40.0f;
    }

    @Override // unnamed.Sticker
    public float getHeight() {
        float height;
        if (getModel().getCurve() == 0) {
            height = (getTextLineHeight() * this.lines.size()) + (this.lineSpacing * (this.lines.size() - 1));
        } else {
            double fMeasureTextWidth = (float) (measureTextWidth() * 180 / (Math.abs(getModel().getCurve()) * 6.283185307179586d));
            height = (float) (fMeasureTextWidth - (Math.cos(Math.toRadians(Math.abs((double) getModel().getCurve()))) * fMeasureTextWidth) + 150.0f);
        }
        return height + 40.0f;
    }

    /**
     * A single line measures the formatted text. Several lines are summed, each with a trailing
     * space, as the length used to derive the arc radius.
     */
    public final float measureTextWidth() {
        if (this.lines.size() == 1) {
            return this.fillPaint.measureText(getModel().getFormattedText());
        }
        Iterator it = this.lines.iterator();
        float fMeasureText = 0.0f;
        while (it.hasNext()) {
            fMeasureText += this.fillPaint.measureText(((String) it.next()) + ' ');
        }
        return fMeasureText;
    }

    public final Matrix getBendMatrix() {
        return this.matrix;
    }

    public final Path getBendPath() {
        return this.path;
    }

    public final TextStickerModel getModel() {
        return this.model;
    }

    public final Paint getBackgroundPaint() {
        return this.backgroundPaint;
    }

    public final float getLineSpacing() {
        return this.lineSpacing;
    }

    public final List getLines() {
        return this.lines;
    }

    public final void updateLines() {
        if (this.viewWidth == 0 || this.viewHeight == 0) {
            return;
        }
        // Lines are rebuilt from the model each time, then wrapped to the view width.
        this.lines.clear();
        // An empty text takes the hint lines, and otherwise the lines of the formatted text.
        if (TextUtils.isEmpty(getModel().getText())) {
            this.lines.addAll(getModel().getHintLines());
        } else {
            this.lines.addAll(getModel().getLines());
        }
        measureTextWidth();
        wrapText();
    }

    public final TextPaint getShadowPaint() {
        return this.shadowPaint;
    }

    /**
     * Each hex string is parsed into a colour int. The gradient runs from (0,0) to (f,f2) with
     * evenly spaced stops, and MIRROR tiling reflects it beyond that span.
     */
    public final Shader createGradientShader(List list, float f, float f2) {
        Iterable iterable = (Iterable) list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(ColorUtils.parseColor$default(ColorUtils.INSTANCE, (String) it.next(), 0, 2, null)));
        }
        return new LinearGradient(0.0f, 0.0f, f, f2, CollectionsKt.toIntArray(arrayList), (float[]) null, Shader.TileMode.MIRROR);
    }

    public final TextPaint getStrokePaint() {
        return this.strokePaint;
    }

    public final TextPaint getTextPaint() {
        return this.fillPaint;
    }

    public final float getTextAscent() {
        return this.fillPaint.getFontMetrics().ascent;
    }

    public final float getTextDescent() {
        return this.fillPaint.getFontMetrics().descent;
    }

    /**
     * Ascent is negative, so an ascent of -40 and a descent of 10 give a 50 px line height.
     */
    public final float getTextLineHeight() {
        return getTextDescent() - getTextAscent();
    }
}
