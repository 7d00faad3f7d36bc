package unnamed;

/**
 * Where one photo goes in a free-style arrangement: a box of widthRatio x heightRatio of the canvas
 * with its top-left corner at leftRatio, topRatio (all fractions of the canvas size), and the
 * photo turned by rotation degrees.
 */
public final class DrawablePatch {
    private final float widthRatio;
    private final float heightRatio;
    private final float leftRatio;
    private final float topRatio;
    private final float rotation;

    public DrawablePatch(float widthRatio, float heightRatio, float leftRatio, float topRatio, float rotation) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        this.leftRatio = leftRatio;
        this.topRatio = topRatio;
        this.rotation = rotation;
    }

    public final float getWidthRatio() {
        return widthRatio;
    }

    public final float getHeightRatio() {
        return heightRatio;
    }

    public final float getLeftRatio() {
        return leftRatio;
    }

    public final float getTopRatio() {
        return topRatio;
    }

    public final float getRotation() {
        return rotation;
    }

    @Override
    public String toString() {
        return "DrawablePatch(widthRatio=" + widthRatio + ", heightRatio=" + heightRatio + ", leftRatio=" + leftRatio
                + ", topRatio=" + topRatio + ", rotation=" + rotation + ')';
    }
}
