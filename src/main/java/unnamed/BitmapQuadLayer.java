/*
 * A sticker layer that draws a bitmap through the inherited matrix and then outlines the four
 * corner points with a rounded stroke. The constructor builds the stroke paint and a
 * FilterInputSource seeded with whichever of the bitmap and path are present. Width and height
 * come from the bitmap and drop to 0 once it is null or recycled, which release() brings about.
 * setStrokeWidth keeps the stroke width field and the paint in step, and drawShape skips the
 * outline when the width is not positive.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import com.vn.ralralor.entities.FilterInputSource;

public class BitmapQuadLayer extends Sticker {
    public Bitmap bitmap;

    public FilterInputSource filterSource;

    public DrawablePatch listener;

    public final Paint strokePaint;
    /**
     * -1 is the colour int with every bit set, which is opaque white. The constructor copies it
     * into strokePaint once, so assigning this field later leaves the paint's colour unchanged.
     */
    public int strokeColor = -1;
    /**
     * Starts at 4, matching the width the constructor gives strokePaint; setStrokeWidth updates
     * both together.
     */
    public float strokeWidth = 4.0f;

    public BitmapQuadLayer(Bitmap bitmap, String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        this.bitmap = bitmap;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the outline edges are smoothed.
        Paint paint = new Paint(1);
        paint.setStrokeWidth(4.0f);
        paint.setColor(this.strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint = paint;
        FilterInputSource filterInputSource = new FilterInputSource();
        this.filterSource = filterInputSource;
        Bitmap bitmap2 = this.bitmap;
        // The filter source receives only the inputs that are present, but reset() runs in either
        // case.
        if (bitmap2 != null) {
            filterInputSource.setOriginalBitmap(bitmap2);
        }
        if (!TextUtils.isEmpty(str)) {
            this.filterSource.setOriginalPath(str);
        }
        this.filterSource.reset();
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final FilterInputSource getFilterSource() {
        return this.filterSource;
    }

    @Override
    public float getHeight() {
        Bitmap bitmap = this.bitmap;
        // A null or recycled bitmap reports 0, so sizing code never reads from a bitmap whose
        // pixels are gone; getWidth follows the same rule.
        return (bitmap == null || bitmap.isRecycled()) ? 0 : bitmap.getHeight();
    }

    public final DrawablePatch getListener() {
        return this.listener;
    }

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public float getWidth() {
        Bitmap bitmap = this.bitmap;
        return (bitmap == null || bitmap.isRecycled()) ? 0 : bitmap.getWidth();
    }

    @Override
    public void release() {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            // Recycling frees the pixel memory. Nulling the field afterwards makes draw skip the
            // bitmap and makes both sizes report 0.
            bitmap.recycle();
        }
        this.bitmap = null;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setListener(DrawablePatch listener) {
        this.listener = listener;
    }

    public final void setStrokeWidth(float f) {
        this.strokeWidth = f;
        this.strokePaint.setStrokeWidth(f);
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            // Passing a null paint draws the pixels as they are, placed by the sticker's matrix.
            canvas.drawBitmap(bitmap, getMatrix(), null);
        }
        // The base draw runs after the bitmap, so anything it paints lands on top of it.
        super.draw(canvas);
    }

    @Override
    public void drawShape(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Eight floats are read as four (x, y) pairs, with each element fetched through its own
        // getCornerPoints() call.
        float f = getCornerPoints()[0];
        float f2 = getCornerPoints()[1];
        float f3 = getCornerPoints()[2];
        float f4 = getCornerPoints()[3];
        float f5 = getCornerPoints()[4];
        float f6 = getCornerPoints()[5];
        float f7 = getCornerPoints()[6];
        float f8 = getCornerPoints()[7];
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        // The path visits the pairs in the order 0, 1, 3, 2 rather than in index order, then
        // closes back to pair 0.
        path.lineTo(f7, f8);
        path.lineTo(f5, f6);
        path.close();
        // A width of 0 or less draws no outline at all.
        if (this.strokeWidth > 0.0f) {
            canvas.drawPath(path, this.strokePaint);
        }
    }
}
