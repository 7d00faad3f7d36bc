package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/**
 * One cell of a puzzle layout, the place a photo piece fills. Straight layouts make {@link Area}s,
 * slanted ones {@link SlantPiece}s.
 */
public interface FillArea {

    float getWidth();

    float getHeight();

    PointF getCenter();

    /**
     * Bounding box of the cell, inside its padding.
     */
    RectF getBounds();

    /**
     * Outline of the cell, inside its padding and with rounded corners.
     */
    Path getPath();

    boolean contains(float x, float y);

    /**
     * Whether the line is one of the lines that bound this cell.
     */
    boolean intersects(Guideline2 line);

    /**
     * The lines that bound this cell.
     */
    List<Guideline2> getLines();

    /**
     * Start and end of the handle bar drawn on the given side of the cell.
     */
    PointF[] getLinePoints(Guideline2 line);

    void setPadding(float padding);

    float getLeftPadding();

    float getTopPadding();

    float getRightPadding();

    float getBottomPadding();

    /**
     * Corner rounding, from 0 (square) to 100.
     */
    void setRadian(float radian);

    void setLeftLimit(float limit);

    void setTopLimit(float limit);

    void setRightLimit(float limit);

    void setBottomLimit(float limit);

    /**
     * Recomputes the cell after its lines have moved.
     */
    void update();
}
