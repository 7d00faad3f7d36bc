/*
 * Models one rectangular cell of a straight layout and answers geometry queries for it. Its edges
 * come from four Line objects, clamped to the outer limits and pulled in by padding, and every
 * size, center, bound, path and hit test is worked out again from the four edge getters on each
 * call. The bound rectangle, the rounded path and the pair of handle points live in fields that
 * each call rewrites, so a caller that keeps one must copy it before the next query.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * A rectangular cell of a straight layout, bounded by four lines. The cell keeps inside the limits
 * its layout gives it (the outer bounds).
 */
public class Area implements FillArea {
    public Line left;
    public Line top;
    public Line right;
    public Line bottom;
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public float radian;
    /**
     * Limits start at the extreme floats, so until a layout sets them the max and min in the edge
     * getters pick the line's own coordinate.
     */
    public float leftLimit = -Float.MAX_VALUE;
    public float topLimit = -Float.MAX_VALUE;
    public float rightLimit = Float.MAX_VALUE;
    public float bottomLimit = Float.MAX_VALUE;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final PointF[] linePoints = new PointF[]{new PointF(), new PointF()};

    /**
     * Orders cells top to bottom, then left to right.
     */
    public static class AreaComparator implements Comparator<Area> {
        /**
         * Tops are matched by exact float equality, so cells whose tops differ by any amount are
         * ordered by top alone; only equal tops fall back to comparing left edges.
         */
        @Override
        public int compare(Area first, Area second) {
            if (first.getTop() < second.getTop()) {
                return -1;
            }
            if (first.getTop() == second.getTop()) {
                return Float.compare(first.getLeft(), second.getLeft());
            }
            return 1;
        }
    }

    public Area() {
    }

    /**
     * Same lines, padding, corners and limits as the given cell.
     */
    public Area(Area area) {
        // The copy refers to the same Line objects as its source, so a later change to a line
        // shows in both cells.
        this.left = area.left;
        this.top = area.top;
        this.right = area.right;
        this.bottom = area.bottom;
        this.paddingLeft = area.paddingLeft;
        this.paddingTop = area.paddingTop;
        this.paddingRight = area.paddingRight;
        this.paddingBottom = area.paddingBottom;
        this.radian = area.radian;
        this.leftLimit = area.leftLimit;
        this.topLimit = area.topLimit;
        this.rightLimit = area.rightLimit;
        this.bottomLimit = area.bottomLimit;
    }

    public float getLeft() {
        // Example: left line minX 100, leftLimit 120 and paddingLeft 8 give 120 + 8 = 128.
        // getRight works the other way, taking the smaller value and subtracting the padding.
        return Math.max(left.minX(), leftLimit) + paddingLeft;
    }

    public float getTop() {
        return Math.max(top.minY(), topLimit) + paddingTop;
    }

    public float getRight() {
        return Math.min(right.maxX(), rightLimit) - paddingRight;
    }

    public float getBottom() {
        return Math.min(bottom.maxY(), bottomLimit) - paddingBottom;
    }

    @Override
    public float getWidth() {
        // Width and height come out negative when the padding on both sides is larger than the
        // space between the lines; nothing here clamps them.
        return getRight() - getLeft();
    }

    @Override
    public float getHeight() {
        return getBottom() - getTop();
    }

    @Override
    public PointF getCenter() {
        // Returns a new PointF on each call, unlike getBounds and getLinePoints.
        return new PointF((getLeft() + getRight()) / 2f, (getTop() + getBottom()) / 2f);
    }

    @Override
    public RectF getBounds() {
        // Reuses the one rect field, so the returned object is overwritten by the next call to
        // getBounds, getPath, contains or update.
        rect.set(getLeft(), getTop(), getRight(), getBottom());
        return rect;
    }

    @Override
    public Path getPath() {
        // The path is reset first so that shapes from earlier calls do not pile up; radian serves
        // as both corner radii, in the same units as the bounds.
        path.reset();
        path.addRoundRect(getBounds(), radian, radian, Path.Direction.CCW);
        return path;
    }

    @Override
    public boolean contains(float x, float y) {
        return getBounds().contains(x, y);
    }

    @Override
    public boolean intersects(Guideline2 line) {
        // Compares by identity, so only this cell's own four Line objects count.
        return left == line || top == line || right == line || bottom == line;
    }

    @Override
    public List<Guideline2> getLines() {
        return Arrays.asList(left, top, right, bottom);
    }

    /**
     * A short bar across the middle of the side, 48% to 52% of its length.
     */
    @Override
    public PointF[] getLinePoints(Guideline2 line) {
        // Example: a top of 50 and a height of 200 on the left line give points at y 146 and 154,
        // both at x = getLeft(). A line that is none of the four leaves the array as the last call
        // set it.
        if (line == left || line == right) {
            float x = line == left ? getLeft() : getRight();
            linePoints[0].set(x, getTop() + getHeight() * 0.48f);
            linePoints[1].set(x, getTop() + getHeight() * 0.52f);
        } else if (line == top || line == bottom) {
            float y = line == top ? getTop() : getBottom();
            linePoints[0].set(getLeft() + getWidth() * 0.48f, y);
            linePoints[1].set(getLeft() + getWidth() * 0.52f, y);
        }
        return linePoints;
    }

    @Override
    public void setPadding(float padding) {
        this.paddingLeft = padding;
        this.paddingTop = padding;
        this.paddingRight = padding;
        this.paddingBottom = padding;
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

    @Override
    public void setRadian(float radian) {
        this.radian = radian;
    }

    @Override
    public void setLeftLimit(float limit) {
        this.leftLimit = limit;
    }

    @Override
    public void setTopLimit(float limit) {
        this.topLimit = limit;
    }

    @Override
    public void setRightLimit(float limit) {
        this.rightLimit = limit;
    }

    @Override
    public void setBottomLimit(float limit) {
        this.bottomLimit = limit;
    }

    @Override
    public void update() {
        // Only recomputes the bounds into the rect field; nothing else is cached.
        getBounds();
    }
}
