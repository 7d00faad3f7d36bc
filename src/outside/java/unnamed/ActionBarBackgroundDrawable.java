/*
 * A Drawable that paints an ActionBarContainer's own backgrounds. Each draw and outline call reads
 * the container's fields afresh, so it follows any change to them without being recreated. In
 * split mode only the split background is used; otherwise the main background, plus the stacked
 * one when stacking is on. Alpha and colour-filter calls change nothing, and the reported opacity
 * is 0.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    // In split mode the outline is taken from the split background.
    @Override
    public void getOutline(Outline outline) {
        // When the chosen background is null, the outline is left untouched.
        if (this.container.mIsSplit) {
            if (this.container.mSplitBackground != null) {
                OutlineCompat.applyOutline(this.container.mSplitBackground, outline);
            }
        } else {
            if (this.container.mBackground != null) {
                OutlineCompat.applyOutline(this.container.mBackground, outline);
            }
        }
    }

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        super();
        // Holds the container itself, not copies of its drawables.
        container = actionBarContainer;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.container.mIsSplit) {
            if (this.container.mSplitBackground != null) {
                this.container.mSplitBackground.draw(canvas);
            }
        } else {
            if (this.container.mBackground != null) {
                this.container.mBackground.draw(canvas);
            }

            // Drawn after the main background, so the stacked layer paints over it, but only while
            // mIsStacked is set.
            if (this.container.mStackedBackground != null && this.container.mIsStacked) {
                this.container.mStackedBackground.draw(canvas);
            }
        }

    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // See android/graphics/PixelFormat.java.
        return 0; // PixelFormat.UNKNOWN
    }

    public abstract static class OutlineCompat {
        public static void applyOutline(Drawable drawable, Outline outline) {
            // Forwards to the drawable's own outline.
            drawable.getOutline(outline);
        }
    }
}
