/*
 * Paint helpers that choose an implementation by SDK level. hasGlyph uses Paint.hasGlyph on API 23
 * and above, and below that a width and bounds heuristic. applyColorFilter sets a BlendMode on API
 * 29 and above, and a PorterDuff xfermode below that. The heuristic compares text bounds using a
 * per-thread pair of Rects from obtainRectPair.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;

public abstract class PaintCompat
{
    /**
     * Each thread gets its own Rect pair, so concurrent hasGlyph calls on different threads never
     * share Rects.
     */
    public static final ThreadLocal rectPairCache;
    
    static {
        rectPairCache = new ThreadLocal();
    }
    
    /**
     * The first call on a thread creates two Rects and caches them. Later calls empty and return
     * the same pair, so a caller must finish with it before the same thread calls again.
     */
    public static oj2 obtainRectPair() {
        final ThreadLocal rectPairCache = PaintCompat.rectPairCache;
        oj2 rectPair;
        if ((rectPair = (oj2)rectPairCache.get()) == null) {
            rectPair = new oj2((Object)new Rect(), (Object)new Rect());
            rectPairCache.set((Object)rectPair);
        }
        else {
            ((Rect)rectPair.a).setEmpty();
            ((Rect)rectPair.b).setEmpty();
        }
        return rectPair;
    }
    
    public static boolean hasGlyph(final Paint paint, final String text) {
        if (Build.VERSION.SDK_INT >= 23) {
            return Api23Impl.hasGlyph(paint, text);
        }
        // From here on only runs below API 23. A single whitespace character counts as present
        // without measuring.
        final int length = text.length();
        if (length == 1 && Character.isWhitespace(text.charAt(0))) {
            return true;
        }
        // Reference width of an unassigned private-use code point
        final float referenceWidth = paint.measureText("\uDB3F\uDFFD");
        final float emWidth = paint.measureText("m");
        final float textWidth = paint.measureText(text);
        // Zero width means no glyph, which also covers the empty string.
        if (textWidth == 0.0f) {
            return false;
        }
        // For more than one code point, the text must be at most two "m" widths wide and narrower
        // than its code points measured one at a time. Example: parts of 10 and 8 with a whole of
        // 12 pass on; a whole of 18 returns false.
        if (text.codePointCount(0, text.length()) > 1) {
            if (textWidth > emWidth * 2.0f) {
                return false;
            }
            int index = 0;
            float summedWidth = 0.0f;
            while (index < length) {
                final int next = Character.charCount(Character.codePointAt((CharSequence)text, index)) + index;
                summedWidth += paint.measureText(text, index, next);
                index = next;
            }
            if (textWidth >= summedWidth) {
                return false;
            }
        }
        boolean result;
        // A width that differs from the reference code point's width means a real glyph. Equal
        // widths fall back to comparing bounding boxes, and different bounds also count as a
        // glyph.
        if (textWidth != referenceWidth) {
            result = true;
        }
        else {
            final oj2 bounds = obtainRectPair();
            paint.getTextBounds("\uDB3F\uDFFD", 0, 2, (Rect)bounds.a);
            paint.getTextBounds(text, 0, length, (Rect)bounds.b);
            result = false;
            if (!bounds.a.equals(bounds.b)) {
                result = true;
            }
        }
        return result;
    }
    
    /**
     * Returns true on API 29 and above, and when blendMode is null, which clears the mode. Below
     * 29, it returns false only when qo.a yields no PorterDuff mode; in that case the xfermode is
     * cleared.
     */
    public static boolean applyColorFilter(final Paint paint, final po blendMode) {
        if (Build.VERSION.SDK_INT >= 29) {
            Object platformBlendMode;
            if (blendMode != null) {
                // The po value is converted through qo.b.a before being set as the platform
                // BlendMode.
                platformBlendMode = qo.b.a(blendMode);
            }
            else {
                platformBlendMode = null;
            }
            Api29Impl.setBlendMode(paint, platformBlendMode);
            return true;
        }
        if (blendMode != null) {
            final PorterDuff.Mode mode = qo.a(blendMode);
            PorterDuffXfermode xfermode = null;
            if (mode != null) {
                xfermode = new PorterDuffXfermode(mode);
            }
            paint.setXfermode(xfermode);
            return mode != null;
        }
        paint.setXfermode(null);
        return true;
    }
    
    /**
     * Called only after the SDK_INT check in hasGlyph, since Paint.hasGlyph exists from API 23.
     */
    public abstract static class Api23Impl
    {
        public static boolean hasGlyph(final Paint paint, final String text) {
            return paint.hasGlyph(text);
        }
    }
    
    /**
     * Called only after the SDK_INT check in applyColorFilter, since Paint.setBlendMode exists
     * from API 29.
     */
    public abstract static class Api29Impl
    {
        public static void setBlendMode(final Paint paint, final Object blendMode) {
            paint.setBlendMode((BlendMode)blendMode);
        }
    }
}
