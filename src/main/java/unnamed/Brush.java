package unnamed;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A pen of BrushDrawView. A stroke follows the touch (onTouchDown/Move/Up); while it runs draw()
 * shows it over the overlay, and on touch up it is drawn into the overlay through the canvas set
 * with setCanvas. BrushActionStack records each finished stroke (takeStroke) to replay it on undo
 * and redo.
 */
public class Brush {
    protected final PenType type;
    protected final boolean enabled;
    protected final List<String> textures;
    protected final List<Bitmap> stamps;
    protected Canvas canvas;
    protected int color = Color.WHITE;
    protected float size = 1.0f;
    protected Path path = new Path();
    protected final List<float[]> points = new ArrayList<>();
    private float lastX;
    private float lastY;

    public Brush(boolean enabled, PenType type, List<String> textures, List<Bitmap> stamps) {
        this.enabled = enabled;
        this.type = type;
        this.textures = textures;
        this.stamps = stamps == null ? new ArrayList<>() : stamps;
    }

    public PenType getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    /** True when this brush stamps the same pictures (both none counts as the same). */
    public boolean matchesTextures(List<String> other) {
        List<String> mine = textures == null ? new ArrayList<>() : textures;
        List<String> theirs = other == null ? new ArrayList<>() : other;
        return mine.equals(theirs);
    }

    /** Drops a stroke in progress. */
    public void reset() {
        path = new Path();
        points.clear();
    }

    public void onTouchDown(float x, float y) {
        reset();
        path.moveTo(x, y);
        points.add(new float[]{x, y});
        lastX = x;
        lastY = y;
    }

    public void onTouchMove(float x, float y) {
        path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
        points.add(new float[]{x, y});
        lastX = x;
        lastY = y;
    }

    public void onTouchUp(float x, float y) {
        path.lineTo(x, y);
        points.add(new float[]{x, y});
        if (canvas != null) {
            drawStroke(canvas, path, points, color, size);
        }
    }

    /** Shows the stroke in progress (the eraser shows nothing until it is applied). */
    public void draw(Canvas target) {
        if (type != PenType.ERASER && !points.isEmpty()) {
            drawStroke(target, path, points, color, size);
        }
    }

    /** The last finished stroke, to replay it later on another canvas. */
    public BrushActionStack.Stroke takeStroke() {
        return new BrushActionStack.Stroke(this, new Path(path), new ArrayList<>(points), color, size);
    }

    /** Draws one stroke in this pen's way. */
    public void drawStroke(Canvas target, Path strokePath, List<float[]> strokePoints, int strokeColor, float strokeSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeSize);
        paint.setColor(strokeColor);
        switch (type) {
            case ERASER:
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                target.drawPath(strokePath, paint);
                break;
            case DASH:
                paint.setPathEffect(new DashPathEffect(new float[]{strokeSize * 2, strokeSize * 1.5f}, 0));
                target.drawPath(strokePath, paint);
                break;
            case NEON:
                // A blurred glow in the colour under a thin white core.
                paint.setMaskFilter(new BlurMaskFilter(strokeSize, BlurMaskFilter.Blur.NORMAL));
                target.drawPath(strokePath, paint);
                paint.setMaskFilter(null);
                paint.setColor(Color.WHITE);
                paint.setStrokeWidth(Math.max(1.0f, strokeSize / 3));
                target.drawPath(strokePath, paint);
                break;
            case GLITTER:
            case SHAPE:
                drawStamps(target, strokePoints, strokeColor, strokeSize);
                break;
            default:
                target.drawPath(strokePath, paint);
                break;
        }
    }

    /**
     * Stamps the pictures in turn along the stroke, one a size apart, as they are; dots of the
     * colour when there are none.
     */
    private void drawStamps(Canvas target, List<float[]> strokePoints, int strokeColor, float strokeSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColor(strokeColor);
        float step = Math.max(2.0f, strokeSize);
        float[] previous = null;
        int index = 0;
        for (float[] point : strokePoints) {
            if (previous != null && Math.hypot(point[0] - previous[0], point[1] - previous[1]) < step) {
                continue;
            }
            previous = point;
            if (stamps.isEmpty()) {
                target.drawCircle(point[0], point[1], strokeSize / 2, paint);
            } else {
                Bitmap stamp = stamps.get(index++ % stamps.size());
                float half = strokeSize / 2;
                target.drawBitmap(stamp, null, new RectF(point[0] - half, point[1] - half, point[0] + half, point[1] + half), paint);
            }
        }
    }
}
