package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import com.xiaopo.flying.puzzle.model.special.Mask;
import com.xiaopo.flying.puzzle.model.special.SpecialData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A template whose cells are placed freely by a {@link SpecialData}: one cell per mask, at the
 * mask's left, top, width and height in the data's own units (the data's width and height span the
 * whole canvas). Its cells do not share lines, so nothing can be dragged. With no thumb it is the
 * free layout that heads the editor's template list.
 */
public class SpecialLayoutTemplate extends LayoutTemplate {
    public final Context context;
    public final SpecialData data;
    public final List<Area> areaList = new ArrayList<>();
    public RectF bounds = new RectF();

    public SpecialLayoutTemplate(Context context, SpecialData data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public String getTemplatePath() {
        return data.getThumb();
    }

    @Override
    public boolean isPro() {
        return data.isPro();
    }

    @Override
    public String getRatioValue() {
        return Math.round(data.getWidth()) + ":" + Math.round(data.getHeight());
    }

    @Override
    public void setOuterBounds(RectF bounds) {
        this.bounds = bounds;
    }

    @Override
    public void initialize() {
        areaList.clear();
        float scaleX = bounds.width() / data.getWidth();
        float scaleY = bounds.height() / data.getHeight();
        for (Mask mask : data.getMaskList()) {
            float left = bounds.left + mask.getLeft() * scaleX;
            float top = bounds.top + mask.getTop() * scaleY;
            float right = left + mask.getWidth() * scaleX;
            float bottom = top + mask.getHeight() * scaleY;
            PointF topLeft = new PointF(left, top);
            PointF topRight = new PointF(right, top);
            PointF bottomLeft = new PointF(left, bottom);
            PointF bottomRight = new PointF(right, bottom);
            Area area = new Area();
            area.left = new Line(topLeft, bottomLeft);
            area.top = new Line(topLeft, topRight);
            area.right = new Line(topRight, bottomRight);
            area.bottom = new Line(bottomLeft, bottomRight);
            area.setPadding(padding);
            area.setRadian(radian);
            areaList.add(area);
        }
    }

    @Override
    public void resetLayout() {
        areaList.clear();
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
        return Collections.emptyList();
    }

    @Override
    public void setPadding(float padding) {
        this.padding = padding;
        for (Area area : areaList) {
            area.setPadding(padding);
        }
    }

    @Override
    public void setRadian(float radian) {
        this.radian = radian;
        for (Area area : areaList) {
            area.setRadian(radian);
        }
    }

    @Override
    public void updateLayout() {
        for (Area area : areaList) {
            area.update();
        }
    }

    @Override
    public void updateLineMoves() {
        // No lines: nothing moves.
    }

    @Override
    public boolean isLineMovable() {
        return false;
    }

    @Override
    public int getTypeCode() {
        return TYPE_SPECIAL;
    }
}
