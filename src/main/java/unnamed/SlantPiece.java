/*
 * Models one four-sided area whose sides are handle lines that may be slanted. updateCrossovers
 * recomputes each corner as the crossing of two adjacent handles through SlantLineCalculator, then
 * calls updatePath. updatePath insets every side by its padding, rounds the corners, and stores
 * the result as the outline path, its bounding rectangle and a Region that contains tests against.
 * The bounds getters derive a padded axis-aligned box from the corners, and getControlPoints
 * places a short bar near the middle of one side. Handles must be assigned before updateCrossovers
 * runs, since every corner is computed from them.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import com.xiaopo.flying.puzzle.model.slant.CrossoverPointF;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class SlantPiece extends Piece {

    /**
     * Side lines of the piece; corners are computed from pairs of them, and hasHandle and
     * getControlPoints match against them by reference.
     */
    public Handle leftHandle;

    public Handle topHandle;

    public Handle rightHandle;

    public Handle bottomHandle;

    /**
     * Corner points, each passed to computeCrossover together with one left or right handle and
     * one top or bottom handle; updatePath and the bounds getters read them.
     */
    public CrossoverPointF topLeft;

    public CrossoverPointF bottomLeft;

    public CrossoverPointF topRight;

    public CrossoverPointF bottomRight;

    // Orders pieces by their top-left crossover point: top to bottom, then left to right.
    public static class TopComparator implements Comparator<SlantPiece> {
        /**
         * A higher corner (smaller y) sorts first, and on equal y the smaller x wins. Example:
         * tops at (30, 10) and (5, 20) give -1, while (30, 10) and (5, 10) give Float.compare(30,
         * 5), which is positive.
         */
        public int compareTop(SlantPiece slantPiece, SlantPiece slantPiece2) {
            PointF firstTop = slantPiece.topLeft;
            float firstY = firstTop.y;
            PointF secondTop = slantPiece2.topLeft;
            float secondY = secondTop.y;
            if (firstY < secondY) {
                return -1;
            }
            return firstY == secondY ? Float.compare(firstTop.x, secondTop.x) : 1;
        }

        @Override
        public int compare(SlantPiece slantPiece, SlantPiece slantPiece2) {
            return compareTop(slantPiece, slantPiece2);
        }
    }

    /**
     * handleBarPoints is inherited from Piece; its two points are created once here and
     * getControlPoints writes into them instead of allocating.
     */
    public SlantPiece() {
        this.handleBarPoints[0] = new PointF();
        this.handleBarPoints[1] = new PointF();
        this.topLeft = new CrossoverPointF();
        this.bottomLeft = new CrossoverPointF();
        this.topRight = new CrossoverPointF();
        this.bottomRight = new CrossoverPointF();
    }

    /**
     * The handle and corner objects are taken from the source by reference, so the
     * updateCrossovers call at the end rewrites corner points that the source also holds; the four
     * corners allocated by this() are replaced straight away.
     */
    public SlantPiece(SlantPiece slantPiece) {
        this();
        this.leftHandle = slantPiece.leftHandle;
        this.topHandle = slantPiece.topHandle;
        this.rightHandle = slantPiece.rightHandle;
        this.bottomHandle = slantPiece.bottomHandle;
        this.topLeft = slantPiece.topLeft;
        this.bottomLeft = slantPiece.bottomLeft;
        this.topRight = slantPiece.topRight;
        this.bottomRight = slantPiece.bottomRight;
        updateCrossovers();
    }

    @Override
    public List<Handle> getHandles() {
        return Arrays.asList(new Handle[]{this.leftHandle, this.topHandle, this.rightHandle, this.bottomHandle});
    }

    /**
     * The corners must be current before updatePath reads them, so the path rebuild comes last.
     */
    public void updateCrossovers() {
        SlantLineCalculator slantLineCalculator = SlantLineCalculator.INSTANCE;
        slantLineCalculator.computeCrossover(this.topLeft, this.leftHandle, this.topHandle);
        slantLineCalculator.computeCrossover(this.bottomLeft, this.leftHandle, this.bottomHandle);
        slantLineCalculator.computeCrossover(this.topRight, this.rightHandle, this.topHandle);
        slantLineCalculator.computeCrossover(this.bottomRight, this.rightHandle, this.bottomHandle);
        updatePath();
    }

    @Override
    public void updatePath() {
        // This box is taken from the padded bounds of the current corners before any edge moves;
        // it becomes areaRect and the clip for areaRegion.
        RectF rectF = new RectF(getLeft(), getTop(), getRight(), getBottom());
        this.areaPath.reset();
        CurveMath curveMath = CurveMath.INSTANCE;
        LineSegment topEdge = curveMath.lineThrough(this.topLeft, this.topRight);
        LineSegment rightEdge = curveMath.lineThrough(this.topRight, this.bottomRight);
        LineSegment bottomEdge = curveMath.lineThrough(this.bottomLeft, this.bottomRight);
        LineSegment leftEdge = curveMath.lineThrough(this.topLeft, this.bottomLeft);
        // Each edge is shifted inwards along its normal, measured from a point on the opposite side.
        LineSegment topNormal = new LineSegment(new Vec2D(topEdge.direction().y() * -1.0d, topEdge.direction().x()), new PointPair(this.bottomRight.x, this.bottomRight.y));
        PointPair topFoot = curveMath.intersect(topEdge, topNormal);
        // The shift runs from the foot of the perpendicular toward the opposite corner, so it
        // points inward. Example: top edge along y = 0, bottomRight at (100, 80), paddingTop 10:
        // foot (100, 0), shift (0, 10).
        Vec2D topShift = curveMath.scaleTo(new Vec2D(this.bottomRight.x - topFoot.x(), this.bottomRight.y - topFoot.y()), this.paddingTop);
        // The right and bottom edges measure from topLeft, and the left edge measures from
        // topRight; each is a corner that is not on the edge being moved, so every shift vector
        // points into the piece.
        LineSegment rightNormal = new LineSegment(new Vec2D(rightEdge.direction().y() * -1.0d, rightEdge.direction().x()), new PointPair(this.topLeft.x, this.topLeft.y));
        PointPair rightFoot = curveMath.intersect(rightEdge, rightNormal);
        Vec2D rightShift = curveMath.scaleTo(new Vec2D(this.topLeft.x - rightFoot.x(), this.topLeft.y - rightFoot.y()), this.paddingRight);
        LineSegment bottomNormal = new LineSegment(new Vec2D(bottomEdge.direction().y() * -1.0d, bottomEdge.direction().x()), new PointPair(this.topLeft.x, this.topLeft.y));
        PointPair bottomFoot = curveMath.intersect(bottomEdge, bottomNormal);
        Vec2D bottomShift = curveMath.scaleTo(new Vec2D(this.topLeft.x - bottomFoot.x(), this.topLeft.y - bottomFoot.y()), this.paddingBottom);
        LineSegment leftNormal = new LineSegment(new Vec2D(leftEdge.direction().y() * -1.0d, leftEdge.direction().x()), new PointPair(this.topRight.x, this.topRight.y));
        PointPair leftFoot = curveMath.intersect(leftEdge, leftNormal);
        Vec2D leftShift = curveMath.scaleTo(new Vec2D(this.topRight.x - leftFoot.x(), this.topRight.y - leftFoot.y()), this.paddingLeft);
        // Zero or negative padding leaves that edge where it is.
        if (this.paddingTop > 0.0f) {
            topEdge.translate(topShift);
        }
        if (this.paddingRight > 0.0f) {
            rightEdge.translate(rightShift);
        }
        if (this.paddingBottom > 0.0f) {
            bottomEdge.translate(bottomShift);
        }
        if (this.paddingLeft > 0.0f) {
            leftEdge.translate(leftShift);
        }
        // The padded corners are where the shifted neighbouring edges meet, so a slanted piece
        // keeps its side angles while it shrinks.
        PointPair topLeftCorner = curveMath.intersect(leftEdge, topEdge);
        PointPair topRightCorner = curveMath.intersect(topEdge, rightEdge);
        PointPair bottomRightCorner = curveMath.intersect(rightEdge, bottomEdge);
        PointPair bottomLeftCorner = curveMath.intersect(leftEdge, bottomEdge);
        PointF topLeft = new PointF((float) topLeftCorner.x(), (float) topLeftCorner.y());
        PointF topRight = new PointF((float) topRightCorner.x(), (float) topRightCorner.y());
        PointF bottomRight = new PointF((float) bottomRightCorner.x(), (float) bottomRightCorner.y());
        PointF bottomLeft = new PointF((float) bottomLeftCorner.x(), (float) bottomLeftCorner.y());
        // These are the side lengths of the padded quadrilateral, used only to size the corner
        // rounding.
        double topLength = Math.sqrt(Math.pow(topRight.x - topLeft.x, 2.0d) + Math.pow(topRight.y - topLeft.y, 2.0d));
        double rightLength = Math.sqrt(Math.pow(bottomRight.x - topRight.x, 2.0d) + Math.pow(bottomRight.y - topRight.y, 2.0d));
        double bottomLength = Math.sqrt(Math.pow(bottomLeft.x - bottomRight.x, 2.0d) + Math.pow(bottomLeft.y - bottomRight.y, 2.0d));
        double leftLength = Math.sqrt(Math.pow(topLeft.x - bottomLeft.x, 2.0d) + Math.pow(topLeft.y - bottomLeft.y, 2.0d));
        // The rounding size is half the shortest side times cornerRatio, so with cornerRatio at
        // most 1 the two cuts on any one side cannot overlap. Example: sides 100, 80, 100, 80 with
        // cornerRatio 0.5 give 80 / 2 * 0.5 = 20.
        float cornerSize = (float) (Math.min(Math.min(topLength, rightLength), Math.min(bottomLength, leftLength)) / 2.0d) * this.cornerRatio;
        // Each step vector has length cornerSize and runs along a side in path order (top, right,
        // bottom, left); its back vector has the same length and points the other way, for use
        // from the side's far corner.
        Vec2D topStep = curveMath.scaleTo(new Vec2D(topRight.x - topLeft.x, topRight.y - topLeft.y), cornerSize);
        Vec2D topBack = new Vec2D(-topStep.x(), -topStep.y());
        Vec2D rightStep = curveMath.scaleTo(new Vec2D(bottomRight.x - topRight.x, bottomRight.y - topRight.y), cornerSize);
        Vec2D rightBack = new Vec2D(-rightStep.x(), -rightStep.y());
        Vec2D bottomStep = curveMath.scaleTo(new Vec2D(bottomLeft.x - bottomRight.x, bottomLeft.y - bottomRight.y), cornerSize);
        Vec2D bottomBack = new Vec2D(-bottomStep.x(), -bottomStep.y());
        Vec2D leftStep = curveMath.scaleTo(new Vec2D(topLeft.x - bottomLeft.x, topLeft.y - bottomLeft.y), cornerSize);
        Vec2D leftBack = new Vec2D(-leftStep.x(), -leftStep.y());
        // The outline starts cornerSize in from topLeft along the top and draws each side stopping
        // short of its corner. It turns each corner with a quadratic curve whose control point is
        // the corner itself, and the last curve ends at the start point.
        this.areaPath.moveTo((float) (topLeft.x + topStep.x()), (float) (topLeft.y + topStep.y()));
        this.areaPath.lineTo((float) (topRight.x + topBack.x()), (float) (topRight.y + topBack.y()));
        this.areaPath.quadTo(topRight.x, topRight.y, (float) (topRight.x + rightStep.x()), (float) (topRight.y + rightStep.y()));
        this.areaPath.lineTo((float) (bottomRight.x + rightBack.x()), (float) (bottomRight.y + rightBack.y()));
        this.areaPath.quadTo(bottomRight.x, bottomRight.y, (float) (bottomRight.x + bottomStep.x()), (float) (bottomRight.y + bottomStep.y()));
        this.areaPath.lineTo((float) (bottomLeft.x + bottomBack.x()), (float) (bottomLeft.y + bottomBack.y()));
        this.areaPath.quadTo(bottomLeft.x, bottomLeft.y, (float) (bottomLeft.x + leftStep.x()), (float) (bottomLeft.y + leftStep.y()));
        this.areaPath.lineTo((float) (topLeft.x + leftBack.x()), (float) (topLeft.y + leftBack.y()));
        this.areaPath.quadTo(topLeft.x, topLeft.y, (float) (topLeft.x + topStep.x()), (float) (topLeft.y + topStep.y()));
        // The frame is the box computed from the corners at the top of this method, not the bounds
        // of the rounded path.
        this.areaRect.set(rectF);
        // The region is the path clipped to the frame, with the frame's edges truncated to whole
        // pixels.
        this.areaRegion.setPath(this.areaPath, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
    }

    @Override
    public PointF[] getControlPoints(Handle handle) {
        // For the matching side, the two points are interpolated between that side's corners at
        // 0.48 and 0.52, a short bar about its middle, and then moved inward by that side's
        // padding along x or y only, even when the side is slanted. The same array is returned and
        // overwritten on every call. A handle this piece does not own leaves whatever the previous
        // call wrote.
        if (handle == this.leftHandle) {
            SlantLineCalculator.INSTANCE.interpolatePoint(this.handleBarPoints[0], this.topLeft, this.bottomLeft, handle.orientation, 0.48f);
            SlantLineCalculator.INSTANCE.interpolatePoint(this.handleBarPoints[1], this.topLeft, this.bottomLeft, handle.orientation, 0.52f);
            this.handleBarPoints[0].offset(this.paddingLeft, 0.0f);
            this.handleBarPoints[1].offset(this.paddingLeft, 0.0f);
        } else if (handle == this.topHandle) {
            SlantLineCalculator.INSTANCE.interpolatePoint(this.handleBarPoints[0], this.topLeft, this.topRight, handle.orientation, 0.48f);
            SlantLineCalculator.INSTANCE.interpolatePoint(this.handleBarPoints[1], this.topLeft, this.topRight, handle.orientation, 0.52f);
            this.handleBarPoints[0].offset(0.0f, this.paddingTop);
            this.handleBarPoints[1].offset(0.0f, this.paddingTop);
        } else if (handle == this.rightHandle) {
            SlantLineCalculator.INSTANCE.interpolatePoint(this.handleBarPoints[0], this.topRight, this.bottomRight, handle.orientation, 0.48f);
            SlantLineCalculator.INSTANCE.interpolatePoint(this.handleBarPoints[1], this.topRight, this.bottomRight, handle.orientation, 0.52f);
            this.handleBarPoints[0].offset(-this.paddingRight, 0.0f);
            this.handleBarPoints[1].offset(-this.paddingRight, 0.0f);
        } else if (handle == this.bottomHandle) {
            SlantLineCalculator.INSTANCE.interpolatePoint(this.handleBarPoints[0], this.bottomLeft, this.bottomRight, handle.orientation, 0.48f);
            SlantLineCalculator.INSTANCE.interpolatePoint(this.handleBarPoints[1], this.bottomLeft, this.bottomRight, handle.orientation, 0.52f);
            this.handleBarPoints[0].offset(0.0f, -this.paddingBottom);
            this.handleBarPoints[1].offset(0.0f, -this.paddingBottom);
        }
        return this.handleBarPoints;
    }

    /**
     * This is the lower of the two bottom corners raised by paddingBottom; getLeft, getRight and
     * getTop apply the same rule, so together they give the padded axis-aligned box around the
     * corners.
     */
    public float getBottom() {
        return Math.max(this.bottomLeft.y, this.bottomRight.y) - this.paddingBottom;
    }

    @Override
    public PointF getCenter() {
        return new PointF(getCenterX(), getCenterY());
    }

    /**
     * This is the middle of the padded box, not the centroid of the quadrilateral.
     */
    public float getCenterX() {
        return (getLeft() + getRight()) / 2.0f;
    }

    public float getCenterY() {
        return (getTop() + getBottom()) / 2.0f;
    }

    @Override
    public RectF getFrame() {
        // The stored rectangle itself is returned, and only updatePath sets it, so a caller that
        // changes it changes the piece's frame.
        return this.areaRect;
    }

    @Override
    public float getHeight() {
        return getBottom() - getTop();
    }

    public float getLeft() {
        // Example: topLeft.x 10, bottomLeft.x 14 and paddingLeft 5 give 15.
        return Math.min(this.topLeft.x, this.bottomLeft.x) + this.paddingLeft;
    }

    @Override
    public Path getPath() {
        // This is the live path object, which updatePath resets and rebuilds in place.
        return this.areaPath;
    }

    public float getRight() {
        return Math.max(this.topRight.x, this.bottomRight.x) - this.paddingRight;
    }

    public float getTop() {
        return Math.min(this.topLeft.y, this.topRight.y) + this.paddingTop;
    }

    @Override
    public float getWidth() {
        return getRight() - getLeft();
    }

    @Override
    public boolean contains(float x, float y) {
        // Coordinates are truncated to int before the region test, so x = 10.9 is tested as 10.
        return this.areaRegion.contains((int) x, (int) y);
    }

    @Override
    public boolean hasHandle(Handle handle) {
        // Matching is by reference, so a distinct Handle with equal contents does not match.
        return this.leftHandle == handle || this.topHandle == handle || this.rightHandle == handle || this.bottomHandle == handle;
    }
}
