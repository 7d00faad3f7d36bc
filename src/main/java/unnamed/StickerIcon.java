/*
 * Holds one corner handle of the selected sticker: its position, a fixed radius, enabled and
 * highlighted flags, and the StickerIconEvent its touches go to. drawIcon paints the circle at (x,
 * y) and then the drawable through the inherited sticker matrix. The three onAction methods pass a
 * touch's down, move and up on to the event.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.xiaopo.flying.sticker.data.StickerView;

/**
 * A handle drawn at a corner of the selected sticker: a filled circle with the icon drawable on it.
 * iconType says which corner and what it does (0 delete, 1 flip, 2 edit, 3 scale); the
 * {@link StickerIconEvent} does it.
 */
public class StickerIcon extends Sticker {
    public static final float DEFAULT_RADIUS = 30f;

    private final Drawable drawable;
    private final int iconType;
    private StickerIconEvent iconEvent;
    private float x;
    private float y;
    /**
     * No setter exists here, so the radius stays at DEFAULT_RADIUS (30) for every icon.
     */
    private float radius = DEFAULT_RADIUS;
    private boolean enabled = true;
    private boolean highlighted;

    public StickerIcon(Drawable drawable, int iconType) {
        this.drawable = drawable;
        this.iconType = iconType;
        // Bounds run from 0 to the drawable's intrinsic size, because getWidth and getHeight read
        // that size whenever a drawable is set.
        if (drawable != null) {
            drawable.setBounds(0, 0, (int) getWidth(), (int) getHeight());
        }
    }

    public final int getIconType() {
        return iconType;
    }

    public final void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public final float getX() {
        return x;
    }

    public final void setX(float x) {
        this.x = x;
    }

    public final float getY() {
        return y;
    }

    public final void setY(float y) {
        this.y = y;
    }

    public final float getRadius() {
        return radius;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Whether the icon was drawn in the last frame.
     */
    public final boolean isHighlighted() {
        return highlighted;
    }

    public final void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public float getWidth() {
        // Without a drawable the size is the circle's diameter: 2 × 30 = 60.
        return drawable != null ? drawable.getIntrinsicWidth() : 2 * radius;
    }

    @Override
    public float getHeight() {
        return drawable != null ? drawable.getIntrinsicHeight() : 2 * radius;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            // save and restore wrap the matrix, so the canvas is back at its prior transform
            // before super.draw and any later drawing.
            canvas.save();
            canvas.concat(getMatrix());
            drawable.draw(canvas);
            canvas.restore();
        }
        super.draw(canvas);
    }

    /**
     * The circle at (x, y) in paint, then the drawable.
     */
    public final void drawIcon(Canvas canvas, Paint paint) {
        // The circle is painted first, so the drawable lands on top of it. The circle uses x and y
        // while the drawable uses the matrix.
        canvas.drawCircle(x, y, radius, paint);
        draw(canvas);
    }

    public final void onActionDown(StickerView stickerView, MotionEvent event) {
        // With no event set, touches on the icon do nothing.
        if (iconEvent != null) {
            iconEvent.onTouchDown(stickerView, event);
        }
    }

    public final void onActionMove(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onTouchMove(stickerView, event);
        }
    }

    public final void onActionUp(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onTouchUp(stickerView, event);
        }
    }
}
