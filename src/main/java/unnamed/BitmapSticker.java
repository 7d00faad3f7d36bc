/*
 * Wraps a bitmap as a sticker whose size is the bitmap's pixel size. It draws the bitmap through
 * the sticker's matrix before the base drawing. Once the bitmap is released or recycled, it
 * reports 0 by 0 and draws only the base part.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A picture sticker: a bitmap drawn through the sticker matrix.
 */
public class BitmapSticker extends Sticker {
    private Bitmap bitmap;
    /**
     * Antialiasing plus bitmap filtering smooths the picture when the matrix scales or rotates it.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public BitmapSticker(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public float getWidth() {
        return bitmap == null || bitmap.isRecycled() ? 0 : bitmap.getWidth();
    }

    @Override
    public float getHeight() {
        return bitmap == null || bitmap.isRecycled() ? 0 : bitmap.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, getMatrix(), paint);
        }
        super.draw(canvas);
    }

    @Override
    public void release() {
        if (bitmap != null) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
