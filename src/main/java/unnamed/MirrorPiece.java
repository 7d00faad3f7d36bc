package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * One piece of a {@link MirrorView}: the shared image, filling the piece's rectangle, mirrored as
 * its {@link PieceInfo} says. The image can be panned but always covers the piece; a mirrored
 * piece pans the other way, so the reflection across the shared edges stays whole.
 */
public final class MirrorPiece {
    private final PieceInfo info;
    private final Area area;
    private final RectF rect;
    /**
     * Places the image in the piece before mirroring.
     */
    private final Matrix baseMatrix = new Matrix();
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;

    public MirrorPiece(Context context, PieceInfo info, float x, float y) {
        this.info = info;
        this.rect = new RectF(x, y, x + info.getWidth(), y + info.getHeight());
        PointF topLeft = new PointF(rect.left, rect.top);
        PointF topRight = new PointF(rect.right, rect.top);
        PointF bottomLeft = new PointF(rect.left, rect.bottom);
        PointF bottomRight = new PointF(rect.right, rect.bottom);
        this.area = new Area();
        area.left = new Line(topLeft, bottomLeft);
        area.top = new Line(topLeft, topRight);
        area.right = new Line(topRight, bottomRight);
        area.bottom = new Line(bottomLeft, bottomRight);
    }

    public final float getWidth() {
        return rect.width();
    }

    public final float getHeight() {
        return rect.height();
    }

    public final FillArea getArea() {
        return area;
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * The matrix that draws the image into the view, mirroring included.
     */
    public final Matrix getMatrix() {
        matrix.set(baseMatrix);
        matrix.postScale(info.isFlipHorizontal() ? -1f : 1f, info.isFlipVertical() ? -1f : 1f, rect.centerX(), rect.centerY());
        return matrix;
    }

    /**
     * With keepPosition the image keeps its place (a filtered copy of the same image); otherwise
     * it is centred, scaled to just cover the piece.
     */
    public final void setBitmap(Bitmap bitmap, boolean keepPosition) {
        this.bitmap = bitmap;
        if (keepPosition || bitmap == null) {
            return;
        }
        float scale = Math.max(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
        baseMatrix.reset();
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate(rect.centerX() - bitmap.getWidth() * scale / 2f, rect.centerY() - bitmap.getHeight() * scale / 2f);
    }

    /**
     * Pans the image, as far as it still covers the piece.
     */
    public final void translate(float dx, float dy) {
        if (bitmap == null) {
            return;
        }
        baseMatrix.postTranslate(info.isFlipHorizontal() ? -dx : dx, info.isFlipVertical() ? -dy : dy);
        RectF image = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        baseMatrix.mapRect(image);
        float fixX = image.left > rect.left ? rect.left - image.left : (image.right < rect.right ? rect.right - image.right : 0f);
        float fixY = image.top > rect.top ? rect.top - image.top : (image.bottom < rect.bottom ? rect.bottom - image.bottom : 0f);
        baseMatrix.postTranslate(fixX, fixY);
    }

    public final void draw(Canvas canvas) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        canvas.save();
        canvas.clipRect(rect);
        canvas.drawBitmap(bitmap, getMatrix(), paint);
        canvas.restore();
    }
}
