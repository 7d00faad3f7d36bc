package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

/**
 * Something drawn on a {@link com.xiaopo.flying.sticker.data.StickerView} through its own matrix
 * (sticker coordinates to view coordinates): a picture, a text, a free-style photo. The view moves,
 * turns, scales and flips it; the scale stays between minScale and maxScale.
 * <p>
 * Flips follow the view's naming: flipped horizontally means mirrored across the horizontal axis
 * (upside down), flipped vertically mirrored across the vertical axis (left and right swapped).
 */
public abstract class Sticker {
    public static final int FLIP_HORIZONTALLY = 1;
    public static final int FLIP_VERTICALLY = 2;

    private final Matrix matrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private final float[] boundPoints = new float[8];
    private final float[] mappedPoints = new float[8];
    private final PointF pivot = new PointF();
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean flippedHorizontal;
    private boolean flippedVertical;
    private float minScale = 0.1f;
    private float maxScale = 10f;
    private boolean fixedSize;
    private boolean handling;
    private boolean zooming;
    private String path = "";

    public Sticker() {
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(3f);
        guidePaint.setColor(0xFFFF0000);
    }

    public abstract float getWidth();

    public abstract float getHeight();

    /**
     * Subclasses draw their content, then call this to draw the outline of drawShape on top.
     */
    public void draw(Canvas canvas) {
        drawShape(canvas);
    }

    /**
     * An outline drawn over the content; none by default.
     */
    public void drawShape(Canvas canvas) {
    }

    /**
     * Frees what the sticker holds (bitmaps).
     */
    public void release() {
    }

    /**
     * Called by reset once the flips are undone.
     */
    public void onReset() {
    }

    public final Matrix getMatrix() {
        return matrix;
    }

    /**
     * The file the sticker was made from, if any.
     */
    public final String getPath() {
        return path;
    }

    public final void setImagePath(String path) {
        this.path = path;
    }

    public final boolean isFlippedHorizontal() {
        return flippedHorizontal;
    }

    public final void setFlippedHorizontal(boolean flipped) {
        this.flippedHorizontal = flipped;
    }

    public final boolean isFlippedVertical() {
        return flippedVertical;
    }

    public final void setFlippedVertical(boolean flipped) {
        this.flippedVertical = flipped;
    }

    public final float getMinScale() {
        return minScale;
    }

    public final void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public final float getMaxScale() {
        return maxScale;
    }

    public final void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    /**
     * A fixed-size sticker (an emoji-like mark) is placed at half the size of other stickers.
     */
    public final boolean isFixedSize() {
        return fixedSize;
    }

    public final void setFixedSize(boolean fixedSize) {
        this.fixedSize = fixedSize;
    }

    public final void setHandling(boolean handling) {
        this.handling = handling;
    }

    public final void setZooming(boolean zooming) {
        this.zooming = zooming;
    }

    public final boolean isZooming() {
        return zooming;
    }

    /**
     * The point the sticker is centred on by the view's guides, normally the view centre.
     */
    public final void setPivot(float x, float y) {
        pivot.set(x, y);
    }

    /**
     * While dragged, whether the centre is within 10 px of the pivot across x (y for the
     * horizontal guide).
     */
    public final boolean isShowingVerticalGuide() {
        return handling && Math.abs(getCenter().x - pivot.x) < 10f;
    }

    public final boolean isShowingHorizontalGuide() {
        return handling && Math.abs(getCenter().y - pivot.y) < 10f;
    }

    /**
     * A cross through the centre along the sticker's axes, shown while the rotation is snapped.
     */
    public final void drawRotationGuide(Canvas canvas) {
        PointF center = getCenter();
        float length = Math.max(getWidth(), getHeight()) * getScale();
        canvas.save();
        canvas.rotate(getRotation(), center.x, center.y);
        canvas.drawLine(center.x - length, center.y, center.x + length, center.y, guidePaint);
        canvas.drawLine(center.x, center.y - length, center.x, center.y + length, guidePaint);
        canvas.restore();
    }

    /**
     * Starts the placement over: identity matrix (the flips stay recorded, for the caller to apply
     * again).
     */
    public final void setDirty(boolean dirty) {
        if (dirty) {
            matrix.reset();
        }
    }

    /**
     * Identity matrix plus the recorded flips (by default; without them if withFlips is false).
     */
    public final void applyMatrix(boolean withFlips) {
        matrix.reset();
        if (withFlips) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            if (flippedHorizontal) {
                matrix.preScale(1f, -1f, cx, cy);
            }
            if (flippedVertical) {
                matrix.preScale(-1f, 1f, cx, cy);
            }
        }
    }

    public static void applyMatrix$default(Sticker sticker, boolean withFlips, int mask, Object marker) {
        if ((mask & 1) != 0) {
            withFlips = true;
        }
        sticker.applyMatrix(withFlips);
    }

    /**
     * Undoes the flips, then lets the sticker reset its own state.
     */
    public final void reset() {
        PointF local = new PointF();
        computeMidPoint(local);
        if (flippedHorizontal) {
            flipHorizontally(local.x, local.y);
        }
        if (flippedVertical) {
            flipVertically(local.x, local.y);
        }
        onReset();
    }

    public final void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
    }

    /**
     * Turns by degrees about the sticker's centre.
     */
    public final void rotate(float degrees) {
        PointF center = getCenter();
        matrix.postRotate(degrees, center.x, center.y);
    }

    public final void rotateAround(float degrees, float px, float py) {
        matrix.postRotate(degrees, px, py);
    }

    public final void setRotationTo(float degrees) {
        rotate(degrees - getRotation());
    }

    /**
     * Scales by factor about (px, py) if the new scale stays within the limits; then calls
     * onScaled.
     */
    public final void scaleAround(float factor, float px, float py, Function0 onScaled) {
        float scale = getScale() * factor;
        if (scale < minScale || scale > maxScale) {
            return;
        }
        matrix.postScale(factor, factor, px, py);
        if (onScaled != null) {
            onScaled.invoke();
        }
    }

    /**
     * Sets the scale to scale (kept within the limits) about (px, py).
     */
    public final void scaleTo(float scale, float px, float py) {
        float target = Math.max(minScale, Math.min(maxScale, scale));
        float current = getScale();
        if (current == 0f) {
            return;
        }
        matrix.postScale(target / current, target / current, px, py);
    }

    /**
     * scaleTo with default arguments: bits 2 and 4 of mask take the sticker's centre as pivot.
     */
    public static void scaleTo$default(Sticker sticker, float scale, float px, float py, int mask, Object marker) {
        PointF center = sticker.getCenter();
        if ((mask & 2) != 0) {
            px = center.x;
        }
        if ((mask & 4) != 0) {
            py = center.y;
        }
        sticker.scaleTo(scale, px, py);
    }

    /**
     * Sets the scale about (px, py) and keeps that point as the pivot.
     */
    public final void setPivotAndScale(float scale, float px, float py) {
        pivot.set(px, py);
        float current = getScale();
        if (current == 0f) {
            return;
        }
        matrix.postScale(scale / current, scale / current, px, py);
    }

    /**
     * Keeps the placement within the scale limits once a series of changes is done.
     */
    public final void updateMatrix() {
        float scale = getScale();
        if (scale < minScale || scale > maxScale) {
            scaleTo$default(this, scale, 0f, 0f, 6, null);
        }
    }

    /**
     * Mirrors across the horizontal axis through (px, py), in sticker coordinates.
     */
    public final void flipHorizontally(float px, float py) {
        matrix.preScale(1f, -1f, px, py);
        flippedHorizontal = !flippedHorizontal;
    }

    /**
     * Mirrors across the vertical axis through (px, py), in sticker coordinates.
     */
    public final void flipVertically(float px, float py) {
        matrix.preScale(-1f, 1f, px, py);
        flippedVertical = !flippedVertical;
    }

    public final float getScale() {
        matrix.getValues(matrixValues);
        return (float) Math.hypot(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSKEW_Y]);
    }

    /**
     * Degrees, from -180 to 180.
     */
    public final float getRotation() {
        matrix.getValues(matrixValues);
        return (float) Math.toDegrees(-Math.atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]));
    }

    /**
     * The centre in sticker coordinates.
     */
    public final void computeMidPoint(PointF dst) {
        dst.set(getWidth() / 2f, getHeight() / 2f);
    }

    /**
     * The centre in view coordinates.
     */
    public final PointF getCenter() {
        PointF center = new PointF();
        mapCenter(center, new float[2], new float[2]);
        return center;
    }

    /**
     * Writes the centre in view coordinates into dst, using mapped and src as scratch arrays of
     * two.
     */
    public final void mapCenter(PointF dst, float[] mapped, float[] src) {
        src[0] = getWidth() / 2f;
        src[1] = getHeight() / 2f;
        matrix.mapPoints(mapped, src);
        dst.set(mapped[0], mapped[1]);
    }

    /**
     * The corners in sticker coordinates, as x,y pairs: top left, top right, bottom left, bottom
     * right.
     */
    public final void getMatrixValues(float[] dst) {
        float width = getWidth();
        float height = getHeight();
        dst[0] = 0f;
        dst[1] = 0f;
        dst[2] = width;
        dst[3] = 0f;
        dst[4] = 0f;
        dst[5] = height;
        dst[6] = width;
        dst[7] = height;
    }

    /**
     * Maps the points of src (sticker coordinates) into dst (view coordinates).
     */
    public final void mapCorners(float[] dst, float[] src) {
        matrix.mapPoints(dst, src);
    }

    /**
     * The corners in view coordinates, in the order of getMatrixValues.
     */
    public final float[] getCornerPoints() {
        getMatrixValues(boundPoints);
        mapCorners(mappedPoints, boundPoints);
        return mappedPoints;
    }

    /**
     * Whether the view point (x, y in point[0], point[1]) lies on the sticker.
     */
    public final boolean containsPoint(float[] point) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] local = new float[2];
        inverse.mapPoints(local, point);
        return new RectF(0f, 0f, getWidth(), getHeight()).contains(local[0], local[1]);
    }
}
