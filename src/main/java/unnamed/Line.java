package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * A straight, axis-parallel dividing line of an {@link AreaLayout}.
 * <p>
 * Its four neighbours: the first and second are the perpendicular lines its start and end points
 * sit on (startNeighbor, endNeighbor), the third and fourth the parallel lines that limit its moves
 * (start limit above or left, end limit below or right).
 */
public class Line implements Guideline2 {
    public final PointF start;
    public final PointF end;
    public final Guideline2.Orientation orientation;
    public Line startNeighbor;
    public Line endNeighbor;
    public Guideline2 startLimit;
    public Guideline2 endLimit;
    private final PointF previousStart = new PointF();
    private final PointF previousEnd = new PointF();
    private final RectF touchBounds = new RectF();

    /**
     * Points with the same y make a horizontal line, any others a vertical one. The points are
     * kept, not copied, so lines built on shared corner points move together.
     */
    public Line(PointF start, PointF end) {
        this.start = start;
        this.end = end;
        this.orientation = start.y == end.y ? Guideline2.Orientation.HORIZONTAL : Guideline2.Orientation.VERTICAL;
    }

    public final PointF getStart() {
        return start;
    }

    public final PointF getEnd() {
        return end;
    }

    public final void setFirstNeighbor(Line line) {
        this.startNeighbor = line;
    }

    public final void setSecondNeighbor(Line line) {
        this.endNeighbor = line;
    }

    public final void setThirdNeighbor(Line line) {
        this.startLimit = line;
    }

    public final void setFourthNeighbor(Line line) {
        this.endLimit = line;
    }

    /**
     * y of a horizontal line, x of a vertical one.
     */
    public final float getPosition() {
        return orientation == Guideline2.Orientation.HORIZONTAL ? start.y : start.x;
    }

    @Override
    public Guideline2.Orientation getOrientation() {
        return orientation;
    }

    @Override
    public float minX() {
        return Math.min(start.x, end.x);
    }

    @Override
    public float maxX() {
        return Math.max(start.x, end.x);
    }

    @Override
    public float minY() {
        return Math.min(start.y, end.y);
    }

    @Override
    public float maxY() {
        return Math.max(start.y, end.y);
    }

    @Override
    public Guideline2 startLimit() {
        return startLimit;
    }

    @Override
    public Guideline2 endLimit() {
        return endLimit;
    }

    @Override
    public void setStartLimit(Guideline2 line) {
        this.startLimit = line;
    }

    @Override
    public void setEndLimit(Guideline2 line) {
        this.endLimit = line;
    }

    @Override
    public boolean isNear(float x, float y, float extra) {
        if (orientation == Guideline2.Orientation.HORIZONTAL) {
            touchBounds.set(minX(), start.y - extra / 2, maxX(), start.y + extra / 2);
        } else {
            touchBounds.set(start.x - extra / 2, minY(), start.x + extra / 2, maxY());
        }
        return touchBounds.contains(x, y);
    }

    @Override
    public void release() {
        previousStart.set(start);
        previousEnd.set(end);
    }

    @Override
    public boolean move(float offset, float extra) {
        if (orientation == Guideline2.Orientation.HORIZONTAL) {
            float y = previousStart.y + offset;
            if (startLimit != null && y < startLimit.maxY() + extra) {
                return false;
            }
            if (endLimit != null && y > endLimit.minY() - extra) {
                return false;
            }
            start.y = y;
            end.y = y;
        } else {
            float x = previousStart.x + offset;
            if (startLimit != null && x < startLimit.maxX() + extra) {
                return false;
            }
            if (endLimit != null && x > endLimit.minX() - extra) {
                return false;
            }
            start.x = x;
            end.x = x;
        }
        return true;
    }

    @Override
    public void update(float layoutWidth, float layoutHeight) {
        if (orientation == Guideline2.Orientation.HORIZONTAL) {
            if (startNeighbor != null) {
                start.x = startNeighbor.getPosition();
            }
            if (endNeighbor != null) {
                end.x = endNeighbor.getPosition();
            }
        } else {
            if (startNeighbor != null) {
                start.y = startNeighbor.getPosition();
            }
            if (endNeighbor != null) {
                end.y = endNeighbor.getPosition();
            }
        }
    }
}
