/*
 * Draws a circular picker loupe over a snapshot of its parent view and reports the color under the
 * loupe's center. captureBackground stores the parent's bitmap and takes one sample. Touch down
 * and move then clamp the loupe center to the view, read the pixel there through getPixelColor,
 * tint the ring with it and let updateCrossColor choose a black or white outline and cross.
 * Listeners get start, color and end callbacks; fromUser is true only for samples driven by touch.
 * Each size change recenters the loupe and samples again.
 */
package com.dorvetor.familyphotoframe.ui.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BitmapUtils;
import unnamed.ColorUtils;
import unnamed.ColorUtils2;
import unnamed.MathHelper;
import unnamed.ViewAnimations;

public final class SelectColorView extends View {

    public interface OnSelectColorListener {
        void onColorPickStart(@NonNull SelectColorView selectColor);

        void onColorChanged(@NonNull SelectColorView selectColor,
                            int color,
                            boolean fromUser);

        void onColorPickEnd(@NonNull SelectColorView selectColor);
    }

    public Paint outlinePaint;
    public Paint circlePaint;
    public Paint crossPaint;
    /**
     * Loupe center in view pixels; the touch handlers clamp it to 0..width and 0..height.
     */
    public PointF drawPosition;
    public float drawRadius;
    public float plusRadius;
    public float crossSize;
    @ColorInt
    public int defaultColor;
    /**
     * Most recently sampled color. It starts as white and is set to white whenever a sample is
     * taken without a bitmap.
     */
    @ColorInt
    public int lastColor;
    public Bitmap backgroundBitmap;
    public OnSelectColorListener onSelectColorListener;

    public SelectColorView(@NonNull Context context) {
        this(context, null);
    }

    public SelectColorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectColorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.STROKE);
        // The ring stroke is 10dp wide. outlinePaint is copied from this paint below, so it has
        // the same stroke style and width.
        circlePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10,
                getResources().getDisplayMetrics()));
        circlePaint.setColor(defaultColor);
        outlinePaint = new Paint(circlePaint);
        outlinePaint.setColor(Color.WHITE);
        defaultColor = ColorUtils.parseColor$default(ColorUtils.INSTANCE, "#CECECE", 0, 2, null);
        crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        crossPaint.setStyle(Paint.Style.STROKE);
        crossPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                2,
                getResources().getDisplayMetrics()));
        crossPaint.setColor(Color.WHITE);
        drawPosition = new PointF();
        drawRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                30,
                getResources().getDisplayMetrics());
        plusRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                6,
                getResources().getDisplayMetrics());
        crossSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                2,
                getResources().getDisplayMetrics());
        lastColor = Color.WHITE;
    }

    public final PointF getDrawPosition() {
        return drawPosition;
    }

    public final float getDrawRadius() {
        return drawRadius;
    }

    public final float getPlusRadius() {
        return plusRadius;
    }

    public final float getCrossSize() {
        return crossSize;
    }

    public final int getLastColor() {
        return lastColor;
    }

    public final Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

    public final OnSelectColorListener getOnSelectColorListener() {
        return onSelectColorListener;
    }

    public final void setDrawPosition(@NonNull PointF drawPosition) {
        this.drawPosition = drawPosition;
    }

    public final void setDrawRadius(float drawRadius) {
        this.drawRadius = drawRadius;
    }

    public final void setPlusRadius(float plusRadius) {
        this.plusRadius = plusRadius;
    }

    public final void setCrossSize(float crossSize) {
        this.crossSize = crossSize;
    }

    public final void setLastColor(int lastColor) {
        this.lastColor = lastColor;
    }

    public final void setBackgroundBitmap(Bitmap backgroundBitmap) {
        this.backgroundBitmap = backgroundBitmap;
    }

    public final void setOnSelectColorListener(OnSelectColorListener onSelectColorListener) {
        this.onSelectColorListener = onSelectColorListener;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        // The two outline rings at 3 pixels inside and outside drawRadius are mostly covered by
        // the color ring drawn next. At density 2 their 20px strokes span 53 to 73 and 47 to 67
        // pixels from the center, while the color ring spans 50 to 70, so a 3px contrast edge
        // shows on each side.
        canvas.drawCircle(drawPosition.x,
                drawPosition.y,
                drawRadius + 3,
                outlinePaint);
        canvas.drawCircle(drawPosition.x,
                drawPosition.y,
                drawRadius - 3,
                outlinePaint);
        canvas.drawCircle(drawPosition.x,
                drawPosition.y,
                drawRadius,
                circlePaint);
        // Four arms form a plus sign that leaves a gap of crossSize on each side of the center and
        // reaches plusRadius; at density 2 each arm runs from 4 to 12 px off center.
        canvas.drawLine(drawPosition.x - plusRadius,
                drawPosition.y,
                drawPosition.x - crossSize,
                drawPosition.y,
                crossPaint);
        canvas.drawLine(drawPosition.x + crossSize,
                drawPosition.y,
                drawPosition.x + plusRadius,
                drawPosition.y,
                crossPaint);
        canvas.drawLine(drawPosition.x,
                drawPosition.y - plusRadius,
                drawPosition.x,
                drawPosition.y - crossSize,
                crossPaint);
        canvas.drawLine(drawPosition.x,
                drawPosition.y + crossSize,
                drawPosition.x,
                drawPosition.y + plusRadius,
                crossPaint);
    }

    public final void captureBackground() {
        // The picker fades itself out and then captures the parent. Nothing is sampled if the
        // parent is not a View or the capture returns null.
        ViewAnimations.fadeOut(this, null, false, 3, null);
        ViewParent parent = getParent();
        if (parent instanceof View) {
            backgroundBitmap = BitmapUtils.captureView((View) parent, null, 1, null);
            if (backgroundBitmap != null) {
                sampleLastColor();
            }
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        centerDrawPosition();
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent motionEvent) {
        // A null event gives a null action, which matches no branch, and the method still returns
        // true.
        Integer motion = motionEvent != null ? motionEvent.getAction() : null;
        if (motion == null || motion != MotionEvent.ACTION_DOWN) {
            if (motion == null || motion != MotionEvent.ACTION_MOVE) {
                if (motion != null && (motion == MotionEvent.ACTION_UP
                        || motion == MotionEvent.ACTION_CANCEL)) {
                    // Up and cancel only move the loupe and report the end; the color stays as
                    // sampled by the last down or move.
                    drawPosition.set(Math.max(Math.min(getWidth(), motionEvent.getX()), 0),
                            Math.max(Math.min(getHeight(), motionEvent.getY()), 0));
                    if (onSelectColorListener != null) {
                        onSelectColorListener.onColorPickEnd(this);
                    }
                    invalidate();
                }
            } else {
                // Coordinates are clamped to the view: x = -15 becomes 0, and x = 450 in a
                // 400px-wide view becomes 400. Without a bitmap the loupe still moves, but no
                // color is reported.
                drawPosition.set(Math.max(Math.min(getWidth(), motionEvent.getX()), 0),
                        Math.max(Math.min(getHeight(), motionEvent.getY()), 0));
                if (backgroundBitmap != null) {
                    lastColor = getPixelColor(drawPosition.x, drawPosition.y);
                    circlePaint.setColor(lastColor);
                    updateCrossColor();
                    if (onSelectColorListener != null) {
                        onSelectColorListener.onColorChanged(this, lastColor, true);
                    }
                }
                invalidate();
            }
        } else {
            drawPosition.set(Math.max(Math.min(getWidth(), motionEvent.getX()), 0),
                    Math.max(Math.min(getHeight(), motionEvent.getY()), 0));
            // On down, onColorPickStart is delivered before the first onColorChanged.
            if (onSelectColorListener != null) {
                onSelectColorListener.onColorPickStart(this);
            }
            if (backgroundBitmap != null) {
                lastColor = getPixelColor(drawPosition.x, drawPosition.y);
                circlePaint.setColor(lastColor);
                updateCrossColor();
                if (onSelectColorListener != null) {
                    onSelectColorListener.onColorChanged(this, lastColor, true);
                }
            }
            invalidate();
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Shared by captureBackground and centerDrawPosition; it reports fromUser as false so
     * listeners can tell it apart from touch samples.
     */
    private void sampleLastColor() {
        lastColor = getPixelColor(drawPosition.x, drawPosition.y);
        circlePaint.setColor(lastColor);
        updateCrossColor();
        if (onSelectColorListener != null) {
            onSelectColorListener.onColorChanged(this, lastColor, false);
        }
    }

    public final void updateCrossColor() {
        // Dark colors get a white outline and cross and light ones get black, so the marks stay
        // visible against the sampled color.
        if (isDarkColor(lastColor)) {
            outlinePaint.setColor(Color.WHITE);
            crossPaint.setColor(Color.WHITE);
        } else {
            outlinePaint.setColor(Color.BLACK);
            crossPaint.setColor(Color.BLACK);
        }
    }

    public final int getPixelColor(float x, float y) {
        if (backgroundBitmap != null) {
            // Rounding and then clamping keeps the read inside the bitmap even when drawPosition
            // equals the view's width or height. For example, x = 400 on a 400px-wide bitmap reads
            // column 399, and x = 12.6 reads column 13.
            int maxX = backgroundBitmap.getWidth() - 1;
            int maxY = backgroundBitmap.getHeight() - 1;
            return backgroundBitmap.getPixel(
                    Math.max(Math.min(maxX, MathHelper.roundToInt(x)), 0),
                    Math.max(Math.min(maxY, MathHelper.roundToInt(y)), 0)
            );
        } else {
            // Without a bitmap the sample is white, which is also the starting value of lastColor.
            return Color.WHITE;
        }
    }

    public final void centerDrawPosition() {
        // Runs from onSizeChanged, so each resize moves the loupe back to the center and samples
        // again, which gives white when there is no bitmap.
        this.drawPosition.x = getWidth() / 2f;
        this.drawPosition.y = getHeight() / 2f;
        sampleLastColor();
    }

    public final boolean isDarkColor(@ColorInt int color) {
        // A color whose luminance is exactly 0.75 or higher counts as light.
        return ColorUtils2.calculateLuminance(color) < 0.75;
    }
}
