package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the straight layouts: rectangular {@link Area}s split by {@link Line}s inside an outer
 * area. Subclasses build the outer area (setBounds), move its sides in by the padding
 * (applyPadding), update lines and cells (update) and sort the cells (refresh).
 */
public abstract class AreaLayout extends LayoutTemplate {
    public final List areaList = new ArrayList();
    public final List lineList = new ArrayList();
    public FillArea outerArea;
    public RectF bounds = new RectF();
    /**
     * Set when the outer bounds change; refresh then gives every cell the outer bounds as its
     * limits.
     */
    public boolean limitsDirty;

    public AreaLayout() {
    }

    public abstract void update();

    public abstract void setBounds(RectF bounds);

    public abstract void refresh();

    public abstract void applyPadding();

    public final float getWidth() {
        return bounds.width();
    }

    public final float getHeight() {
        return bounds.height();
    }

    /**
     * Keeps only the outer area.
     */
    public void reset() {
        lineList.clear();
        areaList.clear();
        if (outerArea != null) {
            areaList.add(outerArea);
        }
        limitsDirty = true;
    }

    @Override
    public int getPieceCount() {
        return areaList.size();
    }

    @Override
    public FillArea getPieceArea(int index) {
        return (FillArea) areaList.get(index);
    }

    @Override
    public List<Guideline2> getLines() {
        return lineList;
    }

    @Override
    public void resetLayout() {
        reset();
    }

    @Override
    public void setOuterBounds(RectF bounds) {
        setBounds(bounds);
    }

    @Override
    public void setPadding(float padding) {
        this.padding = padding;
        for (Object area : areaList) {
            ((FillArea) area).setPadding(padding);
        }
        applyPadding();
        update();
    }

    @Override
    public void setRadian(float radian) {
        this.radian = radian;
        for (Object area : areaList) {
            ((FillArea) area).setRadian(radian);
        }
    }

    @Override
    public void updateLayout() {
        update();
    }

    @Override
    public void updateLineMoves() {
        refresh();
    }

    @Override
    public boolean isLineMovable() {
        return true;
    }

    @Override
    public int getTypeCode() {
        return TYPE_STRAIGHT;
    }
}
