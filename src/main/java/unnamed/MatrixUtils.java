package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Reads scale, centre and bounds of a bitmap drawn through a matrix.
 */
public final class MatrixUtils {
    public static final MatrixUtils INSTANCE = new MatrixUtils();

    private final float[] values = new float[9];

    private MatrixUtils() {
    }

    /**
     * The scale the matrix applies, whatever its rotation: the length of the mapped x unit vector.
     */
    public final float getScale(Matrix matrix) {
        synchronized (values) {
            matrix.getValues(values);
            return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
        }
    }

    /**
     * Writes into point where the bitmap's centre lands under the matrix.
     */
    public final void getMidPoint(Bitmap bitmap, Matrix matrix, PointF point) {
        float[] center = new float[]{bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(center);
        point.set(center[0], center[1]);
    }

    /**
     * The box the bitmap covers when drawn through the matrix.
     */
    public final RectF getBounds(Bitmap bitmap, Matrix matrix) {
        RectF bounds = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(bounds);
        return bounds;
    }
}
