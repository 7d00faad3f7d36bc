package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.util.Pair;

import com.xiaopo.flying.puzzle.model.slant.CrossoverPointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the numbered slanted templates (template_N_sl_*): cells bounded by handles that may lean.
 * Each subclass builds its cells in initialize, choosing the splits by getIndex(). A split names a
 * cell by its position in the list, which is sorted top to bottom, then left to right, after every
 * split.
 */
public abstract class TemplateLayout extends LayoutTemplate {
    public final List<SlantPiece> areaList = new ArrayList<>();
    public final List<Handle> lineList = new ArrayList<>();
    public SlantPiece outerArea;
    public RectF bounds = new RectF();

    public TemplateLayout(Context context, int index) {
        super(index);
    }

    @Override
    public abstract void initialize();

    /**
     * Splits cell position by one handle running from startRatio along one side to endRatio along
     * the opposite side; equal ratios give a straight handle.
     */
    public final List<SlantPiece> addSplit(int position, Guideline2.Orientation orientation, float startRatio, float endRatio) {
        SlantPiece area = areaList.get(position);
        areaList.remove(area);
        Handle line = SlantLineCalculator.INSTANCE.createLine(area, orientation, startRatio, endRatio);
        lineList.add(line);
        List<SlantPiece> pieces = SlantLineCalculator.INSTANCE.splitAreaByLine(area, line);
        areaList.addAll(pieces);
        updateLimits();
        sortAreas();
        return pieces;
    }

    public final void splitSlotRange(int position, Guideline2.Orientation orientation, float startRatio, float endRatio) {
        addSplit(position, orientation, startRatio, endRatio);
    }

    public final void splitSlot(int position, Guideline2.Orientation orientation, float ratio) {
        addSplit(position, orientation, ratio, ratio);
    }

    /**
     * Splits cell position into four by a horizontal handle (from horizontalStart on the left side
     * to horizontalEnd on the right) and a vertical one (from verticalStart on the top side to
     * verticalEnd on the bottom).
     */
    public final void addDiagonalSplit(int position, float horizontalStart, float horizontalEnd, float verticalStart, float verticalEnd) {
        SlantPiece area = areaList.get(position);
        areaList.remove(area);
        Handle horizontal = SlantLineCalculator.INSTANCE.createLine(area, Guideline2.Orientation.HORIZONTAL, horizontalStart, horizontalEnd);
        Handle vertical = SlantLineCalculator.INSTANCE.createLine(area, Guideline2.Orientation.VERTICAL, verticalStart, verticalEnd);
        lineList.add(horizontal);
        lineList.add(vertical);
        areaList.addAll(SlantLineCalculator.INSTANCE.splitAreaByCross(area, horizontal, vertical));
        updateLimits();
        sortAreas();
    }

    public final void placeSlot(int position, float horizontalStart, float horizontalEnd, float verticalStart, float verticalEnd) {
        addDiagonalSplit(position, horizontalStart, horizontalEnd, verticalStart, verticalEnd);
    }

    /**
     * Splits cell position into a grid of (horizontalSize + 1) x (verticalSize + 1) cells by
     * slightly leaning handles.
     */
    public final void addEvenSplit(int position, int horizontalSize, int verticalSize) {
        SlantPiece area = areaList.get(position);
        areaList.remove(area);
        Pair<List<Handle>, List<SlantPiece>> split = SlantLineCalculator.INSTANCE.splitBlocks(area, horizontalSize, verticalSize);
        lineList.addAll(split.first);
        areaList.addAll(split.second);
        updateLimits();
        sortAreas();
    }

    public final void splitSlotGrid(int position, int horizontalSize, int verticalSize) {
        addEvenSplit(position, horizontalSize, verticalSize);
    }

    /**
     * Each handle may move up to the closest parallel handle on either side that runs between the
     * same two handles.
     */
    private void updateLimits() {
        for (Handle line : lineList) {
            for (Handle other : lineList) {
                if (other == line || other.orientation != line.orientation
                        || other.leftHandle != line.leftHandle || other.rightHandle != line.rightHandle) {
                    continue;
                }
                if (line.orientation == Guideline2.Orientation.HORIZONTAL) {
                    if (other.minY() > line.topHandle.maxY() && other.maxY() < line.minY()) {
                        line.topHandle = other;
                    }
                    if (other.maxY() < line.bottomHandle.minY() && other.minY() > line.maxY()) {
                        line.bottomHandle = other;
                    }
                } else {
                    if (other.minX() > line.topHandle.maxX() && other.maxX() < line.minX()) {
                        line.topHandle = other;
                    }
                    if (other.maxX() < line.bottomHandle.minX() && other.minX() > line.maxX()) {
                        line.bottomHandle = other;
                    }
                }
            }
        }
    }

    private void sortAreas() {
        Collections.sort(areaList, new SlantPiece.TopComparator());
    }

    @Override
    public void setOuterBounds(RectF bounds) {
        this.bounds = bounds;
        CrossoverPointF topLeft = new CrossoverPointF(bounds.left, bounds.top);
        CrossoverPointF topRight = new CrossoverPointF(bounds.right, bounds.top);
        CrossoverPointF bottomLeft = new CrossoverPointF(bounds.left, bounds.bottom);
        CrossoverPointF bottomRight = new CrossoverPointF(bounds.right, bounds.bottom);
        SlantPiece area = new SlantPiece();
        area.leftHandle = new Handle(topLeft, bottomLeft, Guideline2.Orientation.VERTICAL);
        area.topHandle = new Handle(topLeft, topRight, Guideline2.Orientation.HORIZONTAL);
        area.rightHandle = new Handle(topRight, bottomRight, Guideline2.Orientation.VERTICAL);
        area.bottomHandle = new Handle(bottomLeft, bottomRight, Guideline2.Orientation.HORIZONTAL);
        area.topLeft = topLeft;
        area.topRight = topRight;
        area.bottomLeft = bottomLeft;
        area.bottomRight = bottomRight;
        area.updateCrossovers();
        outerArea = area;
        lineList.clear();
        areaList.clear();
        areaList.add(area);
    }

    @Override
    public void resetLayout() {
        lineList.clear();
        areaList.clear();
        if (outerArea != null) {
            areaList.add(outerArea);
        }
    }

    @Override
    public int getPieceCount() {
        return areaList.size();
    }

    @Override
    public FillArea getPieceArea(int index) {
        return areaList.get(index);
    }

    @Override
    public List<Guideline2> getLines() {
        return (List<Guideline2>) (List<?>) lineList;
    }

    @Override
    public void setPadding(float padding) {
        this.padding = padding;
        for (SlantPiece area : areaList) {
            area.setPadding(padding);
        }
    }

    @Override
    public void setRadian(float radian) {
        this.radian = radian;
        for (SlantPiece area : areaList) {
            area.setRadian(radian);
        }
    }

    @Override
    public void updateLayout() {
        for (Handle line : lineList) {
            line.update(bounds.width(), bounds.height());
        }
        for (SlantPiece area : areaList) {
            area.updateCrossovers();
        }
    }

    @Override
    public void updateLineMoves() {
        updateLimits();
        sortAreas();
    }

    @Override
    public boolean isLineMovable() {
        return true;
    }

    @Override
    public int getTypeCode() {
        return TYPE_SLANT;
    }
}
