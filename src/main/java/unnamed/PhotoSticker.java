/*
 * Places one bitmap sticker on a view, given a base layout size, a target Size and a named anchor
 * position. fitToBounds rebuilds matrix from scratch. It first scales the bitmap to the target
 * width, then by how the view compares with the base size, then moves it to the anchor, with
 * padding scaled by the same factor. draw paints the bitmap through that matrix. getMatrixCopy
 * returns a new Matrix built from the stored one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Size;

public final class PhotoSticker {
    public static final Companion Companion = new Companion(null);

    public String name;

    public Bitmap bitmap;

    public int baseWidth;
    public int baseHeight;

    /**
     * Matched against the eight POSITION_ names in fitToBounds; null or any other value leaves the
     * sticker at the scaled origin with no translation.
     */
    public String position;
    public Size size;

    /**
     * Changed only by fitToBounds here; draw uses it as is.
     */
    public final Matrix matrix = new Matrix();
    /**
     * In base-layout units: fitToBounds multiplies each side by the same view scale as the bitmap.
     * Starts at zero on every side.
     */
    public final RectF padding = new RectF();

    public PhotoSticker(String name, Bitmap bitmap, String position, int baseWidth, int baseHeight, Size size) {
        this.name = name;
        this.bitmap = bitmap;
        this.position = position;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        this.size = size;
    }

    public final void draw(Canvas canvas) {
        // A null bitmap or canvas draws nothing.
        if (bitmap != null && canvas != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }

    public final String getName() {
        return name;
    }

    public final float getBitmapWidth() {
        // A null or recycled bitmap reports width 0, and likewise for height below.
        if (bitmap == null || bitmap.isRecycled()) return 0;
        return bitmap.getWidth();
    }

    public final float getBitmapHeight() {
        if (bitmap == null || bitmap.isRecycled()) return 0;
        return bitmap.getHeight();
    }

    public final void fitToBounds(int viewWidth, int viewHeight) {
        // Returns with matrix unchanged when any base or view dimension is zero, so the previous
        // transform stays in effect.
        if (baseWidth == 0 || baseHeight == 0 || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        int width = size != null ? size.getWidth() : 0;
        int height = size != null ? size.getHeight() : 0;

        // A missing size, or one with zero width or height, also leaves matrix untouched.
        if (width == 0 || height == 0) return;

        float scaleX = (float) viewWidth / (float) baseWidth;
        float scaleY = (float) viewHeight / (float) baseHeight;
        // Uses the smaller of the two axis ratios. For example, base 1000x500 in a 500x500 view gives
        // scaleX 0.5 and scaleY 1.0.
        float scale = Math.min(scaleX, scaleY);

        // Maps the bitmap's pixel width to the target width; with no bitmap the ratio is 1.
        // Example: a 200 px bitmap with target width 100 gives 0.5, and after the view scale of
        // 0.5 the combined factor is 0.25.
        float originalBitmapScale = (float) width / (bitmap != null ? bitmap.getWidth() : width);
        // Reset first so repeated fits replace, rather than compound, earlier scales and
        // translations.
        matrix.reset();
        matrix.postScale(originalBitmapScale, originalBitmapScale);
        matrix.postScale(scale, scale);
        // bounds is taken from the scaled matrix before any translation, and its width and height
        // drive the right, center and bottom alignment below.
        RectF bounds = MatrixUtils.INSTANCE.getBounds(bitmap, matrix);

        if (position != null) {
            switch (position) {
                case "POSITION_LEFT_TOP":
                    matrix.postTranslate(padding.left * scale, padding.top * scale);
                    break;
                case "POSITION_CENTER_TOP":
                    // Centered axes split the leftover space evenly: a 500 px wide view and a 200
                    // px wide sticker give x = 150.
                    matrix.postTranslate(
                            (viewWidth - bounds.width()) / 2f,
                            padding.top * scale);
                    break;
                case "POSITION_RIGHT_TOP":
                    // Right alignment: x = view width minus sticker width minus scaled right
                    // padding, e.g. 500 − 200 − 10 × 0.5 = 295.
                    matrix.postTranslate(
                            viewWidth - bounds.width() -
                                    (padding.right * scale),
                            padding.top * scale);
                    break;
                case "POSITION_CENTER_RIGHT":
                    matrix.postTranslate(
                            viewWidth - bounds.width() -
                                    padding.right * scale,
                            (viewHeight - bounds.height()) / 2f);
                    break;
                case "POSITION_RIGHT_BOTTOM":
                    matrix.postTranslate(
                            viewWidth - bounds.width() -
                                    padding.right * scale,
                            viewHeight - bounds.height()
                                    - padding.bottom * scale);
                    break;
                case "POSITION_CENTER_BOTTOM":
                    matrix.postTranslate((viewWidth - bounds.width()) / 2f,
                            viewHeight - bounds.height()
                                    - padding.bottom * scale);
                    break;
                case "POSITION_LEFT_BOTTOM":
                    matrix.postTranslate(padding.left * scale,
                            viewHeight - bounds.height()
                                    - padding.bottom * scale);
                    break;
                case "POSITION_CENTER_LEFT":
                    matrix.postTranslate(padding.left * scale,
                            (viewHeight - bounds.height()) / 2f);
                    break;
                default:
                    break;
            }
        }
    }

    public final String getPosition() {
        return position;
    }

    public final int getBaseWidth() {
        return baseWidth;
    }

    public final int getBaseHeight() {
        return baseHeight;
    }

    public final Matrix getMatrixCopy() {
        return new Matrix(matrix);
    }

    public static final class Companion {
        /**
         * The DefaultConstructorMarker argument is ignored; both constructors build the same empty object.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
