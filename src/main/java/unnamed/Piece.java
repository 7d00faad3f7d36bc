package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the cells of slanted layouts ({@link SlantPiece}): the outline path, its bounding box and
 * hit region, the padding on each side, and the corner rounding as a ratio of half the shortest
 * side. It answers the {@link FillArea} questions in terms of its handles.
 */
public abstract class Piece implements FillArea {
    public final PointF[] handleBarPoints = new PointF[2];
    public final Path areaPath = new Path();
    public final RectF areaRect = new RectF();
    public final Region areaRegion = new Region();
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public float cornerRatio;

    public abstract List<Handle> getHandles();

    /**
     * Rebuilds areaPath, areaRect and areaRegion from the corners and the padding.
     */
    public abstract void updatePath();

    public abstract PointF[] getControlPoints(Handle handle);

    public abstract RectF getFrame();

    public abstract boolean hasHandle(Handle handle);

    @Override
    public RectF getBounds() {
        return getFrame();
    }

    @Override
    public boolean intersects(Guideline2 line) {
        return line instanceof Handle && hasHandle((Handle) line);
    }

    @Override
    public List<Guideline2> getLines() {
        return new ArrayList<Guideline2>(getHandles());
    }

    @Override
    public PointF[] getLinePoints(Guideline2 line) {
        return getControlPoints((Handle) line);
    }

    @Override
    public void setPadding(float padding) {
        this.paddingLeft = padding;
        this.paddingTop = padding;
        this.paddingRight = padding;
        this.paddingBottom = padding;
        updatePath();
    }

    @Override
    public float getLeftPadding() {
        return paddingLeft;
    }

    @Override
    public float getTopPadding() {
        return paddingTop;
    }

    @Override
    public float getRightPadding() {
        return paddingRight;
    }

    @Override
    public float getBottomPadding() {
        return paddingBottom;
    }

    /**
     * Radian 0 to 100 becomes a corner ratio of 0 to 1.
     */
    @Override
    public void setRadian(float radian) {
        this.cornerRatio = radian / 100f;
        updatePath();
    }

    // A slanted cell is bounded by its handles alone; the outer limits of straight cells do not
    // apply to it.

    @Override
    public void setLeftLimit(float limit) {
    }

    @Override
    public void setTopLimit(float limit) {
    }

    @Override
    public void setRightLimit(float limit) {
    }

    @Override
    public void setBottomLimit(float limit) {
    }

    @Override
    public void update() {
        updatePath();
    }
}
