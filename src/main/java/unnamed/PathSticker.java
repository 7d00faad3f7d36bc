/*
 * Draws a filled shape as a sticker sized by the shape's bounds; the copied path sits at the
 * origin, so the sticker's matrix alone places it on the canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A shape sticker: a path filled with one colour. The path is moved so its bounds start at (0, 0).
 */
public class PathSticker extends Sticker {
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public PathSticker(Path shape, int color) {
        // Bounds are taken before the shift, so a shape spanning x 20 to 80 gives a width of 60
        // and a path running from 0 to 60.
        shape.computeBounds(bounds, true);
        path.set(shape);
        path.offset(-bounds.left, -bounds.top);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    public final Paint getPaint() {
        return paint;
    }

    @Override
    public float getWidth() {
        return bounds.width();
    }

    @Override
    public float getHeight() {
        return bounds.height();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        canvas.drawPath(path, paint);
        canvas.restore();
        super.draw(canvas);
    }
}
