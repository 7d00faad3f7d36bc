package unnamed;

import android.graphics.Bitmap;

/**
 * A picture placed as part of a frame layout: it keeps the {@link DrawablePatch} that says where
 * it goes, so the view can place it again when its size changes. Frame stickers stay drawn while
 * the other stickers are hidden.
 */
public class FrameSticker extends BitmapSticker {
    private DrawablePatch patch;

    public FrameSticker(Bitmap bitmap) {
        super(bitmap);
    }

    public final DrawablePatch getPatch() {
        return patch;
    }

    public final void setPatch(DrawablePatch patch) {
        this.patch = patch;
    }
}
