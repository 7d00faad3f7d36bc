package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

/**
 * What BrushDrawView has drawn: its overlay bitmap and the paint it draws it with.
 */
public final class BrushData {
    private final Bitmap bitmap;
    private final Paint paint;

    public BrushData(Bitmap bitmap, Paint paint) {
        this.bitmap = bitmap;
        this.paint = paint;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Paint getPaint() {
        return paint;
    }
}
