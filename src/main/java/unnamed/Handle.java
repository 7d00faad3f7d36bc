/*
 * Implements Guideline2 for slanted layouts with two mutable crossover end points; minX to maxY
 * give their bounding box, which move checks against the limit handles. A drag runs in steps:
 * release snapshots both end points, then each move shifts both of them by the same offset from
 * that snapshot across the orientation, refusing the whole move if either end would come within
 * extra of a limit. update then puts start and end back onto leftHandle and rightHandle through
 * SlantLineCalculator.
 */
package unnamed;

import android.graphics.PointF;

import com.xiaopo.flying.puzzle.model.slant.CrossoverPointF;

/**
 * A dividing line of a slanted layout ({@link TemplateLayout}). It may lean: its end points lie on
 * the two handles it runs between (leftHandle at the start, rightHandle at the end), and it moves
 * between the two parallel handles that limit it (topHandle above or left of it, bottomHandle below
 * or right of it).
 */
public class Handle implements Guideline2 {
    public CrossoverPointF start;
    public CrossoverPointF end;
    public final Guideline2.Orientation orientation;
    public Handle leftHandle;
    public Handle rightHandle;
    public Handle topHandle;
    public Handle bottomHandle;
    /**
     * Snapshot from the last release; each move adds its offset to this, not to the current
     * position, so repeated moves in one drag don't add up.
     */
    private final PointF previousStart = new PointF();
    private final PointF previousEnd = new PointF();

    public Handle(Guideline2.Orientation orientation) {
        this.orientation = orientation;
    }

    public Handle(CrossoverPointF start, CrossoverPointF end, Guideline2.Orientation orientation) {
        this.start = start;
        this.end = end;
        this.orientation = orientation;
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
        return topHandle;
    }

    @Override
    public Guideline2 endLimit() {
        return bottomHandle;
    }

    @Override
    public void setStartLimit(Guideline2 line) {
        // Limits must be Handles; any other Guideline2 makes this cast throw ClassCastException,
        // while null is stored as no limit.
        this.topHandle = (Handle) line;
    }

    @Override
    public void setEndLimit(Guideline2 line) {
        this.bottomHandle = (Handle) line;
    }

    @Override
    public boolean isNear(float x, float y, float extra) {
        return SlantLineCalculator.INSTANCE.isPointInBlock(this, x, y, extra);
    }

    @Override
    public void release() {
        // Call before the moves of a drag: until the first release the snapshot is (0, 0).
        previousStart.set(start);
        previousEnd.set(end);
    }

    @Override
    public boolean move(float offset, float extra) {
        if (orientation == Guideline2.Orientation.HORIZONTAL) {
            float startY = previousStart.y + offset;
            float endY = previousEnd.y + offset;
            // Horizontal case: both ends must stay at least extra below the top limit's lowest
            // point and above the bottom limit's highest point. Example: top maxY 100, extra 10, a
            // new startY of 105 is below 110, so the move is refused.
            if (topHandle != null && (startY < topHandle.maxY() + extra || endY < topHandle.maxY() + extra)) {
                return false;
            }
            if (bottomHandle != null && (startY > bottomHandle.minY() - extra || endY > bottomHandle.minY() - extra)) {
                return false;
            }
            // Written only after every check passes, so a refused move leaves the line where it
            // was.
            start.y = startY;
            end.y = endY;
        } else {
            float startX = previousStart.x + offset;
            float endX = previousEnd.x + offset;
            // Vertical case, the same test on x: topHandle is the left limit and bottomHandle the
            // right one.
            if (topHandle != null && (startX < topHandle.maxX() + extra || endX < topHandle.maxX() + extra)) {
                return false;
            }
            if (bottomHandle != null && (startX > bottomHandle.minX() - extra || endX > bottomHandle.minX() - extra)) {
                return false;
            }
            start.x = startX;
            end.x = endX;
        }
        return true;
    }

    /**
     * Puts the end points back where this handle crosses the handles they sit on.
     */
    @Override
    public void update(float layoutWidth, float layoutHeight) {
        // A missing side handle leaves that end point where the move put it.
        if (leftHandle != null) {
            SlantLineCalculator.INSTANCE.computeCrossover(start, this, leftHandle);
        }
        if (rightHandle != null) {
            SlantLineCalculator.INSTANCE.computeCrossover(end, this, rightHandle);
        }
    }
}
