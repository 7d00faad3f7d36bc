/*
 * Keeps a rectangular layout as a list of areas bounded by guide lines, and splits areas in place.
 * Each split removes the target area from areaList and asks AreaSplitter.INSTANCE for the new
 * lines and pieces. It appends them to lineList and areaList, recomputes the start and end limits
 * of every line against its parallel neighbours, and calls refresh, which re-sorts areaList.
 * Because of that re-sort, an index given to a later call addresses a sorted position, not the
 * order of creation. setBounds creates the outer area; until then refresh and applyPadding skip
 * their limit and padding work.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Pair;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Layout of rectangular areas: an area may be split by a line of a given orientation and
 * ratio, or into several areas at once.
 */
public abstract class SplitLayoutManager extends AreaLayout
{
    /**
     * Orders areaList on every refresh, so the positions used by splitAt, splitInto and the other
     * index-based methods follow this order.
     */
    public Comparator comparator = new Area.AreaComparator();

    public SplitLayoutManager(Context context)
    {
        // Padding is 2 dp converted to pixels with the display density, so on a screen of density
        // 3.0 it is 6 px.
        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
    }

    /**
     * Uses one ratio for both the horizontal and the vertical crossing line.
     */
    public void splitUniform(int idx, float splitRatio)
    {
        splitWith(idx, splitRatio, splitRatio);
    }

    public void splitWith(int idx, float splitRatio, float splitRatio2)
    {
        // An index at or past the end of the current, sorted areaList leaves the layout unchanged.
        if (idx >= areaList.size())
        {
            return;
        }

        Area area = (Area) areaList.get(idx);
        // The area is removed before splitting, so only its pieces remain in areaList afterwards.
        areaList.remove(area);

        AreaSplitter spliter = AreaSplitter.INSTANCE;
        // splitRatio places the horizontal line and splitRatio2 the vertical one; both lines go
        // into lineList, and the pieces are computed from them.
        Line line = spliter.createLine(area, Guideline2.Orientation.HORIZONTAL, splitRatio);
        Line line2 = spliter.createLine(area, Guideline2.Orientation.VERTICAL, splitRatio2);

        lineList.add(line);
        lineList.add(line2);


        List<Area> areas = spliter.splitByCrossLines(area, line, line2);
        areaList.addAll(areas);

        // Limits are recomputed over all lines, not only the new ones, because a new line can fall
        // between an older line and that line's current limit.
        updateAllConstraints();

        // refresh re-sorts areaList, so the new pieces do not stay at the end of the list.
        refresh();
    }

    /**
     * Runs the end-limit pass and then the start-limit pass for every line in lineList, casting
     * each entry to Guideline2; each pass scans all lines, so the cost grows with the square of
     * the line count.
     */
    private void updateAllConstraints()
    {
        for (int i = 0; i < lineList.size(); i++)
        {
            Guideline2 line1 = (Guideline2) lineList.get(i);
            resolveHorizontal(line1);
            resolveVertical(line1);
        }
    }

    // Sets the start limit of line1 to each overlapping parallel line lying between its current start limit and line1.
    private void resolveVertical(Guideline2 line1)
    {
        for (int i = 0; i < lineList.size(); i++)
        {
            Guideline2 line2 = (Guideline2) lineList.get(i);
            if (line2 == line1)
                continue;
            if (line2.getOrientation() == line1.getOrientation())
            {
                if (line2.getOrientation() == Guideline2.Orientation.HORIZONTAL)
                {
                    // Only lines whose x ranges overlap by a positive length count; lines that
                    // merely touch at an end are skipped.
                    if (line2.maxX() <= line1.minX() || line1.maxX() <= line2.minX())
                    {
                        continue;
                    }
                    // line1 must already have a start limit. line2 is accepted only if it lies
                    // strictly between that limit and line1, so the limit moves toward line1 each
                    // time; e.g. line1 at y = 100 with its limit at y = 0 takes a line at y = 50,
                    // after which a line at y = 30 no longer qualifies.
                    if (!(line2.minY() > line1.startLimit().maxY() && line2.maxY() < line1.minY()))
                    {
                        continue;
                    }
                    line1.setStartLimit(line2);
                } else
                {
                    // Vertical lines follow the same rule with x and y swapped.
                    if (line2.maxY() <= line1.minY() || line1.maxY() <= line2.minY())
                    {
                        continue;
                    }
                    if (!(line2.minX() > line1.startLimit().maxX() && line2.maxX() < line1.minX()))
                    {
                        continue;
                    }
                    line1.setStartLimit(line2);
                }
            }
        }
    }

    // Sets the end limit of line1 to each overlapping parallel line lying between line1 and its current end limit.
    private void resolveHorizontal(Guideline2 line1)
    {
        for (int i = 0; i < lineList.size(); i++)
        {
            Guideline2 line2 = (Guideline2) lineList.get(i);
            if (line2 == line1)
                continue;
            if (line2.getOrientation() == line1.getOrientation())
            {
                if (line2.getOrientation() == Guideline2.Orientation.HORIZONTAL)
                {
                    if (line2.maxX() <= line1.minX() || line1.maxX() <= line2.minX())
                    {
                        continue;
                    }
                    // line2 must lie strictly between line1 and its current end limit on the
                    // larger-coordinate side; e.g. line1 at y = 100 with its end limit at y = 300
                    // takes a line at y = 200, and a line at y = 250 then no longer qualifies.
                    if (!(line2.maxY() < line1.endLimit().minY() && line2.minY() > line1.maxY()))
                    {
                        continue;
                    }
                    line1.setEndLimit(line2);
                } else
                {
                    if (line2.maxY() <= line1.minY() || line1.maxY() <= line2.minY())
                    {
                        continue;
                    }
                    if (!(line2.maxX() < line1.endLimit().minX() && line2.minX() > line1.maxX()))
                    {
                        continue;
                    }
                    line1.setEndLimit(line2);
                }
            }
        }
    }

    /**
     * Takes the area itself and returns the pieces from splitByLine; if the area is not in
     * areaList, the remove does nothing and the pieces are still added.
     */
    public final List<Area> splitWidget(Area area, Guideline2.Orientation orientation, float splitRatio)
    {
        areaList.remove(area);
        AreaSplitter spliter = AreaSplitter.INSTANCE;
        Line line = spliter.createLine(area, orientation, splitRatio);
        lineList.add(line);
        List<Area> areas = spliter.splitByLine(area, line);
        areaList.addAll(areas);

        updateAllConstraints();
        
        refresh();
        return areas;
    }

    public void splitAt(int idx, Guideline2.Orientation orientation, float splitRatio)
    {
        if (idx >= areaList.size())
        {
            return;
        }
        splitWidget((Area) areaList.get(idx), orientation, splitRatio);
    }

    public void splitInto(int idx, int rows, int cols)
    {
        if (idx >= areaList.size())
        {
            return;
        }
        Area area = (Area) areaList.get(idx);
        areaList.remove(area);
        // splitGrid returns the new lines as the Pair's first value and the new areas as its
        // second; both lists are appended as given.
        Pair lines = AreaSplitter.INSTANCE.splitGrid(area, rows, cols);
        List newLines = (List) lines.first;
        List areas = (List) lines.second;
        lineList.addAll(newLines);
        areaList.addAll(areas);
        updateAllConstraints();
        refresh();
    }

    public void splitEvenly(int idx, int times, Guideline2.Orientation orientation)
    {
        if (idx >= areaList.size())
        {
            return;
        }
        Area area = (Area) areaList.get(idx);
        // The ratios run (n-1)/n, (n-2)/(n-1) and so on down to 1/2, each applied to the first
        // returned piece; for times = 3 that is 2/3 and then 1/2, and 2/3 × 1/2 = 1/3, which gives
        // equal thirds when the first piece is the larger one; times of 1 or less splits nothing.
        while (times > 1)
        {
            float splitRatio = (float) (times - 1) / times;
            List<Area> areas = splitWidget(area, orientation, splitRatio);
            area = areas.get(0);
            times--;
        }
    }

    public void splitRegions(int idx)
    {
        if (idx >= areaList.size())
        {
            return;
        }
        Area area = (Area) areaList.get(idx);
        areaList.remove(area);
        // Follows the same steps as splitInto, with AreaSplitter choosing both the lines and the
        // areas.
        Pair lines = AreaSplitter.INSTANCE.splitIntoFiveRegions(area);
        List lines2 = (List) lines.first;
        List areas = (List) lines.second;
        lineList.addAll(lines2);
        areaList.addAll(areas);
        updateAllConstraints();
        refresh();
    }

    public void createDefaultLayout(int idx)
    {
        if (idx >= areaList.size())
        {
            return;
        }

        Area area = (Area) areaList.get(idx);
        // These four splits address positions 0, 1, 1 and 2 of the list as re-sorted after each
        // refresh, not idx, so the result depends on the comparator; a position out of range at
        // that moment is skipped silently.
        splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.66666667f);
        splitAt(1, Guideline2.Orientation.HORIZONTAL, 0.75f);
        splitAt(1, Guideline2.Orientation.VERTICAL, 0.66666667f);
        splitAt(2, Guideline2.Orientation.VERTICAL, 0.66666667f);
        // The area looked up at idx is put back at the front, and then only list positions 0 and 3
        // are kept.
        areaList.add(0, area);
        retainWidgets(Arrays.asList(new Integer[]{0, 3}));
    }

    public void retainWidgets(List<Integer> idParam)
    {
        // Builds the new list in the order of idParam: for [A, B, C, D, E] and ids [0, 3] it
        // becomes [A, D]; a repeated id adds the same area twice, and ids outside the list are
        // dropped. lineList is not changed and refresh is not called.
        List<Area> areas = new ArrayList();
        for (int i = 0; i < idParam.size(); i++)
        {
            for (int j = 0; j < areaList.size(); j++)
            {
                if (idParam.get(i) == j)
                {
                    areas.add((Area) areaList.get(j));
                }
            }

        }

        areaList.clear();
        areaList.addAll(areas);
    }

    @Override
    public void update()
    {
        // Lines move to the current width and height before the areas update, and the limits are
        // recomputed last from the moved lines.
        for (Guideline2 line : (List<Guideline2>) lineList)
        {
            line.update(getWidth(), getHeight());
        }
        for (FillArea area : (List<FillArea>) areaList)
        {
            area.update();
        }
        updateAllConstraints();
    }

    // Replaces the layout with a single area bounded by the given rectangle.
    @Override
    public void setBounds(RectF clip)
    {
        // reset runs before the new edges are built; bounds and outerArea are kept for refresh and
        // applyPadding.
        reset();
        bounds = clip;
        PointF point = new PointF(clip.left, clip.top);
        PointF point2 = new PointF(clip.right, clip.top);
        PointF point3 = new PointF(clip.left, clip.bottom);
        PointF point4 = new PointF(clip.right, clip.bottom);
        // The left and right edges run from top to bottom, and the top and bottom edges run from
        // left to right.
        Line line = new Line(point, point3);
        Line line2 = new Line(point, point2);
        Line line3 = new Line(point2, point4);
        Line line4 = new Line(point3, point4);
        Area area = new Area();
        outerArea = area;
        area.left = line;
        area.top = line2;
        area.right = line3;
        area.bottom = line4;
        area.update();
        areaList.clear();
        areaList.add((Area) outerArea);
    }

    @Override
    public void refresh()
    {
        // Sorting happens on every call; the limit step below runs only while limitsDirty is set.
        Collections.sort(areaList, comparator);
        if (!limitsDirty)
        {
            return;
        }
        
        // The flag is cleared before the outerArea check, so with no outer area the limits stay
        // unset until the flag is set again.
        limitsDirty = false;
        
        if (outerArea == null)
        {
            return;
        }

        for (FillArea area : (List<FillArea>) areaList)
        {
            area.setLeftLimit(((Area) outerArea).left.minX());
            area.setTopLimit(((Area) outerArea).top.minY());
            area.setRightLimit(((Area) outerArea).right.maxX());
            area.setBottomLimit(((Area) outerArea).bottom.maxY());
        }
    }

    @Override
    public void applyPadding()
    {
        if (outerArea == null)
        {
            return;
        }
        // The endpoints of the outer left and right edges are changed in place to sit padding
        // inside bounds, and then the outer area recomputes from its edges; e.g. bounds (0, 0,
        // 100, 50) with padding 2 gives a left edge from (2, 2) to (2, 48) and a right edge from
        // (98, 2) to (98, 48).
        PointF point = ((Area) outerArea).left.getStart();
        RectF rect1 = bounds;
        float f = padding;
        point.set(f + rect1.left, f + rect1.top);
        point = ((Area) outerArea).left.getEnd();
        rect1 = bounds;
        f = padding;
        point.set(f + rect1.left, rect1.bottom - f);
        point = ((Area) outerArea).right.getStart();
        rect1 = bounds;
        f = padding;
        point.set(rect1.right - f, f + rect1.top);
        point = ((Area) outerArea).right.getEnd();
        rect1 = bounds;
        f = padding;
        point.set(rect1.right - f, rect1.bottom - f);
        ((Area) outerArea).update();
    }

}
