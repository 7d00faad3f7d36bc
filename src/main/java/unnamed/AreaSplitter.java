/*
 * Divides a rectangular Area into smaller areas bounded by Line objects, and records which lines
 * or edges each new line touches as its neighbours. createLine places one horizontal or vertical
 * line at a fraction of an area. splitGrid calls createLine repeatedly on shrinking copies of the
 * area to build a grid. splitByLine, splitByCrossLines and splitIntoFiveRegions turn given or
 * newly built lines into copies of the area with some edge fields replaced. No method here assigns
 * to the input area's own edge fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.PointF;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class AreaSplitter {

    public static final AreaSplitter INSTANCE = new AreaSplitter();

    /**
     * Places the line at fraction progress across the area. A horizontal line runs from the left
     * edge to the right edge at y = top + progress × height; a vertical one runs from top to
     * bottom at x = left + progress × width. For example, top 10, height 100 and progress 0.25
     * give a horizontal line at y 35. progress is not range-checked. Start and end neighbours are
     * the edges the ends touch; the third and fourth are the parallel edges on the top/left and
     * bottom/right sides.
     */
    public final Line createLine(Area area, Guideline2.Orientation direction, float progress) {
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(direction, "direction");
        PointF leftPoint = new PointF();
        PointF rightPoint = new PointF();
        if (direction == Guideline2.Orientation.HORIZONTAL) {
            leftPoint.x = area.getLeft();
            leftPoint.y = (progress * area.getHeight()) + area.getTop();
            rightPoint.x = area.getRight();
            rightPoint.y = (progress * area.getHeight()) + area.getTop();
        } else if (direction == Guideline2.Orientation.VERTICAL) {
            leftPoint.x = (progress * area.getWidth()) + area.getLeft();
            leftPoint.y = area.getTop();
            rightPoint.x = (progress * area.getWidth()) + area.getLeft();
            rightPoint.y = area.getBottom();
        }
        Line line = new Line(leftPoint, rightPoint);
        if (direction == Guideline2.Orientation.HORIZONTAL) {
            line.startNeighbor = area.left;
            line.endNeighbor = area.right;
            line.setFourthNeighbor(area.bottom);
            line.setThirdNeighbor(area.top);
        } else if (direction == Guideline2.Orientation.VERTICAL) {
            line.startNeighbor = area.top;
            line.endNeighbor = area.bottom;
            line.setFourthNeighbor(area.right);
            line.setThirdNeighbor(area.left);
        }
        return line;
    }

    /**
     * Returns a Pair of all lines (horizontal first, then vertical) and the cells. rowCount and
     * columnCount are numbers of lines, so the grid has rowCount + 1 rows and columnCount + 1
     * columns; zero counts give a single cell.
     */
    public final Pair splitGrid(Area area, int rowCount, int columnCount) {
        Intrinsics.checkNotNullParameter(area, "area");
        List cells = new ArrayList();

        // Create horizontal lines
        List horizontalLines = new ArrayList(rowCount);
        Area cursor = new Area(area);
        int i = rowCount + 1;
        // Each pass places a line at (i - 1) / i of the cursor and then makes it the cursor's
        // bottom, so the lines are built bottom-up. For rowCount 2 the ratios are 2/3 of the full
        // height, then 1/2 of the remaining upper part, which puts lines at 2/3 and 1/3 of the
        // height.
        while (1 < i) {
            int step = i - 1;
            float ratio = ((float) step) / i;
            Line line = createLine(cursor, Guideline2.Orientation.HORIZONTAL, ratio);
            horizontalLines.add(line);
            cursor.bottom = line;
            i--;
        }

        // Create vertical lines and cells
        List verticalLines = new ArrayList();
        Area columnCursor = new Area(area);
        int j = columnCount + 1;
        // Columns use the same scheme, moving the cursor's right edge leftwards, so verticalLines
        // runs from the rightmost line to the leftmost. The column to the right of each new line
        // is cut into cells before the cursor is narrowed.
        while (1 < j) {
            int step = j - 1;
            float ratio = ((float) step) / j;
            Line verticalLine = createLine(columnCursor, Guideline2.Orientation.VERTICAL, ratio);
            verticalLines.add(verticalLine);
            Area gridCell = new Area(columnCursor);
            gridCell.left = verticalLine;

            int rowIndex = 0;
            int rowCountLimit = horizontalLines.size();
            // horizontalLines is ordered bottom to top. rowIndex 0 is therefore the bottom row,
            // whose top is the lowest line, and rowIndex == size is the top row, whose bottom is
            // the highest line. Every other row lies between lines rowIndex and rowIndex - 1.
            while (rowIndex <= rowCountLimit) {
                Area cell = new Area(gridCell);
                if (rowIndex == 0) {
                    // With no horizontal lines, the single cell keeps the column's own top and
                    // bottom.
                    cell.top = rowCountLimit == 0 ? cell.top : (Line) horizontalLines.get(rowIndex);
                } else if (rowIndex == horizontalLines.size()) {
                    cell.bottom = (Line) horizontalLines.get(rowIndex - 1);
                } else {
                    cell.top = (Line) horizontalLines.get(rowIndex);
                    cell.bottom = (Line) horizontalLines.get(rowIndex - 1);
                }
                cells.add(cell);
                rowIndex++;
            }
            columnCursor.right = verticalLine;
            j--;
        }

        // After the loop the cursor is the leftmost column, which the loop never cut into cells.
        // The same row logic is applied to it here. Cells end up ordered column by column from
        // right to left, each column from bottom to top.
        int k = 0;
        int rowMax = horizontalLines.size();
        while (k <= rowMax) {
            Area lastCell = new Area(columnCursor);
            if (k == 0) {
                lastCell.top = rowMax == 0 ? lastCell.top : (Line) horizontalLines.get(k);
            } else if (k == horizontalLines.size()) {
                lastCell.bottom = (Line) horizontalLines.get(k - 1);
            } else {
                lastCell.top = (Line) horizontalLines.get(k);
                lastCell.bottom = (Line) horizontalLines.get(k - 1);
            }
            cells.add(lastCell);
            k++;
        }

        List allLines = new ArrayList();
        allLines.addAll(horizontalLines);
        allLines.addAll(verticalLines);
        return new Pair(allLines, cells);
    }


    /**
     * Cuts the area in two along an existing line: top part then bottom part for a horizontal
     * line, left part then right part for a vertical one. Any other orientation returns an empty
     * list. Where the line lies relative to the area is not checked.
     */
    public final List splitByLine(Area area, Line line) {
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(line, "line");
        List areas = new ArrayList();
        if (line.getOrientation() == Guideline2.Orientation.HORIZONTAL) {
            Area topArea = new Area(area);
            topArea.bottom = line;
            areas.add(topArea);
            Area bottomArea = new Area(area);
            bottomArea.top = line;
            areas.add(bottomArea);
        } else if (line.getOrientation() == Guideline2.Orientation.VERTICAL) {
            Area leftArea = new Area(area);
            leftArea.right = line;
            areas.add(leftArea);
            Area rightArea = new Area(area);
            rightArea.left = line;
            areas.add(rightArea);
        }
        return areas;
    }

    /**
     * Each of the four parts is a copy of the area with two edges replaced. Going by the edge
     * fields set, the parts come in this order: above-left, above-right, below-left and
     * below-right of the crossing.
     */
    public final List splitByCrossLines(Area area, Line horizontalLine, Line verticalLine) {
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(horizontalLine, "horizontal");
        Intrinsics.checkNotNullParameter(verticalLine, "vertical");
        List parts = new ArrayList();
        Area bottomRight = new Area(area);
        bottomRight.bottom = horizontalLine;
        bottomRight.right = verticalLine;
        parts.add(bottomRight);
        Area bottomLeft = new Area(area);
        bottomLeft.bottom = horizontalLine;
        bottomLeft.left = verticalLine;
        parts.add(bottomLeft);
        Area topRight = new Area(area);
        topRight.top = horizontalLine;
        topRight.right = verticalLine;
        parts.add(topRight);
        Area topLeft = new Area(area);
        topLeft.top = horizontalLine;
        topLeft.left = verticalLine;
        parts.add(topLeft);
        return parts;
    }

    /**
     * Builds a pinwheel of four lines around a central square one third of the width and height.
     * line1 is horizontal at one third of the height across the left two thirds. line2 is vertical
     * at two thirds of the width, from the top down to two thirds. line3 is horizontal at two
     * thirds of the height across the right two thirds. line4 is vertical at one third of the
     * width, from one third down to the bottom. For a 300 by 300 area at the origin, the centre is
     * x 100–200, y 100–200.
     */
    public final Pair splitIntoFiveRegions(Area area) {
        Intrinsics.checkNotNullParameter(area, "area");
        List lines = new ArrayList();
        List regions = new ArrayList();

        float width = area.getWidth();
        float height = area.getHeight();
        float left = area.getLeft();
        float top = area.getTop();

        float thirdX = (width / 3) * 2 + left;
        float thirdY = (height / 3) * 2 + top;
        PointF topEdge = new PointF(left, (height / 3) + top);
        PointF midTop = new PointF(thirdX, top);
        PointF topRight = new PointF(width + left, thirdY);
        PointF midLeft = new PointF((width / 3) + left, top + height);

        PointF center = new PointF(midLeft.x, topEdge.y);
        PointF midRight = new PointF(thirdX, topEdge.y);
        PointF bottomMid = new PointF(thirdX, thirdY);
        PointF bottomLeft = new PointF(midLeft.x, thirdY);

        Line line1 = new Line(topEdge, midRight);
        Line line2 = new Line(midTop, bottomMid);
        Line line3 = new Line(bottomLeft, topRight);
        Line line4 = new Line(center, midLeft);

        // First and second neighbours are what each line's ends stop on, so line1 ends on line2,
        // line2 on line3, line3 starts at line4 and line4 starts at line1. The third neighbour is
        // the parallel line or edge on the top or left side, the fourth on the bottom or right
        // side.
        line1.setFirstNeighbor(area.left);
        line1.setSecondNeighbor(line2);
        line1.setThirdNeighbor(area.top);
        line1.setFourthNeighbor(line3);

        line2.setFirstNeighbor(area.top);
        line2.setSecondNeighbor(line3);
        line2.setThirdNeighbor(line4);
        line2.setFourthNeighbor(area.right);

        line3.setFirstNeighbor(line4);
        line3.setSecondNeighbor(area.right);
        line3.setThirdNeighbor(line1);
        line3.setFourthNeighbor(area.bottom);

        line4.setFirstNeighbor(line1);
        line4.setSecondNeighbor(area.bottom);
        line4.setThirdNeighbor(area.left);
        line4.setFourthNeighbor(line2);

        lines.add(line1);
        lines.add(line2);
        lines.add(line3);
        lines.add(line4);

        // In the 300 by 300 example the regions are: top-left x 0–200, y 0–100; top-right x
        // 200–300, y 0–200; lower-left x 0–100, y 100–300; the centre; and lower-right x 100–300,
        // y 200–300.
        Area part1 = new Area(area);
        part1.right = line2;
        part1.bottom = line1;
        regions.add(part1);

        Area part2 = new Area(area);
        part2.left = line2;
        part2.bottom = line3;
        regions.add(part2);

        Area part3 = new Area(area);
        part3.right = line4;
        part3.top = line1;
        regions.add(part3);

        Area part4 = new Area(area);
        part4.top = line1;
        part4.right = line2;
        part4.left = line4;
        part4.bottom = line3;
        regions.add(part4);

        Area part5 = new Area(area);
        part5.left = line4;
        part5.top = line3;
        regions.add(part5);

        return new Pair(lines, regions);
    }

}
