package unnamed;

import android.graphics.Bitmap;

import com.vn.ralralor.entities.FilterInputSource;

/**
 * What a frame piece showed before its frame was replaced: its bitmap, a copy of its filter source
 * and its flips, so the piece can be given back its photo.
 */
public final class FramePieceState {
    private final Bitmap bitmap;
    private final FilterInputSource source;
    private final boolean flippedVertical;
    private final boolean flippedHorizontal;

    public FramePieceState(Bitmap bitmap, FilterInputSource source, boolean flippedVertical, boolean flippedHorizontal) {
        this.bitmap = bitmap;
        this.source = source;
        this.flippedVertical = flippedVertical;
        this.flippedHorizontal = flippedHorizontal;
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    public final FilterInputSource getSource() {
        return source;
    }

    public final boolean isFlippedVertical() {
        return flippedVertical;
    }

    public final boolean isFlippedHorizontal() {
        return flippedHorizontal;
    }
}
