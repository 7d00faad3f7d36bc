/*
 * Plane geometry for slanted layout lines (Handle) and the four-cornered pieces (SlantPiece) they
 * bound. Slope and y-intercept helpers feed computeCrossover, which places the meeting point of
 * two lines. createLine builds a line between two opposite edges of a piece by interpolating along
 * them, and the split methods build new pieces from an area and swap in new edge lines and corner
 * points. Pieces made by a split hold the very CrossoverPointF objects of the lines and crossings,
 * so neighbouring pieces share corners. isPointInBlock writes its work into static scratch points
 * that every call overwrites.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.PointF;
import android.util.Pair;

import com.xiaopo.flying.puzzle.model.slant.CrossoverPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Geometry helpers for slanted lines and the areas they split.
 */
public final class SlantLineCalculator {
    /**
     * Single shared instance; the class holds no per-instance fields, so every caller can use this
     * one.
     */
    public static final SlantLineCalculator INSTANCE = new SlantLineCalculator();
    /**
     * Scratch points for isPointInBlock: B to E hold the corners of the band around a line, F to M
     * the edge vectors and the point's offsets from the corners; each call overwrites them, so
     * their values mean nothing between calls.
     */
    public static final PointF tmpPointB;
    public static final PointF tmpPointC;
    public static final PointF tmpPointD;
    public static final PointF tmpPointE;
    public static final PointF tmpPointF;
    public static final PointF tmpPointG;
    public static final PointF tmpPointH;
    public static final PointF tmpPointI;
    public static final PointF tmpPointJ;
    public static final PointF tmpPointK;
    public static final PointF tmpPointL;
    public static final PointF tmpPointM;

    /**
     * Uses exact float equality, so endpoints that differ in y by any amount make the line count
     * as not horizontal. A zero-length line is both horizontal and vertical, and getSlope then
     * reports 0 because the horizontal test comes first.
     */
    public final boolean isHorizontal(Handle line) {
        return line.start.y == line.end.y;
    }


    /**
     * Exact x equality, as in isHorizontal; getSlope and getYIntercept map such lines to positive
     * infinity.
     */
    public final boolean isVertical(Handle line) {
        return line.start.x == line.end.x;
    }


    /**
     * Compares getSlope results exactly; two vertical lines both give positive infinity, which
     * equals itself, so they count as parallel, as do two horizontal lines at slope 0.
     */
    public final boolean isParallel(Handle lineOne, Handle lineTwo) {
        return this.getSlope(lineOne) == this.getSlope(lineTwo);
    }

    /**
     * Horizontal and vertical lines are handled before the division so a vertical line yields the
     * positive-infinity sentinel instead of dividing by zero. Example: start (0, 0), end (4, 2)
     * gives (0 - 2) / (0 - 4) = 0.5; swapping the endpoints flips both signs and gives the same
     * slope.
     */
    public final float getSlope(Handle line) {
        Intrinsics.checkNotNullParameter(line, "line");
        float slope;
        if (this.isHorizontal(line)) {
            slope = 0.0F;
        } else if (this.isVertical(line)) {
            slope = Float.POSITIVE_INFINITY;
        } else {
            slope = (line.start.y - line.end.y) / (line.start.x - line.end.x);
        }

        return slope;
    }

    /**
     * Value of y where the line meets x = 0: a horizontal line returns its own y, a vertical line
     * has none and returns positive infinity. Example: slope 0.5 through start (2, 3) gives 3 -
     * 0.5 * 2 = 2.
     */
    public final float getYIntercept(Handle line) {
        float intercept;
        if (this.isHorizontal(line)) {
            intercept = line.start.y;
        } else if (this.isVertical(line)) {
            intercept = Float.POSITIVE_INFINITY;
        } else {
            float slope = this.getSlope(line);
            intercept = line.start.y - slope * line.start.x;
        }

        return intercept;
    }

    /**
     * Returns whether the point lies inside the quadrilateral spanned around the line by the given offset.
     */
    public final boolean isPointInBlock(Handle line, float x, float y, float offset) {
        Intrinsics.checkNotNullParameter(line, "line");
        PointF start = line.start;
        Intrinsics.checkNotNullExpressionValue(start, "line.start");
        PointF end = line.end;
        Intrinsics.checkNotNullExpressionValue(end, "line.end");
        // A vertical line is widened along x and a horizontal one along y, giving a band of width
        // 2 * offset whose corners run B, C, D, E around it. The positive-sign test below expects
        // this winding, which holds when start.y < end.y for vertical lines and start.x < end.x
        // for horizontal ones; with the endpoints swapped every product changes sign.
        if (line.orientation == Guideline2.Orientation.VERTICAL) {
            tmpPointB.x = start.x - offset;
            tmpPointB.y = start.y;
            tmpPointC.x = start.x + offset;
            tmpPointC.y = start.y;
            tmpPointD.x = end.x + offset;
            tmpPointD.y = end.y;
            tmpPointE.x = end.x - offset;
            tmpPointE.y = end.y;
        } else {
            tmpPointB.x = start.x;
            tmpPointB.y = start.y - offset;
            tmpPointC.x = end.x;
            tmpPointC.y = end.y - offset;
            tmpPointD.x = end.x;
            tmpPointD.y = end.y + offset;
            tmpPointE.x = start.x;
            tmpPointE.y = start.y + offset;
        }

        // F, H, J and L are the edges B to C, C to D, D to E and E to B; G, I, K and M run from
        // each edge's first corner to the point.
        tmpPointF.x = tmpPointC.x - tmpPointB.x;
        tmpPointF.y = tmpPointC.y - tmpPointB.y;
        tmpPointG.x = x - tmpPointB.x;
        tmpPointG.y = y - tmpPointB.y;
        tmpPointH.x = tmpPointD.x - tmpPointC.x;
        tmpPointH.y = tmpPointD.y - tmpPointC.y;
        tmpPointI.x = x - tmpPointC.x;
        tmpPointI.y = y - tmpPointC.y;
        tmpPointJ.x = tmpPointE.x - tmpPointD.x;
        tmpPointJ.y = tmpPointE.y - tmpPointD.y;
        tmpPointK.x = x - tmpPointD.x;
        tmpPointK.y = y - tmpPointD.y;
        tmpPointL.x = tmpPointB.x - tmpPointE.x;
        tmpPointL.y = tmpPointB.y - tmpPointE.y;
        tmpPointM.x = x - tmpPointE.x;
        tmpPointM.y = y - tmpPointE.y;
        // The point is inside only when it lies on the same side of all four edges, meaning every
        // cross product is positive; a point exactly on an edge gives 0 and counts as outside.
        // Example: vertical line (10, 0) to (10, 100) with offset 5 gives B (5, 0), C (15, 0), D
        // (15, 100), E (5, 100); point (12, 50) gives products 500, 300, 500 and 700, so it is
        // inside.
        return this.crossProduct(tmpPointF, tmpPointG) > 0.0F && this.crossProduct(tmpPointH, tmpPointI) > 0.0F && this.crossProduct(tmpPointJ, tmpPointK) > 0.0F && this.crossProduct(tmpPointL, tmpPointM) > 0.0F;
    }


    /**
     * Z part of the 2D cross product; its sign tells which side of first the vector second points
     * to, for example (1, 0) with (0, 1) gives 1 and with (0, -1) gives -1.
     */
    public final float crossProduct(PointF first, PointF second) {
        return first.x * second.y - second.x * first.y;
    }

    /**
     * A horizontal line runs from the left edge (topLeft to bottomLeft) at startRatio to the right
     * edge at endRatio, interpolated in VERTICAL mode because those edges run top to bottom, and
     * takes the area's four handles unchanged. A vertical line runs from the top edge to the
     * bottom edge and stores the area's handles rotated: its leftHandle is the area's top,
     * rightHandle the bottom, bottomHandle the right and topHandle the left. Ratios outside 0 to 1
     * put endpoints beyond the edge segment.
     */
    public final Handle createLine(SlantPiece area, Guideline2.Orientation direction, float startRatio, float endRatio) {
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(direction, "direction");

        Handle line = new Handle(direction);
        if (direction == Guideline2.Orientation.HORIZONTAL) {
            CrossoverPointF leftHandle = area.topLeft;
            Intrinsics.checkNotNullExpressionValue(leftHandle, "area.leftTop");
            CrossoverPointF lineLeft = area.bottomLeft;
            Intrinsics.checkNotNullExpressionValue(lineLeft, "area.leftBottom");
            line.start = this.interpolateCrossover(leftHandle, lineLeft, Guideline2.Orientation.VERTICAL, startRatio);
            leftHandle = area.topRight;
            Intrinsics.checkNotNullExpressionValue(leftHandle, "area.rightTop");
            lineLeft = area.bottomRight;
            Intrinsics.checkNotNullExpressionValue(lineLeft, "area.rightBottom");
            line.end = this.interpolateCrossover(leftHandle, lineLeft, Guideline2.Orientation.VERTICAL, endRatio);
            line.leftHandle = area.leftHandle;
            line.rightHandle = area.rightHandle;
            line.bottomHandle = area.bottomHandle;
            line.topHandle = area.topHandle;
        } else {
            CrossoverPointF topHandle = area.topLeft;
            Intrinsics.checkNotNullExpressionValue(topHandle, "area.leftTop");
            CrossoverPointF lineRight = area.topRight;
            Intrinsics.checkNotNullExpressionValue(lineRight, "area.rightTop");
            line.start = this.interpolateCrossover(topHandle, lineRight, Guideline2.Orientation.HORIZONTAL, startRatio);
            topHandle = area.bottomLeft;
            Intrinsics.checkNotNullExpressionValue(topHandle, "area.leftBottom");
            lineRight = area.bottomRight;
            Intrinsics.checkNotNullExpressionValue(lineRight, "area.rightBottom");
            line.end = this.interpolateCrossover(topHandle, lineRight, Guideline2.Orientation.HORIZONTAL, endRatio);
            line.leftHandle = area.topHandle;
            line.rightHandle = area.bottomHandle;
            line.bottomHandle = area.rightHandle;
            line.topHandle = area.leftHandle;
        }

        return line;
    }

    /**
     * Expects horizontal to run from the area's left edge to its right edge and vertical from top
     * to bottom, as createLine builds them, since their endpoints become the new pieces' outer
     * corners. Returns four pieces in the order top-left, top-right, bottom-left, bottom-right;
     * the single crossing point object is a corner of all four, and each piece is built from the
     * area before the two lines become two of its handles.
     */
    public final List<SlantPiece> splitAreaByCross(SlantPiece area, Handle horizontal, Handle vertical) {
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(horizontal, "horizontal");
        Intrinsics.checkNotNullParameter(vertical, "vertical");
        List<SlantPiece> pieces = new ArrayList<>();
        CrossoverPointF point = new CrossoverPointF(horizontal, vertical);
        this.computeCrossover(point, horizontal, vertical);
        SlantPiece topLeftPiece = new SlantPiece(area);
        topLeftPiece.bottomHandle = horizontal;
        topLeftPiece.rightHandle = vertical;
        topLeftPiece.topRight = vertical.start;
        topLeftPiece.bottomRight = point;
        topLeftPiece.bottomLeft = horizontal.start;
        pieces.add(topLeftPiece);

        SlantPiece topRightPiece = new SlantPiece(area);
        topRightPiece.bottomHandle = horizontal;
        topRightPiece.leftHandle = vertical;
        topRightPiece.topLeft = vertical.start;
        topRightPiece.bottomRight = horizontal.end;
        topRightPiece.bottomLeft = point;
        pieces.add(topRightPiece);

        SlantPiece bottomLeftPiece = new SlantPiece(area);
        bottomLeftPiece.topHandle = horizontal;
        bottomLeftPiece.rightHandle = vertical;
        bottomLeftPiece.topLeft = horizontal.start;
        bottomLeftPiece.topRight = point;
        bottomLeftPiece.bottomRight = vertical.end;
        pieces.add(bottomLeftPiece);

        SlantPiece bottomRightPiece = new SlantPiece(area);
        bottomRightPiece.topHandle = horizontal;
        bottomRightPiece.leftHandle = vertical;
        bottomRightPiece.topLeft = point;
        bottomRightPiece.topRight = horizontal.end;
        bottomRightPiece.bottomLeft = vertical.end;
        pieces.add(bottomRightPiece);
        return pieces;
    }

    /**
     * Splits the area into a grid of blocks and returns the created lines with the blocks.
     */
    public final Pair<List<Handle>, List<SlantPiece>> splitBlocks(SlantPiece area, int horizontalSize, int verticalSize) {
        Intrinsics.checkNotNullParameter(area, "area");
        List<SlantPiece> pieces = new ArrayList<>();
        List<Handle> horizontalLines = new ArrayList<>(horizontalSize);
        SlantPiece restArea = new SlantPiece(area);
        // Horizontal lines are made from the bottom up: i counts down from horizontalSize + 1 to 2
        // and ratio (i - 1) / i is taken along the remaining area, whose bottom then moves up to
        // the new line, so rows come out equal. Example with horizontalSize 2: i = 3 puts a line
        // at 2/3 of the full height, then i = 2 puts one at 1/2 of the upper two thirds, which is
        // 1/3 overall. Index 0 of horizontalLines is thus the lowest line.
        for (int i = horizontalSize + 1; 1 < i; i--) {
            float ratio = (float) (i - 1) / i;
            // The start sits 0.025 before ratio and the end 0.025 after, so each line's end lies
            // 0.05 of the edge length further along than its start and the line slants.
            Handle line = this.createLine(restArea, Guideline2.Orientation.HORIZONTAL, ratio - 0.025F, ratio + 0.025F);
            horizontalLines.add(line);
            restArea.bottomHandle = line;
            restArea.bottomLeft = line.start;
            restArea.bottomRight = line.end;
        }

        List<Handle> verticalLines = new ArrayList<>();
        SlantPiece restColumnArea = new SlantPiece(area);
        // Vertical lines are made right to left in the same way, with the offsets reversed so the
        // start, on the top edge, sits 0.025 past ratio and the end 0.025 before it.
        int column = verticalSize + 1;
        int row;
        while (true) {
            // row is reset here, before the exit test, so it is also 0 when the leftmost column is
            // filled after the loop.
            row = 0;
            if (1 >= column) {
                break;
            }

            float ratio = (float) (column - 1) / column;
            Handle line = this.createLine(restColumnArea, Guideline2.Orientation.VERTICAL, ratio + 0.025F, ratio - 0.025F);
            verticalLines.add(line);
            // columnArea is the strip between the new line and the right edge of what remained; it
            // is split into blocks before the remaining area shrinks.
            SlantPiece columnArea = new SlantPiece(restColumnArea);
            columnArea.leftHandle = line;
            columnArea.topLeft = line.start;
            columnArea.bottomLeft = line.end;
            // The inner loop runs row from 0 to size inclusive, giving horizontalSize + 1 blocks
            // per column, stacked from the bottom.
            int size = horizontalLines.size();
            if (size >= 0) {
                while (true) {
                    SlantPiece blockArea = new SlantPiece(columnArea);
                    // Row 0 is the bottom block, bounded above by the lowest line, and its bottom
                    // corners are not set here; row size is the top block, bounded below by the
                    // highest line; any other row lies between line row above and line row - 1
                    // below. Only lower corners are computed in this branch; upper corners follow
                    // for every block.
                    if (row == 0) {
                        blockArea.topHandle = horizontalLines.get(row);
                    } else if (row == horizontalLines.size()) {
                        blockArea.bottomHandle = horizontalLines.get(row - 1);
                        CrossoverPointF bottomLeft = new CrossoverPointF(blockArea.bottomHandle, blockArea.leftHandle);
                        Handle lineBottom = blockArea.bottomHandle;
                        Intrinsics.checkNotNullExpressionValue(lineBottom, "blockArea.lineBottom");
                        Handle lineLeft = blockArea.leftHandle;
                        Intrinsics.checkNotNullExpressionValue(lineLeft, "blockArea.lineLeft");
                        this.computeCrossover(bottomLeft, lineBottom, lineLeft);
                        CrossoverPointF bottomRight = new CrossoverPointF(blockArea.bottomHandle, blockArea.rightHandle);
                        Handle lineBottomRight = blockArea.bottomHandle;
                        Intrinsics.checkNotNullExpressionValue(lineBottomRight, "blockArea.lineBottom");
                        Handle lineRight = blockArea.rightHandle;
                        Intrinsics.checkNotNullExpressionValue(lineRight, "blockArea.lineRight");
                        this.computeCrossover(bottomRight, lineBottomRight, lineRight);
                        blockArea.bottomLeft = bottomLeft;
                        blockArea.bottomRight = bottomRight;
                    } else {
                        blockArea.topHandle = horizontalLines.get(row);
                        blockArea.bottomHandle = horizontalLines.get(row - 1);
                        blockArea.bottomLeft = new CrossoverPointF(blockArea.bottomHandle, blockArea.leftHandle);
                        this.computeCrossover(blockArea.bottomLeft, blockArea.bottomHandle, blockArea.leftHandle);
                        blockArea.bottomRight = new CrossoverPointF(blockArea.bottomHandle, blockArea.rightHandle);
                        this.computeCrossover(blockArea.bottomRight, blockArea.bottomHandle, blockArea.rightHandle);
                    }

                    // Upper corners are recomputed for every block, including the top one whose
                    // top handle came from the column, as crossings of its top handle with its
                    // left and right handles.
                    CrossoverPointF topLeft = new CrossoverPointF(blockArea.topHandle, blockArea.leftHandle);
                    Handle lineTop = blockArea.topHandle;
                    Intrinsics.checkNotNullExpressionValue(lineTop, "blockArea.lineTop");
                    Handle lineLeft = blockArea.leftHandle;
                    Intrinsics.checkNotNullExpressionValue(lineLeft, "blockArea.lineLeft");
                    this.computeCrossover(topLeft, lineTop, lineLeft);
                    CrossoverPointF topRight = new CrossoverPointF(blockArea.topHandle, blockArea.rightHandle);
                    Handle lineTopRight = blockArea.topHandle;
                    Intrinsics.checkNotNullExpressionValue(lineTopRight, "blockArea.lineTop");
                    Handle lineRight = blockArea.rightHandle;
                    Intrinsics.checkNotNullExpressionValue(lineRight, "blockArea.lineRight");
                    this.computeCrossover(topRight, lineTopRight, lineRight);
                    blockArea.topLeft = topLeft;
                    blockArea.topRight = topRight;
                    pieces.add(blockArea);
                    if (row == size) {
                        break;
                    }

                    row++;
                }
            }

            // The remaining area's right edge moves onto the new line, so the next line and column
            // lie to its left.
            restColumnArea.rightHandle = line;
            restColumnArea.topRight = line.start;
            restColumnArea.bottomRight = line.end;
            column--;
        }

        // The remaining leftmost column
        int size = horizontalLines.size();
        // row is still 0 here because the outer loop resets it before breaking; this column's
        // blocks are built exactly as in the loop above.
        if (size >= 0) {
            while (true) {
                SlantPiece blockArea = new SlantPiece(restColumnArea);
                if (row == 0) {
                    blockArea.topHandle = horizontalLines.get(row);
                } else if (row == horizontalLines.size()) {
                    blockArea.bottomHandle = horizontalLines.get(row - 1);
                    CrossoverPointF bottomLeft = new CrossoverPointF(blockArea.bottomHandle, blockArea.leftHandle);
                    Handle lineBottom = blockArea.bottomHandle;
                    Intrinsics.checkNotNullExpressionValue(lineBottom, "blockArea.lineBottom");
                    Handle lineLeft = blockArea.leftHandle;
                    Intrinsics.checkNotNullExpressionValue(lineLeft, "blockArea.lineLeft");
                    this.computeCrossover(bottomLeft, lineBottom, lineLeft);
                    CrossoverPointF bottomRight = new CrossoverPointF(blockArea.bottomHandle, blockArea.rightHandle);
                    Handle lineBottomRight = blockArea.bottomHandle;
                    Intrinsics.checkNotNullExpressionValue(lineBottomRight, "blockArea.lineBottom");
                    Handle lineRight = blockArea.rightHandle;
                    Intrinsics.checkNotNullExpressionValue(lineRight, "blockArea.lineRight");
                    this.computeCrossover(bottomRight, lineBottomRight, lineRight);
                    blockArea.bottomLeft = bottomLeft;
                    blockArea.bottomRight = bottomRight;
                } else {
                    blockArea.topHandle = horizontalLines.get(row);
                    blockArea.bottomHandle = horizontalLines.get(row - 1);
                    blockArea.bottomLeft = new CrossoverPointF(blockArea.bottomHandle, blockArea.leftHandle);
                    this.computeCrossover(blockArea.bottomLeft, blockArea.bottomHandle, blockArea.leftHandle);
                    blockArea.bottomRight = new CrossoverPointF(blockArea.bottomHandle, blockArea.rightHandle);
                    this.computeCrossover(blockArea.bottomRight, blockArea.bottomHandle, blockArea.rightHandle);
                }

                CrossoverPointF topLeft = new CrossoverPointF(blockArea.topHandle, blockArea.leftHandle);
                Handle lineTop = blockArea.topHandle;
                Intrinsics.checkNotNullExpressionValue(lineTop, "blockArea.lineTop");
                Handle lineLeft = blockArea.leftHandle;
                Intrinsics.checkNotNullExpressionValue(lineLeft, "blockArea.lineLeft");
                this.computeCrossover(topLeft, lineTop, lineLeft);
                CrossoverPointF topRight = new CrossoverPointF(blockArea.topHandle, blockArea.rightHandle);
                Handle lineTopRight = blockArea.topHandle;
                Intrinsics.checkNotNullExpressionValue(lineTopRight, "blockArea.lineTop");
                Handle lineRight = blockArea.rightHandle;
                Intrinsics.checkNotNullExpressionValue(lineRight, "blockArea.lineRight");
                this.computeCrossover(topRight, lineTopRight, lineRight);
                blockArea.topLeft = topLeft;
                blockArea.topRight = topRight;
                pieces.add(blockArea);
                if (row == size) {
                    break;
                }

                row++;
            }
        }

        // Lines come horizontal first, bottom to top, then vertical, right to left; pieces come
        // column by column from the right, each bottom to top. Example: horizontalSize 1 and
        // verticalSize 2 give 3 lines and 6 pieces.
        List<Handle> lines = new ArrayList<>();
        lines.addAll(horizontalLines);
        lines.addAll(verticalLines);
        return new Pair<>(lines, pieces);
    }

    /**
     * The first piece is the one above a horizontal line or left of a vertical one, the second the
     * one below or right; both take the line's endpoint objects as corners, so both pieces see any
     * later change to those points.
     */
    public final List<SlantPiece> splitAreaByLine(SlantPiece area, Handle line) {
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(line, "line");
        List<SlantPiece> pieces = new ArrayList<>();
        SlantPiece firstPiece = new SlantPiece(area);
        SlantPiece secondPiece = new SlantPiece(area);
        if (line.orientation == Guideline2.Orientation.HORIZONTAL) {
            firstPiece.bottomHandle = line;
            CrossoverPointF crossoverLeft = firstPiece.bottomLeft = line.start;
            CrossoverPointF crossoverRight = firstPiece.bottomRight = line.end;
            secondPiece.topHandle = line;
            secondPiece.topLeft = crossoverLeft;
            secondPiece.topRight = crossoverRight;
        } else {
            firstPiece.rightHandle = line;
            CrossoverPointF crossoverTop = firstPiece.topRight = line.start;
            CrossoverPointF crossoverBottom = firstPiece.bottomRight = line.end;
            secondPiece.leftHandle = line;
            secondPiece.topLeft = crossoverTop;
            secondPiece.bottomLeft = crossoverBottom;
        }

        pieces.add(firstPiece);
        pieces.add(secondPiece);
        return pieces;
    }

    /**
     * Returns a new CrossoverPointF filled by interpolatePoint.
     */
    public final CrossoverPointF interpolateCrossover(PointF start, PointF end, Guideline2.Orientation direction, float ratio) {
        CrossoverPointF point = new CrossoverPointF();
        this.interpolatePoint(point, start, end, direction, ratio);
        return point;
    }

    /**
     * In HORIZONTAL mode x advances from the smaller x by ratio times the width while y moves from
     * start.y toward end.y by the same ratio; VERTICAL mode swaps the roles, advancing y from the
     * smaller y. Example: start (0, 10), end (100, 30), HORIZONTAL, ratio 0.25: width 100, height
     * 20, x = 25, and since start.y < end.y, y = 10 + 5 = 15.
     */
    public final void interpolatePoint(PointF dst, PointF start, PointF end, Guideline2.Orientation direction, float ratio) {
        Intrinsics.checkNotNullParameter(dst, "dst");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        Intrinsics.checkNotNullParameter(direction, "direction");
        float height = Math.abs(start.y - end.y);
        float width = Math.abs(start.x - end.x);
        float maxY = Math.max(start.y, end.y);
        float minY = Math.min(start.y, end.y);
        float maxX = Math.max(start.x, end.x);
        float minX = Math.min(start.x, end.x);
        if (direction == Guideline2.Orientation.HORIZONTAL) {
            dst.x = minX + width * ratio;
            if (start.y < end.y) {
                dst.y = minY + ratio * height;
            } else {
                dst.y = maxY - ratio * height;
            }
        } else {
            dst.y = minY + height * ratio;
            if (start.x < end.x) {
                dst.x = minX + ratio * width;
            } else {
                dst.x = maxX - ratio * width;
            }
        }

    }

    /**
     * Stores both lines on dst, then picks a formula: parallel lines, including two vertical or
     * two horizontal ones, get (0, 0); a horizontal and a vertical line combine their constant
     * coordinates; when only one line is horizontal or vertical, its constant coordinate is fed
     * into the other line's slope and intercept; otherwise the two line equations are solved. The
     * axis cases come first because getSlope and getYIntercept give infinity for vertical lines.
     */
    public final void computeCrossover(CrossoverPointF dst, Handle lineOne, Handle lineTwo) {
        Intrinsics.checkNotNullParameter(dst, "dst");
        Intrinsics.checkNotNullParameter(lineOne, "lineOne");
        Intrinsics.checkNotNullParameter(lineTwo, "lineTwo");
        dst.start = lineOne;
        dst.end = lineTwo;
        if (this.isParallel(lineOne, lineTwo)) {
            dst.set(0.0F, 0.0F);
        } else if (this.isHorizontal(lineOne) && this.isVertical(lineTwo)) {
            dst.set(lineTwo.start.x, lineOne.start.y);
        } else if (this.isVertical(lineOne) && this.isHorizontal(lineTwo)) {
            dst.set(lineOne.start.x, lineTwo.start.y);
        } else if (this.isHorizontal(lineOne) && !this.isVertical(lineTwo)) {
            float slope = this.getSlope(lineTwo);
            float intercept = this.getYIntercept(lineTwo);
            dst.y = lineOne.start.y;
            dst.x = (dst.y - intercept) / slope;
        } else if (this.isVertical(lineOne) && !this.isHorizontal(lineTwo)) {
            float slope = this.getSlope(lineTwo);
            float intercept = this.getYIntercept(lineTwo);
            dst.x = lineOne.start.x;
            dst.y = slope * dst.x + intercept;
        } else if (this.isHorizontal(lineTwo) && !this.isVertical(lineOne)) {
            float slope = this.getSlope(lineOne);
            float intercept = this.getYIntercept(lineOne);
            dst.y = lineTwo.start.y;
            dst.x = (dst.y - intercept) / slope;
        } else if (this.isVertical(lineTwo) && !this.isHorizontal(lineOne)) {
            float slope = this.getSlope(lineOne);
            float intercept = this.getYIntercept(lineOne);
            dst.x = lineTwo.start.x;
            dst.y = slope * dst.x + intercept;
        } else {
            float slopeOne = this.getSlope(lineOne);
            float interceptOne = this.getYIntercept(lineOne);
            float slopeTwo = this.getSlope(lineTwo);
            float interceptTwo = this.getYIntercept(lineTwo);
            dst.x = (interceptTwo - interceptOne) / (slopeOne - slopeTwo);
            dst.y = slopeOne * dst.x + interceptOne;
        }

    }

    static {
        // Each scratch point starts at (0, 0); the fields are final, so only their coordinates
        // ever change.
        tmpPointB = new PointF();
        tmpPointC = new PointF();
        tmpPointD = new PointF();
        tmpPointE = new PointF();
        tmpPointF = new PointF();
        tmpPointG = new PointF();
        tmpPointH = new PointF();
        tmpPointI = new PointF();
        tmpPointJ = new PointF();
        tmpPointK = new PointF();
        tmpPointL = new PointF();
        tmpPointM = new PointF();
    }
}
