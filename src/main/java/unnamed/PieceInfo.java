/*
 * An immutable record of one mirror piece: a position, a size and two mirror flags, all fixed by
 * the constructor.
 */
package unnamed;

/**
 * Where one piece of a mirror layout sits in the view and whether it shows the image mirrored.
 */
public final class PieceInfo {
    private final float x;
    private final float y;
    private final float width;
    private final float height;
    private final boolean flipHorizontal;
    private final boolean flipVertical;

    /**
     * Values are stored unchecked, so zero or negative sizes pass through; the flags are
     * independent, so one piece may mirror on both axes.
     */
    public PieceInfo(float x, float y, float width, float height, boolean flipHorizontal, boolean flipVertical) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    public final float getWidth() {
        return width;
    }

    public final float getHeight() {
        return height;
    }

    public final boolean isFlipHorizontal() {
        return flipHorizontal;
    }

    public final boolean isFlipVertical() {
        return flipVertical;
    }
}
